/*
 * Supplies the tab fragments for one color: position 0 is the color's product tab and position 1
 * is its combinations tab, each receiving the color and the idea details as arguments. Only those
 * two positions produce a fragment, so the count passed in should not exceed two.
 */
package com.norsazo.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.colours.ColorProductTabFragment;
import com.norsazo.views.fragments.colours.CombinationTabFragment;

public final class IdeaPagerAdapter extends FragmentPagerAdapter {
  public int count;
  public Color color;
  public int ideaId;
  public String ideaName;
  public String ideaSpace;
  public boolean fromRecentlyViewed;
  public IdeaPagerAdapter(
          FragmentManager manager,
          int count,
          Color color,
          int ideaId,
          String ideaName,
          String ideaSpace,
          boolean fromRecentlyViewed){
    super(manager);
    this.count = count;
    this.color = color;
    this.ideaId = ideaId;
    this.ideaName = ideaName;
    this.ideaSpace = ideaSpace;
    this.fromRecentlyViewed = fromRecentlyViewed;
  }

  // fragment shown on the page at the given position
  @Override
  public Fragment getItem(int position) {

    switch (position) {
      case 0:
        // A positive idea id sends the idea extras and no recently-viewed flag. Otherwise only the
        // flag is sent with the color.
        if (ideaId > 0) {
          Fragment fragment = new ColorProductTabFragment();
          Bundle bundle = new Bundle();
          bundle.putInt("idea_id", ideaId);
          bundle.putString("idea_name", ideaName);
          bundle.putString("idea_space", ideaSpace);
          bundle.putParcelable("color_model", color);
          fragment.setArguments(bundle);
          return fragment;
        } else {
          Fragment fragment = new ColorProductTabFragment();
          Bundle bundle = new Bundle();
          bundle.putParcelable("color_model", color);
          bundle.putBoolean("is_from_recently_viewed_item", fromRecentlyViewed);
          fragment.setArguments(bundle);
          return fragment;
        }
      case 1: {
        Fragment fragment = new CombinationTabFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("color_model", color);
        // The combinations tab always receives the idea fields, even when the id is 0 or less.
        bundle.putInt("idea_id", ideaId);
        bundle.putString("idea_name", ideaName);
        bundle.putString("idea_space", ideaSpace);
        fragment.setArguments(bundle);
        return fragment;
      }
      default:
        return null;
    }
  }

  // number of pages
  @Override
  public int getCount() {
    return count;
  }
}
