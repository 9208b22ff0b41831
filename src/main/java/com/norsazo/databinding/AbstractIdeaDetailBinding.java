/*
 * Declares the views of the idea detail screen as final fields, filled once by IdeaDetailBinding
 * from the views it maps out of the inflated hierarchy. The fields cover the name and description
 * edit texts with their edit icons, a list inside a nested scroll container, the view named
 * layoutNoIdea, a progress bar and an upload text view. They also include a main floating button
 * plus five further buttons, each inside its own linear layout container.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AbstractIdeaDetailBinding extends ViewDataBinding {

  // views
  public final ImageView dummyImage;
  /**
   * The main button; fab1 to fab5 below each sit inside the LinearLayout field declared just
   * before them.
   */
  public final FloatingActionButton fab;
  public final LinearLayout fab1Container;
  public final FloatingActionButton fab1;
  public final LinearLayout fab2Container;
  public final FloatingActionButton fab2;
  public final LinearLayout fab3Container;
  public final FloatingActionButton fab3;
  public final LinearLayout fab4Container;
  public final FloatingActionButton fab4;
  public final LinearLayout fab5Container;
  public final FloatingActionButton fab5;
  public final ImageView ideaDetailDescEditIv;
  public final SimpleEditText ideaDetailDescription;
  public final SimpleEditText ideaDetailName;
  public final ImageView ideaDetailNameEditIv;
  /**
   * IdeaDetailBinding passes slot 0 of its mapped views here.
   */
  public final RelativeLayout rootLayout;
  public final RecyclerView ideasDetailList;
  public final NestedScrollView ideasDetailListContainer;
  public final View layoutNoIdea;
  public final LinearLayout linearLayoutParentFab;
  public final ProgressBar progressBar;
  public final SimpleTextView uploadImage;

  /**
   * Arguments arrive in the exact order IdeaDetailBinding passes them. Many neighbours share a
   * type, such as each container and its button, so a swapped pair still compiles but wires the
   * wrong views.
   */
  public AbstractIdeaDetailBinding(Object _bindingComponent, View _root, ImageView dummyImage
      , FloatingActionButton fab, LinearLayout fab1Container, FloatingActionButton fab1
      , LinearLayout fab2Container, FloatingActionButton fab2, LinearLayout fab3Container
      , FloatingActionButton fab3, LinearLayout fab4Container, FloatingActionButton fab4
      , LinearLayout fab5Container, FloatingActionButton fab5, ImageView ideaDetailDescEditIv
      , SimpleEditText ideaDetailDescription, SimpleEditText ideaDetailName
      , ImageView ideaDetailNameEditIv, RelativeLayout rootLayout, RecyclerView ideasDetailList
      , NestedScrollView ideasDetailListContainer, View layoutNoIdea
      , LinearLayout linearLayoutParentFab, ProgressBar progressBar, SimpleTextView uploadImage) {
    // The zero local field count registers no observable fields, so nothing here can schedule a
    // rebind on its own.
    super(_bindingComponent, _root, 0);
    this.dummyImage = dummyImage;
    this.fab = fab;
    this.fab1Container = fab1Container;
    this.fab1 = fab1;
    this.fab2Container = fab2Container;
    this.fab2 = fab2;
    this.fab3Container = fab3Container;
    this.fab3 = fab3;
    this.fab4Container = fab4Container;
    this.fab4 = fab4;
    this.fab5Container = fab5Container;
    this.fab5 = fab5;
    this.ideaDetailDescEditIv = ideaDetailDescEditIv;
    this.ideaDetailDescription = ideaDetailDescription;
    this.ideaDetailName = ideaDetailName;
    this.ideaDetailNameEditIv = ideaDetailNameEditIv;
    this.rootLayout = rootLayout;
    this.ideasDetailList = ideasDetailList;
    this.ideasDetailListContainer = ideasDetailListContainer;
    this.layoutNoIdea = layoutNoIdea;
    this.linearLayoutParentFab = linearLayoutParentFab;
    this.progressBar = progressBar;
    this.uploadImage = uploadImage;
  }
}
