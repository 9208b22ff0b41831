/*
 * Drives a Bluetooth LE measuring device through GATT characteristics, with initialize as the
 * entry point. It checks the device type and service, reads serial and name, then runs
 * AuthenticationBlock on the IO dispatcher. It then reads readiness, revisions, battery, lock
 * state, two sets of spectral coefficient arrays and a raw reading into fields, and subscribes to
 * notifications. Incoming notifications reach onCharacteristicChanged, which updates lock,
 * battery, readiness and temperature, and hands any other characteristic to
 * characteristicListener. requestRawScan and setLeds run only while the state is IDLE, set a busy
 * state for the command and always report IDLE with a result code when the command finishes.
 */
package com.dalsatra.universalsdk.internal.device

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Log
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.internal.BluetoothLeService
import com.dalsatra.universalsdk.internal.HexUtils
import com.dalsatra.universalsdk.internal.RecentIntQueue
import com.dalsatra.universalsdk.internal.device.Device.Coefficients
import java.lang.ref.SoftReference
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

internal class BluetoothDeviceTypeA(context: Context, identifier: String, type: DeviceType) : BaseDevice(context, identifier, type), Device, BluetoothLeService.CharacteristicListener {

    /**
     * Unsigned 16-bit value read during initialize; it stays null until then, and getRawReading
     * turns null into a sentinel.
     */
    var rawReading: Int? = null
    /**
     * Set from the readiness characteristic by both the initial read and notifications;
     * requestRawScan refuses to run unless it is exactly true.
     */
    var ready: Boolean? = null
    var temperature: Int? = null
    /**
     * The six arrays hold the X, Y and Z coefficients for the two illuminants; getSpectrum needs
     * all three arrays of one illuminant.
     */
    var d50X: DoubleArray? = null
    var d50Y: DoubleArray? = null
    var d50Z: DoubleArray? = null
    var d65X: DoubleArray? = null
    var d65Y: DoubleArray? = null
    var d65Z: DoubleArray? = null
    var isLocked: Boolean = false
    /**
     * Receives every notification that onCharacteristicChanged does not handle itself;
     * requestRawScan installs a listener here to catch the scan result.
     */
    var characteristicListener: BluetoothLeService.CharacteristicListener? = null

    // BLE devices need no USB permission
    override val isCalibrated: Boolean
        get() = true

    /**
     * The queue is filled by readDeviceCharacteristicInfo through addEvicting.
     */
    override fun batteryStatus(): RecentIntQueue? = recentReadings

    override fun hasExternalPower(): Boolean = false

    /**
     * Index 0 maps to D50_2 and index 1 to D65_10; an illuminant missing any axis array is left
     * out, so the map may be empty.
     */
    override fun coefficients(): HashMap<Illuminant, Coefficients> {
        val spectra = HashMap<Illuminant, Coefficients>()
        getSpectrum(0)?.let { spectra[Illuminant.D50_2] = it }
        getSpectrum(1)?.let { spectra[Illuminant.D65_10] = it }
        return spectra
    }

    /**
     * Prefers the latest notified temperature and falls back to the raw reading when none has
     * arrived.
     */
    override val measuredValue: Int
        get() = temperature ?: getRawReading()

    /**
     * Stored readings are masked to 0..65535, so the fallback of -32768 can never match a real
     * reading.
     */
    override fun getRawReading(): Int = rawReading ?: Short.MIN_VALUE.toInt()

    /**
     * Each elvis-return makes the whole function return null as soon as one axis array is missing.
     * An array read from a null value is empty rather than null, so it still counts as present.
     */
    private fun getSpectrum(which: Int): Coefficients? {
        return when (which) {
            0 -> Coefficients(d50X ?: return null, d50Y ?: return null, d50Z ?: return null, Illuminant.D50_2)
            1 -> Coefficients(d65X ?: return null, d65Y ?: return null, d65Z ?: return null, Illuminant.D65_10)
            else -> null
        }
    }

