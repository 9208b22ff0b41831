/*
 * Forwards driver events to a DeviceCompat, posting each reaction to that device's main-thread
 * handler. onFailed reacts only when the driver reports DISCONNECTED.
 */
package com.dalsatra.universalsdk

import com.google.android.gms.analytics.t
import com.google.android.gms.common.api.internal.w
import com.google.android.gms.measurement.internal.l6
import com.dalsatra.universalsdk.internal.ResultListener

class DeviceCompatListener(val device: DeviceCompat): ResultListener {
	override fun onFinished(sender: Any, status: Boolean) {
		device.mainHandler.post(l6(1, device, status))
	}

	override fun onFailed(sender: Any, errorState: DeviceState, resultCode: ResultCode) {
		when (errorState) {
			DeviceState.DISCONNECTED -> {
				device.mainHandler.post (t(device, resultCode, 6))
			}
			else -> {}
		}
	}

	/**
	 * The state argument is not used; every change posts the same kind of runnable.
	 */
	override fun onValueChanged(state: Int, sender: Any) {
		device.mainHandler.post (w(device, 2))
	}

}
