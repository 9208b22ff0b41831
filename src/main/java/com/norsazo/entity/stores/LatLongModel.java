/*
 * Pairs a latitude and longitude with either a radius or a Store, and each constructor fills only
 * one of them. A model built with a radius has a null storeItem, and one built with a Store has
 * radius 0. The fields are public, so the setters are not the only way to change them.
 */
package com.norsazo.entity.stores;

public class LatLongModel {
    public double latitude;
    public double longitude;
    /**
     * The explicit 0 is the same as the default, and the Store constructor relies on it.
     */
    public double screenAvailableRadius = 0;
    public Store storeItem;

    public LatLongModel(double latitude, double longitude, double screenAvailableRadius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.screenAvailableRadius = screenAvailableRadius;
    }

    public LatLongModel(double latitude, double longitude, Store storeItem) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.storeItem = storeItem;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getScreenAvailableRadius() {
        return screenAvailableRadius;
    }

    public Store getStoreItem() {
        return this.storeItem;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setScreenAvailableRadius(double screenAvailableRadius) {
        this.screenAvailableRadius = screenAvailableRadius;
    }

    public void setStoreItem(Store storeItem) {
        this.storeItem = storeItem;
    }
}
