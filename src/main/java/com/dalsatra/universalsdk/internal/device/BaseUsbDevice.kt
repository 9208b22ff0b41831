/*
 * Wraps a usb-serial driver as a Nix device and gives subclasses two steps: connect opens the
 * first serial port, and exchange runs one write-then-read transaction. Both are guarded by state:
 * connect works only from DISCONNECTED and exchange only from IDLE, passing through a BUSY state
 * and back. Every state change, success included, goes through updateState to resultListener.
 * Failures in connect close the port through reportError, while disconnect also drops the
 * listener.
 */
package com.dalsatra.universalsdk.internal.device

import android.content.Context
import android.hardware.usb.UsbManager
import android.util.Log
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.FirmwareVersion
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.internal.RecentIntQueue
import com.dalsatra.universalsdk.internal.ResultListener
import com.dalsatra.universalsdk.internal.driver.ViDevice
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialPort
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Base of the Nix devices attached over USB: opens the serial port and exchanges command packets with the device.
abstract class BaseUsbDevice(
    override val context: Context,
    val driver: UsbSerialDriver,
    override val type: DeviceType
) : ViDevice {

    /**
     * Null when the system gives no USB service; connect then fails.
     */
    val usbManager: UsbManager? = context.getSystemService(Context.USB_SERVICE) as UsbManager?
    override var state: DeviceState = DeviceState.DISCONNECTED
    /**
     * Null until set outside this class; the getters below substitute an empty string or the
     * type's display name.
     */
    var serial: String? = null
    var note: String? = null
    var firmware: String? = null
    var hardware: String? = null
    var resultListener: ResultListener? = null
    private var port: UsbSerialPort? = null
    private val recentReadings = RecentIntQueue()

    override val address: String
        get() = driver.device?.deviceName ?: ""
    override val deviceName: String
        get() = note ?: type.displayName
    override val serialNumber: String
        get() = serial ?: ""
    override val firmwareVersion: FirmwareVersion
        get() = FirmwareVersion(firmware ?: "")
    override val hardwareVersion: FirmwareVersion
        get() = FirmwareVersion(hardware ?: "")
    /**
     * True only when the app holds USB permission for the device.
     */
    override val isCalibrated: Boolean
        get() {
            val device = driver.device ?: return false
            return usbManager?.hasPermission(device) == true
        }

    // Opens the first serial port of the device
    suspend fun connect(listener: DeviceCompatListener): Boolean {
        // The listener is replaced before the state check, so a repeated call rebinds it; on an
        // open device it returns true only when IDLE.
        resultListener = listener
        if (state != DeviceState.DISCONNECTED) return state == DeviceState.IDLE
        updateState(DeviceState.BUSY_CONNECTING, ResultCode.SUCCESS)
        val opened = withContext(Dispatchers.IO) {
            val manager = usbManager ?: return@withContext false
            val device = driver.device ?: return@withContext false
            // Null when the device cannot be opened, for instance without permission.
            val connection = manager.openDevice(device) ?: return@withContext false
            val serialPort = driver.ports.firstOrNull() ?: return@withContext false
            try {
                serialPort.open(connection)
                port = serialPort
                true
            } catch (e: IOException) {
                Log.e("BaseUsbDevice", "Could not open the USB serial port", e)
                false
            }
        }
        if (!opened) {
            reportError(ResultCode.ERROR_INTERNAL)
            return false
        }
        updateState(DeviceState.IDLE, ResultCode.SUCCESS)
        return true
    }

    // Writes a command and reads the reply: expectedLength bytes, or (0) whatever one read brings; null on failure
    suspend fun exchange(command: ByteArray, expectedLength: Int): ByteArray? {
        // Without an open port or outside IDLE, gives null and leaves the state unchanged.
        val serialPort = port ?: return null
        if (state != DeviceState.IDLE) return null
        updateState(DeviceState.BUSY_DATA_TRANSFER, ResultCode.SUCCESS)
        val reply = withContext(Dispatchers.IO) {
            try {
                serialPort.write(command, TIMEOUT_MILLIS)
                val output = ByteArrayOutputStream()
                // 256 bytes per read when no length is expected.
                val buffer = ByteArray(if (expectedLength > 0) expectedLength else 256)
                // Collects reads until expectedLength bytes arrive; with 0, one read is taken. A
                // read of 0 bytes ends the loop. Example: expected 4, reads of 3 and 3 give 6
                // bytes, trimmed to 4; one read of 3 then 0 gives null.
                do {
                    val count = serialPort.read(buffer, TIMEOUT_MILLIS)
                    if (count <= 0) break
                    output.write(buffer, 0, count)
                } while (expectedLength > 0 && output.size() < expectedLength)
                val bytes = output.toByteArray()
                when {
                    bytes.isEmpty() -> null
                    expectedLength > 0 && bytes.size < expectedLength -> null
                    expectedLength > 0 -> bytes.copyOf(expectedLength)
                    else -> bytes
                }
            } catch (e: IOException) {
                Log.e("BaseUsbDevice", "USB transfer failed", e)
                null
            }
        }
        // Returns to IDLE even on failure and keeps the port open; an I/O error is also reported
        // as ERROR_TIMEOUT.
        updateState(DeviceState.IDLE, if (reply == null) ResultCode.ERROR_TIMEOUT else ResultCode.SUCCESS)
        return reply
    }

    // Sends a command the device acknowledges with one byte
    suspend fun sendCommand(command: ByteArray): Boolean = exchange(command, 1) != null

    /**
     * Every state change is reported through onFailed, successful ones included.
     */
    fun updateState(newState: DeviceState, code: ResultCode) {
        state = newState
        resultListener?.onFailed(this, newState, code)
    }

    // Closes the port and reports the error
    fun reportError(code: ResultCode) {
        closePort()
        updateState(DeviceState.DISCONNECTED, code)
    }

    private fun closePort() {
        try {
            port?.close()
        } catch (e: IOException) {
            Log.w("BaseUsbDevice", "Exception when closing the USB serial port")
        }
        // Cleared even when closing threw, so isSubscribed turns false.
        port = null
    }

    override fun disconnect() {
        closePort()
        updateState(DeviceState.DISCONNECTED, ResultCode.SUCCESS)
        // Cleared after the DISCONNECTED report, so the listener still receives it.
        resultListener = null
    }

    override fun reset() {
        // Clears readings before closing, so getLastReading gives 0 afterwards.
        recentReadings.clear()
        disconnect()
    }

    override fun getLastReading(): Int = recentReadings.lastOrNull() ?: 0
    override fun isEnabled(): Boolean = true
    override fun isSubscribed(): Boolean = port != null
    override fun getRecentReadings(): RecentIntQueue = recentReadings

    // Powered over USB: no battery readings
    override fun batteryStatus(): RecentIntQueue? = null

    companion object {
        /**
         * Per write and per read, in milliseconds.
         */
        const val TIMEOUT_MILLIS = 1000
    }
}
