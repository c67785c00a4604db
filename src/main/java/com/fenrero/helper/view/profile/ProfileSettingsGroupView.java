/*
 * Renders a titled group of settings rows. Each row shows a label, an optional value text and an
 * optional check mark, inflated from profile_settings_item into the itemsLayout of the shared
 * profile_group layout. Callers pass ProfileSettingsItem values through setItems, addItem,
 * removeItem or removeItems. These edit the private items list, and updateUI then rebuilds every
 * row from that list in order. Items are read only at rebuild time, so a row changes on screen
 * only when one of those methods runs.
 */
package com.fenrero.helper.view.profile;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.ProfileGroupBinding;
import com.fenrero.databinding.ProfileSettingsItemBinding;
import com.fenrero.helper.view.general.SmartOnClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProfileSettingsGroupView extends FrameLayout {

    /**
     * Row description with two forms. The text form leaves isChecked null, so no check icon shows.
     * The boolean form leaves value null, so the value text is hidden. There is no equals
     * override, so lookups are by reference.
     */
    static public class ProfileSettingsItem {

        private final String label;
        private String value;
        /**
         * Boxed Boolean so that null can mean "no check state", as distinct from false; updateUI
         * treats both the same way.
         */
        private Boolean isChecked = null;
        private final SmartOnClickListener clickListener;

        public ProfileSettingsItem(String label, String value, SmartOnClickListener clickListener) {
            this.label = label;
            this.value = value;
            this.clickListener = clickListener;
        }

        public ProfileSettingsItem(String label, boolean isChecked, SmartOnClickListener clickListener) {
            this.label = label;
            this.isChecked = isChecked;
            this.clickListener = clickListener;
        }

    }


    private ProfileGroupBinding binding;
    private final List<ProfileSettingsItem> items = new ArrayList<>();

    public ProfileSettingsGroupView(Context context) {
        super(context);
        init();
    }

    public ProfileSettingsGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProfileSettingsGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ProfileSettingsGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Attaches profile_group to this view and keeps the binding used by setTitle and updateUI.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.profile_group, this, true);
    }

    public void setTitle(String title) {
        // A null or empty title collapses the title view; otherwise the text is set and the view
        // is made visible.
        if ((TextUtils.isEmpty(title))) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(title);
        }
    }

    public void setItems(Collection<ProfileSettingsItem> items) {
        this.items.clear();
        // Null is accepted and simply leaves the group empty.
        if (items != null) {
            this.items.addAll(items);
        }
        updateUI();
    }

    public void addItem(ProfileSettingsItem item) {
        // Re-adding the same instance is ignored and triggers no rebuild.
        if (!items.contains(item)) {
            items.add(item);
            updateUI();
        }
    }

    public void removeItem(ProfileSettingsItem item) {
        // Rebuilds only when remove actually found the instance.
        if (items.remove(item)) {
            updateUI();
        }
    }

    public void removeItems() {
        items.clear();
        updateUI();
    }

    private void updateUI() {
        // Every existing row is removed first, so N items always give exactly N rows.
        binding.itemsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ProfileSettingsItem item : items) {
            // No parent at inflate time; the root is added to itemsLayout at the end of the loop
            // through the outer binding.
            ProfileSettingsItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.profile_settings_item, null, false);
            binding.label.setText(item.label);
            // A null or empty value hides the value view, for example for items built with the
            // boolean constructor.
            if (!TextUtils.isEmpty(item.value)) {
                binding.value.setVisibility(View.VISIBLE);
                binding.value.setText(item.value);
            } else {
                binding.value.setVisibility(View.GONE);
            }

            // Null is tested before unboxing, because unboxing a null Boolean would throw. Only
            // true shows the icon; false and null both hide it.
            if (item.isChecked != null && item.isChecked) {
                binding.checkIcon.setVisibility(View.VISIBLE);
            } else {
                binding.checkIcon.setVisibility(View.GONE);
            }

            binding.root.setOnClickListener(item.clickListener);
            this.binding.itemsLayout.addView(binding.getRoot());
        }
    }

}
