package com.norsazo.framework.base;

// Marks a child fragment shown without toolbar, bottom navigation, drawer and floating button (checked by BackStackListener).
public interface BluetoothDeviceCommon {
}
