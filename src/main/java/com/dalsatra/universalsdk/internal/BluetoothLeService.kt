/*
 * Keeps one GATT connection and turns the platform's callback-based GATT operations into suspend
 * calls. connect, discoverServices and enableNotification each store a continuation in a field
 * just before starting the operation, and the matching gattCallback method resumes it. A
 * successful discovery fills characteristicServices, which findCharacteristic then needs, so calls
 * must go connect, then discoverServices, then characteristic work. Read and write completions go
 * to characteristicCallback and notifications to the soft-referenced listener rather than to a
 * waiting caller. close runs before each new connect and when the service is unbound.
 */
package com.dalsatra.universalsdk.internal

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import java.lang.ref.SoftReference
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

// Bound service holding the GATT connection to one Nix BLE device, with suspend helpers for connect, discovery and characteristic I/O.
class BluetoothLeService : Service() {

    /**
     * connect returns SUCCESS only when the callback reported STATE_CONNECTED within
     * CONNECT_TIMEOUT_MILLIS; any other outcome is ERROR_INTERNAL.
     */
    enum class ConnectResult {
        SUCCESS,
        ERROR_INTERNAL
    }

    /**
     * Called from gattCallback on each change to connected or disconnected, with the GATT status
     * on disconnect.
     */
    interface ConnectionListener {
        fun onConnected(sender: BluetoothLeService)
        fun onDisconnected(sender: BluetoothLeService, status: Int)
    }

    // Marker for the devices that use this service
    interface ServiceListener

    /**
     * Receives value notifications after enableNotification has succeeded for that characteristic.
     */
    interface CharacteristicListener {
        fun onCharacteristicChanged(sender: BluetoothLeService, characteristic: BluetoothGattCharacteristic)
    }

    /**
     * Receives read and write completions with their GATT status; the service does not wait for
     * them.
     */
    interface CharacteristicCallback {
        fun onCharacteristicRead(sender: BluetoothLeService, characteristic: BluetoothGattCharacteristic, status: Int)
        fun onCharacteristicWrite(sender: BluetoothLeService, characteristic: BluetoothGattCharacteristic, status: Int)
    }

    /**
     * Lets an in-process client that binds to the service get the service object itself.
     */
    inner class LocalBinder : Binder() {
        fun getOuterService(): BluetoothLeService = this@BluetoothLeService
    }

    private val binder = LocalBinder()
    /**
     * Set by connect and reset to null by close; the I/O helpers return null or false while it is
     * null.
     */
    var gatt: BluetoothGatt? = null
    var connectionState = STATE_DISCONNECTED
    /**
     * Soft references do not keep listeners alive, so a collected listener silently misses events.
     */
    var connectionListener: SoftReference<ConnectionListener>? = null
    var listenerReference: SoftReference<CharacteristicListener>? = null
    var characteristicCallback: CharacteristicCallback? = null

    // characteristic UUID -> UUID of the GATT service holding it
    val characteristicServices = HashMap<UUID, UUID>()

