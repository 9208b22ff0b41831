/*
 * A LinearLayout that intercepts every touch event, so its children never receive touches and the
 * layout's own onTouchEvent gets them.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public final class TouchBlockingLayout extends LinearLayout {

    public TouchBlockingLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
