package com.dalsatra.universalsdk.internal.device

import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.MeasurementMode
import com.dalsatra.universalsdk.internal.driver.ViDevice
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import kotlinx.coroutines.delay

// A Nix device of the frame protocol (Mini 3, Spectro 2): command frames sent over the BLE or USB transport, each answered by a reply frame.
internal interface Connection : ViDevice {

    /**
     * One frame: a 16-bit command code, its payload and, in replies, the device's status byte.
     * On the wire: code (little-endian short), status byte, payload length (little-endian short), payload.
     */
    class Frame(val cmd: Short, val data: ByteArray?, val status: Byte?) {

        /**
         * For example, code 0x3001 with no payload and no status encodes as 01 30 00 00 00.
         */
        fun encode(): ByteArray {
            val payload = data ?: ByteArray(0)
            return ByteBuffer.allocate(HEADER_LENGTH + payload.size).order(ByteOrder.LITTLE_ENDIAN)
                .putShort(cmd)
                .put(status ?: 0)
                .putShort(payload.size.toShort())
                .put(payload)
                .array()
        }

        // Payload as an unsigned little-endian integer (at most eight bytes)
        fun toLong(): Long {
            // A null or empty payload gives 0. For example, bytes 34 12 give 0x1234. Bytes past
            // the eighth are ignored.
            val payload = data ?: return 0L
            var value = 0L
            for (i in minOf(payload.size, 8) - 1 downTo 0) {
                value = (value shl 8) or (payload[i].toLong() and 0xFF)
            }
            return value
        }

        // Payload as a little-endian short, null when it holds fewer than two bytes
        fun toShort(): Short? {
            val payload = data ?: return null
            if (payload.size < 2) return null
            // Bytes after the first two are ignored.
            return ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN).short
        }

        // Payload as text
        fun decode(): String {
            val payload = data ?: return ""
            // NUL padding is removed, and so are the U+FFFD characters that invalid UTF-8 decodes
            // to.
            return String(payload, Charset.forName("UTF-8")).replace("\u0000", "").replace("\ufffd", "")
        }

        companion object {
            const val HEADER_LENGTH = 5

            // Length of the whole frame whose first bytes are given, null while the header is incomplete
            fun frameLength(bytes: ByteArray, count: Int): Int? {
                if (count < HEADER_LENGTH) return null
                // The length is read as unsigned (0..65535). For example, a length field of 10 00
                // gives 5 + 16 = 21.
                val length = ByteBuffer.wrap(bytes, 3, 2).order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xFFFF
                return HEADER_LENGTH + length
            }

            // Reads one frame from the bytes, null when they hold no complete frame
            fun parse(bytes: ByteArray): Frame? {
                val length = frameLength(bytes, bytes.size) ?: return null
                // Bytes after the frame are ignored.
                if (bytes.size < length) return null
                val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
                val cmd = buffer.short
                val status = buffer.get()
                return Frame(cmd, bytes.copyOfRange(HEADER_LENGTH, length), status)
            }
        }
    }

    // Sends the bytes of one frame over the transport and returns the bytes of the reply frame; null on failure
    suspend fun transfer(bytes: ByteArray): ByteArray?

    // Sends a frame and returns the device's reply to it; null when the device did not answer that command
    suspend fun exchange(frame: Frame): Frame? {
        // Only an idle device is sent a frame.
        if (state != DeviceState.IDLE) return null
        val reply = Frame.parse(transfer(frame.encode()) ?: return null) ?: return null
        // A reply to a different command code is treated as no answer.
        return if (reply.cmd == frame.cmd) reply else null
    }

    // Connects and waits until the device is idle and takes commands
    suspend fun awaitReady(listener: DeviceCompatListener): Boolean {
        if (!initialize(listener)) return false
        // Polls 50 times every 100 ms, so it waits up to about 5 s before disconnecting.
        repeat(READY_POLLS) {
            if (state == DeviceState.IDLE) return true
            delay(READY_POLL_MILLIS)
        }
        disconnect()
        return false
    }

    // Runs a scan; the status byte the device gives for it (bit 0x01 data present, 0x10 ambient light, 0x20 low power), null on timeout
    suspend fun readStatus(): Byte? =
        exchange(Frame(CODE_MEASURE, null, null))?.status

    // Scan settings of the last scan, one unsigned value per payload byte
    suspend fun readFrameData(): IntArray? {
        val data = exchange(Frame(CODE_FRAME_DATA, null, null))?.data ?: return null
        // Each byte is read as 0..255.
        return IntArray(data.size) { data[it].toInt() and 0xFF }
    }

    // Light readings of the last scan (little-endian floats)
    suspend fun readSpectrum(): FloatArray? {
        val data = exchange(Frame(CODE_SPECTRUM, null, null))?.data ?: return null
        val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        // Every 4 bytes make one float, and 1 to 3 trailing bytes are ignored. For example, 16
        // bytes give 4 floats.
        return FloatArray(data.size / 4) { buffer.float }
    }

    // Measurement data of the last scan in the given mode
    suspend fun readMode(mode: MeasurementMode): ByteArray? =
        exchange(Frame(CODE_MODE_DATA, byteArrayOf(mode.ordinal.toByte()), null))?.data?.takeIf { it.isNotEmpty() }

    companion object {
        // Codes of the scan frames (the info frames' codes are given by the drivers)
        const val CODE_MEASURE: Short = 0x3001
        const val CODE_FRAME_DATA: Short = 0x3002
        const val CODE_SPECTRUM: Short = 0x3003
        const val CODE_MODE_DATA: Short = 0x3004

        const val READY_POLLS = 50
        const val READY_POLL_MILLIS = 100L
    }
}
