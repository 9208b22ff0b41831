/*
 * Discovers supported scanners over Bluetooth LE, and through BleScanHelper lists USB serial
 * drivers for them. The constructor gets the adapter and LE scanner from the system Bluetooth
 * service. It builds a ScanCallback that reads each advertisement's local name, wraps the result
 * in a DeviceCompat, and passes devices of a supported type to the scan listener. It then sets the
 * first state. The state field holds one of the STATE_ constants. refreshState asks the platform
 * again only from recoverable states. stopScan acts only in STATE_SCANNING; it then tells the stop
 * listener and clears the scan listener.
 */
package com.dalsatra.universalsdk

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.hardware.usb.UsbManager
import android.os.CountDownTimer
import com.hoho.android.usbserial.driver.CdcAcmSerialDriver
import com.hoho.android.usbserial.driver.ProbeTable
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialProber
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

internal class BleScanner(context: Context) {
    /**
     * Null when the Bluetooth system service or its adapter is unavailable, which queryState
     * reports as STATE_UNSUPPORTED_HARDWARE.
     */
    val adapter: BluetoothAdapter?
    val scanner: BluetoothLeScanner?
    var scanListenerRef: WeakReference<ScanListener>? = null
    /**
     * Held softly; if the referent is gone, stopScan still stops but nobody is told.
     */
    var stopListenerRef: SoftReference<ScanStopListener>? = null
    val scanCallback: ScanCallback
    val contextRef: WeakReference<Context>
    var timeoutTimer: CountDownTimer? = null
    var state: Int

    /**
     * The checks run in a fixed order. A context that has been collected gives STATE_ERROR. A
     * failed check of the context gives STATE_UNSUPPORTED_SCANNER, then a missing adapter, then
     * Bluetooth being off. Only when all checks pass is the result STATE_IDLE.
     */
    fun queryState(): Int {
        val context = contextRef.get() ?: return STATE_ERROR
        return if (!_COROUTINE.a_2.e(context)
        ) STATE_UNSUPPORTED_SCANNER else if (adapter == null) STATE_UNSUPPORTED_HARDWARE else if (!adapter.isEnabled) STATE_BT_OFF else STATE_IDLE
    }

    /**
     * Only these four states are asked again. STATE_SCANNING, STATE_UNSUPPORTED_HARDWARE and
     * STATE_ERROR stay until something else assigns state.
     */
    fun refreshState(): Int {
        when (state) {
            STATE_IDLE, STATE_UNSCANNED, STATE_UNSUPPORTED_SCANNER, STATE_BT_OFF -> state =
                queryState()
        }
        return state
    }

    fun stopScan() {
        // Refreshing first leaves STATE_SCANNING untouched, so this returns early in every other
        // state and notifies no one.
        if (refreshState() != STATE_SCANNING) return
        try {
            scanner?.stopScan(scanCallback)
            timeoutTimer?.cancel()
            state = STATE_IDLE
        } catch (se: SecurityException) {
            state = STATE_UNSUPPORTED_SCANNER
        } catch (e: Exception) {
            state = STATE_ERROR
        }
        // Runs even when stopping threw, so the stop listener hears about every stop attempt made
        // while scanning.
        if (stopListenerRef != null) {
            val listener = stopListenerRef!!.get()
            listener?.onScanStopped()
        }
        // Clears the referent but keeps the reference object, so later results find a null
        // listener and are dropped.
        if (scanListenerRef != null) scanListenerRef!!.clear()
    }

    object BleScanHelper {
        /**
         * Zero report delay delivers each result right away instead of in batches. Aggressive
         * matching needs only one advertisement.
         */
        fun createScanSettings(): ScanSettings {
            val builder = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(0L)
            builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT)
            return builder.build()
        }

        /**
         * One exact-name filter per supported type. The platform reports a result that matches any
         * of the filters.
         */
        fun createScanFilters(): ArrayList<ScanFilter?> {
            val scanFilters = ArrayList<ScanFilter?>()
            for (type in SUPPORTED_TYPES) {
                val filter = ScanFilter.Builder()
                    .setDeviceName(type.displayName)
                    .build()
                scanFilters.add(filter)
            }
            return scanFilters
        }

