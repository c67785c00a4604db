package com.fenrero.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;

/**
 * The launch screen: MainActivity keeps it over the content through STARTUP and
 * STARTUP_INTENT_CHECK, and the login screen shows it above its card.
 */
public class LauncherView extends FrameLayout {

    public LauncherView(@NonNull Context context) {
        super(context);
        init();
    }

    public LauncherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LauncherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.launcher_view, this, true);
    }
}
