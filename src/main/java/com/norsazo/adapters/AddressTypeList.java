/*
 * A one-element list of Places type strings that holds only PlaceTypes.ADDRESS, added by the
 * constructor.
 */
package com.norsazo.adapters;

import com.google.android.libraries.places.api.model.PlaceTypes;

import java.util.ArrayList;

public final class AddressTypeList extends ArrayList<String> {
    public AddressTypeList(){
        add(PlaceTypes.ADDRESS);
    }
}
