/*
 * Builds the checkout address from the address components of a Places result, keeping the name of
 * each component whose types match, and returns the three fields as JSON. A field with no matching
 * component stays empty.
 */
package com.norsazo.adapters;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONException;
import org.json.JSONObject;

// Turns a Google Places result into the checkout address fields: street (address1), postcode and city.
public final class PlaceJsonMapper {

    public static JSONObject mapToJson(Place place) throws JSONException {
        String street = "";
        String postcode = "";
        String city = "";
        AddressComponents components = place.getAddressComponents();
        if (components != null) {
            // Each component fills at most one field, tested in the order route, postal_code,
            // locality, postal_town. A later component of the same type overwrites an earlier one.
            // postal_town is used only while no city is set, but a later locality still replaces
            // it: postal_town "A" then locality "B" gives "B".
            for (AddressComponent component : components.asList()) {
                if (component.getTypes().contains("route")) {
                    street = component.getName();
                } else if (component.getTypes().contains("postal_code")) {
                    postcode = component.getName();
                } else if (component.getTypes().contains("locality")) {
                    city = component.getName();
                } else if (city.isEmpty() && component.getTypes().contains("postal_town")) {
                    city = component.getName();
                }
            }
        }
        // The keys match the checkout form's fields: address1, postcode and city.
        JSONObject output = new JSONObject();
        output.put("address1", street);
        output.put("postcode", postcode);
        output.put("city", city);
        return output;
    }
}
