package com.dalsatra.universalsdk

/**
 * stopScan notifies this after every stop attempt, including failed ones.
 */
interface ScanStopListener {
    /**
     * When scanning has been stopped by either a timeout or manual override.
     *
     * @see BleScanner.stopScan
     */
    fun onScanStopped()
    fun onScanError()
}
