/*
 * A scroll view whose child width is a fraction of the viewport width, optionally capped by a
 * multiple of the viewport height. measureChild and measureChildWithMargins both use the same rule
 * and ignore padding and used space. The child's height is measured without limit, then stretched
 * to the viewport height if it turns out shorter.
 */
package com.dorderia.inapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.dorderia.R;

public class InAppScrollView extends ScrollView {
  public float widthPercent;
  public float widthProportion;

  public InAppScrollView(Context context) {
    this(context, null);
  }

  public InAppScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InAppScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray props;
    props = context.obtainStyledAttributes(attrs, R.styleable.InAppScrollView, 0, 0);

    // getFraction with both bases 1 returns plain fractions: "90%" gives 0.9. Width defaults to
    // the full viewport, and a proportion of 0 disables the height cap.
    widthPercent = props.getFraction(R.styleable.InAppScrollView_layoutWidthPercent, 1, 1, 1.f);
    widthProportion = props.getFraction(R.styleable.InAppScrollView_layoutWidthProportion, 1, 1, 0.f);
    props.recycle();

    // Fill-viewport behaviour is handled by the second measure below instead.
    setFillViewport(false);
  }

  @Override
  public final void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
    measureChildWithMargins(child, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, 0);
  }

  @Override
  public final void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
    int width = MeasureSpec.getSize(parentWidthMeasureSpec);
    int height = MeasureSpec.getSize(parentHeightMeasureSpec);

    // Example: viewport 1000x800, widthPercent 0.9 gives 900; a widthProportion of 1 caps it at
    // 800.
    int maxWidth = (int)(width * widthPercent);
    if (widthProportion > 0.f) {
      int maxProportionateWidth = (int)(height * widthProportion);
      if (maxWidth > maxProportionateWidth) {
        maxWidth = maxProportionateWidth;
      }
    }

    int widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);

    // UNSPECIFIED lets the child report its natural, scrollable height.
    child.measure(widthSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(parentHeightMeasureSpec), MeasureSpec.UNSPECIFIED));
    if (child.getMeasuredHeight() < height) {
      // A child shorter than the viewport is remeasured to exactly fill it.
      child.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
  }
}
