package net.calbenia.pws.presentation.authorization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.presentation.MainActivity;
import net.calbenia.pws.presentation.common.loading.PresenterActivity;

/**
 * Login screen: email and password fields and a log-in button. A successful login opens the main
 * screen and closes this one.
 */
public class LoginActivity extends PresenterActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.et_password)
    EditText etPassword;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void setupView() {
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    @OnClick(R.id.btn_login)
    void onLoginClick() {
        presenter.login(etEmail.getText().toString(), etPassword.getText().toString());
    }

    @Override
    public void showMainScreen() {
        startActivity(MainActivity.newIntent(this));
        // Back from the main screen must not return to the login form.
        finish();
    }
}
