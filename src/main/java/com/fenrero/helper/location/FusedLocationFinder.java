/*
 * Obtains one high-accuracy device location and reports it once to a listener, or reports null on
 * any failure. Construction starts a chain of steps: a Play services check, then a location
 * settings check with an optional user resolution through ActivityResultPending, then a one-update
 * request guarded by a main-thread expiration timer. Every outcome ends in publishMissingApi or
 * publishLocation. Both of these call cancel(), which clears the listener, the timer and the
 * updates so that later callbacks are ignored.
 */
package com.fenrero.helper.location;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.components.ActivityResultPending;
import com.fenrero.helper.utils.RequestCodeUtils;

import java.lang.ref.WeakReference;

public class FusedLocationFinder {
    /**
     * Used as the request's own expiration and, plus one second, as the fallback timer delay:
     * 30000 + 1000 = 31000 ms.
     */
    private static final long EXPIRATION_DURATION = 30000; // 30 seconds

    /**
     * The weak reference lets the activity be collected while work is pending; each step rereads
     * it, and a cleared reference counts as a failed step.
     */
    private final WeakReference<Activity> activityRef;
    private final Handler handler;
    /**
     * Set only when Play services are available, which is why cancel() checks it for null.
     */
    private FusedLocationProviderClient locationProviderClient;
    /**
     * cancel() sets this to null, so the listener receives at most one callback.
     */
    private LocationListener locationListener;

    public interface LocationListener {
        void onMissingApi();

        void onLocation(@Nullable Location location);
    }

    /**
     * The flow starts right here. When Play services are missing, or the activity is already gone,
     * the listener is called before requestLocation returns.
     */
    private FusedLocationFinder(Activity activity, LocationListener listener) {
        activityRef = new WeakReference<>(activity);
        locationListener = listener;
        handler = new Handler(Looper.getMainLooper());
        if (checkGoogleApi()) {
            locationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
            checkLocationSettings();
        } else {
            publishMissingApi();
        }
    }

    /**
     * Returns the finder so the caller can stop the flow with cancel().
     */
    public static FusedLocationFinder requestLocation(Activity activity, LocationListener listener) {
        return new FusedLocationFinder(activity, listener);
    }

