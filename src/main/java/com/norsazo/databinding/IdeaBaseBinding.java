/*
 * Exposes the sections of an idea card as plain View fields next to the card itself, so only View
 * methods are available on a section without a cast. A concrete binding locates these views and
 * passes them in.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

// Data-binding base for layout layout_idea_item: the idea card with its image/colour/product/empty/note sections and action bar.
public abstract class IdeaBaseBinding extends ViewDataBinding {

  public final View ideaActions;
  public final View ideaColourLayout;
  public final View ideaEmptyLayout;
  public final View ideaImageLayout;
  public final CardView rootCard;
  public final View ideaNoteLayout;
  public final View ideaProductLayout;

  protected IdeaBaseBinding(Object _bindingComponent, View _root, View ideaActions, View ideaColourLayout, View ideaEmptyLayout, View ideaImageLayout, CardView rootCard, View ideaNoteLayout, View ideaProductLayout) {
    // No observable fields are registered; each parameter is stored unchanged.
    super(_bindingComponent, _root, 0);
    this.ideaActions = ideaActions;
    this.ideaColourLayout = ideaColourLayout;
    this.ideaEmptyLayout = ideaEmptyLayout;
    this.ideaImageLayout = ideaImageLayout;
    this.rootCard = rootCard;
    this.ideaNoteLayout = ideaNoteLayout;
    this.ideaProductLayout = ideaProductLayout;
  }
}
