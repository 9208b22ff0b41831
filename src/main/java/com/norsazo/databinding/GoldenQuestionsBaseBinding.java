/*
 * Stores the typed views of the questions dialog for a concrete binding to supply, covering its
 * dismiss, progress, list, text and submit controls. It has no logic of its own; a subclass finds
 * the views and passes them to the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

// Data-binding base for layout fragment_golden_questions: the newsletter questions dialog.
public abstract class GoldenQuestionsBaseBinding extends ViewDataBinding {

  public final ImageView closeButton;
  public final FrameLayout progressLayout;
  public final RecyclerView questionList;
  public final SimpleTextView skipText;
  public final SimpleTextView additionalInfoText;
  public final SimpleButton submitButton;
  public final SimpleTextView infoText;

  protected GoldenQuestionsBaseBinding(Object _bindingComponent, View _root, ImageView closeButton, FrameLayout progressLayout, RecyclerView questionList, SimpleTextView skipText, SimpleTextView additionalInfoText, SimpleButton submitButton, SimpleTextView infoText) {
    // Zero local observable fields are declared, so the runtime registers no listeners for this
    // layout; the seven views are stored exactly as given.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.progressLayout = progressLayout;
    this.questionList = questionList;
    this.skipText = skipText;
    this.additionalInfoText = additionalInfoText;
    this.submitButton = submitButton;
    this.infoText = infoText;
  }
}
