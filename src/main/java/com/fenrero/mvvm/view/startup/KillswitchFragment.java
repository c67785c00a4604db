/*
 * Shows the message and changelog held by the killswitch live data and does nothing else; there
 * are no buttons and no events. The text updates whenever a new value is posted while the view
 * exists.
 */
package com.fenrero.mvvm.view.startup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentKillswitchBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.killswitch.KillswitchModule;

/**
 * Blocks the app with the server's message and changelog after an HTTP 466 answer. Back leaves
 * the app.
 */
public class KillswitchFragment extends BaseFragment {

    private AppViewModel appViewModel;
    private FragmentKillswitchBinding binding = null;

    public static KillswitchFragment newInstance() {
        return new KillswitchFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_killswitch, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        // Tied to the view's lifecycle, so the current value is drawn when the view starts.
        appViewModel.liveData.getKillswitchLiveData().observe(getViewLifecycleOwner(), this::updateGUI);
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }

    private void updateGUI(KillswitchModule.KillswitchData data) {
        // A null value leaves whatever text is already shown.
        if (data == null) {
            return;
        }
        binding.msg.setText(data.message);
        // An empty changelog leaves only the message.
        binding.changelog.setText(data.changelog);
        // The text is set even when empty, so an old changelog is cleared before it is hidden.
        binding.changelog.setVisibility(TextUtils.isEmpty(data.changelog) ? View.GONE : View.VISIBLE);
    }
}
