/*
 * Builds the view for a whack-a-mole exercise and lets its model change the screen title.
 * onCreateView puts a two-column GridLayoutManager on the recycler. It creates an ExeWhackAMoleVM
 * from the activity, with this fragment as its TitleProvider, rather than from getExercise as the
 * other exercises do. The fragment is also the model's finish listener. Titles the model sends
 * arrive in onNewTitle and are written to the hosting activity.
 */
package com.belvotia.teenstweens.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.activities.BaseToolbarActivity;
import com.belvotia.teenstweens.data.TitleProvider;
import com.belvotia.teenstweens.databinding.ExeWhackAMoleBinding;
import com.belvotia.teenstweens.viewmodel.BaseExeVM;
import com.belvotia.teenstweens.viewmodel.ExeWhackAMoleVM;

/**
 * Exercise that asks the user to whack the mole choosing the right option
 * to fit in the phrase with the gap
 */
public class ExeWhackAMoleFragment extends BaseExeFragment implements TitleProvider {

    private ExeWhackAMoleVM mExeWhackAMoleVM;

    @Override
    protected BaseExeVM getExerciseVM() {
        return mExeWhackAMoleVM;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ExeWhackAMoleBinding binding = DataBindingUtil.inflate(inflater, R.layout.exe_whack_a_mole, container, false);

        // Prepare recycler
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);


        mExeWhackAMoleVM = new ExeWhackAMoleVM(getActivity(), this);
        mExeWhackAMoleVM.setOnExerciseFinished(this);

        binding.setModel(mExeWhackAMoleVM);

        return binding.getRoot();
    }

    /**
     * Rejects any host that is not a BaseToolbarActivity by throwing IllegalArgumentException
     * before setTitle is reached. A null activity from a detached fragment also fails the
     * instanceof test and throws.
     */
    @Override
    public void onNewTitle(String title) {
        Activity activity = getActivity();
        if (!(activity instanceof BaseToolbarActivity)) {
            throw new IllegalArgumentException("Whack-a-mole needs a BaseToolbarActivity!!");
        }
        activity.setTitle(title);
    }
}
