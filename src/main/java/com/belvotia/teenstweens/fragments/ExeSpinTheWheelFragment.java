/*
 * Builds the view for a spin-the-wheel exercise. It inflates exe_spin_the_wheel and creates an
 * ExeSpinOptionVM from the exercise and activity component supplied by BaseExeFragment. No layout
 * manager is set here, unlike the recycler-based exercises. The model is given the action button
 * layout and this fragment as finish listener, then bound into the layout and returned from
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
import com.belvotia.teenstweens.databinding.ExeSpinTheWheelBinding;
import com.belvotia.teenstweens.viewmodel.BaseExeVM;
import com.belvotia.teenstweens.viewmodel.ExeSpinOptionVM;

public class ExeSpinTheWheelFragment extends BaseExeFragment {

    private ExeSpinOptionVM mExeSpinOptionVM;

    @Override
    protected BaseExeVM getExerciseVM() {
        return mExeSpinOptionVM;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ExeSpinTheWheelBinding binding = DataBindingUtil.inflate(inflater, R.layout.exe_spin_the_wheel, container, false);

        mExeSpinOptionVM = new ExeSpinOptionVM(getExercise(), getActivityComponent());
        mExeSpinOptionVM.setActionButtonHandler(binding.actionButtonLayout);
        mExeSpinOptionVM.setOnExerciseFinished(this);

        binding.setModel(mExeSpinOptionVM);

        return binding.getRoot();
    }
}
