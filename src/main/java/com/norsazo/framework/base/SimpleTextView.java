package com.norsazo.framework.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the app, with text looked up by localisation text id.
 */
public class SimpleTextView extends AppCompatTextView {

    public SimpleTextView(Context context) {
        super(context);
    }

    public SimpleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A text written in the layout is a localisation text id.
        if (getText().length() > 0) {
            setTextByTextId(getText().toString());
        }
    }

    /**
     * Sets the localised text stored under the given text id.
     */
    public void setTextByTextId(String textId) {
        setText(androidx.appcompat.c_2.p(getContext(), textId));
    }
}
