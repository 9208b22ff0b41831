/*
 * Splits the width into one equal slot per step and keeps each slot's centre x in centers, which
 * HorizontalStepView reads to place its titles. Centres are recomputed when the size changes, and
 * again in onDraw if the step count no longer matches, because a new list does not always change
 * the view's size. Each draw first calls the listener, then draws the joining lines, then draws
 * the icons over them. Both line paints start white until a colour resource is set.
 */
package com.norsazo.framework.stepprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norsazo.entity.StepProgressItem;

import java.util.ArrayList;
import java.util.List;

// Draws the checkout steps as icons (completed / current / not reached) joined by lines, and reports where each step sits.
public class HorizontalStepsViewIndicator extends View {

    public interface OnDrawIndicatorListener {
        void onDrawIndicator();
    }

    public List<StepProgressItem> steps = new ArrayList<>();
    /**
     * Centre x of each step in pixels, in step order; only valid while its size equals
     * steps.size().
     */
    public List<Float> centers = new ArrayList<>();
    public Drawable completeIcon;
    public Drawable defaultIcon;
    public Drawable currentIcon;
    public OnDrawIndicatorListener listener;
    private final Paint completedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unCompletedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public HorizontalStepsViewIndicator(Context context) {
        this(context, null);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        completedPaint.setStrokeWidth(2 * density);
        unCompletedPaint.setStrokeWidth(2 * density);
        completedPaint.setColor(0xFFFFFFFF);
        unCompletedPaint.setColor(0xFFFFFFFF);
    }

    public void setStepNum(List<StepProgressItem> steps) {
        // A null list becomes an empty one, which draws no lines or icons.
        this.steps = steps == null ? new ArrayList<StepProgressItem>() : steps;
        requestLayout();
        invalidate();
    }

    // Takes a colour resource id, as the callers pass R.color values.
    public void setCompletedLineColor(int colorRes) {
        completedPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setUnCompletedLineColor(int colorRes) {
        unCompletedPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setCompleteIcon(Drawable icon) {
        completeIcon = icon;
        invalidate();
    }

    public void setDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        invalidate();
    }

    public void setCurrentIcon(Drawable icon) {
        currentIcon = icon;
        invalidate();
    }

    public void setOnDrawListener(OnDrawIndicatorListener listener) {
        this.listener = listener;
    }

    private float radius() {
        // 12 dp in pixels, for example 24 at density 2.
        return 12 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Icon diameter plus 8 dp, for example 64 px at density 2; resolveSize lets an exact or
        // smaller parent height win, and the width always takes the spec's size.
        int height = (int) (radius() * 2 + 8 * density);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeCenters();
    }

    private void computeCenters() {
        centers.clear();
        int count = steps.size();
        if (count == 0)
            return;
        float slot = (float) getWidth() / count;
        for (int i = 0; i < count; i++)
            centers.add(slot * i + slot / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (centers.size() != steps.size())
            computeCenters();
        // Runs on every draw, before any step is painted, so HorizontalStepView builds its titles
        // from centres that have just been checked.
        if (listener != null)
            listener.onDrawIndicator();
        float r = radius();
        float cy = getHeight() / 2f;
        for (int i = 0; i < centers.size() - 1; i++) {
            // A segment takes the not-reached paint when the step it leads to is not reached.
            // Segments run from circle edge to circle edge: width 300, 3 steps and density 1 give
            // centres 50, 150 and 250, radius 12, and segments from 62 to 138 and from 162 to 238.
            Paint paint = steps.get(i + 1).state == StepProgressItem.STATE_UNDO ? unCompletedPaint : completedPaint;
            canvas.drawLine(centers.get(i) + r, cy, centers.get(i + 1) - r, cy, paint);
        }
        for (int i = 0; i < centers.size(); i++) {
            int state = steps.get(i).state;
            // Completed steps use completeIcon, current ones currentIcon, and any other state
            // defaultIcon; a step whose icon is unset is left blank, but its lines are still
            // drawn.
            Drawable icon = state == StepProgressItem.STATE_COMPLETED ? completeIcon
                    : state == StepProgressItem.STATE_CURRENT ? currentIcon : defaultIcon;
            if (icon == null)
                continue;
            float cx = centers.get(i);
            icon.setBounds(new Rect((int) (cx - r), (int) (cy - r), (int) (cx + r), (int) (cy + r)));
            icon.draw(canvas);
        }
    }
}
