/*
 * Handles the USB permission broadcast for one DeviceCompat. When permission is granted, it starts
 * the connection. When it is denied, it logs and reports ERROR_INTERNAL on the device's main
 * handler.
 */
package com.dalsatra.universalsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.util.Log

internal class UsbPermissionReceiver(val device: DeviceCompat) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ("com.dalsatra.universalsdk.USB_PERMISSION" == intent.action) {
            // A missing extra defaults to false and counts as a denial.
            val granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
            if (granted) {
                device.runConnection()
            } else {
                Log.e("DeviceCompat", "Permission denied for device " + device.usbDriver?.device)
                // Posted to mainHandler so the error is delivered from that handler's thread
                // rather than from the receiver.
                device.mainHandler.post { device.notifyError(ResultCode.ERROR_INTERNAL) }
            }
        }
    }
}
