package com.dalsatra.universalsdk

import com.norsazo.nixcolorscanner.NixScannerController

/**
 * Abstract multi-model representation of a physical scanner.
 *
 * A [Device] represents a scanner that has been discovered during
 * an active scanning session.
 *
 * @see ScanListener.onDeviceFound
 */
interface Device : Comparable<Device> {
    /**
     * The type of the [Device].
     */
    val type: DeviceType?

    /**
     * A unique identifier for this [Device].
     */
    val id: String?

    /**
     * The current firmware version of a [Device]'s internal software.
     */
    val version: FirmwareVersion?

    /**
     * The name of the device
     */
    val name: String?

    /**
     * The serial number of the device.
     */
    val serialNumber: String?

    /**
     * Hardware address of the device
     */
    val address: String?

    /**
     * The current battery level of a hardware [Device].
     */
    val batteryLevel: Int?

    val state: DeviceState?

    /**
     * Sets the scanner controller used by this [Device].
     *
     * @param scanner the scanner controller
     */
    fun setScanner(scanner: NixScannerController)

    /**
     * Disconnects from the physical hardware [Device].
     */
    fun disconnect()

    val modes: Array<MeasurementMode>?

    val priority: Int
    fun runCommand(scanner: NixScannerController, vararg modes: MeasurementMode)

    /**
     * Compares two devices by their priorities.
     */
    override fun compareTo(other: Device): Int {
        // Orders ascending by priority, so a lower value sorts first. This assumes the difference
        // of two priorities fits in an Int.
        return priority - other.priority
    }

    /**
     * Connection lifecycle callbacks. onError carries a ResultCode, while onDataReceived carries
     * no payload.
     */
    interface DeviceCallback {
        /**
         * Listener for when the Device/Scanner ready.
         *
         */
        fun onReady()
        fun onConnectionLost()
        fun onError(errorCode: ResultCode)
        fun onDataReceived()
    }
}
