/*
 * Turns input into SearchAction events for a single listener: each text change, the keyboard
 * search key, and a finger lifted over the start or end compound icon. init runs after the
 * SimpleEditText constructor, so a layout hint is already localised. init then makes the field
 * single-line with a search key. Events are dropped while no listener is set.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

/**
 * Search field of the app: reports typing, the keyboard search key, and taps on its back (start) and clear (end) icons.
 */
public class SimpleSearchEditText extends SimpleEditText {

    public interface SearchActionListener {

        enum SearchAction {
            TEXT_CHANGED, SEARCH, BACK, CLEAR
        }

        void onSearchAction(SearchAction action);
    }

    public SearchActionListener searchActionListener;

    public SimpleSearchEditText(Context context) {
        super(context);
        init();
    }

    public SimpleSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Other editor actions return false, so their default handling still runs.
        setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            notifyAction(SearchActionListener.SearchAction.SEARCH);
            return true;
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for setText calls as well as typing, so the listener also hears changes
                // made in code.
                notifyAction(SearchActionListener.SearchAction.TEXT_CHANGED);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setSearchActionListener(SearchActionListener listener) {
        searchActionListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift of a touch is checked; down and move events always go to the default
        // handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable[] drawables = getCompoundDrawablesRelative();
            // Index 0 is the start icon and 2 the end icon, so in right-to-left layouts the start
            // icon is on the right. Example: width 400, start padding 16 and icon width 24 give
            // edge 40; in left-to-right a tap at x 30 is BACK, and in right-to-left BACK needs x
            // of 360 or more.
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            if (drawables[0] != null) {
                float edge = getPaddingStart() + drawables[0].getBounds().width();
                if (rtl ? x >= getWidth() - edge : x <= edge) {
                    notifyAction(SearchActionListener.SearchAction.BACK);
                    // Returning true consumes the lift, so the field's own touch handling does not
                    // run for an icon tap.
                    return true;
                }
            }
            if (drawables[2] != null) {
                float edge = getPaddingEnd() + drawables[2].getBounds().width();
                if (rtl ? x <= edge : x >= getWidth() - edge) {
                    notifyAction(SearchActionListener.SearchAction.CLEAR);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private void notifyAction(SearchActionListener.SearchAction action) {
        if (searchActionListener != null) {
            searchActionListener.onSearchAction(action);
        }
    }
}
