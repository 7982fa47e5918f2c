/*
 * Builds the view for a pairs exercise. It inflates exe_pairs, uses a FlowLayoutManager on the
 * nested recycler and creates an ExePairsVM from the exercise and activity component supplied by
 * BaseExeFragment. Unlike the option exercises, no action button layout is passed to the model. It
 * only gets this fragment as finish listener before being bound into the layout and returned from
 * getExerciseVM.
 */
package com.belvotia.teenstweens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.databinding.ExePairsBinding;
import com.belvotia.teenstweens.viewmodel.BaseExeVM;
import com.belvotia.teenstweens.viewmodel.ExePairsVM;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

/**
 * Exercise that asks the user to find the translation of a word on the RHS.
 */
public class ExePairsFragment extends BaseExeFragment {

    /**
     * Null until onCreateView assigns it, so getExerciseVM returns null before then.
     */
    private ExePairsVM mMatchPairsVM;

    @Override
    protected BaseExeVM getExerciseVM() {
        return mMatchPairsVM;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ExePairsBinding binding = DataBindingUtil.inflate(inflater, R.layout.exe_pairs, container, false);

        // Prepare recycler
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        binding.recyclerview.recyclerView.setLayoutManager(layoutManager);

        mMatchPairsVM = new ExePairsVM(getExercise(), getActivityComponent());
        mMatchPairsVM.setOnExerciseFinished(this);
        binding.setModel(mMatchPairsVM);

        return binding.getRoot();
    }

}
