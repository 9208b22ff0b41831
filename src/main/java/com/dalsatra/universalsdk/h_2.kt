package com.dalsatra.universalsdk

import android.content.Context
import android.hardware.usb.UsbManager

// Device scanner used by the app (obfuscated SDK name): finds Nix devices over BLE and USB.
class h_2(context: Context) {
    private val context: Context = context.applicationContext ?: context
    private val bleScanner = BleScanner(context)

    // Current scanner state (BleScanner.STATE_*, 2 = scanning)
    fun b(): Int = bleScanner.refreshState()

    // Stops an active scan
    fun c() {
        bleScanner.stopScan()
    }

    // Starts looking for devices for the given time: attached USB devices are reported at once, BLE devices as they advertise
    fun a(listener: ScanListener, timeoutMillis: Long) {
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
        if (manager != null) {
            for (driver in BleScanner.BleScanHelper.findUsbDrivers(manager)) {
                val device = DeviceCompat(context, driver)
                if (BleScanner.SUPPORTED_TYPES.contains(device.type)) listener.onDeviceFound(device)
            }
        }
        if (bleScanner.refreshState() != BleScanner.STATE_IDLE) return
        val scanner = bleScanner.scanner ?: return
        bleScanner.scanListenerRef = java.lang.ref.WeakReference(listener)
        try {
            scanner.startScan(
                BleScanner.BleScanHelper.createScanFilters(),
                BleScanner.BleScanHelper.createScanSettings(),
                bleScanner.scanCallback
            )
            bleScanner.state = BleScanner.STATE_SCANNING
            bleScanner.timeoutTimer = ScanTimeoutTimer(timeoutMillis, bleScanner).start()
        } catch (se: SecurityException) {
            bleScanner.state = BleScanner.STATE_UNSUPPORTED_SCANNER
            listener.onScanFailed()
        }
    }
}
