/*
 * Holds the my-ideas screen's views and its included newsletter binding as final fields assigned
 * once by the constructor. The search box, list, empty layout and progress frame are plain views,
 * while newsLetterLayout is itself a binding, which FragmentMyIdeasBinding2 registers as contained
 * and rebinds along with this one.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.framework.base.SimpleEditText;

// Binding base of layout/fragment_my_ideas (MyIdeasFragment): search box, idea list, empty/progress states and the newsletter include.
public abstract class FragmentMyIdeasBinding extends ViewDataBinding {

  // views
  public final LinearLayout headerLayout;
  public final SimpleEditText searchEditText;
  public final FrameLayout progressLayout;
  public final LinearLayout contentLayout;
  public final LinearLayout ideasLayout;
  public final RecyclerView ideasRecyclerView;
  public final LinearLayout noIdeaLayout;
  public final RootBaseBinding newsLetterLayout;

  public FragmentMyIdeasBinding(Object _bindingComponent, View _root, LinearLayout headerLayout, SimpleEditText searchEditText, FrameLayout progressLayout, LinearLayout contentLayout, LinearLayout ideasLayout, RecyclerView ideasRecyclerView, LinearLayout noIdeaLayout, RootBaseBinding newsLetterLayout) {
    // No local observable slots are reserved here; the subclass tracks the newsletter include
    // through its own dirty bits.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.searchEditText = searchEditText;
    this.progressLayout = progressLayout;
    this.contentLayout = contentLayout;
    this.ideasLayout = ideasLayout;
    this.ideasRecyclerView = ideasRecyclerView;
    this.noIdeaLayout = noIdeaLayout;
    this.newsLetterLayout = newsLetterLayout;
  }
}
