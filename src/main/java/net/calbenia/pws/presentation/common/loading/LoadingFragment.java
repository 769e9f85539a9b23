/*
 * Fragment showing the loading layout, added and removed by showLoading and hideLoading.
 */
package net.calbenia.pws.presentation.common.loading;

import com.precisionweathersolutions.pws.R;

public class LoadingFragment extends net.calbenia.core.ui.mvp.BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loading_view;
    }

}
