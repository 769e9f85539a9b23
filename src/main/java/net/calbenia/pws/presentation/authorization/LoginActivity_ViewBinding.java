/*
 * View binding for LoginActivity. The constructor finds the email field, the password field and
 * the log-in button in the source view, writes the fields into the activity and routes button
 * clicks to onLoginClick. unbind undoes all of this exactly once.
 */
package net.calbenia.pws.presentation.authorization;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

/**
 * Binds the two input fields and the log-in click; unbind releases them.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    loginView = view;
    // Butter Knife's debouncing listener ignores clicks that follow each other too closely, so a
    // double tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
