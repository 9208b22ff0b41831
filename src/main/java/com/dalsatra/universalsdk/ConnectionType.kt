package com.dalsatra.universalsdk

// How a device is reached.
enum class ConnectionType {
    ANY,
    BLUETOOTH,
    USB
}
