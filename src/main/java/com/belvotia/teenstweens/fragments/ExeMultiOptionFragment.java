/*
 * Builds the view for an exercise where several options can be picked. It inflates
 * exe_multi_option and lays out the nested recycler with a FlowLayoutManager, so items flow across
 * rows and wrap. It then creates an ExeMultiOptionVM in MULTI choice mode. The model is wired to
 * the action button layout, bound into the layout and exposed to BaseExeFragment through
 * getExerciseVM, with this fragment registered for the finish callback.
 */
package com.belvotia.teenstweens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.databinding.ExeMultiOptionBinding;
import com.belvotia.teenstweens.viewmodel.BaseExeVM;
import com.belvotia.teenstweens.viewmodel.ChoiceVM;
import com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

public class ExeMultiOptionFragment extends BaseExeFragment {

    private ExeMultiOptionVM mExeMultiOptionVM;

    @Override
    protected BaseExeVM getExerciseVM() {
        return mExeMultiOptionVM;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ExeMultiOptionBinding binding = DataBindingUtil.inflate(inflater, R.layout.exe_multi_option, container, false);

        // Prepare recycler
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        binding.recyclerview.recyclerView.setLayoutManager(layoutManager);


        // MULTI here, where the fill-gaps and match-image fragments pass SINGLE to the same model
        // class.
        mExeMultiOptionVM = new ExeMultiOptionVM(getExercise(), getActivityComponent(), ChoiceVM.ChoiceViewType.MULTI);
        mExeMultiOptionVM.setActionButtonHandler(binding.actionButtonLayout);
        mExeMultiOptionVM.setOnExerciseFinished(this);

        binding.setModel(mExeMultiOptionVM);

        return binding.getRoot();
    }

}
