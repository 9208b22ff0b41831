/*
 * Draws a circular close button: an optional white disc, a ring inset inside it and a diagonal
 * cross, all sized to the smaller of the padded width and height. XML attributes choose the style
 * and tint, and the tint feeds computeGradientColors, which stores the two shades used by gradient
 * styles. onMeasure turns the current style into inset, cross size, stroke width, bounds and
 * shader fields, and onDraw only paints from those stored fields. The three style sets decide
 * which parts appear and how large the cross is.
 */
package com.dorderia.inapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dorderia.R;
import com.dorderia.inapp.models.InAppCloseButton;

import java.util.EnumSet;

public class CloseButton extends View {
  /**
   * Styles that shrink the ring by an inset so the white background disc shows around it; onDraw
   * paints that disc only when inset is positive.
   */
  public static final EnumSet<InAppCloseButton.Style> insetStyles = EnumSet.of(InAppCloseButton.Style.STYLE1, InAppCloseButton.Style.STYLE2);
  /**
   * Styles whose ring is filled with a vertical gradient between the computed shades; other ring
   * styles fill it with the flat tint.
   */
  public static final EnumSet<InAppCloseButton.Style> gradientStyles = EnumSet.of(InAppCloseButton.Style.STYLE4, InAppCloseButton.Style.STYLE2);
  /**
   * Styles with no ring at all, whose cross is drawn in the tint and made longer (0.7 instead of
   * 0.5 of the size) and thicker.
   */
  public static final EnumSet<InAppCloseButton.Style> solidStyles = EnumSet.of(InAppCloseButton.Style.STYLE5);

  public InAppCloseButton.Style style;
  public int tint;
  public Paint backgroundPaint, ringPaint, crossPaint;
  public RectF circleBounds, insetBounds;
  public float centerX, centerY, inset, strokeWidth, crossLength;
  public int gradientStartColor, gradientEndColor;
  public LinearGradient gradientShader;

  public CloseButton(Context context) {
    this(context, null);
  }

