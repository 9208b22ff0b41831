/*
 * Scores Color candidates against an RGB input in CIE Lab space. The input is converted to Lab,
 * then passed to a_2.h together with each candidate's stored L, a and b values, and the result is
 * saved on the candidate as its colour distance. findClosestColour sorts by that distance and
 * returns one candidate, while groupByDistance sorts candidates into two distance bands.
 */
package com.norsazo.utils;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.entity.colors.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ColorMatcher {

  public static Color findClosestColour(int r, int g, int b, List searchResult) {

    double[] lab = new double[3];
    // ColorUtils converts the 0-255 RGB input into CIE Lab, the space the candidates' stored
    // coordinates use.
    androidx.core.graphics.ColorUtils.RGBToLAB(r, g, b, lab);

    int position = 0;

    if (searchResult != null) {
      for (int i = 0; i < searchResult.size(); i++) {
        final Color colourDetails = (Color) searchResult.get(i);
        final double colourDistance = androidx.datastore.core.handlers.a_2.h(lab,
            new double[] { colourDetails.getCieL()
                .floatValue(), colourDetails.getCieA()
                .floatValue(), colourDetails.getCieB()
                .floatValue() });
        (colourDetails).setColorDistance(colourDistance);

      }
      // Sorts the caller's own list in place with ColorDistanceComparator. Because position stays
      // 0, the method returns whatever element that order puts first, or null for a null or empty
      // list.
      Collections.sort(searchResult, new ColorDistanceComparator());
    }

    // If the search result(nearest colour) found out successfully
    if (searchResult != null && searchResult.size() > 0) {
      // Fetch the Colours Detail from list
      return (Color) searchResult.get(position);
    }
    return null;
  }

  public static AnalyticsHelper groupByDistance(double[] lab, List searchResult) {

    AnalyticsHelper analyticsHelper = new AnalyticsHelper();
    ArrayList<Color> delegate = new ArrayList<>();
    ArrayList<Color> analyticsHolder = new ArrayList<>();

    if (searchResult != null) {
      for (int i = 0; i < searchResult.size(); i++) {
        final Color colour = (Color) searchResult.get(i);
        final double colourDistance = androidx.datastore.core.handlers.a_2.h(lab,
            new double[] { colour.getCieL()
                .floatValue(), colour.getCieA()
                .floatValue(), colour.getCieB()
                .floatValue() });
        colour.setColorDistance(colourDistance);
        // Up to 2 goes to analyticsHolder, above 2 and up to 5 goes to delegate, and anything else
        // is dropped. For example, 1.5 goes to analyticsHolder, 3.0 to delegate, and 7.0 to
        // neither.
        if (colourDistance <= 2) {
          analyticsHolder.add(colour);
        } else if (colourDistance > 2 && colourDistance <= 5) {
          delegate.add(colour);
        }
      }
    }
    // A null list yields an AnalyticsHelper with two empty lists.
    analyticsHelper.delegate = delegate;
    analyticsHelper.analyticsHolder = analyticsHolder;
    return analyticsHelper;
  }
}
