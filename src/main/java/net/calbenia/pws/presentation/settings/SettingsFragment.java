/*
 * Settings screen that shows the unit choices and the signed-in email, and offers logout. When the
 * view is created it sets up the toolbar and asks the presenter to load the units and the email,
 * and the presenter calls back showUnits and showUserEmail. showUnits stores the configuration,
 * checks the matching radio buttons and then attaches the check listeners. Each listener calls a
 * static entry point that ends in onUnitSelected, which copies the stored configuration with one
 * change and saves it. Logout goes through a confirm dialog whose OK button calls the presenter,
 * and on success the presenter calls navigateToLogin.
 */
package net.calbenia.pws.presentation.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.precisionweathersolutions.pws.R;

import net.calbenia.pws.domain.entity.units.DistanceUnit;
import net.calbenia.pws.domain.entity.units.PrecipitationUnit;
import net.calbenia.pws.domain.entity.units.PressureUnit;
import net.calbenia.pws.domain.entity.units.SpeedUnit;
import net.calbenia.pws.domain.entity.units.TemperatureUnit;
import net.calbenia.pws.domain.entity.units.UnitsConfiguration;
import net.calbenia.pws.presentation.authorization.LoginActivity;
import net.calbenia.pws.presentation.common.loading.BaseFragment;

public class SettingsFragment extends BaseFragment<SettingsPresenter> implements SettingsView {

    /**
     * Last known configuration, set by showUnits and replaced by every unit change. It is null
     * until units are first shown, and while it is null, check changes are ignored.
     */
    private UnitsConfiguration units;

