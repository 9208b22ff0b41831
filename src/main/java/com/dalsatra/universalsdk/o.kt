package com.dalsatra.universalsdk

import com.norsazo.nixcolorscanner.NixScannerController

// A discovered Nix device as the app sees it (obfuscated SDK name): connect, measure, signal strength and id.
interface o : Device {
    // Connects the device and reports to the scanner controller
    fun A(scanner: NixScannerController)

    // Measures a colour with the device's modes and reports to the scanner controller
    fun K(scanner: NixScannerController)

    // Received signal strength (RSSI) the device was found with
    fun E(): Int

    // Unique id of the device
    fun j(): String?
}
