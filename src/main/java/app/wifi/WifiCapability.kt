/*
 * Base class for the Wi-Fi collectors that resolves the WifiManager once at construction. It
 * exposes that manager alongside an ACCESS_WIFI_STATE check that subclasses call before reading
 * data.
 */
package app.wifi

import android.Manifest.permission
import android.app.Application
import android.content.Context.WIFI_SERVICE
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat.checkSelfPermission
import atd.collector.Collector

/** A subclass of [Collector] that has convenience methods for WifiManager usage. */
abstract class WifiCapability(application: Application) : Collector() {
    private val application: Application = application
    /**
     * The safe cast leaves this field null if the service is missing or of another type, which is
     * why subclasses null-check it.
     */
    private val wifiManager: WifiManager? = application
        .getSystemService(WIFI_SERVICE) as? WifiManager

    fun getWifiManager(): WifiManager? {
        return wifiManager
    }

    fun hasAccessWifiStatePermission(): Boolean {
        return checkSelfPermission(application, permission.ACCESS_WIFI_STATE) ==
                PackageManager.PERMISSION_GRANTED
    }
}
