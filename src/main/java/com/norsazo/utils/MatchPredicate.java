/*
 * Two-mode predicate selected by the int passed in. Mode 0 matches MyIdeaColourDetails items
 * against a held Assets item, and any other mode matches SearchResult items against a held Color.
 */
package com.norsazo.utils;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.model.SearchResult;
import com.norsazo.model.spacemodel.Assets;

import java.util.function.Predicate;

public final class MatchPredicate implements Predicate {
  public final int type;
  public final Object target;

  public MatchPredicate(Object obj, int i) {
    this.type = i;
    this.target = obj;
  }

  @Override
  public final boolean test(Object obj) {
    // The primary title and the rgb text must both match the Color ignoring case; for example, Oak
    // against OAK with equal rgb passes.
    if (this.type != 0) {
      Color colour = (Color) this.target;
      SearchResult searchResult = (SearchResult) obj;
      return (!searchResult.getPrimaryTitle().equalsIgnoreCase(colour.getPrimaryLabel()) || !searchResult.getRgb()
          .equalsIgnoreCase(colour.getRgb())) ? false : true;
    }
    Assets assets = (Assets) this.target;
    MyIdeaColourDetails myIdeaColourDetails = (MyIdeaColourDetails) obj;
    boolean z = false;
    // Only assets of type color, in any letter case, can match, and the uid comparison is
    // case-sensitive.
    if (assets.getType().equalsIgnoreCase("color")) {
      if (assets.getRef().equals(myIdeaColourDetails.getColorUid())) {
        z = true;
      }
    }
    return z;
  }
}
