/*
 * Draws a button's text turned a quarter turn so it reads bottom to top, swapping width and height
 * while measuring so the view's box fits the turned text.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button whose text runs vertically, bottom to top, like the feedback tab on the screen edge.
 */
public class VerticalButton extends AppCompatButton {

    public VerticalButton(Context context) {
        super(context);
    }

    public VerticalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs swapped, then swaps the result: text laid out 120 wide and 40
        // high gives a view 40 wide and 120 high.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        canvas.save();
        // Moving the origin to the bottom edge and rotating by -90 degrees makes the layout's x
        // axis run upward.
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
