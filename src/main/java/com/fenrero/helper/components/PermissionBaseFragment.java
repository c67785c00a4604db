/*
 * Base fragment that runs permission requests through one map of PermissionRequest entries keyed
 * by permission name. A call to actionWithPermission first settles permissions denied forever and
 * then those already granted. For the rest it either hands a RationaleDialog to the listener or
 * asks the system directly. The system's answer comes back in onRequestPermissionsResult and is
 * routed to the stored request. Each request notifies its listener once and then drops it, and
 * Config records which permissions have been asked so the rationale can be shown before the first
 * request.
 */
package com.fenrero.helper.components;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.fenrero.analytics.A;
import com.fenrero.config.Config;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Fragment pro snadnejsi praci s permissiony.
 */
abstract public class PermissionBaseFragment extends BaseFragment {


    /**
     * One request code serves every request from this fragment, and results with any other code
     * are ignored.
     */
    private static final int PERMISSION_REQUEST_ID = 4001;
    /**
     * One entry per permission name, reused across calls. Its denied-forever flag therefore
     * persists for the fragment's lifetime and lets later calls deny at once without prompting.
     */
    private final Map<String, PermissionRequest> permissionRequestMap = new HashMap<>();

    /**
     * Records which permissions have been asked. That state decides whether useShowRationale still
     * shows a rationale before the request.
     */
    private final Config config = new Config();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Produces no view; subclasses that need a layout override this.
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each result is paired with its permission by array index, and the permission is marked
        // as asked whatever the outcome.
        if (requestCode == PERMISSION_REQUEST_ID) {
            for (int c = 0; c < permissions.length; c++) {
                String permission = permissions[c];
                int grantResult = grantResults[c];
                config.setPermissionAsked(permission, true);

                PermissionRequest permissionRequest = permissionRequestMap.get(permission);
                if (permissionRequest == null) {
                    // A result for a permission that was never requested through this fragment is
                    // only logged.
                    A.logNonFatalException(new Exception("PermissionRequest not found, permission = " + permission));
                } else {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        callAction(permissionRequest);

                    } else if (grantResult == PackageManager.PERMISSION_DENIED) {
                        // After a denial, the system stops offering a rationale once the user has
                        // chosen not to be asked again. That is stored as denied forever, so the
                        // next call denies at once.
                        permissionRequest.isDeniedForever = !shouldShowRequestPermissionRationale(permission);
                        permissionRequest.callDeny();

                    }
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Zavola action pokud ma uzivatel granted jinak dispatch.
     */
    public void actionWithPermission(String permission, PermissionListener listener) {
        // Shows a rationale only when the system asks for one.
        actionWithPermission(permission, false, listener);
    }

    /**
     * @param useShowRationale false - rationale se zobrazi jen kdyz to vyzaduje system
     *                         true - rationale se zobrazi i pred prvnim dotazem na permission
     */
    public void actionWithPermission(String permission, boolean useShowRationale, PermissionListener listener) {
        actionWithPermission(new String[]{permission}, useShowRationale, listener);
    }

    /**
     * Every permission in the array shares the one listener. An existing entry gets the new
     * listener, so an earlier listener that has not fired yet is never called.
     */
    public void actionWithPermission(String[] permissions, boolean useShowRationale, PermissionListener listener) {
        final List<PermissionRequest> permissionRequestList = new LinkedList<>();
        for (String permission : permissions) {
            PermissionRequest permissionRequest = permissionRequestMap.get(permission);
            if (permissionRequest == null) {
                permissionRequest = new PermissionRequest(permission, listener);
                permissionRequestMap.put(permissionRequest.permission, permissionRequest);
            } else {
                // listener se obnovuje
                permissionRequest.listener = listener;
            }
            permissionRequestList.add(permissionRequest);
        }
        permissonDeniedForeverCheck(permissionRequestList, useShowRationale, listener);
    }

    public boolean isPermissionGranted(String permission) {
        // Reads the current grant state from the system on every call rather than from the stored
        // requests.
        return Utils.isPermissionGranted(context, permission);
    }

    public boolean isPermissionDeniedForever(String permission) {
        PermissionRequest permissionRequest = permissionRequestMap.get(permission);
        if (permissionRequest == null) {
            // A permission never requested through this fragment is not treated as denied forever.
            return false;
        }
        return permissionRequest.isDeniedForever;
    }

    public void showPermissoinDeniedForeverDialog(final int titleResId, final int msgResId) {
        // When the user confirms, the dialog opens the app's system settings page so the
        // permission can be enabled there. In an instant app, confirming does nothing.
        DialogUtils.showDialog(context, getString(titleResId), getString(msgResId),
                () -> {
                    if (!InstantAppHelper.isInstantApp()) {
                        Intent intent = IntentUtils.createAppSettingsIntent(context);
                        requireActivity().startActivity(intent);
                    }
                });
    }


/////////////////////////
//////// PRIVATE ////////
/////////////////////////


    private void permissonDeniedForeverCheck(List<PermissionRequest> permissionRequestList, boolean useShowRationale, PermissionListener listener) {
        // 1. permission denied forever se dispatchuje deny ihned
        // ktery je granted se nastavi na false aby se spustila klasicka cesta
        Iterator<PermissionRequest> iterator = permissionRequestList.iterator();
        while (iterator.hasNext()) {
            PermissionRequest pr = iterator.next();
            // Clearing the flag lets a permission granted in settings after a forever-denial
            // continue down the normal path instead of being denied again.
            if (isPermissionGranted(pr.permission)) {
                // POZOR nastaveno na false
                pr.isDeniedForever = false;
            }

            if (pr.isDeniedForever) {
                // A permission still marked denied forever gets onDenied with isForceDeny true and
                // is taken out of the list, so it is not requested again.
                pr.callDeny();
                iterator.remove();
            }
        }
        permissonCheck(permissionRequestList, useShowRationale, listener);
    }

    private void permissonCheck(List<PermissionRequest> permissionRequestList, boolean useShowRationale, PermissionListener listener) {
        Iterator<PermissionRequest> iterator = permissionRequestList.iterator();
        while (iterator.hasNext()) {
            PermissionRequest pr = iterator.next();
            // A permission that is already granted fires onGranted, is marked as asked, and is
            // removed before any rationale or request.
            if (isPermissionGranted(pr.permission)) {
                config.setPermissionAsked(pr.permission, true);
                callAction(pr);
                iterator.remove();
            }
        }

        List<String> permissonsToShowRationale = new LinkedList<>();
        for (PermissionRequest pr : permissionRequestList) {
            // With useShowRationale, any permission not yet asked gets a rationale. Otherwise only
            // those the system flags are included.
            if (useShowRationale && !config.wasPermissionAsked(pr.permission)) {
                permissonsToShowRationale.add(pr.permission);
            } else if (shouldShowRequestPermissionRationale(pr.permission)) {
                permissonsToShowRationale.add(pr.permission);

            }
        }

        if (!permissonsToShowRationale.isEmpty()) {
            // The dialog carries every remaining request, not only those needing a rationale.
            // Nothing is requested until the listener calls show or skip.
            listener.onShowRationale(permissonsToShowRationale, new RationaleDialog(permissionRequestList, this));

        } else {
            requestPermission(permissionRequestList);

        }
    }

    private void requestPermission(List<PermissionRequest> permissionRequestList) {
        String[] permissions = new String[permissionRequestList.size()];
        for (int i = 0; i < permissionRequestList.size(); i++) {
            permissions[i] = permissionRequestList.get(i).permission;
        }
        // The system calls back onRequestPermissionsResult with this fragment's request code.
        requestPermissions(permissions, PERMISSION_REQUEST_ID);
    }

    private void callAction(PermissionRequest pr) {
        // Granting clears any earlier denied-forever mark before the listener is notified.
        pr.isDeniedForever = false;
        pr.callGrant();
    }

////////////////////////////
//////////// INNER /////////
////////////////////////////

    private static class PermissionRequest {
        private final String permission;
        private boolean isDeniedForever;
        private PermissionListener listener;

        private PermissionRequest(String permission, PermissionListener listener) {
            this.permission = permission;
            this.isDeniedForever = false;
            this.listener = listener;
        }

        /**
         * Clearing the listener after the first call means a request notifies at most once, until
         * actionWithPermission attaches a listener again.
         */
        private void callDeny() {
            if (listener != null) {
                listener.onDenied(permission, isDeniedForever);
                listener = null;
            }
        }

        private void callGrant() {
            if (listener != null) {
                listener.onGranted(permission);
                listener = null;
            }
        }

    }

    /**
     * Holds the fragment weakly. If the fragment has been collected, show and skip do nothing and
     * no request is made.
     */
    public static class RationaleDialog {
        private final List<PermissionRequest> permissionRequestList;
        private final WeakReference<PermissionBaseFragment> fragmentWeak;

        private RationaleDialog(List<PermissionRequest> permissionRequestList, PermissionBaseFragment fragment) {
            this.permissionRequestList = permissionRequestList;
            this.fragmentWeak = new WeakReference<>(fragment);
        }

        public void show(String title, String msg) {
            PermissionBaseFragment fragment = fragmentWeak.get();
            if (fragment == null) {
                return;
            }
            // The permission request starts only when the user confirms the dialog.
            DialogUtils.showDialog(fragment.context, title, msg, this::requestPermission);

        }

        public void skip() {
            requestPermission();
        }

        private void requestPermission() {
            PermissionBaseFragment fragment = fragmentWeak.get();
            if (fragment != null) {
                fragment.requestPermission(permissionRequestList);
            }
        }
    }

////////////////////////////
//////////// INTERFACE /////
////////////////////////////

    public interface PermissionListener {
        void onGranted(String permission);

        /**
         * isForceDeny carries the request's denied-forever flag, which is true when the system
         * will no longer prompt.
         */
        void onDenied(String permission, boolean isForceDeny);

        /**
         * Provede zobrazeni rationale a call deleguje, do odkudkoliv na:
         * rationaleDialog.show(title, message)
         * Nebo pouze
         * rationaleDialog.skip()
         */
        void onShowRationale(List<String> permissions, RationaleDialog rationaleDialog);


    }

}
