/*
 * Runs the Play in-app review flow in two asynchronous steps: it requests a ReviewInfo, then
 * launches the review flow with it. The optional finish callback runs once, either when the launch
 * task completes or when the request fails. A failed request is logged as a non-fatal exception
 * when the task carries one.
 */
package com.fenrero.helper.inappreview;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.fenrero.analytics.A;

public class InAppReviewHelper {

    private InAppReviewHelper() {
    }

    public static void showInAppReviewFlow(Activity activity, Runnable finishRunnable) {
        ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> requestTask = reviewManager.requestReviewFlow();
        requestTask.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flowTask = reviewManager.launchReviewFlow(activity, reviewInfo);
                // The callback runs whether the launch succeeded or not, so callers cannot tell
                // from it whether a review was actually shown.
                flowTask.addOnCompleteListener(task1 -> {
                    if (finishRunnable != null) finishRunnable.run();
                });
            } else {
                if (task.getException() != null) A.logNonFatalException(task.getException());
                if (finishRunnable != null) finishRunnable.run();
            }
        });
    }
}
