/*
 * Gson type token capturing HashMap<String, Integer> for reading JSON into that map.
 */
package com.norsazo.views.fragments.producttocolours;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AllColorsForProductsClosure extends TypeToken<HashMap<String, Integer>> {
   public AllColorsForProductsClosure() {
   }
}
