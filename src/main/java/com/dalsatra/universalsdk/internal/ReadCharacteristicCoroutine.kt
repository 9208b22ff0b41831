/*
 * Suspends a coroutine until a GATT characteristic read finishes. A ReadCharacteristicCallback is
 * stored as the service's characteristicCallback before the read starts, so the read result can
 * reach this continuation. That callback resumes with the characteristic on GATT_SUCCESS and with
 * null on any other status.
 */
package com.dalsatra.universalsdk.internal

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun BluetoothLeService.readCharacteristicCoroutine(
    gatt: BluetoothGatt,
    characteristic: BluetoothGattCharacteristic,
): BluetoothGattCharacteristic? = suspendCancellableCoroutine { cont ->
    characteristicCallback = ReadCharacteristicCallback(cont, this)

    // A SecurityException from missing Bluetooth permissions counts as a read that never started.
    val readStarted: Boolean = try {
        gatt.readCharacteristic(characteristic)
    } catch (ex: SecurityException) {
        Log.e("BluetoothLeService", "Missing permissions when calling gatt.readCharacteristic()")
        false
    }

    // A read that failed to start gets no callback, so null is returned here instead.
    if (!readStarted) {
        if (cont.isActive) cont.resume(null)
    }
}

private class ReadCharacteristicCallback(
    private val cont: CancellableContinuation<BluetoothGattCharacteristic?>,
    private val service: BluetoothLeService,
) : BluetoothLeService.CharacteristicCallback {
    override fun onCharacteristicRead(
        sender: BluetoothLeService,
        characteristic: BluetoothGattCharacteristic,
        status: Int,
    ) {
        // Ignores events from other service instances and from continuations already resumed or
        // cancelled.
        if (cont.isActive && sender == service) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                cont.resume(characteristic)
            } else {
                cont.resume(null)
            }
        }
    }

    override fun onCharacteristicWrite(sender: BluetoothLeService, characteristic: BluetoothGattCharacteristic, status: Int) = Unit
}
