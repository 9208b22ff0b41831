/*
 * Suspends a coroutine until a GATT characteristic write finishes, in the same way as the read
 * helper. A WriteCharacteristicCallback is installed as the service's characteristicCallback
 * before the write starts. It resumes with the characteristic on GATT_SUCCESS and with null on any
 * other status.
 */
package com.dalsatra.universalsdk.internal

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun BluetoothLeService.writeCharacteristicCoroutine(
    gatt: BluetoothGatt,
    characteristic: BluetoothGattCharacteristic,
): BluetoothGattCharacteristic? = suspendCancellableCoroutine { cont ->
    characteristicCallback = WriteCharacteristicCallback(cont, this)

    // readStarted holds whether the write began; a SecurityException counts as not begun.
    val readStarted: Boolean = try {
        gatt.writeCharacteristic(characteristic)
    } catch (ex: SecurityException) {
        Log.e("BluetoothLeService", "Missing permissions when calling gatt.writeCharacteristic()")
        false
    }

    // A write that never started gets no callback, so null is returned directly.
    if (!readStarted) {
        if (cont.isActive) cont.resume(null)
    }
}

private class WriteCharacteristicCallback(
    private val cont: CancellableContinuation<BluetoothGattCharacteristic?>,
    private val service: BluetoothLeService,
) : BluetoothLeService.CharacteristicCallback {

    /**
     * This callback ignores read results.
     */
    override fun onCharacteristicRead(
        sender: BluetoothLeService,
        characteristic: BluetoothGattCharacteristic,
        status: Int,
    ) {
    }

    override fun onCharacteristicWrite(sender: BluetoothLeService, characteristic: BluetoothGattCharacteristic, status: Int) {
        // Only an event from the owning service resumes the coroutine, and only while it is still
        // active.
        if (cont.isActive && sender == service) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                cont.resume(characteristic)
            } else {
                cont.resume(null)
            }
        }
    }
}