    @BindView(R.id.btn_toolbar_back)
    ImageButton btnToolbarBack;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.container_temperature)
    RadioGroup containerTemp;

    @BindView(R.id.container_pressure)
    RadioGroup containerPressure;

    @BindView(R.id.container_units_system)
    RadioGroup containerSystem;

    @BindView(R.id.container_precipitation)
    RadioGroup containerPrecipitation;

    @BindView(R.id.tv_user_email)
    TextView tvUserEmail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    public void onViewCreated(final View rootView, final Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        setupToolbar();
        presenter.loadUnits();
        presenter.loadUserEmail();
    }

    private void setupToolbar() {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the title stays
        // where it is.
        btnToolbarBack.setVisibility(View.INVISIBLE);
        tvToolbarTitle.setText(R.string.text_settings);
    }

    @OnClick(R.id.tv_logout)
    void onLogoutClick() {
        // The dialog is not cancelable, so back presses and outside taps do not close it; only OK
        // (log out) or Cancel (just dismiss) end it.
        new AlertDialog.Builder(getContext(), R.style.AlertDialog)
                .setTitle(R.string.logout)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, LogoutConfirmListener.create(this))
                .setNegativeButton(android.R.string.cancel, DismissDialogListener.getInstance())
                .show();
    }

    @Override
    public void showUnits(final UnitsConfiguration units) {
        // Stored first so that a check change which follows builds on this configuration.
        this.units = units;

        // A unit with no case here leaves that group's current check as it was.
        switch (units.getTemperatureUnit()) {
            case F:
                containerTemp.check(R.id.rb_fahrenheit);
                break;
            case C:
                containerTemp.check(R.id.rb_celsius);
                break;
        }

        switch (units.getPressureUnit()) {
            case IN:
                containerPressure.check(R.id.rb_pressure_in_hg);
                break;
            case MB:
                containerPressure.check(R.id.rb_presusre_mb);
                break;
        }

        switch (units.getPrecipitationUnit()) {
            case MM:
                containerPrecipitation.check(R.id.rb_precipitation_mm);
                break;
            case IN:
                containerPrecipitation.check(R.id.rb_precipitation_inch);
                break;
        }

        // The system group follows the distance unit alone; onUnitSelected sets the speed unit
        // together with it.
        switch (units.getDistanceUnit()) {
            case MI:
                containerSystem.check(R.id.rb_system_imperial);
                break;
            case KM:
                containerSystem.check(R.id.rb_system_metric);
                break;
        }

        // The listeners are attached only after the groups are set, so on the first call these
        // check calls do not pass through onUnitSelected and save the loaded values again.
        containerTemp.setOnCheckedChangeListener(TemperatureCheckListener.create(this));
        containerPressure.setOnCheckedChangeListener(PressureCheckListener.create(this));
        containerSystem.setOnCheckedChangeListener(SystemCheckListener.create(this));
        containerPrecipitation.setOnCheckedChangeListener(PrecipitationCheckListener.create(this));
    }

    /**
     * Copies the stored configuration, changes the fields for the checked button and saves the
     * result. Example: with C, MB, MM and KM stored, checking rb_fahrenheit yields F, MB, MM and
     * KM, which becomes the new field and goes to saveUnits. An id that matches no case still
     * rebuilds and saves the same values.
     */
    private void onUnitSelected(final RadioGroup group, final int checkedId) {
        if (units != null) {
            final UnitsConfiguration.Builder builder = UnitsConfiguration.toBuilder(units);
            switch (checkedId) {
                case R.id.rb_fahrenheit:
                    builder.setTemperatureUnit(TemperatureUnit.F);
                    break;
                case R.id.rb_celsius:
                    builder.setTemperatureUnit(TemperatureUnit.C);
                    break;
                case R.id.rb_pressure_in_hg:
                    builder.setPressureUnit(PressureUnit.IN);
                    break;
                case R.id.rb_presusre_mb:
                    builder.setPressureUnit(PressureUnit.MB);
                    break;
                case R.id.rb_precipitation_mm:
                    builder.setPrecipitationUnit(PrecipitationUnit.MM);
                    break;
                case R.id.rb_precipitation_inch:
                    builder.setPrecipitationUnit(PrecipitationUnit.IN);
                    break;
                case R.id.rb_system_metric:
                    // One system choice sets two units together, speed and distance.
                    builder
                            .setSpeedUnit(SpeedUnit.KMH)
                            .setDistanceUnit(DistanceUnit.KM);
                    break;
                case R.id.rb_system_imperial:
                    builder
                            .setSpeedUnit(SpeedUnit.MPH)
                            .setDistanceUnit(DistanceUnit.MI);
                    break;
            }

            // The field is updated here so a change made before this save completes builds on it.
            units = builder.build();
            // A failed save goes to the presenter's handleError, and the field keeps the new value
            // either way.
            presenter.saveUnits(units);
        }
    }

    @Override
    public void cacheUnits(final UnitsConfiguration units) {
        // This is called after a successful save. onUnitSelected has already stored this change,
        // and a later change may have built on it since, so the field is left as it is.
    }

    @Override
    public void navigateToLogin() {
        final Intent intent = LoginActivity.createIntent(getContext());
        // NEW_TASK combined with CLEAR_TASK ends the current task, so the login screen becomes its
        // root and back cannot return here after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }

    @Override
    public void showUserEmail(final String email) {
        tvUserEmail.setText(email);
    }

    // Entry points for the listener classes, which cannot reach the private and inherited members
    static void onTemperatureChecked(final SettingsFragment fragment, final RadioGroup group, final int checkedId) {
        fragment.onUnitSelected(group, checkedId);
    }

    static void onPressureChecked(final SettingsFragment fragment, final RadioGroup group, final int checkedId) {
        fragment.onUnitSelected(group, checkedId);
    }

    static void onSystemChecked(final SettingsFragment fragment, final RadioGroup group, final int checkedId) {
        fragment.onUnitSelected(group, checkedId);
    }

    static void onPrecipitationChecked(final SettingsFragment fragment, final RadioGroup group, final int checkedId) {
        fragment.onUnitSelected(group, checkedId);
    }

    /**
     * The dialog is dismissed before logout starts; navigation to login follows only when the
     * logout completes.
     */
    static void confirmLogout(final SettingsFragment fragment, final DialogInterface dialog, final int which) {
        dialog.dismiss();
        fragment.presenter.logout();
    }
}
