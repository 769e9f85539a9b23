/*
 * Hosts the four bottom-menu screens and a multi-step alert-creation flow in one fragment
 * container. A menu tap goes through onMenuClick, which highlights one of menuViews, clears the
 * back stack and shows that tab's root fragment. The alert callbacks push tagged fragments onto
 * the back stack instead. The showAlert, showField and showValue callbacks pop the chooser and
 * pass the choice to the create-alert fragment found by tag. onCreate schedules a recurring
 * forecast-update job and, on a fresh start, clicks the first menu view; selectedTabId is kept
 * across recreation through the saved-instance bundle.
 */
package net.calbenia.pws.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Trigger;
import com.firebase.jobdispatcher.RetryStrategy;
import com.precisionweathersolutions.pws.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.calbenia.core.ui.mvp.BaseFragment;
import net.calbenia.core.ui.util.AndroidUtils;
import net.calbenia.pws.data.network.ForecastUpdateService;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.domain.entity.AlertField;
import net.calbenia.pws.presentation.alerts.AlertsFragment;
import net.calbenia.pws.presentation.alerts.AlertsRefreshable;
import net.calbenia.pws.presentation.alerts.AlertsRefreshingView;
import net.calbenia.pws.presentation.alerts.TriggeredAlertsFragment;
import net.calbenia.pws.presentation.alerts.create.AlertFieldListener;
import net.calbenia.pws.presentation.alerts.create.AlertFormView;
import net.calbenia.pws.presentation.alerts.create.AlertItemView;
import net.calbenia.pws.presentation.alerts.create.AlertSaveView;
import net.calbenia.pws.presentation.alerts.create.ChooseConditionFragment;
import net.calbenia.pws.presentation.alerts.create.ChooseForecastOngoingRangeFragment;
import net.calbenia.pws.presentation.alerts.create.ChooseParameterFragment;
import net.calbenia.pws.presentation.alerts.create.CreateAlertFragment;
import net.calbenia.pws.presentation.alerts.create.IntSelectionListener;
import net.calbenia.pws.presentation.common.BaseActivity;
import net.calbenia.pws.presentation.settings.SettingsFragment;
import net.calbenia.pws.presentation.soil.SoilFragment;
import net.calbenia.pws.presentation.weather.WeatherFragment;
import net.calbenia.pws.presentation.weather.summary.StationSummaryFragment;
import net.calbenia.pws.presentation.weather.summary.SummaryCallback;

