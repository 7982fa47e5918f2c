/*
 * Builds the view for a single-choice exercise. It inflates the exe_fill_gaps data-binding layout
 * and gives its nested recycler a linear layout manager. It then creates an ExeMultiOptionVM from
 * the exercise and activity component supplied by BaseExeFragment. That one model is handed to the
 * action button layout, bound into the layout and returned to the base class through
 * getExerciseVM, and the fragment itself is registered as the listener for the finished exercise.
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
import com.belvotia.teenstweens.databinding.ExeFillGapsBinding;
import com.belvotia.teenstweens.viewmodel.BaseExeVM;
import com.belvotia.teenstweens.viewmodel.ChoiceVM;
import com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM;

/**
 * Exercise that allows the user to select a word in a phrase with a blank
 */
public class ExeFillGapsFragment extends BaseExeFragment {

    /**
     * Stays null until onCreateView assigns it, so getExerciseVM returns null before the view
     * exists.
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
        ExeFillGapsBinding binding = DataBindingUtil.inflate(inflater, R.layout.exe_fill_gaps, container, false);

        // Prepare recycler
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.recyclerView.setLayoutManager(layoutManager);


        mModel = new ExeMultiOptionVM(getExercise(), getActivityComponent(), ChoiceVM.ChoiceViewType.SINGLE);
        mModel.setActionButtonHandler(binding.actionButtonLayout);
        mModel.setOnExerciseFinished(this);

        binding.setModel(mModel);

        return binding.getRoot();
    }

}
