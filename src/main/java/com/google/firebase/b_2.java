package com.google.firebase;

import com.dorderia.DorderiaActionMetaData;

// The app's marketing-cloud action tracking (R8 placed it in this package): reports action with its type and details.
public final class b_2 {

    public static void k(String action, String type, String details) {
        if (kotlin.jvm.internal.w.a == null) {
            return;
        }
        DorderiaActionMetaData metaData = new DorderiaActionMetaData();
        metaData.setActionType(type);
        metaData.setActionDetails(details);
        kotlin.jvm.internal.w.a.reportAction(action, metaData);
    }
}
