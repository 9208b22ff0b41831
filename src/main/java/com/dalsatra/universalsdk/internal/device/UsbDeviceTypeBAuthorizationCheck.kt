/*
 * Calling the instance suspends and returns a helper's Boolean result for the UsbDeviceTypeB's USB
 * manager and driver.
 */
package com.dalsatra.universalsdk.internal.device

internal class UsbDeviceTypeBAuthorizationCheck(private val device: UsbDeviceTypeB) {
    suspend operator fun invoke(): Boolean =
        androidx.appcompat.c_2.c(
            device.usbManager,
            device.driver,
        )
}
