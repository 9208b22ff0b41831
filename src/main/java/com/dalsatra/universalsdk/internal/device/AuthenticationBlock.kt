/*
 * Returns one Boolean check taken from the wrapped device's context and current state.
 */
package com.dalsatra.universalsdk.internal.device

internal class AuthenticationBlock(
    private val device: BluetoothDeviceTypeA
){
    suspend fun invoke(): Boolean {
        return androidx.appcompat.c_2.c(device.context, device.state)
    }
}
