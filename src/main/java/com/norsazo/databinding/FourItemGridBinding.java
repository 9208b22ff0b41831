/*
 * Abstract holder for twenty-one views of a layout, one base view plus five groups, each of an
 * image view, a button, a text view and a plain view, set once through the constructor into final
 * fields. The constructor takes them in the same order as the fields are declared, and in the
 * fourth group the plain view comes before the button, while in the fifth group it leads the
 * group. A subclass must pass views in exactly this order, because several share a type and a swap
 * would still compile.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class FourItemGridBinding extends ViewDataBinding {
  /**
   * Declared first and passed first, ahead of the five groups.
   */
  public final View baseView;
  public final ImageView imageView1;
  public final SimpleButton button1;
  public final SimpleTextView textView1;
  public final View view1;
  public final ImageView imageView2;
  public final SimpleButton button2;
  public final SimpleTextView textView2;
  public final View view2;
  public final ImageView imageView3;
  public final SimpleButton button3;
  public final SimpleTextView textView3;
  public final View view3;
  public final ImageView imageView4;
  /**
   * Falls between imageView4 and button4, unlike groups one to three, where the view follows the
   * text.
   */
  public final View view4;
  public final SimpleButton button4;
  public final SimpleTextView textView4;
  /**
   * Leads the fifth group, before imageView5.
   */
  public final View view5;
  public final ImageView imageView5;
  public final SimpleButton button5;
  public final SimpleTextView textView5;

  /**
   * Three arguments have type View and several share ImageView, SimpleButton or SimpleTextView, so
   * callers must keep positions exact.
   */
  public FourItemGridBinding(Object _bindingComponent, View _root
    , View baseView
    , ImageView imageView1
    , SimpleButton button1
    , SimpleTextView textView1
    , View view1
    , ImageView imageView2
    , SimpleButton button2
    , SimpleTextView textView2
    , View view2
    , ImageView imageView3
    , SimpleButton button3
    , SimpleTextView textView3
    , View view3
    , ImageView imageView4
    , View view4
    , SimpleButton button4
    , SimpleTextView textView4
    , View view5
    , ImageView imageView5
    , SimpleButton button5
    , SimpleTextView textView5
  ) {
    // A local field count of 0 means no fields are observed for this layout.
    super(_bindingComponent, _root, 0);
    this.baseView = baseView;
    this.imageView1 = imageView1;
    this.button1 = button1;
    this.textView1 = textView1;
    this.view1 = view1;
    this.imageView2 = imageView2;
    this.button2 = button2;
    this.textView2 = textView2;
    this.view2 = view2;
    this.imageView3 = imageView3;
    this.button3 = button3;
    this.textView3 = textView3;
    this.view3 = view3;
    this.imageView4 = imageView4;
    this.view4 = view4;
    this.button4 = button4;
    this.textView4 = textView4;
    this.view5 = view5;
    this.imageView5 = imageView5;
    this.button5 = button5;
    this.textView5 = textView5;
  }
}
