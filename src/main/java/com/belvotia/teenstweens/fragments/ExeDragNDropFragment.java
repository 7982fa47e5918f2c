/*
 * Drag-and-drop exercise screen: it builds the view model over a vertical list and connects its
 * drag handling, action button and finish callback, so loading and lifecycle are left to
 * BaseExeFragment.
 */
package com.belvotia.teenstweens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.databinding.ExeDragNDropBinding;
import com.belvotia.teenstweens.viewmodel.BaseExeVM;
import com.belvotia.teenstweens.viewmodel.ExeDragNDropVM;

public class ExeDragNDropFragment extends BaseExeFragment {
    private ExeDragNDropVM mExeDragNDropVM;

    /**
     * BaseExeFragment forwards new exercises and lifecycle calls to this model, so it must be set
     * in onCreateView before onViewCreated runs.
     */
    @Override
    protected BaseExeVM getExerciseVM() {
        return mExeDragNDropVM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExeDragNDropBinding binding = DataBindingUtil.inflate(inflater, R.layout.exe_drag_n_drop, container, false);

        LinearLayoutManager lM = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerview.recyclerView.setLayoutManager(lM);

        // On a first load getExercise() is still null here; the exercise arrives later through
        // BaseExeFragment's query and onNewExercise. On a recreated view it already holds the
        // loaded exercise.
        mExeDragNDropVM = new ExeDragNDropVM(getExercise(), getActivityComponent());
        mExeDragNDropVM.setActionButtonHandler(binding.actionButtonLayout);
        // The model attaches its own touch helper to the list, which is how rows become draggable.
        mExeDragNDropVM.setItemTouchHelperToRecycler(binding.recyclerview.recyclerView);
        // This fragment is the finish callback, and its inherited onExerciseFinished opens the
        // score screen.
        mExeDragNDropVM.setOnExerciseFinished(this);

        binding.setModel(mExeDragNDropVM);

        return binding.getRoot();
    }
}
