/*
 * Touch listener that clears the fragment's search field when a finger lifts over the field's
 * right-hand drawable, and consumes only that touch.
 */
package com.norsazo.views.fragments.myideas;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public final class ClearTextTouchListener implements View.OnTouchListener {
    public final MyIdeasFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MyIdeasFragment ideasFragment = this.fragment;
        int action = event.getAction();
        boolean handled = true;
        // 1 = MotionEvent.ACTION_UP; clears the text when the right-hand drawable is tapped
        if (action == 1) {
            // Index 2 is the right-hand drawable; when none is set, the text is never cleared.
            Drawable drawable = ideasFragment.binding.searchEditText.getCompoundDrawables()[2];
            // Hit test example: with a right edge of 1000 and a drawable width of 48, a raw X of
            // 952 or more counts as a tap on the icon.
            if (drawable != null && event.getRawX() >= ideasFragment.binding.searchEditText.getRight() - drawable.getBounds().width()) {
                ideasFragment.binding.searchEditText.setText("");
                return handled;
            }
        }
        // Returning false leaves every other touch to the field's normal handling.
        return false;
    }

    public ClearTextTouchListener(MyIdeasFragment fragment) {
        this.fragment = fragment;
    }
}
