/*
 * Shows rankings in a ViewPager with a page indicator, both fed by a RankingsVM created for each
 * view. The view model receives the child fragment manager and supplies the pager adapter, so the
 * pages live as nested fragments of this one. Cleanup is handed to the view model when the view is
 * destroyed.
 */
package com.belvotia.teenstweens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.databinding.RankingsFragmentBinding;
import com.belvotia.teenstweens.viewmodel.RankingsVM;

public class RankingsFragment  extends BaseFragment {

    private RankingsVM mRankingsVM;

    /**
     * @return a new instance of RankingsFragment
     */
    public static RankingsFragment newInstance() {
        return new RankingsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // data binding
        RankingsFragmentBinding binder = DataBindingUtil.inflate(inflater, R.layout.rankings_fragment, container, false);

        // provide a data model for the xml
        mRankingsVM = new RankingsVM(getActivity(), getChildFragmentManager());

        // provide the PagerAdapter for the viewpager
        binder.viewpager.setAdapter(mRankingsVM.getPagerAdapter());
        binder.pageindicator.setViewPager(binder.viewpager);

        // assign ViewModel to XML
        binder.setModel(mRankingsVM);

        return binder.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view model created in onCreateView; the next view creation builds a fresh
        // one.
        mRankingsVM.onDestroy();
    }

}
