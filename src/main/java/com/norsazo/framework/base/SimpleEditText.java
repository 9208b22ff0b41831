package com.norsazo.framework.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text of the app, with hint looked up by localisation text id.
 */
public class SimpleEditText extends AppCompatEditText {

    public SimpleEditText(Context context) {
        super(context);
    }

    public SimpleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A hint written in the layout is a localisation text id.
        if (getHint() != null && getHint().length() > 0) {
            setHintByTextId(getHint().toString());
        }
    }

    /**
     * Sets the localised hint stored under the given text id.
     */
    public void setHintByTextId(String textId) {
        setHint(androidx.appcompat.c_2.p(getContext(), textId));
    }
}
