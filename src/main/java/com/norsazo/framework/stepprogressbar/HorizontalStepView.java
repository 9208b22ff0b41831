/*
 * Pairs a HorizontalStepsViewIndicator with a row of step titles, placing each title under its
 * icon. The indicator calls onDrawIndicator while it draws. The titles are built from this view's
 * own steps list, but they are placed at the x centres the indicator worked out from its own list.
 * Callers must therefore give both lists the same size before any title appears.
 */
package com.norsazo.framework.stepprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norsazo.entity.StepProgressItem;

import java.util.ArrayList;
import java.util.List;

// Checkout step-progress bar: the step indicator with each step's title under its icon.
public class HorizontalStepView extends LinearLayout implements HorizontalStepsViewIndicator.OnDrawIndicatorListener {
    // Both names are used by the callers for the same indicator.
    public final HorizontalStepsViewIndicator indicator;
    public final HorizontalStepsViewIndicator stepsView;
    public final FrameLayout textContainer;
    /**
     * Separate from indicator.steps; only each item's name and state and the list size are read
     * here.
     */
    public List<StepProgressItem> steps = new ArrayList<>();
    public int textSize = 14;
    // Colour resource ids of the titles of reached and not reached steps.
    public int completedTextColor;
    public int uncompletedTextColor;
    public int unCompletedTextColor;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicator = new HorizontalStepsViewIndicator(context);
        stepsView = indicator;
        indicator.setOnDrawListener(this);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textContainer = new FrameLayout(context);
        addView(textContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onDrawIndicator() {
        List<Float> centers = indicator.centers;
        // Titles are built once per count: if the container already holds one view per step, a new
        // list of the same size keeps the old titles.
        if (steps == null || centers.size() != steps.size() || textContainer.getChildCount() == steps.size())
            return;
        textContainer.removeAllViews();
        // Each title is one slot wide and centred under its icon; with width 300 and 3 steps the
        // slot is 100, the centres are 50, 150 and 250, and the left margins are 0, 100 and 200.
        float slot = centers.isEmpty() ? 0 : (float) indicator.getWidth() / centers.size();
        for (int i = 0; i < steps.size(); i++) {
            StepProgressItem step = steps.get(i);
            TextView text = new TextView(getContext());
            text.setText(step.name);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Not-reached steps use uncompletedTextColor, or unCompletedTextColor when that is 0;
            // completed and current steps use completedTextColor, and a 0 id keeps the default
            // text colour.
            int colorRes = step.state == StepProgressItem.STATE_UNDO
                    ? (uncompletedTextColor != 0 ? uncompletedTextColor : unCompletedTextColor) : completedTextColor;
            if (colorRes != 0)
                text.setTextColor(ContextCompat.getColor(getContext(), colorRes));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) slot, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = (int) (centers.get(i) - slot / 2);
            textContainer.addView(text, params);
        }
    }
}
