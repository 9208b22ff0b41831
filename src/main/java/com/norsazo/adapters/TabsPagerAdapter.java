package com.norsazo.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

  /**
   * Pager adapter holding the tab fragments and their titles.
   */
  public final  class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * fragments and titles are parallel: entry i of each belongs to page i, so they must be added
     * together. The page count comes from fragments alone.
     */
    public ArrayList fragments ;
    public ArrayList titles ;

    public TabsPagerAdapter(FragmentManager fm) {
      super(fm);
      fragments = new ArrayList();
      titles = new ArrayList();
    }

    // number of pages
    @Override
    public int getCount() {
      return this.fragments.size();
    }

    // title of the page at the given position
    @Override
    public CharSequence getPageTitle(int position) {
      return (CharSequence)this.titles.get(position);
    }

    // fragment of the page at the given position
    @Override
    public Fragment getItem(int position) {
      return (Fragment)this.fragments.get(position);
    }

    // always -2, so pages are recreated on refresh
    @Override
    public int getItemPosition(Object object) {
      // -2 equals PagerAdapter.POSITION_NONE, which makes notifyDataSetChanged drop and rebuild
      // every existing page.
      return -2;
    }

  }
