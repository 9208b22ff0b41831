package com.dalsatra.universalsdk.internal

import java.nio.ByteBuffer
import java.nio.ByteOrder

// Byte and hex helpers for device payloads.
internal object HexUtils {
    @JvmField
    val HEX_CHARS = "0123456789ABCDEF".toCharArray()

    // Packs the values as little-endian doubles
    @JvmStatic
    fun getHexCode(values: DoubleArray): ByteArray {
        val buffer = ByteBuffer.allocate(values.size * 8).order(ByteOrder.LITTLE_ENDIAN)
        for (v in values) buffer.putDouble(v)
        return buffer.array()
    }
}
