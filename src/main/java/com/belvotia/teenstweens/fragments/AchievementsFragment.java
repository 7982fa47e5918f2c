/*
 * Shows the chosen term's achievements as a four-column grid and opens a detail dialog when one is
 * tapped. onCreateView subscribes to the manager's asynchronous query. Each result goes through
 * setAchievements, which turns it into row view models, and that same list is handed to the screen
 * model. onDestroyView cancels the subscription and releases the manager, so both live only as
 * long as one view.
 */
package com.belvotia.teenstweens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.achievements.AchievementsVM;
import com.belvotia.teenstweens.achievements.RowAchievementsVM;
import com.belvotia.teenstweens.audioplayer.MediaUtil;
import com.belvotia.teenstweens.data.Achievement;
import com.belvotia.teenstweens.data.AchievementManager;
import com.belvotia.teenstweens.databinding.AchievementDetailBinding;
import com.belvotia.teenstweens.databinding.AchievementsFragmentBinding;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

import timber.log.Timber;

public class AchievementsFragment extends BaseFragment {

    private AchievementsFragmentBinding mBinding;
    private AchievementsVM model;
    /**
     * Reused across emissions: setAchievements clears and refills this one list, and the screen
     * model is given the same instance each time.
     */
    private List<RowAchievementsVM> mAchievements;

    private AchievementManager mAchievementManager;
    private Subscription mSubscription;

    public AchievementsFragment() {
    }

    public static AchievementsFragment newInstance() {
        return new AchievementsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding =
                DataBindingUtil.inflate(inflater, R.layout.achievements_fragment, container, false);
        // Made with each view, as onDestroyView releases it. App.selectedTermIdx is zero-based while
        // the manager takes a one-based term, so index 0 asks for term 1.
        mAchievementManager = new AchievementManager(getContext(),App.selectedTermIdx + 1);
        model = new AchievementsVM(getContext());
        mAchievements = new ArrayList<>();
        RecyclerView recyclerview = mBinding.included.recyclerView;
        if (recyclerview != null) {
            // Four columns, so for example ten achievements fill two full rows and a third row of
            // two.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(),4);
            recyclerview.setLayoutManager(layoutManager);
        }

        // Each emission (the store emits again after every write) replaces the rows.
        mSubscription = mAchievementManager.findAllAsync().subscribe(
                new Action1<RealmResults<Achievement>>() {
                    @Override
                    public void call(RealmResults<Achievement> achievements) {
                        // A null emission is skipped, so the grid keeps its previous rows.
                        if (achievements != null) {
                            setAchievements(achievements);
                            model.setData(mAchievements);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable,"Something went wrong trying to retrieve achievements in AchievementsFragment...");
                    }
                }
        );


        mBinding.setModel(model);

        return mBinding.getRoot();
    }

    /**
     * Rebuilds all rows from scratch rather than diffing, wiring a click callback into each row.
     */
    private void setAchievements(List<Achievement> items){
        mAchievements.clear();
        for (int i =0; i < items.size(); i++) {
            RowAchievementsVM item = new RowAchievementsVM(items.get(i));
            // The callback gets the row's achievement and builds a fresh detail view and dialog on
            // every tap.
            item.setItemCallback(new RowAchievementsVM.ItemCallback() {
                @Override
                public void onClickAchievement(Achievement achievement) {
                    AchievementDetailBinding detailBinding = AchievementDetailBinding.inflate(LayoutInflater.from(getActivity()), null, true);
                    detailBinding.setImageUri(MediaUtil.getAchievementUri(achievement.getFile()));
                    detailBinding.setTitle(achievement.getName());
                    detailBinding.setMessage(achievement.getMessage());
                    AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(detailBinding.getRoot()).create();
                    // The transparent window background lets the detail layout supply its own
                    // shape instead of the default dialog frame.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                }
            });
            // The list was just cleared, so index i always equals the current size and this
            // appends in query order: item 0 at 0, item 1 at 1, and so on.
            mAchievements.add(i,item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unsubscribing before release stops a late emission from rebuilding rows for a view that
        // is gone.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }

        // Released with the view that made it; a recreated view makes a new one.
        mAchievementManager.release();
    }
}
