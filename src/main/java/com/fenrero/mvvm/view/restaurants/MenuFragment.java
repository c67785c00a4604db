package com.fenrero.mvvm.view.restaurants;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentMenuBinding;
import com.fenrero.helper.components.PermissionBaseFragment;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.view.menu.MenuView;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.menu.MenuModule;

/**
 * Shows the menu held by the menu module (SCAN_MENU, BILL_MENU, RESTAURANTS_MENU) in a MenuView,
 * which does the ordering. The fragment only feeds it the menu and forwards the lifecycle, back,
 * activity results and scanned NFC tags.
 */
public class MenuFragment extends PermissionBaseFragment {

    private AppViewModel appViewModel;
    private FragmentMenuBinding binding = null;
    private MenuView menuView = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false);
        // The menu view fills the layout's root.
        menuView = new MenuView(inflater.getContext());
        ((ViewGroup) binding.getRoot()).addView(menuView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        menuView.init(appViewModel, this);
        // The module keeps the latest menu; a reload posts the same wrapper again.
        appViewModel.liveData.getMenuLiveData().observe(getViewLifecycleOwner(), this::updateGUI);
    }

    @Override
    public void onResume() {
        super.onResume();
        menuView.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        menuView.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        menuView.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (menuView != null) {
            menuView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }

    /**
     * Back first leaves the menu view's confirm state.
     */
    @Override
    public boolean onBackPressed() {
        if (menuView != null && menuView.onBackPressed()) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Returns true when the tag confirmed a pending order.
     */
    public boolean onNfcScanned(QerkoUrlUtils.UrlTag urlTag) {
        return menuView != null && menuView.onNfcScanned(urlTag);
    }

    private void updateGUI(@Nullable MenuModule.MenuWrapper menu) {
        // A null menu, e.g. after logout, shows the empty state.
        menuView.setMenu(menu);
        setTitle(menu != null ? menu.getRestaurant().getName() : "");
    }
}
