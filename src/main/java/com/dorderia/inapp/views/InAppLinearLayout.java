/*
 * Measures children stacked vertically: the height is the sum of each visible child's height plus
 * vertical margins and padding, and the width is the widest child plus horizontal margins and
 * padding. The first pass measures children and totals their heights, skipping zero-height
 * weighted children when the height is exact. If any were skipped, or the resolved height exceeds
 * the total while weights exist, a second pass gives each weighted child an exact height
 * proportional to its weight. When the parent width is not exact, match-parent children count only
 * their margins unless every child is match-parent.
 */
package com.dorderia.inapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class InAppLinearLayout extends LinearLayout {
  public InAppLinearLayout(Context context) {
    super(context);
  }

  public InAppLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InAppLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int left = getPaddingLeft();
    int right = getPaddingRight();

    int childCount = getChildCount();

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    int maxWidth = 0;
    int maxHeight = 0;
    int maxWeightedWidth = 0;
    int maxMatchParentWidth = 0;

    int state = 0;

    boolean matchWidth;
    boolean skippedMeasure = false;
    boolean allMatchWidth = true;

    float weight = 0.f;

    for (int i = 0; i < childCount; ++i) {
      View child = getChildAt(i);
      if (child == null || child.getVisibility() == GONE) {
        continue;
      }

      LayoutParams p = (LayoutParams)child.getLayoutParams();
      // Running weight total; while it is still zero, earlier children's height is passed as
      // height already used.
      weight += p.weight;

      // The child will get its height from weight later, so only its margins are counted now.
      if (heightMode == MeasureSpec.EXACTLY && p.height == 0 && p.weight > 0.f) {
        maxHeight = Math.max(maxHeight, maxHeight + p.topMargin + p.bottomMargin);
        skippedMeasure = true;
      }
      else {
        int oldHeight = Integer.MIN_VALUE;
        // A zero-height weighted child is measured as wrap-content for now, and its height is
        // restored right after, so the layout params are left unchanged.
        if (p.height == 0 && p.weight > 0.f) {
          oldHeight = p.height;
          p.height = LayoutParams.WRAP_CONTENT;
        }

        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, weight == 0.f ? maxHeight : 0);
        if (oldHeight != Integer.MIN_VALUE) {
          p.height = oldHeight;
        }

        maxHeight = Math.max(maxHeight, maxHeight + child.getMeasuredHeight() + p.topMargin + p.bottomMargin);
      }

      // A match-parent child under a non-exact parent width depends on the parent's width, so only
      // its margins count toward the candidate width.
      matchWidth = widthMode != MeasureSpec.EXACTLY && p.width == LayoutParams.MATCH_PARENT;
      maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + p.leftMargin + p.rightMargin);
      state = combineMeasuredStates(state, child.getMeasuredState());
      allMatchWidth = allMatchWidth && p.width == LayoutParams.MATCH_PARENT;
      if (p.weight > 0) {
        maxWeightedWidth = Math.max(maxWeightedWidth, matchWidth ? p.leftMargin + p.rightMargin : child.getMeasuredWidth() + p.leftMargin + p.rightMargin);
      }
      else {
        maxMatchParentWidth = Math.max(maxMatchParentWidth, matchWidth ? p.leftMargin + p.rightMargin : child.getMeasuredWidth() + p.leftMargin + p.rightMargin);
      }
    }

    maxHeight += getPaddingTop() + getPaddingBottom();
    int heightSizeAndState = resolveSizeAndState(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec, 0);
    // Keeps only the size bits of the resolved value, dropping the state flags.
    int heightSize = heightSizeAndState & 0x00FFFFFF;
    if (skippedMeasure || heightSize > maxHeight && weight > 0.f) {
      // An explicit weightSum replaces the summed weights as the divisor.
      if (getWeightSum() > 0.f) {
        weight = getWeightSum();
      }

      for (int i = 0; i < childCount; ++i) {
        View child = getChildAt(i);
        if (child.getVisibility() == GONE) {
          continue;
        }

        LayoutParams p = (LayoutParams)child.getLayoutParams();

        float c = p.weight;
        if (c > 0) {
          // Height share of this child, proportional to its weight.
          int weightedHeight = (int)(c * heightSize / weight);

          int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, left + right + p.leftMargin + p.rightMargin, p.width);
          if (p.height == 0 && heightMode == MeasureSpec.EXACTLY) {
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(Math.max(0, weightedHeight), MeasureSpec.EXACTLY));
          }
          else {
            // A child already measured keeps at least its measured height.
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(Math.max(0, Math.max(child.getMeasuredHeight(), weightedHeight)), MeasureSpec.EXACTLY));
          }

          state = combineMeasuredStates(state, child.getMeasuredState() & ~0xFF);
        }

        maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + p.leftMargin + p.rightMargin);

        matchWidth = widthMode != MeasureSpec.EXACTLY && p.width == LayoutParams.MATCH_PARENT;
        maxMatchParentWidth = Math.max(maxMatchParentWidth, matchWidth ? p.leftMargin + p.rightMargin : child.getMeasuredWidth() + p.leftMargin + p.rightMargin);
        allMatchWidth = allMatchWidth && p.width == LayoutParams.MATCH_PARENT;
      }
    }
    else {
      maxMatchParentWidth = Math.max(maxMatchParentWidth, maxWeightedWidth);
    }

    // Width is the widest child when all children are match-parent or the width is exact,
    // otherwise the widest non-match candidate; it is then resolved with the children's combined
    // states.
    setMeasuredDimension(resolveSizeAndState(Math.max(left + right + (allMatchWidth || widthMode == MeasureSpec.EXACTLY ? maxWidth : maxMatchParentWidth), getSuggestedMinimumWidth()), widthMeasureSpec, state), heightSizeAndState);
  }
}
