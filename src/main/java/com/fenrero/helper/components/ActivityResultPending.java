package com.fenrero.helper.components;

import android.content.Intent;
import android.util.SparseArray;

import java.lang.ref.WeakReference;

/**
 * Uchovava callbacky cekajicich vysledku activity podle requestCode.
 */
public class ActivityResultPending {

    public interface OnActivityResult {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Keyed by requestCode, so adding again with the same code replaces the earlier callback.
     * Callbacks are held weakly, so registering does not keep their owner alive.
     */
    private static final SparseArray<WeakReference<OnActivityResult>> pendingList = new SparseArray<>();

    public static void addPending(int requestCode, OnActivityResult onActivityResult) {
        pendingList.put(requestCode, new WeakReference<>(onActivityResult));
    }

    /**
     * @return  pokud je pending tak true, jinak false
     */
    public static boolean processActivityResult(int requestCode, int resultCode, Intent data) {
        // The entry is removed before the callback runs, so each request code is handled at most
        // once. The method returns false when nothing is registered or the callback was already
        // collected.
        WeakReference<OnActivityResult> pending = pendingList.get(requestCode);
        if (pending != null) {
            pendingList.remove(requestCode);
            OnActivityResult onActivityResult = pending.get();
            if (onActivityResult != null) {
                onActivityResult.onActivityResult(requestCode, resultCode, data);
                return true;
            }
        }

        return false;
    }

    private ActivityResultPending() {

    }

}
