package com.fenrero.helper.view

import android.os.Build
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.fenrero.Application
import com.fenrero.helper.utils.ViewUtils
import java.lang.ref.WeakReference

/**
 * Singleton class responsible to manage the application insets publishing to
 * listeners. This system is based on weak references to avoid memory leaks due to
 * activities referenced in an app scoped property. As a listener is only held through a weak
 * reference, it must be strongly referenced in the activity. If not, the
 * listener will be gc, but not removed from the listeners list. The 'clearOldListeners'
 * will remove obsolete listeners during the adding process.
 * Listeners will get the last applied insets at subscribing if it exists. Otherwise,
 * listeners will be notified when insets will be effective.
 */
class InsetsManager private constructor() {

    private var insets: InsetsWrapper? = null
    private val listeners: MutableList<WeakReference<AppInsetsListener>> = mutableListOf()

    /**
     * Adds an app insets listener that will be called when app insets will be corrected
     */
    fun addWeekListener(listener: AppInsetsListener) {
        // Below Android 15 nothing is stored, so listeners are never called.
        if (!isInsetsEnabled()) {
            return
        }

        // Collected references are pruned here, otherwise the list would keep growing with every
        // subscription.
        clearOldListeners()
        listeners.add(WeakReference(listener))
        // A late subscriber gets the last applied insets at once, if there are any.
        publishInsets(listener)
    }

    /**
     * Sets a root view as a manager of app insets. Once insets are corrected,
     * they are published to listeners
     */
    fun setOnApplyWindowInsetsListener(root: View, insetTop: View, insetBottom: View) {
        if (!isInsetsEnabled()) {
            return
        }

        ViewCompat.setOnApplyWindowInsetsListener(root) { _: View, windowInsets: WindowInsetsCompat ->
            val incomingInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            if (insets != null) {
                val currentInsets = insets?.insets ?: return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
                // Identical system-bar insets for the same top and bottom views are swallowed, so
                // listeners hear only of real changes.
                if (currentInsets == incomingInsets && insets?.insetTop === insetTop && insets?.insetBottom === insetBottom) {
                    return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
                }
            }

            // Rebuilt on each change, so the wrapper holds the top and bottom views from the
            // latest call.
            insets = InsetsWrapper(incomingInsets, insetTop, insetBottom)
            publishInsets()

            // Consuming stops the insets from reaching child views; only the listeners apply them.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Return true if the app insets management is enabled on the current device.
     * Currently, the system is enabled for devices running Android 15+.
     */
    fun isInsetsEnabled(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
    }

    /**
     * Struct to share the applied insets and the insetTop and insetBottom root views which
     * could be used as obstacles to push down elements.
     */
    class InsetsWrapper(val insets: Insets, val insetTop: View, val insetBottom: View) {

        val bottomForDialog: Int
            /**
             * Provides a bottom insets for dialog. Return 0 when the height of bottom insets is
             * greater than or equal to 48dp.
             */
            get() {
                // Example: at density 3.0, 48dp is 144px, so a 144px bottom inset gives 0 and a
                // 72px one gives 72.
                val _48dp = ViewUtils.convertDpToPx(Application.getAppContext(), 48f)
                return if (insets.bottom >= _48dp) {
                    0
                } else insets.bottom
            }
    }

    private fun publishInsets() {
        val insets = insets
        if (insets != null) {
            for (iRef in listeners) {
                val i = iRef.get()
                // Listeners already collected are skipped; they are removed on the next add.
                if (i != null) {
                    publishInsets(i)
                }
            }
        }
    }

    private fun publishInsets(listener: AppInsetsListener) {
        val insets = insets
        if (insets != null) {
            listener.onApplyAppInsets(insets)
        }
    }

    private fun clearOldListeners() {
        val it = listeners.listIterator()
        while (it.hasNext()) {
            val iWeakRef = it.next()
            if (iWeakRef.get() == null) {
                it.remove()
            }
        }
    }

    interface AppInsetsListener {
        fun onApplyAppInsets(insets: InsetsWrapper)
    }

    companion object {

        @Volatile
        private var instance: InsetsManager? = null

        fun getInstance(): InsetsManager {
            // Double-checked locking: the volatile read avoids the lock once created, and the
            // second check inside the lock keeps a single instance.
            val instance = instance
            if (instance == null) {
                synchronized(this) {
                    return this.instance ?: InsetsManager().also { newInstance ->
                        this.instance = newInstance
                    }
                }
            }
            return instance
        }
    }
}
