/*
 * Base for the Bluetooth collectors. It looks up the system BluetoothManager once at construction
 * and keeps its adapter. It also offers permission checks that subclasses call before they read
 * adapter or paired-device data.
 */
package atd.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import atd.collector.Collector

abstract class BluetoothBase(
    private val application: Application
) : Collector() {

    /**
     * Resolved once when the object is built, so later changes in adapter availability are not
     * seen; null when the service is missing or is not a BluetoothManager.
     */
    private val adapter = fetchAdapter()

    private fun fetchAdapter(): BluetoothAdapter? {
        val bluetoothManager = application.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return bluetoothManager?.adapter
    }

    fun getAdapter(): BluetoothAdapter? = adapter

    fun hasConnectPermission(): Boolean {
        // From API 31 (S) the runtime BLUETOOTH_CONNECT permission governs these reads; older
        // releases use the install-time BLUETOOTH permission.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(application, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            ContextCompat.checkSelfPermission(application, Manifest.permission.BLUETOOTH)
        }) == PackageManager.PERMISSION_GRANTED
    }

    fun hasMacPermission(): Boolean {
        // Checked by its literal name; MacAddressState accepts this permission in place of the
        // connect permission.
        return ContextCompat.checkSelfPermission(application, "android.permission.LOCAL_MAC_ADDRESS") == PackageManager.PERMISSION_GRANTED
    }
}
