/*
 * A ranking list page that receives school ranking rows from RankingsVM through the
 * SchoolRankingProvider callback and hands each new list to the base list's setData.
 */
package com.belvotia.teenstweens.fragments;

import com.belvotia.teenstweens.viewmodel.RankingsVM;
import com.belvotia.teenstweens.viewmodel.RowRankingVM;

import java.util.List;

public class SchoolRankingsFragment extends BaseRankingsListFragment implements RankingsVM.SchoolRankingProvider {

    public static SchoolRankingsFragment newInstance() {
        return new SchoolRankingsFragment();
    }

    @Override
    public void onNewSchoolRankings(List<RowRankingVM> list) {
        setData(list);
    }

}
