/*
 * Gson TypeToken for AddAssetsModel that relies on the implicit constructor.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.AddAssetsModel;
import com.google.gson.reflect.TypeToken;

class SpacesSynchronizationHelperClosure2 extends TypeToken<AddAssetsModel> {
}
