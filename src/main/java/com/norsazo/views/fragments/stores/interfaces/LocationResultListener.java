/*
 * Reports a location lookup as coordinates, or as an integer state instead.
 */
package com.norsazo.views.fragments.stores.interfaces;

public interface LocationResultListener {
    void onLocationResult(double latitude, double longitude);

    void onLocationResult(int state);
}
