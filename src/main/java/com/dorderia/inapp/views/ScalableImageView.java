/*
 * An ImageView that sizes itself to its drawable under one of the scale modes and paints through a
 * matrix built during measuring. The matrix applies a uniform scale, centres the image
 * horizontally and aligns it to the top. A positive ratio attribute fixes the available height at
 * width × ratio. Without a drawable, ImageView's own measurement stands.
 */
package com.dorderia.inapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dorderia.R;
import com.dorderia.inapp.models.InAppImage;

public final class ScalableImageView extends ImageView {
  public InAppImage.ScaleType scale;
  public float ratio;

  public ScalableImageView(Context context) {
    this(context, null);
  }

  public ScalableImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ScalableImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray props;
    props = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ScalableImageView, 0, 0);

    // Index into ScaleType.values(); a value outside the enum's range throws
    // ArrayIndexOutOfBoundsException.
    scale = InAppImage.ScaleType.values()[props.getInt(R.styleable.ScalableImageView_scale, 0)];
    ratio = props.getFloat(R.styleable.ScalableImageView_ratio, 0.f);
    props.recycle();

    // MATRIX mode is required for the matrix set in onMeasure to take effect.
    setScaleType(ImageView.ScaleType.MATRIX);
  }

  public InAppImage.ScaleType getScale() {
    return scale;
  }

  public void setScale(InAppImage.ScaleType scale) {
    // Measured size and matrix are recomputed only in onMeasure, while invalidate only asks for a
    // redraw.
    this.scale = scale;

    invalidate();
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Called first so a measurement exists even when there is no drawable.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    Drawable d = getDrawable();
    if (d != null) {
      int availableWidth = View.MeasureSpec.getSize(widthMeasureSpec);
      int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);

      int width = d.getIntrinsicWidth();
      int height = d.getIntrinsicHeight();
      int measuredWidth, measuredHeight;
      float scaleFactor = 1.f;

      // Aspect ratio as height over width; a drawable with no intrinsic width (reported as -1 or
      // 0) is treated as square.
      float ratio = width > 0 ? height / (float)width : 1.f;
      if (this.ratio > 0f) {
        // For example, a width of 400 with ratio 0.5 gives an available height of 200.
        availableHeight = (int)(availableWidth * this.ratio);
      }

      switch (scale.ordinal()) {
      case 0:
        // Fit the whole image inside the available area.
        measuredWidth = Math.min((int)(availableHeight / ratio), availableWidth);
        measuredHeight = Math.min((int)(measuredWidth * ratio), availableHeight);

        // For a 200x100 image in 400x400, the width is min(800, 400) = 400, the height is min(200,
        // 400) = 200 and the scale is 2.
        scaleFactor = Math.min(measuredWidth / (float)width,  measuredHeight / (float)height);
        break;

      case 1:
        // Fill the available width.
        measuredWidth = availableWidth;
        measuredHeight = Math.min((int)(measuredWidth * ratio), availableHeight);

        // Only the width sets the scale; the height is capped, so a tall image can extend below
        // the view.
        scaleFactor = measuredWidth / (float)width;
        break;

      case 2:
        // Fill the available height.
        measuredWidth = Math.min((int)(availableHeight / ratio), availableWidth);
        measuredHeight = availableHeight;

        scaleFactor = measuredHeight / (float)height;
        break;

      default:
        // Takes the whole available area, and the scale factor stays 1.
        measuredWidth = availableWidth;
        measuredHeight = availableHeight;
      }

      Matrix m = getImageMatrix();
      m.reset();
      m.setScale(scaleFactor, scaleFactor);
      // Centres the scaled image horizontally, rounded to whole pixels, with no vertical offset. A
      // 100-wide image at scale 2 in a 400-wide view shifts by 100.
      m.postTranslate(Math.round((measuredWidth - (width * scaleFactor)) * 0.5f), 0);
      setImageMatrix(m);

      setMeasuredDimension(measuredWidth, measuredHeight);
    }
  }
}
