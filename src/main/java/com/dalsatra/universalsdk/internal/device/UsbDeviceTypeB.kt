package com.dalsatra.universalsdk.internal.device

import android.content.Context
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.ResultCode
import com.hoho.android.usbserial.driver.UsbSerialDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A Mini 3 or Spectro 2 attached over USB: frames of the frame protocol exchanged over the serial port.
internal class UsbDeviceTypeB(
    context: Context,
    driver: UsbSerialDriver,
    type: DeviceType
) : BaseUsbDevice(context, driver, type), Connection {

    /**
     * Returns false in three cases: a failed connect (no reportError here), a type other than
     * MINI3 or SPECTRO2, or a failed authorization check.
     */
    override suspend fun initialize(listener: DeviceCompatListener): Boolean {
        // The listener goes to connect; the type check and authorization run only on a connected
        // port.
        if (!connect(listener)) return false

        // Only these device types speak the frame protocol
        when (type) {
            DeviceType.MINI3,
            DeviceType.SPECTRO2 -> {}
            else -> {
                reportError(ResultCode.ERROR_UNSUPPORTED_DEVICE)
                return false
            }
        }

        // User authorization
        if (!withContext(Dispatchers.IO) { UsbDeviceTypeBAuthorizationCheck(this@UsbDeviceTypeB)() }) {
            reportError(ResultCode.ERROR_UNAUTHORIZED)
            return false
        }
        // The port is connected and authorized here; the authorization check ran on the IO
        // dispatcher.
        return true
    }

    // The reply is whatever the port gives back for the frame
    override suspend fun transfer(bytes: ByteArray): ByteArray? = exchange(bytes, 0)
}
