package com.dalsatra.universalsdk

/**
 * Listener interface for devices found during a scanning operation.
 */
interface ScanListener {
    /**
     * Triggered when a physical [Device] has been found during a scanning operation.
     *
     * @param device the device that has been found
     */
    fun onDeviceFound(device: Device)

    /**
     * Called when the Android system reports a scanning failure.
     */
    fun onScanFailed()
}