        fun findUsbDrivers(manager: UsbManager?): List<UsbSerialDriver> {
            val customProber = ProbeTable()
            // USB vendor and product IDs of the supported scanner types
            for (type in SUPPORTED_TYPES) {
                val vid = 10998
                val pid: Int
                // A type with no case here is skipped. Every type gets CdcAcmSerialDriver.
                when (type) {
                    DeviceType.MINI -> pid = 2
                    DeviceType.MINI2 -> pid = 6
                    DeviceType.MINI3 -> pid = 10
                    DeviceType.PRO -> pid = 1
                    DeviceType.PRO2 -> pid = 4
                    DeviceType.QC -> pid = 5
                    DeviceType.SPECTRO2 -> pid = 7
                    else -> continue
                }
                customProber.addProduct(vid, pid, CdcAcmSerialDriver::class.java)
            }
            val customProber1 = UsbSerialProber(customProber)
            val drivers = customProber1.findAllDrivers(manager)
            // A null from the prober becomes an empty list, so callers never get null.
            if (drivers == null) return listOf()
            return drivers
        }
    }


    init {
        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        adapter = bluetoothManager?.adapter
        scanner = adapter?.bluetoothLeScanner
        timeoutTimer = null
        contextRef = WeakReference(context)

        scanCallback = object : ScanCallback() {
            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
                if (scanListenerRef != null) {
                    val listener = scanListenerRef!!.get()
                    listener?.onScanFailed()
                }
            }

            override fun onScanResult(callbackType: Int, result: ScanResult?) {
                super.onScanResult(callbackType, result)
                if (result == null) return
                // Positive RSSI values are treated as invalid and ignored.
                if (result.rssi > 0) return
                val context = contextRef.get() ?: return
                val address = result.device.address
                if (address == null) return
                var deviceName: String?
                val record = result.scanRecord
                if (record != null) {
                    // Walk the advertisement fields looking for the shortened or complete local name
                    var i = 0
                    deviceName = null
                    // Each field is a length byte, then a type byte, then length-1 data bytes.
                    // Example: bytes [2,1,6,4,9,65,66,67]. The first field has length 2 and type 1
                    // and is skipped with i=3. The next has length 4 and type 9 and yields the
                    // 3-byte name "ABC".
                    while (i < record.bytes.size - 2) {
                        val fieldLen = record.bytes[i++].toInt() and 0xff
                        if (fieldLen == 0) break
                        // Stops on a field that would run past the record, so a truncated
                        // advertisement gives no name rather than an exception.
                        if (i + fieldLen > record.bytes.size) break
                        val fieldType = record.bytes[i++].toInt()
                        if (fieldType == 8 || fieldType == 9) {
                            val nameRaw = ByteArray(fieldLen - 1)
                            var j = 0
                            while (j < nameRaw.size) {
                                nameRaw[j] = record.bytes[i++]
                                j++
                            }
                            // Decoded with the platform default charset.
                            deviceName = String(nameRaw)
                            break
                        }
                        i += fieldLen - 1
                    }
                } else {
                    deviceName = null
                }
                if (deviceName == null) return

                // A DeviceCompat is built for every named result; the type filter is applied
                // afterwards.
                val device = DeviceCompat(result.rssi, context, address, deviceName)
                if (SUPPORTED_TYPES.contains(device.type)) {
                    if (scanListenerRef != null) {
                        val listener = scanListenerRef!!.get()
                        listener?.onDeviceFound(device)
                    }
                }

            }
        }

        // Assigned last, after every val above is set, because queryState reads adapter and
        // contextRef.
        state = queryState()
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_SCANNING = 2
        const val STATE_UNSUPPORTED_SCANNER = 3
        const val STATE_BT_OFF = 4
        const val STATE_UNSUPPORTED_HARDWARE = 5
        const val STATE_UNSCANNED = 6
        const val STATE_ERROR = 7

        val SUPPORTED_TYPES: List<DeviceType> = listOf(
            DeviceType.MINI,
            DeviceType.MINI2,
            DeviceType.MINI3,
            DeviceType.PRO,
            DeviceType.PRO2,
            DeviceType.QC,
            DeviceType.SPECTRO2
        )
    }
}
