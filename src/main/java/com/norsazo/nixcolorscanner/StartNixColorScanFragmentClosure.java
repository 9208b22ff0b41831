/*
 * Subclasses Gson's TypeToken so List<Color> keeps its generic type for deserialisation.
 */
package com.norsazo.nixcolorscanner;

import com.norsazo.entity.colors.Color;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class StartNixColorScanFragmentClosure extends TypeToken<List<Color>> {
   public StartNixColorScanFragmentClosure() {
   }
}
