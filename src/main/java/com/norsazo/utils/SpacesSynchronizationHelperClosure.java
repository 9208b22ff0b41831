/*
 * Gson TypeToken capturing AddAssetsModel so Gson can read or write that type.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.AddAssetsModel;
import com.google.gson.reflect.TypeToken;

class SpacesSynchronizationHelperClosure extends TypeToken<AddAssetsModel> {
    public SpacesSynchronizationHelperClosure() {
    }
}