public class MainActivity extends BaseActivity<MainActivityComponent>
        implements AlertsRefreshable, AlertsRefreshingView, AlertFormView, AlertItemView, AlertSaveView, AlertFieldListener,
        IntSelectionListener, SummaryCallback {

    /**
     * One shared action that clears the selected state of each view it is applied to; onMenuClick
     * applies it to all menu views before selecting the tapped one.
     */
    public static final ButterKnife.Action<View> deselectAction = MenuDeselectAction.getInstance();
    /**
     * Bundle key for selectedTabId, written in onSaveInstanceState and read in
     * onRestoreInstanceState.
     */
    private static final String KEY_SELECTED_TAB_ID = "com.precisionweathersolutions.pws.selected_tab_id";

    /**
     * The triggered-alerts tab uses this tag and the alerts screen its own. Later callbacks find
     * fragments by these tags, not by id.
     */
    private static final String TAG_ALERTS_FRAGMENT = "tag_alerts_fragment";
    private static final String TAG_ALERT_SETTINGS_FRAGMENT = "tag_alert_settings_fragment";
    private static final String TAG_CREATE_ALERT_FRAGMENT = "tag_create_alert_fragment";
    private static final String TAG_CHOOSE_PARAMETER_FRAGMENT = "tag_choose_parameter_fragment";
    private static final String TAG_CHOOSE_CONDITION_FRAGMENT = "tag_choose_condition_fragment";

    /**
     * TimeUnit.HOURS.toSeconds(1) is 3600, used as both the start and the end of the job's
     * execution window, so the recurring job asks to run about once an hour.
     */
    private static final int updateIntervalSeconds = (int) TimeUnit.HOURS.toSeconds(1);

    /**
     * Order matters: index 0 is the weather view, which onCreate clicks on a fresh start.
     */
    @BindViews({R.id.tv_menu_weather, R.id.tv_menu_soil, R.id.tv_menu_alerts, R.id.tv_menu_settings})
    List<TextView> menuViews;
    @BindView(R.id.container_fragment)
    FrameLayout containerFragment;

    /**
     * Assigned in onCreate; replaceFragment and every fragment callback read it, so none of them
     * can run before onCreate reaches that assignment.
     */
    private FragmentManager fragmentManager;

    /**
     * Resource id of the selected menu view, or 0 when none is selected (the int default, and what
     * getInt returns when the key is absent).
     */
    private int selectedTabId;

    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * With addToBackStack false, pops every back-stack entry first (a null name with
     * POP_BACK_STACK_INCLUSIVE), so the new fragment becomes the only root and Back cannot return
     * to pushed alert screens. With true, the transaction is recorded unnamed, so one
     * popBackStackImmediate undoes it.
     */
    private void replaceFragment(BaseFragment fragment, boolean addToBackStack, String tag) {
        AndroidUtils.hideKeyboard(getCurrentFocus());

        if (!addToBackStack) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container_fragment, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Ids other than the four menu ids match no case and change nothing.
     */
    private void showMenuFragment(int id) {
        switch (id) {
            case R.id.tv_menu_weather:
                replaceFragment(new WeatherFragment(), false, null);
                break;
            case R.id.tv_menu_soil:
                replaceFragment(new SoilFragment(), false, null);
                break;
            case R.id.tv_menu_alerts:
                replaceFragment(new TriggeredAlertsFragment(), false, TAG_ALERTS_FRAGMENT);
                break;
            case R.id.tv_menu_settings:
                replaceFragment(new SettingsFragment(), false, null);
                break;
        }
    }

    @Override
    protected void setupView() {
        getComponent().inject(this);
    }

    @Override
    public void refresh() {
        // Pushes the alerts settings screen on top of the current one, so Back returns to the
        // screen below it.
        replaceFragment(new AlertsFragment(), true, TAG_ALERT_SETTINGS_FRAGMENT);
    }

    @Override
    public void setRefreshing(Boolean refreshing) {
        // Finds only what refresh added; before refresh has run, the lookup gives null and the
        // call fails. The refreshing flag becomes the visibility of that fragment's trial-expired
        // panel.
        AlertsFragment fragment = (AlertsFragment) fragmentManager.findFragmentByTag(TAG_ALERT_SETTINGS_FRAGMENT);
        fragment.setTrialExpiredVisible(refreshing);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // The job runs ForecastUpdateService on a recurring schedule with exponential backoff on
        // retry; mustSchedule throws instead of returning a failure code when the driver cannot
        // schedule it.
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job job = dispatcher.newJobBuilder()
                .setService(ForecastUpdateService.class)
                .setTag("ForecastUpdateService")
                .setRecurring(true)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setTrigger(Trigger.executionWindow(updateIntervalSeconds, updateIntervalSeconds))
                .build();
        dispatcher.mustSchedule(job);

        fragmentManager = getSupportFragmentManager();

        // The container is empty only on a fresh start; after recreation the fragment manager
        // restores the previous fragment, and clicking again would replace it. callOnClick goes
        // through onMenuClick, so the weather tab is both highlighted and shown.
        if (fragmentManager.findFragmentById(R.id.container_fragment) == null) {
            menuViews.get(0).callOnClick();
        }
    }

    @Override
    public void hideLoading() {
        // Pushes the ongoing-range chooser under the same tag that showAlertFields uses for the
        // parameter chooser.
        replaceFragment(ChooseForecastOngoingRangeFragment.newInstance(), true, TAG_CHOOSE_PARAMETER_FRAGMENT);
    }

    @Override
    public void showAlertFields(List<AlertField> alertFields) {
        replaceFragment(ChooseParameterFragment.newInstance(alertFields), true, TAG_CHOOSE_PARAMETER_FRAGMENT);
    }

    @Override
    public void showAlertData(List<AlertField> alertFields, String date, Alert.AlertSource source, Alert alert) {
        // The tag here is what showAlert, showField and showValue look up, so this must run before
        // any of them.
        replaceFragment(CreateAlertFragment.newInstance(alertFields, date, source, alert), true, TAG_CREATE_ALERT_FRAGMENT);
    }

    @Override
    public void showAlertType(Alert.AlertSource source) {
        replaceFragment(ChooseConditionFragment.newInstance(source), true, TAG_CHOOSE_CONDITION_FRAGMENT);
    }

    @Override
    public void showAlert(Alert.AlertComparison comparison) {
        // Pops the condition chooser at once so the create-alert form pushed before it is back in
        // the container, then hands it the chosen comparison.
        fragmentManager.popBackStackImmediate();

        CreateAlertFragment fragment = (CreateAlertFragment) fragmentManager.findFragmentByTag(TAG_CREATE_ALERT_FRAGMENT);
        fragment.setCondition(comparison);
    }

    @Override
    public void showField(AlertField field) {
        // Same pop-then-find sequence as showAlert, passing the chosen field to the create-alert
        // form.
        fragmentManager.popBackStackImmediate();

        CreateAlertFragment fragment = (CreateAlertFragment) fragmentManager.findFragmentByTag(TAG_CREATE_ALERT_FRAGMENT);
        fragment.setParameter(field);
    }

    @Override
    public void showValue(int index) {
        // Same sequence again; index is the position chosen in the ongoing-range chooser.
        fragmentManager.popBackStackImmediate();

        CreateAlertFragment fragment = (CreateAlertFragment) fragmentManager.findFragmentByTag(TAG_CREATE_ALERT_FRAGMENT);
        fragment.setOngoingRange(index);
    }

    @Override
    public void onDismiss() {
        // Pushed untagged, so no callback here can look it up later; Back returns to the previous
        // screen.
        replaceFragment(StationSummaryFragment.newInstance(), true, null);
    }

    @OnClick({R.id.tv_menu_weather, R.id.tv_menu_soil, R.id.tv_menu_alerts, R.id.tv_menu_settings})
    void onMenuClick(View view) {
        // Tapping the already selected view does nothing, so that tab's fragment and its back
        // stack are not reset.
        if (!view.isSelected()) {
            AndroidUtils.hideKeyboard(getCurrentFocus());

            ButterKnife.apply(menuViews, deselectAction);
            view.setSelected(true);

            // Recorded before showing the fragment so onSaveInstanceState saves the tab now on
            // screen.
            selectedTabId = view.getId();
            showMenuFragment(selectedTabId);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Only the highlight is restored here; the fragment itself comes back through the fragment
        // manager, so showMenuFragment is not called. A value of 0 means no tab was selected.
        selectedTabId = savedInstanceState.getInt(KEY_SELECTED_TAB_ID);

        if (selectedTabId != 0) {
            ButterKnife.findById(this, selectedTabId).setSelected(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(KEY_SELECTED_TAB_ID, selectedTabId);
    }
}
