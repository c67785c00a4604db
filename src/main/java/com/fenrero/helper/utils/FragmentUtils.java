/*
 * Finds fragments by the tag of a State, optionally creating one through that State, and removes
 * the fragments of several states in one transaction.
 */
package com.fenrero.helper.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenrero.helper.components.BaseFragment;
import com.fenrero.mvvm.viewmodel.modules.state.State;

public class FragmentUtils {

    /**
     * A null state yields null; a newly created fragment is returned without being added, so the
     * caller must attach it.
     */
    @Nullable
    public static Fragment resolveFragment(@NonNull final FragmentManager fragmentManager, @Nullable final State state, final boolean createIfNotExists) {
        if (state == null) {
            return null;
        }

        Fragment fragment = fragmentManager.findFragmentByTag(state.getTag());
        if (fragment == null && createIfNotExists) {
            fragment = state.createFragment();
        }

        return fragment;
    }

    public static void removeFragments(@NonNull final FragmentManager fragmentManager, @Nullable final State... states) {
        removeFragments(fragmentManager, false, states);
    }

    /**
     * Null or empty input does nothing, and each element must be non-null because its tag is read.
     * Both commits allow state loss; with now set the removal runs synchronously, otherwise it is
     * scheduled.
     */
    public static void removeFragments(@NonNull final FragmentManager fragmentManager, final boolean now, @Nullable final State... states) {
        if (states == null || states.length == 0) {
            return;
        }

        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (final State state : states) {
            final Fragment fragment = fragmentManager.findFragmentByTag(state.getTag());
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        if (now) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Contract for a factory that may return null instead of a fragment.
     */
    public interface FragmentFactory {
        @Nullable
        BaseFragment createFragment();
    }
}
