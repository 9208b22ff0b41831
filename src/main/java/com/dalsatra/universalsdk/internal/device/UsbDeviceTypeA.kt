/*
 * Drives a USB serial device through fixed 21-byte command packets, each holding a code in byte 0
 * and an optional argument after it. initialize runs the startup sequence in order: connect, type
 * check, unlock, serial and note, authorization check, version parsing, then loading the
 * calibration tables. parseSpectrumData fills six coefficient arrays, and getSpectrumData and
 * coefficients read them back. The saved and ambient temperature fields feed getRawReading and
 * measuredValue. Every command method returns null or false unless state is IDLE.
 */
package com.dalsatra.universalsdk.internal.device

import android.content.Context
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.Illuminant
import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.internal.HexUtils
import com.dalsatra.universalsdk.internal.writeBytesCoroutine
import common.support.util.data.convert.bytes.ByteConversions
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UsbDeviceTypeA (
    context: Context,
    driver: UsbSerialDriver,
    type: DeviceType)
    : BaseUsbDevice(context, driver, type), Device
{
    // Each of the six arrays holds 10 doubles once loaded, and stays null until parseSpectrumData
    // receives a 240-byte table for its illuminant.
    private var d50X: DoubleArray? = null
    private var d50Y: DoubleArray? = null
    private var d50Z: DoubleArray? = null
    private var d65X: DoubleArray? = null
    private var d65Y: DoubleArray? = null
    private var d65Z: DoubleArray? = null
    // Loaded once during initialize, and only on unlocked devices.
    private var savedTemperatureValue: Int? = null
    // Refreshed after every raw scan, whether or not the scan itself succeeded.
    private var ambientTemperature: Int? = null

    override suspend fun initialize(owner: DeviceCompatListener): Boolean
    {
        if (!connect(owner)) return false

        // Check if device type is supported
        when (type) {
            // PRO passes this check even though unlock, readNote and readDeviceVersion skip it:
            // unlock returns 1 for it without sending, and the note and version stay null.
            DeviceType.MINI,
            DeviceType.MINI2,
            DeviceType.PRO,
            DeviceType.PRO2,
            DeviceType.QC -> {}
            else -> {
                reportError(ResultCode.ERROR_UNSUPPORTED_DEVICE)
                return false
            }
        }

        // Make hardware writable
        val unlock = unlock() ?: 0.toByte()
        // unlock returns 1 or null, so the elvis fallback of 0 turns a failed unlock command into
        // ERROR_INTERNAL.
        if (unlock == 0.toByte()) {
            reportError(ResultCode.ERROR_INTERNAL)
            return false
        }

        // Get device information
        serial = readSerial()
        note = readNote()

        // User authorization
        if (!withContext(Dispatchers.IO) { UsbDeviceTypeAAuthorizationCheck(this@UsbDeviceTypeA)() }) {
            reportError(ResultCode.ERROR_UNAUTHORIZED)
            return false
        }

        // Get hardware and firmware version
        readDeviceVersion()?.let {
            // The quantifiers are greedy, so "H1.0S2F4.2" gives hardware "H1.0" and firmware
            // "F4.2", and the S group is read but not stored. If readDeviceVersion returns null,
            // hardware and firmware keep their earlier values.
            val pattern = Pattern.compile("H(\\p{ASCII}+)S(\\p{ASCII}+)F(\\p{ASCII}+)")
            val matcher = pattern.matcher(it)
            if (matcher.matches()) {
                hardware = StringBuilder().append('H').append(matcher.group(1)?.trim() ?: "").toString()
                val subVersion = matcher.group(2)?.trim()
                firmware = StringBuilder().append('F').append(matcher.group(3)?.trim() ?: "").toString()
            } else {
                hardware = null
                firmware = null
            }
        }

        // Get calibration coefficients
        val spectrumD50 = requestSpectrumData(0)
        // D50 coefficients are requested even on locked devices; requestSpectrumData refuses only
        // the D65 table there.
        if (spectrumD50 != null) parseSpectrumData(spectrumD50, 0)

        // The rest is only applicable to unlocked devices
        if (isLocked()) return true

        // Get calibration coefficients for D65_10
        savedTemperatureValue = readSavedTemperature()
        val spectrumD65 = requestSpectrumData(1)
        if (spectrumD65 != null) parseSpectrumData(spectrumD65, 1)

        // Device ready
        return true
    }

    // Returns Short.MIN_VALUE, -32768, when no saved temperature was read, for example on a locked
    // device.
    override fun getRawReading(): Int = savedTemperatureValue ?: Short.MIN_VALUE.toInt()

    // Prefers the ambient temperature from the latest scan and falls back to the saved value.
    override val measuredValue: Int get() = ambientTemperature ?: getRawReading()

    // Powered over USB
    override fun hasExternalPower(): Boolean = true

    // The map holds an illuminant only when all three of its X, Y and Z arrays are loaded, so it
    // is empty before initialize or when the tables were refused.
    override fun coefficients(): HashMap<Illuminant, Device.Coefficients>
        {
            val map = HashMap<Illuminant, Device.Coefficients>()
            val spectrumD50 = getSpectrumData(0)
            if (spectrumD50 != null) map[Illuminant.D50_2] = spectrumD50
            val spectrumD65 = getSpectrumData(1)
            if (spectrumD65 != null) map[Illuminant.D65_10] = spectrumD65
            return map
        }

    suspend fun readDeviceVersion(): String?
    {
        if (state != DeviceState.IDLE) return null
        when (type) {
            DeviceType.MINI,
            DeviceType.MINI2,
            DeviceType.PRO2,
            DeviceType.QC -> {}
            else -> return null
        }
        val command = Commands.newCommand(Commands.CODE_GET_DEVICE_VERSION)
        val result = exchange(command, 0) ?: return null
        val charset = Charset.forName("UTF-8")
        // Decodes the reply as UTF-8, then strips NUL padding and U+FFFD replacement characters,
        // which come from bytes that are not valid UTF-8.
        val text = String(result, charset)
        val clean1 = text.replace("\u0000", "")
        val clean2 = clean1.replace("\uFFFD", "")
        return clean2
    }

    override suspend fun requestRawScan(): IntArray?
    {
        if (state != DeviceState.IDLE) return null

        // Request scan
        val command = Commands.newCommand(Commands.CODE_REQUEST_SCAN)
        // The reply is expected to be four 16-bit little-endian words.
        val result = exchange(command, 8)

        // Validate result
        var scan: IntArray? = null
        if (result != null) {
            val bytes = ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN)
            val shorts = ShortArray(result.size / 2)
            for (i in shorts.indices) shorts[i] = bytes.short
            // Any size other than 8 bytes leaves scan null. Words 1, 3 and 2 are returned in that
            // order and masked to unsigned values, so a raw short of -1 becomes 65535.
            if (shorts.size == 4) scan = intArrayOf(
                shorts[1].toInt() and 0xFFFF,
                shorts[3].toInt() and 0xFFFF,
                shorts[2].toInt() and 0xFFFF)
        }

        // Get ambient temperature
        ambientTemperature = readAmbientTemperature()

        // Return result
        return scan
    }

    suspend fun readSerial(): String?
    {
        if (state != DeviceState.IDLE) return null
        val command = Commands.newCommand(Commands.CODE_GET_SERIAL)
        // Each byte of the 20-byte reply becomes two characters, giving a 40-character string.
        val result = exchange(command, 20) ?: return null
        val chars = CharArray(result.size * 2)
        var arrIndx = 0
        for (byte in result) {
            val value = byte.toInt()
            // The byte is sign-extended, so it is masked before shifting. For 0xAB, the value -85
            // and 0xF0 gives 0xA0, shifted right by 4 gives index 10, and the low nibble gives
            // index 11.
            chars[arrIndx++] = HexUtils.HEX_CHARS[value and 0xF0 ushr 4]
            chars[arrIndx++] = HexUtils.HEX_CHARS[value and 0x0F]
        }
        return String(chars)
    }

    override suspend fun setLeds(mode: Byte): Boolean
    {
        if (state != DeviceState.IDLE) return false

        // Select geometry
        val command = Commands.newCommand(Commands.CODE_SELECT_GEOMETRY)
        // Byte 1 carries the geometry mode, and the method returns whether sendCommand succeeded.
        command[1] = mode

        // Update measurement mode and acknowledge
        return sendCommand(command)
    }

    suspend fun readNote(): String?
    {
        if (state != DeviceState.IDLE) return null
        when (type) {
            DeviceType.MINI,
            DeviceType.MINI2,
            DeviceType.PRO2,
            DeviceType.QC -> {}
            else -> return null
        }
        val command = Commands.newCommand(Commands.CODE_GET_NOTE)
        val result = exchange(command, 0) ?: return null
        val charset = Charset.forName("UTF-8")
        val text = String(result, charset)
        val clean1 = text.replace("\u0000", "")
        val clean2 = clean1.replace("\uFFFD", "")
        return clean2
    }

    suspend fun unlock(): Byte?
    {
        if (state != DeviceState.IDLE) return null
        when (type) {
            DeviceType.MINI,
            DeviceType.MINI2,
            DeviceType.PRO2,
            DeviceType.QC -> {}
            else -> return 1
        }

        // Generate command
        val output = ByteArrayOutputStream()
        output.writeBytesCoroutine(byteArrayOf(Commands.CODE_UNLOCK))
        // Code plus 20 zero bytes, the same 21-byte layout that newCommand produces.
        output.writeBytesCoroutine(ByteArray(Commands.COMMAND_LENGTH - 1))
        val command = output.toByteArray()

        // Send command
        return if (sendCommand(command)) 1 else null
    }

    suspend fun readAmbientTemperature(): Int?
    {
        if (state != DeviceState.IDLE) return null
        // Locked devices do not answer temperature queries, so measuredValue falls back to the
        // saved value, or to -32768.
        if (isLocked()) return null

        // Generate command
        val command = Commands.newCommand(Commands.CODE_GET_MEASURED_TEMPERATURE)
        
        // Send command
        val result = exchange(command, 2) ?: return null
        
        // Return result
        val buffer = ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN)
        // The reading is signed little-endian; bytes 0x10 0xFF give 0xFF10, which is -240. A reply
        // of any other length yields 0, not null.
        val returnValue = if (result.size == 2) buffer.short else 0
        return returnValue.toInt()
    }

    suspend fun readSavedTemperature(): Int?
    {
        if (state != DeviceState.IDLE) return null
        if (isLocked()) return null
        
        // Generate command
        val command = Commands.newCommand(Commands.CODE_GET_SAVED_TEMPERATURE)
        
        // Send command
        val result = exchange(command, 2) ?: return null
        
        // Return result
        val buffer = ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN)
        // Same decoding as the ambient reading: a signed 16-bit value, or 0 for a wrong-length
        // reply.
        val returnValue = if (result.size == 2) buffer.short else 0
        return returnValue.toInt()
    }

    fun getSpectrumData(index: Int): Device.Coefficients?
    {
        // Index 0 is D50_2 and index 1 is D65_10; any other index, or any missing component, gives
        // null.
        return when (index) {
            0 -> {
                if (d50X == null || d50Y == null || d50Z == null) return null
                Device.Coefficients(d50X!!, d50Y!!, d50Z!!, Illuminant.D50_2)
            }
            1 -> {
                if (d65X == null || d65Y == null || d65Z == null) return null
                Device.Coefficients(d65X!!, d65Y!!, d65Z!!, Illuminant.D65_10)
            }
            else -> null
        }
    }
    
    fun parseSpectrumData(data: ByteArray, index: Int)
    {
        // A table of any other size is ignored, leaving the current arrays untouched.
        if (data.size != 240) return
        for (i in 0..2) {
            val buffer = ByteArray(80) { 0 }
            // Block i starts at i × 80 bytes, so at 0, 80 and 160, and each block is decoded as 10
            // little-endian doubles.
            data.copyInto(buffer, 0, i * 10 * 8, (i * 10 * 8) + 80)
            val bytes = ByteBuffer.wrap(buffer)
            val bytesLE = bytes.order(ByteOrder.LITTLE_ENDIAN)
            val doubles = DoubleArray(10)
            for (j in doubles.indices) doubles[j] = bytesLE.double
            val type = when (i) {
                0 -> "X"
                1 -> "Y"
                2 -> "Z"
                else -> "?"
            }
            // Block 0 fills X, block 1 Y and block 2 Z, for D50 when index is 0 and for D65 when
            // index is 1; any other index stores nothing.
            when (type) {
                "X" -> if (index == 0) d50X = doubles else if (index == 1) d65X = doubles
                "Y" -> if (index == 0) d50Y = doubles else if (index == 1) d65Y = doubles
                "Z" -> if (index == 0) d50Z = doubles else if (index == 1) d65Z = doubles
            }
        }
    }

    suspend fun requestSpectrumData(index: Int): ByteArray?
    {
        if (state != DeviceState.IDLE) return null

        // Validate input
        val command = when (index) {
            0 -> Commands.CODE_GET_CALIBRATION_COEFFICIENTS_D50
            1 -> Commands.CODE_GET_CALIBRATION_COEFFICIENTS_D65_USER
            else -> null
        } ?: return null

        // Spectrum data is not available if locked
        if (command == Commands.CODE_GET_CALIBRATION_COEFFICIENTS_D65_USER && isLocked()) return null

        // Generate command
        val packet = Commands.newCommand(ByteConversions.toByte(command))

        // Send command
        val result = exchange(packet, 240) // three blocks of 80 bytes
        return result
    }

    fun isLocked(): Boolean
    {
        // MINI2, PRO2 and QC are locked up to firmware 4.1 and unlocked from 4.2 on, so 3.9 and
        // 4.1 are locked and 4.2 and 5.0 are not; every other type is always locked.
        return when (type) {
            DeviceType.MINI2,
            DeviceType.PRO2,
            DeviceType.QC -> firmwareVersion.major < 4 || (firmwareVersion.major == 4 && firmwareVersion.minor <= 1)
            else -> true
        }
    }

    private companion object Commands
    {
        // Every packet is 21 bytes: one code byte followed by 20 argument or padding bytes.
        const val COMMAND_LENGTH = 21
        const val CODE_UNLOCK: Byte = 0x23
        const val CODE_GET_SERIAL: Byte = 0x13
        const val CODE_REQUEST_SCAN: Byte = 0x02
        const val CODE_GET_SAVED_TEMPERATURE: Byte = 0x22
        const val CODE_GET_MEASURED_TEMPERATURE: Byte = 0x20
        const val CODE_GET_CALIBRATION_COEFFICIENTS_D50 = 0x04
        const val CODE_GET_CALIBRATION_COEFFICIENTS_D65_USER = 0x0B
        const val CODE_GET_DEVICE_VERSION: Byte = 0x19
        const val CODE_SELECT_GEOMETRY: Byte = 0x01
        const val CODE_GET_NOTE: Byte = 0x25

        // Zero-filled command packet with the code in the first byte
        fun newCommand(code: Byte): ByteArray
        {
            val command = ByteArray(COMMAND_LENGTH) { 0 }
            command[0] = code
            return command
        }
    }
}