    /**
     * After this, no callback is delivered, even if a settings or location result still arrives.
     */
    public void cancel() {
        locationListener = null;
        stopExpirationTimer();
        if (locationProviderClient != null) {
            locationProviderClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Returns false without a dialog when the activity has been collected. For any status other
     * than SUCCESS, it shows Play services' error dialog when one exists and reports the API as
     * missing.
     */
    private boolean checkGoogleApi() {
        Activity activity = activityRef.get();
        if (activity == null) return false;

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        L.log("dnz-location: checkGoogleApi - status=" + status);
        if (status != ConnectionResult.SUCCESS) {
            Dialog errorDialog = googleApiAvailability.getErrorDialog(activity, status, RequestCodeUtils.REQUEST_CODE_IGNORED);
            if (errorDialog != null) errorDialog.show();
            return false;
        }
        return true;
    }

    /**
     * Checks the settings against the same request that is sent later, so the check and the
     * request agree on priority and interval.
     */
    private void checkLocationSettings() {
        Activity activity = activityRef.get();
        if (activity == null) {
            checkLocationSettingsResultRunnable.setParam(false);
            checkLocationSettingsResultRunnable.run();
            return;
        }

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(createLocationRequest());
        SettingsClient client = LocationServices.getSettingsClient(activity);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        // Listeners registered with the activity are removed when the activity stops, so a result
        // that arrives after that reaches neither branch.
        task.addOnSuccessListener(activity, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                L.log("dnz-location: checkLocationSettings - success");
                checkLocationSettingsResultRunnable.setParam(true);
                checkLocationSettingsResultRunnable.run();
            }
        });
        task.addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                L.log("dnz-location: checkLocationSettings - failure (" + e.getMessage() + ")");
                Activity activity = activityRef.get();
                if (activity == null) {
                    checkLocationSettingsResultRunnable.setParam(false);
                    checkLocationSettingsResultRunnable.run();
                } else if (e instanceof ResolvableApiException) {
                    // let the user fix the location settings, the result arrives via ActivityResultPending
                    try {
                        ResolvableApiException exception = (ResolvableApiException) e;
                        // The random code is the key under which the callback is registered, so
                        // only the matching activity result resumes this flow.
                        int requestCode = RequestCodeUtils.getRandom();
                        exception.startResolutionForResult(activity, requestCode);
                        ActivityResultPending.addPending(requestCode, checkLocationSettingsFailureResolutionCallback);
                    } catch (IntentSender.SendIntentException sendIntentException) {
                        checkLocationSettingsResultRunnable.setParam(false);
                        checkLocationSettingsResultRunnable.run();
                    }
                } else {
                    checkLocationSettingsResultRunnable.setParam(false);
                    checkLocationSettingsResultRunnable.run();
                }
            }
        });
    }

    /**
     * The timer starts first, so a request that never calls back still ends with null. A
     * SecurityException, such as a missing permission, publishes null at once, and that also
     * cancels the timer.
     */
    private void startLocationRequest() {
        startExpirationTimer();
        try {
            locationProviderClient.requestLocationUpdates(createLocationRequest(), locationCallback, Looper.getMainLooper());
        } catch (SecurityException e) {
            A.logNonFatalException(e);
            publishLocation(null);
        }
    }

    /**
     * Asks for a single fix: numUpdates of 1 ends after the first result, and the request expires
     * after EXPIRATION_DURATION.
     */
    private LocationRequest createLocationRequest() {
        LocationRequest request = LocationRequest.create();
        request.setInterval(1000);
        request.setNumUpdates(1);
        request.setExpirationDuration(EXPIRATION_DURATION);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return request;
    }

    private void startExpirationTimer() {
        // Removing the runnable first keeps at most one expiration runnable queued.
        stopExpirationTimer();
        handler.postDelayed(requestExpirationRunnable, EXPIRATION_DURATION + 1000);
    }

    private void stopExpirationTimer() {
        handler.removeCallbacks(requestExpirationRunnable);
    }

    /**
     * No location updates are registered on this path, so cancel() only clears the listener and
     * the timer.
     */
    private void publishMissingApi() {
        if (locationListener != null) locationListener.onMissingApi();
        cancel();
    }

    /**
     * When cancel() has already cleared the listener, the log and callback are skipped, but
     * cancel() still runs.
     */
    private void publishLocation(Location location) {
        if (locationListener != null) {
            L.log("dnz-location: publishLocation - " + (location != null ? location.toString() : "null"));
            locationListener.onLocation(location);
        }
        cancel();
    }

    /**
     * The shared continuation for every settings outcome: true starts the location request, and
     * false publishes a null location.
     */
    private final RunnableParam<Boolean> checkLocationSettingsResultRunnable = new RunnableParam<Boolean>() {
        @Override
        public void run(Boolean param) {
            if (param) startLocationRequest();
            else publishLocation(null);
        }
    };

    private final ActivityResultPending.OnActivityResult checkLocationSettingsFailureResolutionCallback = new ActivityResultPending.OnActivityResult() {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Any result other than RESULT_OK, including the user declining the change, ends with
            // a null location.
            checkLocationSettingsResultRunnable.setParam(resultCode == Activity.RESULT_OK);
            checkLocationSettingsResultRunnable.run();
        }
    };

    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // The first result ends the flow; a result with no last location is reported as null.
            if (locationResult != null && locationResult.getLastLocation() != null) {
                publishLocation(locationResult.getLastLocation());
            } else {
                L.log("dnz-location: onLocationResult - NULL");
                publishLocation(null);
            }
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            // Availability changes are only logged; if no result follows, the expiration timer
            // ends the flow.
            L.log("dnz-location: onLocationAvailability - " + locationAvailability.isLocationAvailable());
        }
    };

    /**
     * Ends the flow with a null location 31 s after the request starts, unless an earlier publish
     * removed it through cancel().
     */
    private final Runnable requestExpirationRunnable = new Runnable() {
        @Override
        public void run() {
            L.log("dnz-location: requestExpirationRunnable");
            publishLocation(null);
        }
    };
}
