package com.dalsatra.universalsdk.internal.device

import com.dalsatra.universalsdk.ResultCode
import com.dalsatra.universalsdk.internal.BluetoothLeService

/**
 * Set when a device is connected. If the device's connection is
 * lost unexpectedly, this will hit the disconnect() method to clean up
 * the resources in use.
 */
class ConnectionDropListener(private val device: BaseDevice) : BluetoothLeService.ConnectionListener {

    override fun onConnected(sender: BluetoothLeService) = Unit

    /**
     * Every disconnect callback tears the device down, whatever its status value, and reports
     * ERROR_DROPPED_CONNECTION.
     */
    override fun onDisconnected(sender: BluetoothLeService, status: Int) {
        device.disconnect(ResultCode.ERROR_DROPPED_CONNECTION)
    }
}
