/*
 * Builds the true/false exercise screen from the exe_true_false layout and gives BaseExeFragment
 * its view model through getExerciseVM. Each onCreateView creates a fresh ExeTrueFalseVM,
 * registers this fragment for its exercise-finished callback and binds the model to the layout.
 */
package com.belvotia.teenstweens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.databinding.ExeTrueFalseBinding;
import com.belvotia.teenstweens.viewmodel.BaseExeVM;
import com.belvotia.teenstweens.viewmodel.ExeTrueFalseVM;

/**
 * True/false exercise: one card per query, swiped left or right to pick its answer.
 */
public class ExeTrueFalseFragment extends BaseExeFragment {

    /**
     * Stays null until onCreateView runs, so getExerciseVM returns null before the view exists.
     */
    private ExeTrueFalseVM mModel;

    @Override
    protected BaseExeVM getExerciseVM() {
        return mModel;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ExeTrueFalseBinding binding = DataBindingUtil.inflate(inflater, R.layout.exe_true_false, container, false);
        mModel = new ExeTrueFalseVM(getActivity());
        mModel.setOnExerciseFinished(this);
        binding.setModel(mModel);
        return binding.getRoot();
    }
}