    /**
     * Notifications are routed here once initialize registers this object as the service listener.
     */
    override fun onCharacteristicChanged(sender: BluetoothLeService, characteristic: BluetoothGattCharacteristic) {
        // Ignores notifications from any BluetoothLeService other than the one this device is
        // bound to.
        if (sender != service) {
            return
        }
        val uuid = characteristic.uuid
        // Lock flag: exactly one nonzero byte means locked, and any other length or a zero byte
        // means unlocked.
        if (uuid == UUID.fromString("bebc4004-c4ba-e4a6-4422-dbb176d3a537")) {
            val value: ByteArray? = characteristic.value
            val locked = value != null && value.size == 1 && value[0] != 0.toByte()
            if (locked != isLocked) {
                val current: ByteArray? = characteristic.value
                isLocked = (current != null && current.size == 1 && current[0] != 0.toByte())
            }
            return
        }
        // A one-byte value is passed on as is, and any other length reports 0.
        if (uuid == UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")) {
            val value: ByteArray? = characteristic.value
            onValueChanged(if (value != null && value.size == 1) value[0].toInt() else 0, this)
            return
        }
        if (uuid == UUID.fromString("bebc4005-c4ba-e4a6-4422-dbb176d3a537")) {
            val value: ByteArray? = characteristic.value
            ready = value != null && value.size == 1 && value[0] != 0.toByte()
            return
        }
        // Exactly two bytes are read little-endian and masked unsigned. For example, [0x10, 0x01]
        // gives 272, [0xFF, 0xFF] gives 65535, and any other length gives 0.
        if (uuid == UUID.fromString("bebc4018-c4ba-e4a6-4422-dbb176d3a537")) {
            val value: ByteArray? = characteristic.value
            temperature =
                (if (value != null && value.size == 2) ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).short.toInt()
                else 0) and 0xFFFF
            return
        }
        // Reached only for characteristics not matched above, such as the scan result that
        // requestRawScan waits for.
        characteristicListener?.onCharacteristicChanged(sender, characteristic)
    }

    /**
     * Each failure step disconnects with its own ResultCode and returns false, and later steps do
     * not run. The order matters: serial and name are read before authentication, and the full
     * characteristic read only happens after authentication succeeds.
     */
    override suspend fun initialize(listener: DeviceCompatListener): Boolean {
        if (!super.initialize(listener)) {
            return false
        }
        // Only the first five device types speak this protocol
        val supported = when (type.ordinal) {
            0, 1, 2, 3, 4 -> true
            else -> false
        }
        // Looks for the service UUID among the map's values, and a null service gives an empty
        // map, which fails the check.
        val hasService = (service?.characteristicServices ?: HashMap<UUID, UUID>())
            .containsValue(UUID.fromString("bebc4000-c4ba-e4a6-4422-dbb176d3a537"))
        if (!supported || !hasService) {
            disconnect(ResultCode.ERROR_UNSUPPORTED_DEVICE)
            return false
        }
        if (!prepareForAuthentication()) {
            disconnect(ResultCode.ERROR_UNSUPPORTED_DEVICE)
            return false
        }
        // Authentication runs on the IO dispatcher, and initialize suspends until it returns.
        val authed = withContext(Dispatchers.IO) { AuthenticationBlock(this@BluetoothDeviceTypeA).invoke() }
        if (!authed) {
            disconnect(ResultCode.ERROR_UNAUTHORIZED)
            return false
        }
        if (!readDeviceCharacteristicInfo()) {
            disconnect(ResultCode.ERROR_UNSUPPORTED_DEVICE)
            return false
        }
        // These four notifications are required. bebc4002 must be enabled because requestRawScan
        // receives its result through it.
        val uuids = listOf(
            UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("bebc4004-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc4002-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc4005-c4ba-e4a6-4422-dbb176d3a537")
        )
        for (uuid in uuids) {
            val characteristic = service?.findCharacteristic(uuid)
            if (characteristic == null) {
                disconnect(ResultCode.ERROR_UNSUPPORTED_DEVICE)
                return false
            }
            // A null service counts as a failed subscription and maps to ERROR_INTERNAL.
            val enabled = service?.enableNotification(characteristic) ?: false
            if (!enabled) {
                disconnect(ResultCode.ERROR_INTERNAL)
                return false
            }
        }
        // Temperature notifications are optional; only a failed subscription is an error
        val temperatureNotifyUuid = UUID.fromString("bebc4018-c4ba-e4a6-4422-dbb176d3a537")
        val characteristic = service?.findCharacteristic(temperatureNotifyUuid)
        if (characteristic != null) {
            val enabled = service?.enableNotification(characteristic) ?: false
            if (!enabled) {
                disconnect(ResultCode.ERROR_INTERNAL)
                return false
            }
        }
        // Registers this object as the listener only after every subscription succeeds; the
        // reference is soft, so it can be cleared under memory pressure.
        service?.listenerReference = SoftReference(this)
        return true
    }

    /**
     * Reports BUSY_DATA_TRANSFER, then reads serial and name. A characteristic the device lacks is
     * skipped, while a failed read returns false.
     */
    private suspend fun prepareForAuthentication(): Boolean {
        val uuids = arrayOf(
            UUID.fromString("bebc400e-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc401a-c4ba-e4a6-4422-dbb176d3a537")
        )
        state = DeviceState.BUSY_DATA_TRANSFER
        onFailed(this, DeviceState.BUSY_DATA_TRANSFER, ResultCode.SUCCESS)
        for (uuid in uuids) {
            // A missing characteristic is skipped with continue, but a null service or a null read
            // result aborts the whole method.
            val characteristic = service?.findCharacteristic(uuid) ?: continue
            val service = this.service ?: return false
            val result = service.readCharacteristic(characteristic) ?: return false
            val value: ByteArray? = result.value
            when (result.uuid) {
                UUID.fromString("bebc400e-c4ba-e4a6-4422-dbb176d3a537") -> {
                    var text = ""
                    if (value != null) {
                        // Each byte becomes two characters, high nibble first. For example, bytes
                        // 0x1A and 0x05 give HEX_CHARS at indices 1, 10, 0 and 5.
                        val chars = CharArray(value.size * 2)
                        var index = 0
                        for (byte in value) {
                            chars[index++] = HexUtils.HEX_CHARS[(byte.toInt() and 0xF0) ushr 4]
                            chars[index++] = HexUtils.HEX_CHARS[byte.toInt() and 0xF]
                        }
                        text = String(chars)
                    }
                    serial = text
                }
                UUID.fromString("bebc401a-c4ba-e4a6-4422-dbb176d3a537") -> {
                    var text = ""
                    if (value != null) {
                        // Decodes as UTF-8 and strips NUL padding and the U+FFFD replacement
                        // characters that invalid bytes decode to.
                        text = String(value, Charset.forName("UTF-8")).replace("\u0000", "").replace("\ufffd", "")
                    }
                    name = text
                }
            }
        }
        state = DeviceState.IDLE
        onFailed(this, DeviceState.IDLE, ResultCode.SUCCESS)
        return true
    }

    /**
     * Reads each listed characteristic once and stores it by UUID in the matching field.
     * Characteristics the device lacks are skipped, and a failed read returns false.
     */
    private suspend fun readDeviceCharacteristicInfo(): Boolean {
        val uuids = arrayOf(
            UUID.fromString("bebc4005-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("bebc4004-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc400b-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc400c-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc400d-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc400f-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc4010-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc4011-c4ba-e4a6-4422-dbb176d3a537"),
            UUID.fromString("bebc4019-c4ba-e4a6-4422-dbb176d3a537")
        )
        state = DeviceState.BUSY_DATA_TRANSFER
        onFailed(this, DeviceState.BUSY_DATA_TRANSFER, ResultCode.SUCCESS)
        for (uuid in uuids) {
            val characteristic = service?.findCharacteristic(uuid) ?: continue
            val service = this.service ?: return false
            val result = service.readCharacteristic(characteristic) ?: return false
            val value: ByteArray? = result.value
            when (result.uuid) {
                UUID.fromString("bebc4005-c4ba-e4a6-4422-dbb176d3a537") -> {
                    ready = value != null && value.size == 1 && value[0] != 0.toByte()
                }
                UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb") -> {
                    var text = ""
                    if (value != null) {
                        text = String(value, Charset.forName("UTF-8")).replace("\u0000", "").replace("\ufffd", "")
                    }
                    firmware = text
                }
                UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb") -> {
                    var text = ""
                    if (value != null) {
                        text = String(value, Charset.forName("UTF-8")).replace("\u0000", "").replace("\ufffd", "")
                    }
                    hardware = text
                }
                UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb") -> {
                    // The software revision is decoded but not kept
                    if (value != null) {
                        String(value, Charset.forName("UTF-8")).replace("\u0000", "").replace("\ufffd", "")
                    }
                }
                UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb") -> {
                    // Each read adds one sample to the bounded queue, and a value that is not
                    // exactly one byte adds 0.
                    recentReadings.addEvicting(if (value != null && value.size == 1) value[0].toInt() else 0)
                }
                UUID.fromString("bebc4004-c4ba-e4a6-4422-dbb176d3a537") -> {
                    isLocked = value != null && value.size == 1 && value[0] != 0.toByte()
                }
                UUID.fromString("bebc400b-c4ba-e4a6-4422-dbb176d3a537") -> {
                    // Decodes consecutive little-endian doubles; trailing bytes that do not fill
                    // eight are dropped, so 20 bytes give 2 doubles. A null value gives an empty
                    // array.
                    d50X = if (value == null) DoubleArray(0) else {
                        val buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN)
                        DoubleArray(value.size / 8) { buffer.double }
                    }
                }
                UUID.fromString("bebc400c-c4ba-e4a6-4422-dbb176d3a537") -> {
                    d50Y = if (value == null) DoubleArray(0) else {
                        val buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN)
                        DoubleArray(value.size / 8) { buffer.double }
                    }
                }
                UUID.fromString("bebc400d-c4ba-e4a6-4422-dbb176d3a537") -> {
                    d50Z = if (value == null) DoubleArray(0) else {
                        val buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN)
                        DoubleArray(value.size / 8) { buffer.double }
                    }
                }
                UUID.fromString("bebc400f-c4ba-e4a6-4422-dbb176d3a537") -> {
                    d65X = if (value == null) DoubleArray(0) else {
                        val buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN)
                        DoubleArray(value.size / 8) { buffer.double }
                    }
                }
                UUID.fromString("bebc4010-c4ba-e4a6-4422-dbb176d3a537") -> {
                    d65Y = if (value == null) DoubleArray(0) else {
                        val buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN)
                        DoubleArray(value.size / 8) { buffer.double }
                    }
                }
                UUID.fromString("bebc4011-c4ba-e4a6-4422-dbb176d3a537") -> {
                    d65Z = if (value == null) DoubleArray(0) else {
                        val buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN)
                        DoubleArray(value.size / 8) { buffer.double }
                    }
                }
                UUID.fromString("bebc4019-c4ba-e4a6-4422-dbb176d3a537") -> {
                    // Same decoding as temperature: two bytes little-endian masked to 0..65535,
                    // otherwise 0.
                    rawReading =
                        (if (value != null && value.size == 2) ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).short.toInt()
                        else 0) and 0xFFFF
                }
            }
        }
        state = DeviceState.IDLE
        onFailed(this, DeviceState.IDLE, ResultCode.SUCCESS)
        return true
    }

    /**
     * Returns null without changing state if the device is busy, not ready, or lacks a service,
     * GATT handle or command characteristic.
     */
    override suspend fun requestRawScan(): IntArray? {
        if (state != DeviceState.IDLE) {
            return null
        }
        if (ready != true) {
            return null
        }
        val service = this.service ?: return null
        val gatt = service.gatt ?: return null
        val scanResult = UUID.fromString("bebc4002-c4ba-e4a6-4422-dbb176d3a537")
        val command = UUID.fromString("bebc4001-c4ba-e4a6-4422-dbb176d3a537")
        val characteristic = service?.findCharacteristic(command) ?: return null
        state = DeviceState.BUSY_RUNNING_COMMAND
        onFailed(this, DeviceState.BUSY_RUNNING_COMMAND, ResultCode.SUCCESS)
        // Waits at most 5000 ms. A timeout, a failed write or a null notification value all leave
        // x null, which is reported as ERROR_TIMEOUT.
        val x: ShortArray? = withTimeoutOrNull(5_000L) {
            // The listener is installed before the write so a fast notification cannot be missed.
            suspendCancellableCoroutine<ShortArray?> { continuation ->
                // The scan result arrives as a notification on the result characteristic
                characteristicListener = object : BluetoothLeService.CharacteristicListener {
                    override fun onCharacteristicChanged(sender: BluetoothLeService, characteristic: BluetoothGattCharacteristic) {
                        // Other unhandled notifications passed through characteristicListener are
                        // ignored while waiting.
                        if (characteristic.uuid != scanResult) {
                            return
                        }
                        val value: ByteArray? = characteristic.value
                        val shorts = if (value == null) null else {
                            val buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN)
                            // Splits the payload into little-endian shorts; for example, 8 bytes
                            // give 4 shorts.
                            ShortArray(value.size / 2) { buffer.short }
                        }
                        // The isActive guard stops a second resume when a notification arrives
                        // after a failed write or after the timeout cancelled the wait.
                        if (continuation.isActive) {
                            continuation.resume(shorts)
                        }
                    }
                }
                // The command is a single 0xFF byte written directly through the GATT handle; the
                // reply comes only by notification.
                characteristic.setValue(byteArrayOf(0xFF.toByte()))
                var writeChar = false
                try {
                    writeChar = gatt.writeCharacteristic(characteristic)
                } catch (ex: SecurityException) {
                    Log.e("BluetoothDeviceTypeA", "Missing Bluetooth permissions when calling requestScan()")
                }
                if (!writeChar && continuation.isActive) {
                    continuation.resume(null)
                }
            }
        }
        var result: IntArray? = null
        // Only a four-short reply is used. Shorts 1, 3 and 2 become the result in that order,
        // masked unsigned, and short 0 is dropped. For example, [9, 258, -1, 7] gives [258, 7,
        // 65535].
        if (x != null && x.size == 4) {
            result = IntArray(3)
            result[0] = x[1].toInt() and 0xFFFF
            result[1] = x[3].toInt() and 0xFFFF
            result[2] = x[2].toInt() and 0xFFFF
        }
        // A non-null reply of the wrong length gives SUCCESS but a null result.
        val resultCode = if (x == null) ResultCode.ERROR_TIMEOUT else ResultCode.SUCCESS
        state = DeviceState.IDLE
        onFailed(this, DeviceState.IDLE, resultCode)
        return result
    }

    /**
     * Writes the single byte b to the LED control characteristic. It refuses to start unless the
     * state is IDLE.
     */
    override suspend fun setLeds(b: Byte): Boolean {
        if (state != DeviceState.IDLE) {
            return false
        }
        val service = this.service ?: return false
        val ledControlUUID = UUID.fromString("bebc4003-c4ba-e4a6-4422-dbb176d3a537")
        val ledControl = service?.findCharacteristic(ledControlUUID) ?: return false
        ledControl.setValue(byteArrayOf(b))
        state = DeviceState.BUSY_RUNNING_COMMAND
        onFailed(this, DeviceState.BUSY_RUNNING_COMMAND, ResultCode.SUCCESS)
        val written = service.writeCharacteristic(ledControl)
        // A null write result is reported as ERROR_TIMEOUT and makes the method return false; the
        // state returns to IDLE either way.
        val resultCode = if (written == null) ResultCode.ERROR_TIMEOUT else ResultCode.SUCCESS
        state = DeviceState.IDLE
        onFailed(this, DeviceState.IDLE, resultCode)
        return written != null
    }
}
