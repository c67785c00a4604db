/*
 * Banner that shows an EmergencyInfo message, with colors and an icon chosen by its severity and
 * an optional link that opens the info's action URL through IntentUtils.web. init hides it, and it
 * becomes visible only after show; hide collapses it again. Each show call resets the colors,
 * icon, text and link, so it can be called again with new info.
 */
package com.fenrero.helper.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.EmergencyBarBinding;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.EmergencyInfo;

public class EmergencyBar extends FrameLayout {

    private EmergencyBarBinding binding;

    public EmergencyBar(Context context) {
        super(context);
        init();
    }

    public EmergencyBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmergencyBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EmergencyBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.emergency_bar, this, true);

        // Collapsed with GONE, so the bar takes no layout space until show is called.
        hide();
    }

    public void show(final EmergencyInfo emergencyInfo) {
        Resources resources = getContext().getResources();
        int background;
        int color;
        int icon;
        // Severity is matched as an exact string. Any other value, null included, gets the
        // critical colors and icon.
        if ("success".equals(emergencyInfo.getSeverity())) {
            background = resources.getColor(R.color.salad_100);
            color = resources.getColor(R.color.salad_500);
            icon = R.drawable.ic_emergency_resolved;
        } else if ("warning".equals(emergencyInfo.getSeverity())) {
            background = resources.getColor(R.color.pumpkin_100);
            color = resources.getColor(R.color.pumpkin_500);
            icon = R.drawable.ic_emergency_warning;
        } else {
            background = resources.getColor(R.color.tomato_100);
            color = resources.getColor(R.color.tomato_500);
            icon = R.drawable.ic_emergency_critical;
        }

        binding.root.setBackgroundColor(background);
        binding.text.setTextColor(color);
        binding.link.setTextColor(color);
        binding.icon.setImageResource(icon);

        binding.text.setText(emergencyInfo.getText());
        // The link appears only when an action URL is present. Otherwise its click listener is
        // cleared, so a tap cannot open a URL left from an earlier show.
        if (emergencyInfo.getActionUrl() != null) {
            binding.link.setVisibility(VISIBLE);
            binding.link.setText(emergencyInfo.getActionUrl().getTitle());
            binding.link.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    // The URL is read from the captured info when the link is tapped.
                    IntentUtils.web(EmergencyBar.this.getContext(), emergencyInfo.getActionUrl().getUrl());
                }
            });
        } else {
            binding.link.setVisibility(GONE);
            binding.link.setOnClickListener(null);
        }

        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
