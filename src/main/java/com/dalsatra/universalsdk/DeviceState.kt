package com.dalsatra.universalsdk

/**
 * The possible states of a [Device] object.
 *
 * @see Device.state
 */
enum class DeviceState {
    /**
     * The [Device] is not connected to the physical scanner.
     */
    DISCONNECTED,

    /**
     * Task-specific state during a busy connection attempt.
     */
    BUSY_CONNECTING,

    /**
     * Task-specific state during a busy service discovery attempt.
     */
    BUSY_DISCOVERING,

    /**
     * Task-specific state during a busy [BleGattCharacteristic][android.bluetooth.BluetoothGattCharacteristic]
     * subscription request.
     */
    BUSY_SUBSCRIBING,

    /**
     * Task-specific state during a busy data transfer.
     */
    BUSY_DATA_TRANSFER,

    /**
     * Task-specific state during a busy command run.
     */
    BUSY_RUNNING_COMMAND,

    /**
     * The device is ready and is not busy performing another task.
     */
    IDLE
}
