/*
 * Builds the view for an image-matching exercise. It inflates exe_match_image, puts a linear
 * layout manager on the nested recycler and creates a single-choice ExeMultiOptionVM from the base
 * class's exercise and activity component. That model drives the action button layout, is bound
 * into the layout and is what getExerciseVM hands back, while the fragment itself receives the
 * exercise-finished callback.
 */
package com.belvotia.teenstweens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.databinding.ExeMatchImageBinding;
import com.belvotia.teenstweens.viewmodel.BaseExeVM;
import com.belvotia.teenstweens.viewmodel.ChoiceVM;
import com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM;

/**
 * Exercise that allows the user to select a word in a phrase with a blank
 */
public class ExeMatchImageFragment extends BaseExeFragment {


    /**
     * Null until onCreateView runs; each new view replaces it with a fresh model.
     */
    private ExeMultiOptionVM mModel;

    @Override
    protected BaseExeVM getExerciseVM() {
        return mModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ExeMatchImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.exe_match_image, container, false);

        // Prepare recycler
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // The manager is built as a vertical, non-reversed list, which is what the one-argument
        // LinearLayoutManager constructor also yields.
        binding.recyclerview.recyclerView.setLayoutManager(layoutManager);


        mModel = new ExeMultiOptionVM(getExercise(), getActivityComponent(), ChoiceVM.ChoiceViewType.SINGLE);
        mModel.setActionButtonHandler(binding.actionButtonLayout);
        mModel.setOnExerciseFinished(this);

        binding.setModel(mModel);

        return binding.getRoot();
    }
}
