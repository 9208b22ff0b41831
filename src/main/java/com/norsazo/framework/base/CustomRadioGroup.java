package com.norsazo.framework.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

// Radio group of the delivery-option choices in checkout.
public class CustomRadioGroup extends RadioGroup {
    public CustomRadioGroup(Context context) {
        super(context);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
