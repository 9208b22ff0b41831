/*
 * Runs the request/reply frame protocol of a BLE colour device. initialize() checks the device
 * type and service, then enables notifications on the battery and result characteristics and
 * registers itself for callbacks. transfer() writes one frame to the command characteristic and
 * suspends until onCharacteristicChanged has collected a complete reply frame, or until the
 * timeout. The two sides share reply and replyWaiter. A new transfer resets both, so only one
 * transfer can be in flight at a time.
 */
package com.dalsatra.universalsdk.internal.device

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Log
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.internal.BluetoothLeService
import com.dalsatra.universalsdk.internal.RecentIntQueue
import java.io.ByteArrayOutputStream
import java.lang.ref.SoftReference
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

// A Mini 3 or Spectro 2 over Bluetooth LE: frames written to the command characteristic, replies notified on the result characteristic.
internal class BluetoothDeviceTypeB(context: Context, identifier: String, type: DeviceType) :
    BaseDevice(context, identifier, type), Connection, BluetoothLeService.CharacteristicListener {

    /**
     * Collects result notifications for the current transfer; it is reset at the start of each
     * transfer.
     */
    private val reply = ByteArrayOutputStream()
    /**
     * Continuation of the waiting transfer, or null when none waits; result notifications that
     * arrive while it is null are dropped.
     */
    private var replyWaiter: CancellableContinuation<ByteArray?>? = null

    // BLE devices need no USB permission
    override val isCalibrated: Boolean
        get() = true

    override fun batteryStatus(): RecentIntQueue? = recentReadings

    override suspend fun initialize(listener: DeviceCompatListener): Boolean {
        // If the base setup fails, false is returned without the disconnect done below.
        if (!super.initialize(listener)) return false

        // Only these device types speak the frame protocol
        val supported = type == DeviceType.MINI3 || type == DeviceType.SPECTRO2
        // A missing service counts as not having the frame service.
        val hasService = service?.characteristicServices?.containsValue(SERVICE_UUID) ?: false
        if (!supported || !hasService) {
            disconnect(ResultCode.ERROR_UNSUPPORTED_DEVICE)
            return false
        }

        // Both characteristics must exist and accept notifications. The command characteristic is
        // not checked here; transfer looks it up on each call and returns null when it is absent.
        for (uuid in listOf(BATTERY_UUID, RESULT_UUID)) {
            val characteristic = service?.findCharacteristic(uuid)
            if (characteristic == null) {
                disconnect(ResultCode.ERROR_UNSUPPORTED_DEVICE)
                return false
            }
            if (service?.enableNotification(characteristic) != true) {
                disconnect(ResultCode.ERROR_INTERNAL)
                return false
            }
        }
        // The listener is registered only after every notification is enabled.
        service?.listenerReference = SoftReference(this)
        updateState(DeviceState.IDLE, ResultCode.SUCCESS)
        return true
    }

    override fun onCharacteristicChanged(sender: BluetoothLeService, characteristic: BluetoothGattCharacteristic) {
        // Callbacks from any other service instance are ignored.
        if (sender != service) return
        val value: ByteArray = characteristic.value ?: return
        when (characteristic.uuid) {
            // A one-byte value is the battery level; any other length is reported as 0.
            BATTERY_UUID -> onValueChanged(if (value.size == 1) value[0].toInt() else 0, this)
            RESULT_UUID -> {
                // A reply may arrive in several notifications: collect them until the frame is complete
                val waiter = replyWaiter ?: return
                reply.write(value, 0, value.size)
                val bytes = reply.toByteArray()
                // A null length means the header is still incomplete. Example: if the header gives
                // 20 and 12 bytes are buffered, it waits; at 24 bytes it resumes with the first
                // 20, and the rest is dropped.
                val length = Connection.Frame.frameLength(bytes, bytes.size) ?: return
                if (bytes.size >= length && waiter.isActive) {
                    // The waiter is cleared before resuming, so later notifications cannot resume
                    // it twice.
                    replyWaiter = null
                    waiter.resume(bytes.copyOf(length))
                }
            }
        }
    }

    override suspend fun transfer(bytes: ByteArray): ByteArray? {
        val service = this.service ?: return null
        val command = service.findCharacteristic(COMMAND_UUID) ?: return null
        updateState(DeviceState.BUSY_RUNNING_COMMAND, ResultCode.SUCCESS)
        // After 5000 ms the suspension is cancelled and result becomes null.
        val result = withTimeoutOrNull(TIMEOUT_MILLIS) {
            suspendCancellableCoroutine<ByteArray?> { continuation ->
                reply.reset()
                replyWaiter = continuation
                command.setValue(bytes)
                var written = false
                try {
                    written = service.gatt?.writeCharacteristic(command) ?: false
                } catch (e: SecurityException) {
                    Log.e("BluetoothDeviceTypeB", "Missing Bluetooth permissions when writing a frame")
                }
                // A rejected write, or one blocked by missing permissions, resumes with null at
                // once instead of waiting out the timeout.
                if (!written && continuation.isActive) {
                    replyWaiter = null
                    continuation.resume(null)
                }
            }
        }
        // Also clears the waiter when the timeout ended the wait.
        replyWaiter = null
        // Any null result, including a failed write, is reported as ERROR_TIMEOUT.
        updateState(DeviceState.IDLE, if (result == null) ResultCode.ERROR_TIMEOUT else ResultCode.SUCCESS)
        return result
    }

    companion object {
        val SERVICE_UUID: UUID = UUID.fromString("bebc4000-c4ba-e4a6-4422-dbb176d3a537")
        val COMMAND_UUID: UUID = UUID.fromString("bebc4001-c4ba-e4a6-4422-dbb176d3a537")
        val RESULT_UUID: UUID = UUID.fromString("bebc4002-c4ba-e4a6-4422-dbb176d3a537")
        /**
         * Standard Bluetooth Battery Level characteristic (0x2A19).
         */
        val BATTERY_UUID: UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
        const val TIMEOUT_MILLIS = 5_000L
    }
}
