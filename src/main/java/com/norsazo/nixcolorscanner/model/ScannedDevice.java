/*
 * Holds a scanned device's name and a selection flag; every new instance starts selected.
 */
package com.norsazo.nixcolorscanner.model;

public final class ScannedDevice {

    public String deviceName;
    public boolean selected;

    public ScannedDevice(String deviceName) {
        this.deviceName = deviceName;
        this.selected = true;
    }
}
