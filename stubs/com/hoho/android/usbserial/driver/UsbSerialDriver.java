// Stand-in for usb-serial-for-android (com.github.mik3y:usb-serial-for-android), not served by the registry: a driver for one USB serial device.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.util.List;

public interface UsbSerialDriver {
    UsbDevice getDevice();

    List<UsbSerialPort> getPorts();
}
