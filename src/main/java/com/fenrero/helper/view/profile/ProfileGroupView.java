/*
 * Renders a titled group of tappable rows. Each row is an icon and a label, inflated from
 * profile_item into the itemsLayout container of the profile_group layout. Callers change the rows
 * through setItems, addItem, removeItem or removeItems. Each of these edits the private items list
 * and then, when something changed, calls updateUI. updateUI discards every row view and inflates
 * one row per list entry, in list order.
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
import com.fenrero.databinding.ProfileItemBinding;
import com.fenrero.helper.view.general.SmartOnClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProfileGroupView extends FrameLayout {

    /**
     * Immutable row description. It does not override equals, so addItem and removeItem match
     * entries by reference, and two items with equal fields both get a row.
     */
    static public class ProfileItem {

        private final int iconResId;
        private final String label;
        private final SmartOnClickListener clickListener;


        public ProfileItem(int iconResId, String label, SmartOnClickListener clickListener) {
            this.iconResId = iconResId;
            this.label = label;
            this.clickListener = clickListener;
        }

    }


    private ProfileGroupBinding binding;
    /**
     * Source of the rows; the views in itemsLayout are only ever rebuilt from this list, never
     * edited one by one.
     */
    private final List<ProfileItem> items = new ArrayList<>();


    public ProfileGroupView(Context context) {
        super(context);
        init();
    }

    public ProfileGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProfileGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ProfileGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        // attachToRoot is true, so the profile_group root becomes this FrameLayout's child, and
        // the binding is kept for every later update.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.profile_group, this, true);
    }

    public void setTitle(String title) {
        // A null or empty title hides the title with GONE so it takes no space; any other text
        // makes it visible again.
        if ((TextUtils.isEmpty(title))) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(title);
        }
    }

    public void setItems(Collection<ProfileItem> items) {
        this.items.clear();
        // A null argument acts like an empty collection: the list ends up cleared and every row is
        // removed.
        if (items != null) {
            this.items.addAll(items);
        }
        updateUI();
    }

    public void addItem(ProfileItem item) {
        // A duplicate returns early without a rebuild, so adding the same instance twice still
        // leaves one row.
        if (!items.contains(item)) {
            items.add(item);
            updateUI();
        }
    }

    public void removeItem(ProfileItem item) {
        if (items.remove(item)) {
            updateUI();
        }
    }

    public void removeItems() {
        items.clear();
        updateUI();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Padding is sent to the inflated layout root instead of this FrameLayout itself.
        binding.root.setPadding(left, top, right, bottom);
    }


    private void updateUI() {
        // Full rebuild: with three rows shown and one item added, all four rows are inflated
        // afresh, so each change costs work in proportion to the list size.
        binding.itemsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ProfileItem item : items) {
            // Inflated with no parent so it can be added explicitly below; this local binding
            // shadows the field, which is why the add uses this.binding.
            ProfileItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.profile_item, null, false);
            binding.icon.setImageResource(item.iconResId);
            binding.label.setText(item.label);
            binding.root.setOnClickListener(item.clickListener);
            this.binding.itemsLayout.addView(binding.getRoot());
        }
    }

}
