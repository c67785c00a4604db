package com.fenrero.helper.components;

import android.content.Intent;
import android.util.SparseArray;


/**
 * Uchovava callbacky cekajicich vysledku activity podle requestCode.
 */
public class ActivityResultPending {

    public interface OnActivityResult {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Keyed by requestCode, so adding again with the same code replaces the earlier callback.
     * Callbacks are held strongly until their result is processed.
     */
    private static final SparseArray<OnActivityResult> pendingList = new SparseArray<>();

    public static void addPending(int requestCode, OnActivityResult onActivityResult) {
        pendingList.put(requestCode, onActivityResult);
    }

    /**
     * @return  pokud je pending tak true, jinak false
     */
    public static boolean processActivityResult(int requestCode, int resultCode, Intent data) {
        // The entry is removed before the callback runs, so each request code is handled at most
        // once. The method returns false when nothing is registered.
        OnActivityResult onActivityResult = pendingList.get(requestCode);
        if (onActivityResult != null) {
            pendingList.remove(requestCode);
            onActivityResult.onActivityResult(requestCode, resultCode, data);
            return true;
        }

        return false;
    }

    private ActivityResultPending() {

    }

}
