/*
 * Consumes one RxJava emission in one of two roles, fixed by which constructor ran. With an
 * ArFragment, it forwards an emitted Integer together with a captured colour list and screen name.
 * With LorroviaUtils, it picks the feedback form for a screen from an emitted list and loads it
 * with the captured theme. The shared fields hold different types in each role, so accept casts
 * them according to kind.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.feedback.Feedback;
import com.norsazo.utils.LorroviaUtils;
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme;

import java.util.List;

public final class FeedbackHandler implements io.reactivex.functions.Consumer {
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final String screenName;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ArFragment) this.owner).onColorsForUidLoaded((List) this.extra, this.screenName, (Integer) obj);
                return;
            default:
                LorroviaUtils lorroviaUtils = (LorroviaUtils) this.owner;
                String str = this.screenName;
                LorroviaTheme lorroviaTheme = (LorroviaTheme) this.extra;
                List list = (List) obj;
                lorroviaUtils.getClass();
                // A null or empty list loads nothing.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        Feedback feedback = (Feedback) list.get(i);
                        // Matching ignores case and the first match wins; with screenName "home",
                        // an entry named "Home" loads its passive form and the loop returns
                        // without checking later entries. If screenName is null, equalsIgnoreCase
                        // returns false for every entry and no form loads.
                        if (feedback != null && feedback.getScreenName().equalsIgnoreCase(str)) {
                            // lorroviaUtils itself goes in as the last argument, after the form id
                            // and theme.
                            lorroviaUtils.lorrovia.loadFeedbackForm(feedback.getPassiveFormId(), null, lorroviaTheme, lorroviaUtils);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    public FeedbackHandler(ArFragment arFragment, List list, String str) {
        this.kind = 0;
        this.owner = arFragment;
        this.extra = list;
        this.screenName = str;
    }

    public FeedbackHandler(LorroviaUtils lorroviaUtils, String str, LorroviaTheme lorroviaTheme) {
        this.kind = 1;
        this.owner = lorroviaUtils;
        this.screenName = str;
        this.extra = lorroviaTheme;
    }
}
