package com.fenrero.helper.components;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Base of every screen fragment. It keeps the attached context and the screen title, which
 * MainActivity observes for the action bar, and gives the activity hooks for back and for the
 * error dialog.
 */
public abstract class BaseFragment extends Fragment {

    protected Context context;

    private final MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onActivityCreated, so the prepared title can depend on the arguments read
        // there. A title that was already set, e.g. from loaded data, is kept.
        if (titleLiveData.getValue() == null) {
            setTitle(onPrepareTitle());
        }
    }

    /**
     * The title shown when the screen first starts.
     */
    protected abstract String onPrepareTitle();

    public void setTitle(@StringRes int titleResId) {
        setTitle(getString(titleResId));
    }

    public void setTitle(String title) {
        titleLiveData.setValue(title);
    }

    public LiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    /**
     * Returns true when the fragment consumed back; false lets the activity navigate back.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Called when the user closes the activity's error dialog while this fragment is shown.
     */
    public void onErrorDialogDismissed() {
    }
}
