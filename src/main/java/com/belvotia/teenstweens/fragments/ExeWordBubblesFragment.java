/*
 * Inflates exe_word_bubbles and creates an ExeWordBubblesVM from the activity and activity
 * component, rather than from getExercise. It registers this fragment as the model's finish
 * listener, binds the model and exposes it through getExerciseVM.
 */
package com.belvotia.teenstweens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.databinding.ExeWordBubblesBinding;
import com.belvotia.teenstweens.viewmodel.BaseExeVM;
import com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM;

/**
 * Exercise that asks the user to find a word in a sea of words.
 */
public class ExeWordBubblesFragment extends BaseExeFragment {


    public static final String WORD_EVENTS = "WordEvents";

    private ExeWordBubblesBinding mBinding;
    private ExeWordBubblesVM mModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.exe_word_bubbles, container, false);
        // A pool limit of 0 for the view type keyed by R.layout.view_char means scrapped character
        // views are discarded instead of reused, so each one is freshly created and bound.
        mBinding.recyclerView.getRecycledViewPool().setMaxRecycledViews(R.layout.view_char, 0);
        mModel = new ExeWordBubblesVM(getActivity(), getActivityComponent());
        mModel.setOnExerciseFinished(this);
        mBinding.setModel(mModel);

        return mBinding.getRoot();
    }

    @Override
    protected BaseExeVM getExerciseVM() {
        return mModel;
    }

}
