/*
 * Manages one Bluetooth LE device's connection lifecycle and keeps its recent readings. initialize
 * binds to BluetoothLeService through startService, which suspends until a ConnectionWaiter is
 * triggered from serviceConnection. It then tries to connect up to five times, installs a
 * ConnectionDropListener, raises connection priority and waits up to five seconds for service
 * discovery. Every state change is reported to resultListener through onFailed, even when the code
 * is SUCCESS. disconnect is the single teardown path, used on failures, by reset and when the
 * connection drops.
 */
package com.dalsatra.universalsdk.internal.device

import android.bluetooth.BluetoothGatt
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.FirmwareVersion
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.internal.BluetoothLeService
import com.dalsatra.universalsdk.internal.RecentIntQueue
import com.dalsatra.universalsdk.internal.ResultListener
import com.dalsatra.universalsdk.internal.driver.ViDevice
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

abstract class BaseDevice(
    override val context: Context,
    override val address: String,
    override val type: DeviceType
) : ViDevice, ResultListener, BluetoothLeService.ServiceListener {

    /**
     * initialize only starts a connection from DISCONNECTED; IDLE counts as already connected.
     */
    override var state: DeviceState = DeviceState.DISCONNECTED
    var name: String? = null
    var serial: String? = null
    var firmware: String? = null
    var hardware: String? = null
    val enabled: Boolean = true
    /**
     * Mirrors the status of the most recent onFinished callback.
     */
    var subscribed: Boolean = false

    var service: BluetoothLeService? = null
    /**
     * Set from the bindService result and cleared when the service disconnects; disconnect only
     * unbinds while it is true.
     */
    var isBound = false
    var resultListener: ResultListener? = null
    var connectionDropListener: BluetoothLeService.ServiceListener? = null
    @JvmField
    val recentReadings = RecentIntQueue()

    // Notified once the service connection has been established
    var waiter: WeakReference<ServiceConnection>? = null
    /**
     * Strong reference that keeps the latest ConnectionWaiter reachable, since waiter only holds
     * it weakly.
     */
    private var pendingWaiter: ServiceConnection? = null

    var serviceConnection: ServiceConnection? = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            // Assumes the bound service hands back its LocalBinder; any other binder type would
            // throw here.
            val svc = (service as BluetoothLeService.LocalBinder).getOuterService()
            this@BaseDevice.service = svc
            // Forwarding to the waiter resumes the coroutine suspended in startService.
            waiter?.get()?.onServiceConnected(componentName, service)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // Later service?. calls are skipped once this is null.
            service = null
            isBound = false
        }
    }

    /**
     * Re-sends the event with this device as sender, so listeners never see internal senders.
     */
    override fun onFinished(sender: Any, status: Boolean) {
        resultListener?.onFinished(this, status)
        subscribed = status
    }

    override fun onFailed(sender: Any, state: DeviceState, code: ResultCode) {
        resultListener?.onFailed(this, state, code)
    }

    /**
     * The value is also stored, so getLastReading returns it afterwards.
     */
    override fun onValueChanged(value: Int, sender: Any) {
        resultListener?.onValueChanged(value, this)
        recentReadings.addEvicting(value)
    }

    override suspend fun initialize(resultListener: DeviceCompatListener): Boolean {
        this.resultListener = resultListener

        // Any state other than IDLE or DISCONNECTED is treated as a connection in progress and
        // refused.
        when (state) {
            DeviceState.IDLE -> {
                // nothing more to do if reconnecting
                Log.w("BluetoothDeviceCommon", "Device is already connected")
                return true
            }
            DeviceState.DISCONNECTED -> {
                // good to go
            }
            else -> {
                Log.e("BluetoothDeviceCommon", "Device is busy")
                // connection already in progress
                return false
            }
        }

        val connectStatus = startService()
        if (!connectStatus) {
            Log.e("BluetoothDeviceCommon", "Could not start Bluetooth service")
            return false
        }

        // A null service counts as ERROR_INTERNAL and is retried like any other failure. Example:
        // if three attempts fail and the fourth succeeds, tries is 4 and the loop stops. After
        // five failures it gives up.
        var tries = 0
        var connectResult: BluetoothLeService.ConnectResult?
        do {
            updateState(DeviceState.BUSY_CONNECTING, ResultCode.SUCCESS)
            connectResult = service?.connect(address) ?: BluetoothLeService.ConnectResult.ERROR_INTERNAL
            tries++
        } while (tries < 5 && connectResult != BluetoothLeService.ConnectResult.SUCCESS)

        if (connectResult != BluetoothLeService.ConnectResult.SUCCESS) {
            disconnect(ResultCode.ERROR_MAX_ATTEMPTS)
            return false
        }

        service?.connectionListener = SoftReference(ConnectionDropListener(this))

        // A missing permission here is logged and connection setup carries on.
        try {
            service?.gatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
        } catch (e: SecurityException) {
            Log.e("BluetoothLeService", "Missing permissions encountered in requestConnectionPriority()")
        }

        updateState(DeviceState.BUSY_DISCOVERING, ResultCode.SUCCESS)

        val self = service
        val gatt = self?.gatt
        // Discovery is only tried when connectionState equals 3 and a GATT exists; otherwise the
        // result is null and is handled like a timeout.
        val connectTx = if (self != null && self.connectionState == 3 && gatt != null) {
            withTimeoutOrNull(5000) { self.discoverServices(gatt) }
        } else {
            null
        }
        if (connectTx == null) {
            disconnect(ResultCode.ERROR_TIMEOUT)
            return false
        }

        // The method returns while subscribing is still pending; subscribed is only updated later
        // by onFinished.
        updateState(DeviceState.BUSY_SUBSCRIBING, ResultCode.SUCCESS)
        return true
    }

    // Binds to BluetoothLeService, waiting at most one second for the connection
    suspend fun startService(): Boolean {
        return withTimeoutOrNull(1_000) {
            // Resumes with true from ConnectionWaiter, or with false below if binding fails. If
            // neither happens within 1000 ms, the timeout returns null and the fallback returns
            // false.
            suspendCancellableCoroutine { cont ->
                val connectionWaiter = ConnectionWaiter(cont, this@BaseDevice)
                pendingWaiter = connectionWaiter
                waiter = WeakReference(connectionWaiter)

                val intent = Intent(context, BluetoothLeService::class.java)
                val connection = serviceConnection
                val success = if (connection != null) {
                    context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                } else {
                    false
                }
                // Recording the bind result here lets disconnect skip unbinding a connection that
                // was never bound.
                isBound = success
                if (!success) {
                    Log.e("BluetoothDeviceCommon", "Could not start BluetoothLeService... check that it is declared in the manifest")
                    // The isActive check prevents resuming a continuation that has already been
                    // resumed or cancelled.
                    if (cont.isActive) cont.resume(false)
                }
            }
        } ?: run {
            Log.e("BluetoothDeviceCommon", "Timeout when binding to BluetoothLeService")
            false
        }
    }

    /**
     * Progress is reported through onFailed, so listeners see each new state together with its
     * code.
     */
    fun updateState(newState: DeviceState, code: ResultCode) {
        state = newState
        onFailed(this, state, code)
    }

    override fun disconnect() = disconnect(ResultCode.SUCCESS)

    /**
     * Each cleanup step has its own try block, so a failing close cannot prevent unbinding. The
     * listener is told about DISCONNECTED before it is detached.
     */
    fun disconnect(code: ResultCode) {
        try {
            service?.close()
        } catch (e: Exception) {
            Log.w("BluetoothDeviceCommon", "Exception when closing GATT connection")
            e.printStackTrace()
        }
        try {
            val connection = serviceConnection
            if (connection != null && isBound) context.unbindService(connection)
        } catch (e: Exception) {
            Log.w("BluetoothDeviceCommon", "Exception when unbinding BLE service")
            e.printStackTrace()
        }
        state = DeviceState.DISCONNECTED
        onFailed(this, state, code)
        resultListener = null
    }

    /**
     * Each missing field is reported as an empty string instead of null.
     */
    override val deviceName: String
        get() = name ?: ""
    override val serialNumber: String
        get() = serial ?: ""
    override val firmwareVersion: FirmwareVersion
        get() = FirmwareVersion(firmware ?: "")
    override val hardwareVersion: FirmwareVersion
        get() = FirmwareVersion(hardware ?: "")

    /**
     * Readings are cleared before disconnecting, so getLastReading returns 0 afterwards.
     */
    override fun reset() {
        recentReadings.clear()
        disconnect(ResultCode.SUCCESS)
    }

    /**
     * Returns 0 when no reading has arrived.
     */
    override fun getLastReading(): Int = recentReadings.lastOrNull() ?: 0
    override fun isEnabled(): Boolean = enabled
    override fun isSubscribed(): Boolean = subscribed

    /**
     * Returns the queue instance held by this device, so onValueChanged keeps appending to the
     * same object that callers receive.
     */
    override fun getRecentReadings(): RecentIntQueue {
        return recentReadings
    }
}
