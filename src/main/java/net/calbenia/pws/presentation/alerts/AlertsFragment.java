/*
 * Shows a toolbar with a back button, three pager tabs listing weather, forecast and soil alerts,
 * and a trial-expired panel the host can show or hide. onViewCreated sets up the toolbar, then the
 * pager. setupPager creates the three list fragments, links the tab layout to the pager and sets
 * the adapter, then swaps each tab's view for a custom one. The back button hides the keyboard and
 * hands Back to the host activity.
 */
package net.calbenia.pws.presentation.alerts;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.precisionweathersolutions.pws.R;

import net.calbenia.core.ui.util.AndroidUtils;
import net.calbenia.pws.domain.entity.Alert;
import net.calbenia.pws.presentation.common.loading.BaseFragment;

public class AlertsFragment extends BaseFragment<AlertsActivity> implements AlertsComponent {

    @BindView(R.id.container_trial_expired)
    View containerTrialExpired;

    @BindView(R.id.vp_alerts)
    ViewPager alertsPager;

    @BindView(R.id.tl_alerts)
    TabLayout tabLayout;

    @BindView(R.id.btn_toolbar_back)
    ImageButton btnToolbarBack;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    /**
     * Built anew in each setupPager call; the pager adapter hands these same instances out from
     * getItem.
     */
    private AlertsListFragment weatherAlertsFragment;
    private AlertsListFragment forecastAlertsFragment;
    private AlertsListFragment soilAlertsFragment;

    private void setupToolbar() {
        btnToolbarBack.setImageResource(R.drawable.ic_back);
        btnToolbarBack.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(R.string.text_alerts_header);
    }

    private void setupPager() {
        weatherAlertsFragment = AlertsListFragment.newInstance(Alert.AlertSource.WEATHER);
        forecastAlertsFragment = AlertsListFragment.newInstance(Alert.AlertSource.FORECAST);
        soilAlertsFragment = AlertsListFragment.newInstance(Alert.AlertSource.SOIL);

        // Linked before the adapter is set; the tab layout builds its tabs when setAdapter runs,
        // so setupTabs must come after it or getTabAt would find no tabs.
        tabLayout.setupWithViewPager(alertsPager);

        // With three pages, a limit of 3 keeps every page alive: from any page the other two are
        // at most two away, so none is destroyed when swiping.
        alertsPager.setOffscreenPageLimit(3);
        // The pages are nested inside this fragment, so they are managed by its child fragment
        // manager.
        alertsPager.setAdapter(new AlertsPagerAdapter(getChildFragmentManager()));

        setupTabs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alerts;
    }

    /**
     * The custom views replace the text tabs built from getPageTitle, using the same strings;
     * indices 0 to 2 must match getCount.
     */
    private void setupTabs() {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflated without a parent; the tab supplies one when setCustomView attaches the view.
        TextView textView = (TextView) inflater.inflate(R.layout.view_tab, null);
        textView.setText(R.string.text_tab_current);
        tabLayout.getTabAt(0).setCustomView(textView);

        textView = (TextView) inflater.inflate(R.layout.view_tab, null);
        textView.setText(R.string.text_tab_forecast);
        tabLayout.getTabAt(1).setCustomView(textView);

        textView = (TextView) inflater.inflate(R.layout.view_tab, null);
        textView.setText(R.string.text_tab_soil);
        tabLayout.getTabAt(2).setCustomView(textView);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();
        setupPager();
    }

    public void setTrialExpiredVisible(Boolean visible) {
        // The Boolean is unboxed, so a null argument throws instead of picking a visibility.
        containerTrialExpired.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_toolbar_back)
    void onBackClick() {
        // Hides the keyboard before leaving, since focus may still be in a field of the list
        // pages.
        AndroidUtils.hideKeyboard(getActivity().getCurrentFocus());
        getActivity().onBackPressed();
    }

    public class AlertsPagerAdapter extends FragmentPagerAdapter {

        public AlertsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of list fragments and of tabs filled in setupTabs.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its fragment manager has no fragment for
            // the position yet; any position from 2 up maps to the soil list.
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = weatherAlertsFragment;
                    break;
                case 1:
                    fragment = forecastAlertsFragment;
                    break;
                default:
                    fragment = soilAlertsFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;

            switch (position) {
                case 0:
                    title = getString(R.string.text_tab_current);
                    break;
                case 1:
                    title = getString(R.string.text_tab_forecast);
                    break;
                default:
                    title = getString(R.string.text_tab_soil);
                    break;
            }

            return title;
        }
    }
}
