/*
 * Writes the bytes to the stream; a null array throws NullPointerException.
 */
package com.dalsatra.universalsdk.internal

import java.io.OutputStream

suspend fun OutputStream.writeBytesCoroutine(bytes: ByteArray?) {
    write(bytes!!)
}