    /**
     * Each field holds the one pending waiter for its operation and is cleared once the wait ends.
     * Callbacks resume a waiter only while it is active, because a timeout cancels it and resuming
     * twice would throw.
     */
    private var connectCont: CancellableContinuation<Boolean>? = null
    private var discoverCont: CancellableContinuation<Boolean>? = null
    private var descriptorCont: CancellableContinuation<Boolean>? = null

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // On disconnect, a pending connect or discovery is resumed with false so it does not
            // hang; a pending descriptor write ends only through its timeout.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connectionState = STATE_CONNECTED
                connectCont?.let { if (it.isActive) it.resume(true) }
                connectionListener?.get()?.onConnected(this@BluetoothLeService)
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connectionState = STATE_DISCONNECTED
                connectCont?.let { if (it.isActive) it.resume(false) }
                discoverCont?.let { if (it.isActive) it.resume(false) }
                connectionListener?.get()?.onDisconnected(this@BluetoothLeService, status)
            }
        }

        // The map is rebuilt only on success, and the waiter gets true only for GATT_SUCCESS.
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                characteristicServices.clear()
                for (service in gatt.services) {
                    for (characteristic in service.characteristics) {
                        characteristicServices[characteristic.uuid] = service.uuid
                    }
                }
            }
            discoverCont?.let { if (it.isActive) it.resume(status == BluetoothGatt.GATT_SUCCESS) }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            characteristicCallback?.onCharacteristicRead(this@BluetoothLeService, characteristic, status)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            characteristicCallback?.onCharacteristicWrite(this@BluetoothLeService, characteristic, status)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            listenerReference?.get()?.onCharacteristicChanged(this@BluetoothLeService, characteristic)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            descriptorCont?.let { if (it.isActive) it.resume(status == BluetoothGatt.GATT_SUCCESS) }
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * Drops the GATT connection when the client unbinds.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        close()
        return super.onUnbind(intent)
    }

    // Opens a GATT connection to the device with the given address and waits for it
    suspend fun connect(address: String): ConnectResult {
        val manager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val adapter = manager?.adapter ?: return ConnectResult.ERROR_INTERNAL
        if (!BluetoothAdapter.checkBluetoothAddress(address)) return ConnectResult.ERROR_INTERNAL
        // Releases any earlier connection first, which also clears the characteristic map.
        close()
        connectionState = STATE_CONNECTING
        // withTimeoutOrNull gives null after 10 s, which cancels the wait; null and false both
        // lead to close below.
        val connected = withTimeoutOrNull(CONNECT_TIMEOUT_MILLIS) {
            suspendCancellableCoroutine<Boolean> { cont ->
                connectCont = cont
                try {
                    gatt = adapter.getRemoteDevice(address).connectGatt(this@BluetoothLeService, false, gattCallback)
                } catch (e: SecurityException) {
                    Log.e("BluetoothLeService", "Missing permissions when calling connectGatt()")
                }
                // Without a GATT handle no callback will come, so the wait ends at once instead of
                // after the timeout.
                if (gatt == null && cont.isActive) cont.resume(false)
            }
        }
        // Cleared so that a later state change finds no waiter to resume.
        connectCont = null
        if (connected != true) {
            close()
            return ConnectResult.ERROR_INTERNAL
        }
        return ConnectResult.SUCCESS
    }

    // Discovers the GATT services; null when discovery failed
    suspend fun discoverServices(gatt: BluetoothGatt): Boolean? {
        // There is no timeout here; the wait ends on onServicesDiscovered, on a disconnect, or at
        // once when discovery could not start.
        val found = suspendCancellableCoroutine<Boolean> { cont ->
            discoverCont = cont
            val started = try {
                gatt.discoverServices()
            } catch (e: SecurityException) {
                Log.e("BluetoothLeService", "Missing permissions when calling discoverServices()")
                false
            }
            if (!started && cont.isActive) cont.resume(false)
        }
        discoverCont = null
        // Gives true or null, never false.
        return if (found) true else null
    }

    /**
     * Null for a UUID not seen in the last successful discovery, or after close.
     */
    fun findCharacteristic(uuid: UUID): BluetoothGattCharacteristic? {
        val serviceUuid = characteristicServices[uuid] ?: return null
        return gatt?.getService(serviceUuid)?.getCharacteristic(uuid)
    }

    // Turns on notifications for the characteristic (local flag and the client configuration descriptor)
    suspend fun enableNotification(characteristic: BluetoothGattCharacteristic): Boolean {
        val gatt = gatt ?: return false
        return try {
            // The local notification flag is set first; without it incoming notifications are not
            // delivered to gattCallback.
            if (!gatt.setCharacteristicNotification(characteristic, true)) return false
            // A characteristic without the client configuration descriptor gets only the local
            // flag and counts as enabled.
            val descriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID) ?: return true
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            val written = withTimeoutOrNull(CONNECT_TIMEOUT_MILLIS) {
                suspendCancellableCoroutine<Boolean> { cont ->
                    descriptorCont = cont
                    // writeDescriptor returns false when the write could not start, so the wait
                    // ends without a callback.
                    if (!gatt.writeDescriptor(descriptor) && cont.isActive) cont.resume(false)
                }
            }
            descriptorCont = null
            // A timeout (null) counts as failure.
            written == true
        } catch (e: SecurityException) {
            Log.e("BluetoothLeService", "Missing permissions when enabling notifications")
            false
        }
    }

    suspend fun readCharacteristic(characteristic: BluetoothGattCharacteristic): BluetoothGattCharacteristic? {
        val gatt = gatt ?: return null
        return readCharacteristicCoroutine(gatt, characteristic)
    }

    suspend fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): BluetoothGattCharacteristic? {
        val gatt = gatt ?: return null
        return writeCharacteristicCoroutine(gatt, characteristic)
    }

    /**
     * Disconnects and closes the handle, then resets the handle, map and state even when the calls
     * threw; with no connection it only resets state.
     */
    fun close() {
        try {
            gatt?.disconnect()
            gatt?.close()
        } catch (e: SecurityException) {
            Log.e("BluetoothLeService", "Missing permissions when closing the GATT connection")
        }
        gatt = null
        characteristicServices.clear()
        connectionState = STATE_DISCONNECTED
    }

    companion object {
        const val STATE_DISCONNECTED = 0
        const val STATE_CONNECTING = 1
        const val STATE_CONNECTED = 3
        /**
         * Used both for the connect wait and for the descriptor write wait.
         */
        const val CONNECT_TIMEOUT_MILLIS = 10_000L
        /**
         * Standard Client Characteristic Configuration descriptor (0x2902) of the Bluetooth
         * specification.
         */
        val CLIENT_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
