/*
 * Connects CreateAlertFragment to its inflated layout through ButterKnife: the constructor looks
 * up every required view under source, writes each into the matching fragment field, and attaches
 * debounced click listeners that call the fragment's handler methods. Each clickable view is also
 * kept in a private field here so unbind can later detach its listener. unbind reverses all of it
 * by nulling the fragment's view fields and listeners, and may be called only once per binding.
 * The constructor must run after the layout holding all these ids has been inflated into source.
 */
package net.calbenia.pws.presentation.alerts.create;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.precisionweathersolutions.pws.R;

/**
 * Inject class for {@link CreateAlertFragment}
 */

public class CreateAlertFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind clears it and uses null here to detect a second unbind call.
   */
  private CreateAlertFragment target;

  /**
   * Each view* field below keeps a clickable view only so that unbind can remove the listener
   * attached to it.
   */
  private View viewBack;

  private View viewDone;

  private View viewDelete;

  private View viewParameter;

  private View viewCondition;

  private View viewForecastBetween;

  private View viewForecastTo;

  private View viewForecastOngoingRange;

  private View viewDaily;

  private View viewEvery;

  private View viewFixed;

  private View viewOngoing;

  private View viewImperial;

  private View viewMetric;

  /**
   * viewEveryLabel and viewDailyLabel hold the text labels next to the two checkboxes; they have
   * no fragment field and exist only for listener cleanup.
   */
  private View viewEveryLabel;

  private View viewDailyLabel;

  /**
   * All lookups run eagerly here, so a layout missing any of these ids fails at bind time rather
   * than at first use.
   */
  public CreateAlertFragment_ViewBinding(final CreateAlertFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted description is what appears in that error.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    // view is reused for every clickable lookup: each view is found once, cast into the fragment
    // field, remembered in a view* field and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnBack'", ImageButton.class);
    viewBack = view;
    // The anonymous listener captures target, which is why unbind must clear it.
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onDoneClick'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onDeleteClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    // The parameter and condition TextViews act as buttons: tapping them calls
    // onChooseParameterClicked and onChooseConditionClicked.
    view = Utils.findRequiredView(source, R.id.tv_parameter, "field 'tvParameter' and method 'onChooseParameterClicked'");
    target.tvParameter = Utils.castView(view, R.id.tv_parameter, "field 'tvParameter'", TextView.class);
    viewParameter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseParameterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition, "field 'tvCondition' and method 'onChooseConditionClicked'");
    target.tvCondition = Utils.castView(view, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    viewCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseConditionClicked();
      }
    });
    // These views get no listener, so they have no view* field and unbind only clears the
    // fragment's reference to them.
    target.edtValue = Utils.findRequiredViewAsType(source, R.id.edt_value, "field 'edtValue'", EditText.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edtDescription'", EditText.class);
    // dividerForecast and containerForecastRange are bound as plain View, so a view of any type
    // with these ids is accepted.
    target.dividerForecast = Utils.findRequiredView(source, R.id.divider_forecast_range, "field 'dividerForecast'");
    target.tvForecastRange = Utils.findRequiredViewAsType(source, R.id.tv_forecast_range, "field 'tvForecastRange'", TextView.class);
    target.containerForecastRange = Utils.findRequiredView(source, R.id.container_forecast_range, "field 'containerForecastRange'");
    // The forecast start and end TextViews open their pickers through onForecastBetweenClicked and
    // onForecastToClicked.
    view = Utils.findRequiredView(source, R.id.tv_forecast_between, "field 'tvForecastBetween' and method 'onForecastBetweenClicked'");
    target.tvForecastBetween = Utils.castView(view, R.id.tv_forecast_between, "field 'tvForecastBetween'", TextView.class);
    viewForecastBetween = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForecastBetweenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forecast_to, "field 'tvForecastTo' and method 'onForecastToClicked'");
    target.tvForecastTo = Utils.castView(view, R.id.tv_forecast_to, "field 'tvForecastTo'", TextView.class);
    viewForecastTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForecastToClicked();
      }
    });
    target.tvForecastBetweenHeader = Utils.findRequiredViewAsType(source, R.id.tv_forecast_between_header, "field 'tvForecastBetweenHeader'", TextView.class);
    target.tvForecastToHeader = Utils.findRequiredViewAsType(source, R.id.tv_forecast_to_header, "field 'tvForecastToHeader'", TextView.class);
    // The ongoing-range label opens the range chooser through onChooseRangeClicked.
    view = Utils.findRequiredView(source, R.id.tv_forecast_ongoing_range, "field 'tvForecastOngoingRange' and method 'onChooseRangeClicked'");
    target.tvForecastOngoingRange = Utils.castView(view, R.id.tv_forecast_ongoing_range, "field 'tvForecastOngoingRange'", TextView.class);
    viewForecastOngoingRange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseRangeClicked();
      }
    });
    target.tvForecastOngoingRangeHeader = Utils.findRequiredViewAsType(source, R.id.tv_forecast_ongoing_range_header, "field 'tvForecastOngoingRangeHeader'", TextView.class);
    target.tvValueError = Utils.findRequiredViewAsType(source, R.id.tv_value_error, "field 'tvValueError'", TextView.class);
    // The two notification switches are only stored for the fragment to read; no listener is
    // attached here.
    target.swEmail = Utils.findRequiredViewAsType(source, R.id.sw_notifications_email, "field 'swEmail'", SwitchCompat.class);
    target.swSms = Utils.findRequiredViewAsType(source, R.id.sw_notifications_text_message, "field 'swSms'", SwitchCompat.class);
    // The daily and every checkboxes get listeners here and again through their labels further
    // down, so tapping either the box or its text runs the same handler.
    view = Utils.findRequiredView(source, R.id.chb_notifications_daily, "field 'chbDaily' and method 'onDailyClick'");
    target.chbDaily = Utils.castView(view, R.id.chb_notifications_daily, "field 'chbDaily'", CheckBox.class);
    viewDaily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDailyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chb_notifications_conditions_checked, "field 'chbEvery' and method 'onEveryClick'");
    target.chbEvery = Utils.castView(view, R.id.chb_notifications_conditions_checked, "field 'chbEvery'", CheckBox.class);
    viewEvery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEveryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fixed, "field 'rbFixed' and method 'onFixedClick'");
    target.rbFixed = Utils.castView(view, R.id.rb_fixed, "field 'rbFixed'", RadioButton.class);
    viewFixed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFixedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ongoing, "field 'rbOngoing' and method 'onOngoingClick'");
    target.rbOngoing = Utils.castView(view, R.id.rb_ongoing, "field 'rbOngoing'", RadioButton.class);
    viewOngoing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOngoingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_imperial, "field 'rbImperial' and method 'onImperialClick'");
    target.rbImperial = Utils.castView(view, R.id.rb_imperial, "field 'rbImperial'", RadioButton.class);
    viewImperial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImperialClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_metric, "field 'rbMetric' and method 'onImperialClick'");
    target.rbMetric = Utils.castView(view, R.id.rb_metric, "field 'rbMetric'", RadioButton.class);
    viewMetric = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImperialClick();
      }
    });
    // The toolbar subtitle view, id tv_toolbar_subtitle, is stored in the fragment's
    // tvCurrentWeatherUpdated field.
    target.tvCurrentWeatherUpdated = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_subtitle, "field 'tvCurrentWeatherUpdated'", TextView.class);
    // The label views are looked up only for their click handler; the description names just the
    // method because there is no field to fill.
    view = Utils.findRequiredView(source, R.id.tv_notifications_conditions_checked, "method 'onEveryClick'");
    viewEveryLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEveryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notification_daily, "method 'onDailyClick'");
    viewDailyLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDailyClick();
      }
    });
  }

  /**
   * Tears down in two passes. First every fragment view field is nulled so the fragment holds no
   * views from the destroyed layout. Then each remembered clickable view drops its listener, and
   * with it the listener's captured reference to the fragment.
   */
  @Override
  public void unbind() {
    CreateAlertFragment target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the remaining steps, so if a later step throws, a repeat call is
    // still reported as already cleared.
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvNoData = null;
    target.btnBack = null;
    target.btnDone = null;
    target.btnDelete = null;
    target.tvParameter = null;
    target.tvCondition = null;
    target.edtValue = null;
    target.edtDescription = null;
    target.dividerForecast = null;
    target.tvForecastRange = null;
    target.containerForecastRange = null;
    target.tvForecastBetween = null;
    target.tvForecastTo = null;
    target.tvForecastBetweenHeader = null;
    target.tvForecastToHeader = null;
    target.tvForecastOngoingRange = null;
    target.tvForecastOngoingRangeHeader = null;
    target.tvValueError = null;
    target.swEmail = null;
    target.swSms = null;
    target.chbDaily = null;
    target.chbEvery = null;
    target.rbFixed = null;
    target.rbOngoing = null;
    target.rbImperial = null;
    target.rbMetric = null;
    target.tvCurrentWeatherUpdated = null;

    // setOnClickListener(null) removes the debounced listener; without it the view would keep the
    // anonymous listener and, through it, the fragment alive.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewParameter.setOnClickListener(null);
    viewParameter = null;
    viewCondition.setOnClickListener(null);
    viewCondition = null;
    viewForecastBetween.setOnClickListener(null);
    viewForecastBetween = null;
    viewForecastTo.setOnClickListener(null);
    viewForecastTo = null;
    viewForecastOngoingRange.setOnClickListener(null);
    viewForecastOngoingRange = null;
    viewDaily.setOnClickListener(null);
    viewDaily = null;
    viewEvery.setOnClickListener(null);
    viewEvery = null;
    viewFixed.setOnClickListener(null);
    viewFixed = null;
    viewOngoing.setOnClickListener(null);
    viewOngoing = null;
    viewImperial.setOnClickListener(null);
    viewImperial = null;
    viewMetric.setOnClickListener(null);
    viewMetric = null;
    viewEveryLabel.setOnClickListener(null);
    viewEveryLabel = null;
    viewDailyLabel.setOnClickListener(null);
    viewDailyLabel = null;
  }
}