  public CloseButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CloseButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray props;
    props = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CloseButton, 0, 0);

    // The attribute is an index into Style.values(), so the default 0 selects the first constant
    // and an index past the enum's end throws ArrayIndexOutOfBoundsException.
    style = InAppCloseButton.Style.values()[props.getInt(R.styleable.CloseButton_close_button_style, 0)];
    tint = props.getColor(R.styleable.CloseButton_close_button_tint, 0xFF000000);
    props.recycle();

    backgroundPaint = new Paint();
    backgroundPaint.setAntiAlias(true);
    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setColor(0xFFFFFFFF);

    ringPaint = new Paint();
    ringPaint.setAntiAlias(true);
    ringPaint.setStyle(Paint.Style.FILL);
    // Placeholder colour: onMeasure replaces it with the tint for every non-gradient style.
    ringPaint.setColor(0xFF444444);

    crossPaint = new Paint();
    crossPaint.setAntiAlias(true);
    crossPaint.setStyle(Paint.Style.STROKE);
    // White cross by default; onDraw switches it to the tint for solid styles.
    crossPaint.setColor(0xFFFFFFFF);

    circleBounds = new RectF();
    insetBounds = new RectF();

    // Computed here so gradient colours exist before the first measure pass; setTint repeats this
    // for later tint changes.
    computeGradientColors();
  }

  public InAppCloseButton.Style getStyle() {
    return style;
  }

  public void setStyle(InAppCloseButton.Style style) {
    // Inset, cross size and shader are recalculated only in onMeasure, while invalidate only asks
    // for a redraw.
    this.style = style;

    invalidate();
  }

  public int getTint() {
    return tint;
  }

  public void setTint(int color) {
    tint = color;

    computeGradientColors();
    invalidate();
  }

  // Derives a lighter and a darker shade of the tint (in HSV) for the gradient.
  public final void computeGradientColors() {
    // Extracts the 8-bit red, green and blue channels; the alpha byte is ignored.
    float r = (float)(tint >> 16 & 0x000000FF);
    float g = (float)(tint >> 8 & 0x000000FF);
    float b = (float)(tint & 0x000000FF);
    float max = Math.max(b, Math.max(r, g));
    float min = Math.min(b, Math.min(r, g));
    float h, s, v;

    // Grey, black or white has no hue, so 0 is used.
    if (max == min) {
      h = 0.f;
    }
    else {
      // Each channel's distance from the maximum, normalised to 0..1, selects the hue sector. Pure
      // blue (0,0,255): rc=1, gc=1, bc=0, the else branch gives 1+4-1... i.e. gc+4-rc = 4, and 4/6
      // is about 0.667.
      float rc = (max - r) / (max - min);
      float gc = (max - g) / (max - min);
      float bc = (max - b) / (max - min);

      if (r == max) {
        h = bc - gc;
      }
      else if (g == max) {
        h = rc + 2.f - bc;
      }
      else {
        h = gc + 4f - rc;
      }

      // Maps the six sectors onto 0..1; a negative result (red is max and blue exceeds green)
      // wraps by adding 1.
      h /= 6.f;
      if (h < 0) {
        ++h;
      }
    }

    r = (float)(tint >> 16 & 0x000000FF);
    g = (float)(tint >> 8 & 0x000000FF);
    b = (float)(tint & 0x000000FF);
    max = Math.max(b, Math.max(r, g));
    min = Math.min(b, Math.min(r, g));
    // Saturation is the spread relative to the maximum; the max == min test also prevents dividing
    // by zero for black.
    s = max == min ? 0.f : (max - min) / max;

    r = (float)(tint >> 16 & 0x000000FF);
    g = (float)(tint >> 8 & 0x000000FF);
    b = (float)(tint & 0x000000FF);
    // Value is clamped to 0.15..0.85 so both ±0.15 shades stay in 0..1. A black tint gives v=0.15,
    // so the shades use v=0.3 and v=0.
    v = Math.min(Math.max(Math.max(r, Math.max(g, b)) / 255.f, 0.15f), 0.85f);

    // The lighter shade becomes the top of the gradient and the darker one the bottom.
    gradientStartColor = hsvToRgb(h, s, v + 0.15f);
    gradientEndColor = hsvToRgb(h, s, v - 0.15f);
  }

  public static int hsvToRgb(float h, float s, float v) {
    float r = 0.f, g = 0.f, b = 0.f;

    // Inputs are clamped to 0..1 so the sector index below stays within 0..6.
    h = Math.min(Math.max(h, 0.f), 1.f);
    s = Math.min(Math.max(s, 0.f), 1.f);
    v = Math.min(Math.max(v, 0.f), 1.f);

    // Spreads hue over six sectors. h=1 becomes (1-1)*6=0, so it wraps to sector 0 like red; h=0.5
    // gives sector 3 with f=0.
    h = (h - (int)h) * 6.f;

    int i = (int)h;
    float f = h - i;
    float p = v * (1.f - s);
    float q = v * (1.f - s * f);
    float t = v * (1.f - s * (1.f - f));

    switch (i) {
    case 0:
      r = v;
      g = t;
      b = p;
      break;

    case 1:
      r = q;
      g = v;
      b = p;
      break;

    case 2:
      r = p;
      g = v;
      b = t;
      break;

    case 3:
      r = p;
      g = q;
      b = v;
      break;

    case 4:
      r = t;
      g = p;
      b = v;
      break;

    case 5:
      r = v;
      g = p;
      b = q;
      break;
    }

    // Channels are truncated to 0..255 and alpha is forced opaque.
    return 0xFF000000
        | ((int)(r * 255) << 16)
        | ((int)(g * 255) << 8)
        | (int)(b * 255);
  }

  @Override
  public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

    int top = getPaddingTop();
    int bottom = getPaddingBottom();
    int left = getPaddingLeft();
    int right = getPaddingRight();

    int availableWidth = w - left - right;
    int availableHeight = h - top - bottom;

    // Side of the square drawing area, clamped at 0 when padding exceeds the view size. For a
    // 48x48 view with no padding: radius 24, inset 6 for inset styles, cross 24 long with stroke
    // 3, or for solid styles 33.6 long with stroke 5.88.
    int available = Math.max(Math.min(availableWidth, availableHeight), 0);
    int radius = available / 2;

    // Centre of the padded area, so a non-square view centres the circle along its longer axis.
    centerX = (float)(left + availableWidth / 2);
    centerY = (float)(top + availableHeight / 2);

    inset = insetStyles.contains(style) ? 0.125f * available : 0.f;
    crossLength = (solidStyles.contains(style) ? 0.7f : 0.5f) * available;
    strokeWidth = (solidStyles.contains(style) ? 0.175f : 0.125f) * crossLength;

    circleBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    insetBounds.set(
        centerX - radius + inset,
        centerY - radius + inset,
        centerX + radius - inset,
        centerY + radius - inset);

    // The gradient runs top to bottom over the ring's bounds with x fixed at 0, using the shades
    // stored at the last tint change.
    if (gradientStyles.contains(style)) {
      gradientShader = new LinearGradient(
          0.f,
          insetBounds.top,
          0.f,
          insetBounds.bottom,
          gradientStartColor,
          gradientEndColor,
          Shader.TileMode.CLAMP);
    }
    else {
      gradientShader = null;
      ringPaint.setColor(tint);
    }

    // Reports the full default size, not just the square the button occupies.
    setMeasuredDimension(w, h);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (inset > 0.f) {
      canvas.drawArc(circleBounds, 0.f, 360.f, false, backgroundPaint);
    }

    // The shader is null for non-gradient styles, so the ring falls back to the flat colour set in
    // onMeasure.
    if (!solidStyles.contains(style)) {
      ringPaint.setShader(gradientShader);
      canvas.drawArc(insetBounds, 0.f, 360.f, false, ringPaint);
    }

    crossPaint.setStrokeWidth(strokeWidth);
    if (solidStyles.contains(style)) {
      crossPaint.setColor(tint);
    }

    // Rotating the canvas 45° about the centre turns a horizontal and a vertical line into an X;
    // save and restore keep the rotation from affecting later drawing.
    canvas.save();
    canvas.rotate(45.f, centerX, centerY);
    canvas.drawLine(centerX - crossLength / 2f, centerY, centerX + crossLength / 2f, centerY, crossPaint);
    canvas.drawLine(centerX, centerY - crossLength / 2f, centerX, centerY + crossLength / 2f, crossPaint);
    canvas.restore();
  }
}
