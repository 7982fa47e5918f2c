package com.belvotia.teenstweens.fragments;

import com.belvotia.teenstweens.viewmodel.RankingsVM;
import com.belvotia.teenstweens.viewmodel.RowRankingVM;

import java.util.List;

/**
 * Screen that shows group's rankings, based on exercises completed by the students
 */
public class GroupRankingsFragment extends BaseRankingsListFragment implements RankingsVM.GroupRankingProvider {


    /**
     * Empty public constructor required so the framework can re-create the fragment.
     */
    public GroupRankingsFragment() {
    }

    public static GroupRankingsFragment newInstance() {
        return new GroupRankingsFragment();
    }

    @Override
    public void onNewGroupRankings(List<RowRankingVM> rowRankingVMs) {
        // Rankings are pushed in through the provider callback and handed to the base list.
        setData(rowRankingVMs);
    }
}
