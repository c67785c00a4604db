/*
 * A single retry button that sends the startup event again through the activity-scoped
 * AppViewModel. Nothing is observed here, so this screen does not change on its own.
 */
package com.fenrero.mvvm.view.startup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentOfflineBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.viewmodel.AppViewModel;

/**
 * Shown when the stored login could not be refreshed because the backend is not reachable. Retry
 * runs the launch flow again; while still offline the state stays here.
 */
public class OfflineFragment extends BaseFragment {

    private AppViewModel appViewModel;
    private FragmentOfflineBinding binding = null;

    public static OfflineFragment newInstance() {
        return new OfflineFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        binding.retryBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Where the app goes next is decided by the startup handling in the view model,
                // not by this fragment.
                appViewModel.event.onStartup();
            }
        });
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }
}
