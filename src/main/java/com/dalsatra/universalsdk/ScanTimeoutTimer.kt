/*
 * Stops the BLE scan once the timeout expires; stopScan does nothing unless the scanner is
 * scanning.
 */
package com.dalsatra.universalsdk

import android.os.CountDownTimer

internal class ScanTimeoutTimer(
    millisInFuture: Long,
    val scanner: BleScanner
) : CountDownTimer(millisInFuture, millisInFuture) {
    override fun onTick(millisUntilFinished: Long) {
        // Does nothing.
    }

    override fun onFinish() {
        scanner.stopScan()
    }
}
