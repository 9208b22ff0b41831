package com.norsazo.utils;

import app.common.shared.util.review.InAppReviewHelper;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final InAppReviewHelper reviewHelper;
    public final LorroviaUtils lorrovia;

    public ReviewCompleteListener(LorroviaUtils lorroviaUtils, InAppReviewHelper reviewHelper) {
        this.lorrovia = lorroviaUtils;
        this.reviewHelper = reviewHelper;
    }

    @Override
    public final void onComplete(Task task) {
        LorroviaUtils lorroviaUtils = this.lorrovia;
        InAppReviewHelper helper = this.reviewHelper;
        if (task.isSuccessful()) {
            helper.launchReview((MainActivity) lorroviaUtils.context, (ReviewInfo) task.getResult());
        } else {
            int errorCode = ((ReviewException) task.getException()).getErrorCode();
        }
    }
}
