/*
 * Connects ChooseConditionFragment's bound fields to views found under a source view. The
 * constructor looks up the toolbar title, the RecyclerView and the back button, failing if any of
 * them is absent or of the wrong type. It also routes back-button taps through a debouncing
 * listener to onBackClick. unbind() reverses all of this, so the fragment keeps no view references
 * afterwards.
 */
package net.calbenia.pws.presentation.alerts.create;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

/**
 * Binds the title, the list and the back button with its click; unbind() undoes all of it, exactly
 * once.
 */
public class ChooseConditionFragment_ViewBinding implements Unbinder {
  private ChooseConditionFragment target;

  /**
   * Kept so that unbind() can still detach the click listener after the fragment's btnBack field
   * has been cleared.
   */
  private View backView;

  public ChooseConditionFragment_ViewBinding(final ChooseConditionFragment target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvConditions = Utils.findRequiredViewAsType(source, R.id.rv_value, "field 'rvConditions'", RecyclerView.class);
    // The message names both the field and the click method, so a missing button is reported for
    // both of its uses.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnBack'", ImageButton.class);
    backView = view;
    // The debouncing listener drops a repeat tap that comes too soon, so a quick double tap calls
    // onBackPressed only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fragment's fields are still
    // reached through the local.
    ChooseConditionFragment target = this.target;
    // A second unbind() call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.rvConditions = null;
    target.btnBack = null;

    // Removing the listener stops the button from calling back into the fragment after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
