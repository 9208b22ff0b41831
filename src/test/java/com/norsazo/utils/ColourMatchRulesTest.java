/*
 * Checks ColorMatcher and ColorScanResultFragment with neutral greys built by colour(). Because a
 * and b are zero, the distance between two of them equals their lightness difference. The tests
 * cover nearest-first sorting with stable ties and null for an empty or null palette; grouping
 * into within 2 and within 5 of a measured Lab value; and keeping one scan sample per collection.
 */
package com.norsazo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.entity.colors.Color;
import com.norsazo.nixcolorscanner.ColorScanResultFragment;
import com.norsazo.nixcolorscanner.model.ColorSample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

// Colour matching: the picked colour's nearest palette colour and the sensor measurement's colours by distance (ColorMatcher), and the sensor result list (ColorSample.deltaE).
@RunWith(RobolectricTestRunner.class)
public class ColourMatchRulesTest {

    @Test
    public void closestColourSortsThePaletteNearestFirstAndKeepsTiesInOrder() {
        Color white = colour(100, "A"), grey = colour(54, "A"), sameGrey = colour(54, "B"), black = colour(0, "A");
        List<Color> palette = new ArrayList<>(Arrays.asList(black, white, grey, sameGrey));

        // sRGB grey 128 has CIE L* close to 54, so the greys at L 54 are nearest. grey is returned
        // because it precedes sameGrey in the list.
        assertSame(grey, ColorMatcher.findClosestColour(128, 128, 128, palette));
        // The palette passed in is sorted in place, nearest first: the tied greys keep their input
        // order, then white (46 away) before black (54 away).
        assertEquals(Arrays.asList(grey, sameGrey, white, black), palette);
        assertNull(ColorMatcher.findClosestColour(128, 128, 128, new ArrayList<>()));
        assertNull(ColorMatcher.findClosestColour(128, 128, 128, null));
    }

    @Test
    public void measurementGroupsColoursWithinTwoAndWithinFiveAndLeavesOutTheRest() {
        Color exact = colour(50, "A"), two = colour(52, "A"), three = colour(53, "B"), five = colour(55, "A"), six = colour(56, "B");

        // Measured at L 50, the distances are 0, 2, 3, 5 and 6, fed in out of order; six is over 5
        // and must appear in neither group.
        AnalyticsHelper groups = ColorMatcher.groupByDistance(new double[]{50, 0, 0}, Arrays.asList(six, three, exact, five, two));

        // analyticsHolder holds distances up to 2 and delegate holds those above 2 up to 5, each
        // sorted ascending.
        assertEquals(Arrays.asList(exact, two), groups.analyticsHolder);
        assertEquals(Arrays.asList(three, five), groups.delegate);
        // The computed distance is written back onto the colour object itself.
        assertEquals(3.0, three.getColorDistance(), 1e-9);
    }

    @Test
    public void scanResultKeepsTheNearestSampleAndTheSamplesOfOtherCollections() {
        ColorSample nearB = new ColorSample(1, colour(50, "B")), farB = new ColorSample(2, colour(50, "B")),
                a = new ColorSample(3, colour(50, "A")), c = new ColorSample(4, colour(50, "C"));
        ColorScanResultFragment result = new ColorScanResultFragment(0, null, null);

        // Only one sample per collection survives. The expected list keeps nearB, first, and drops
        // farB, although both carry the same L 50 colour.
        result.filterUniqueCollections(new ArrayList<>(Arrays.asList(a, farB, c, nearB)));

        assertEquals(Arrays.asList(nearB, a, c), result.displayedColors);
        assertEquals(new HashSet<>(Arrays.asList("A", "B", "C")), result.displayedCollections);
    }

    // a neutral grey of lightness l in collection `collection`
    private static Color colour(float l, String collection) {
        // a = b = 0 makes the colour a neutral grey, so distances between these colours reduce to
        // the difference in L.
        Color colour = new Color();
        colour.setCieL(l);
        colour.setCieA(0f);
        colour.setCieB(0f);
        colour.setCollectionName(collection);
        return colour;
    }
}
