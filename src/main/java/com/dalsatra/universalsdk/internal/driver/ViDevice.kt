package com.dalsatra.universalsdk.internal.driver

import android.content.Context
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.FirmwareVersion
import com.dalsatra.universalsdk.internal.RecentIntQueue

// The low-level Nix device every driver talks to (BLE or USB): identity, state, connection and battery readings.
interface ViDevice {
    val context: Context
    val type: DeviceType
    val state: DeviceState
    val address: String
    val deviceName: String
    val serialNumber: String
    val firmwareVersion: FirmwareVersion
    val hardwareVersion: FirmwareVersion

    // Whether the app may open the device (USB permission granted; BLE devices need none)
    val isCalibrated: Boolean

    // Connects, identifies and authorises the device; false when any step fails
    suspend fun initialize(listener: DeviceCompatListener): Boolean

    fun disconnect()
    fun reset()
    fun getLastReading(): Int
    fun isEnabled(): Boolean
    fun isSubscribed(): Boolean
    fun getRecentReadings(): RecentIntQueue

    // Recent battery readings, or null when the device reports none (powered over USB)
    fun batteryStatus(): RecentIntQueue?
}
