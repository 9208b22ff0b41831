/*
 * Predicate that matches an Assets item whose ref equals the colour uid of the held
 * MyIdeaColourDetails.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.model.spacemodel.Assets;

import java.util.function.Predicate;

public final class ColourUidPredicate implements Predicate {
  public final MyIdeaColourDetails colourDetails;

  public ColourUidPredicate(MyIdeaColourDetails myIdeaColourDetails) {
    this.colourDetails = myIdeaColourDetails;
  }

  @Override
  public final boolean test(Object obj) {
    // A non-Assets argument throws ClassCastException, and a null ref throws NullPointerException.
    return ((Assets) obj).getRef().equals(this.colourDetails.getColorUid());
  }
}
