/*
 * Holds designer, neutral and tonal combination lists in private fields without accessors.
 */
package com.norsazo.entity.colors;

import java.util.List;

public class Schemes {

    private List<String> designerCombinations;

    private List<String> neutralCombinations;

    private List<String> tonalCombinations;
}
