package com.dalsatra.universalsdk.internal.device

internal class AuthenticationBlock(
    private val device: BluetoothDeviceTypeA
){
    suspend fun invoke(): Any {
        return androidx.appcompat.c_2.c(device.context, device.state)
    }
}
