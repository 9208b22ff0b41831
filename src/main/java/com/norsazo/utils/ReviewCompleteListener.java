/*
 * Receives the result of a Play in-app review request. When the request succeeded, it launches the
 * review flow with the returned ReviewInfo, using the LorroviaUtils context as the host activity,
 * so that context must be a MainActivity. On failure, the task's exception is cast to
 * ReviewException to read its error code.
 */
package com.norsazo.utils;

import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewHelper;
    public final LorroviaUtils lorrovia;

    public ReviewCompleteListener(LorroviaUtils lorroviaUtils, ReviewManager reviewHelper) {
        this.lorrovia = lorroviaUtils;
        this.reviewHelper = reviewHelper;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        LorroviaUtils lorroviaUtils = this.lorrovia;
        ReviewManager helper = this.reviewHelper;
        if (task.isSuccessful()) {
            helper.launchReviewFlow((MainActivity) lorroviaUtils.context, (ReviewInfo) task.getResult());
        } else {
            int errorCode = ((ReviewException) task.getException()).getErrorCode();
        }
    }
}
