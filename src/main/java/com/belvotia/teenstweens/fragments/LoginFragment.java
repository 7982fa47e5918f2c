/*
 * Hosts the login screen. It builds a LoginVM for each view, binds it to the layout, and wires the
 * password and first fields' editor actions and the login-success callback into it. On success it
 * opens the home screen and finishes this activity, so back does not return to login. Each resume
 * asks the view model for the version token, and onDestroyView releases the view model.
 */
package com.belvotia.teenstweens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.activities.HomeActivity;
import com.belvotia.teenstweens.data.OnLoginOk;
import com.belvotia.teenstweens.databinding.LoginFragmentBinding;
import com.belvotia.teenstweens.viewmodel.LoginVM;

public class LoginFragment extends BaseFragment implements OnLoginOk {

    private LoginVM mLoginVM;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LoginFragmentBinding binder = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false);
        // A new view model is made for each view, and the onDestroy call in onDestroyView pairs
        // with it.
        mLoginVM = new LoginVM(getActivityComponent(), getChildFragmentManager());
        binder.setModel(mLoginVM);
        mLoginVM.setEditorActionListener(binder.etPassword, binder.etFirst);
        mLoginVM.setOnLoginOkListener(this);

        return binder.getRoot();
    }

    @Override
    public void onLoginOk() {
        FragmentActivity activity = getActivity();
        // The activity is null if the fragment was detached before the callback arrived; the
        // success is then ignored.
        if (activity != null) {
            startActivity(HomeActivity.getCallingIntent(activity));
            activity.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mLoginVM is assigned in onCreateView, which runs before onResume.
        mLoginVM.getVersionToken();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoginVM.onDestroy();
    }

}
