/*
 * Confirmation screen with two buttons that both act through the activity-scoped AppViewModel:
 * delete raises the user-delete event and stay calls navigate.goBack. The fragment holds no state
 * beyond the binding and the view model.
 */
package com.fenrero.mvvm.view.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentUserDeleteBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.viewmodel.AppViewModel;

/**
 * Asks before the account is deleted. Deleting logs out and ends on the login screen; staying goes
 * back to the personal data.
 */
public class UserDeleteFragment extends BaseFragment {

    private AppViewModel appViewModel;
    private FragmentUserDeleteBinding binding = null;

    public static UserDeleteFragment newInstance() {
        return new UserDeleteFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_delete, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same instance as the rest of the activity's fragments, so the event reaches the
        // shared user state.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        binding.deleteBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Only raises the event; logout and the move to login are done by the view model
                // side.
                appViewModel.event.onUserDelete();
            }
        });
        binding.stayBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Leaves without raising any event, so nothing is deleted.
                appViewModel.navigate.goBack();
            }
        });
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }
}
