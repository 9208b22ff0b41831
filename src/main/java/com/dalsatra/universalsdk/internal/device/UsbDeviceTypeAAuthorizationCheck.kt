/*
 * Calling the instance suspends and returns a helper's Boolean result for the UsbDeviceTypeA's USB
 * manager and driver.
 */
package com.dalsatra.universalsdk.internal.device

internal class UsbDeviceTypeAAuthorizationCheck(private val device: UsbDeviceTypeA) {
    suspend operator fun invoke(): Boolean =
        androidx.appcompat.c_2.c(
            device.usbManager,
            device.driver,
        )
}
