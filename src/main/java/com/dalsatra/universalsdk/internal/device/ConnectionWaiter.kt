/*
 * Turns a ServiceConnection callback into the resumption of a suspended coroutine.
 * onServiceConnected resumes with true only while the continuation is still active, then clears
 * the device's weak waiter reference. Service disconnects are ignored.
 */
package com.dalsatra.universalsdk.internal.device

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ConnectionWaiter(
    val cont: CancellableContinuation<Boolean>,
    private val device: BaseDevice
) : ServiceConnection {

    override fun onServiceConnected(arg1: ComponentName?, binder: IBinder?) {
        if (cont.isActive) {
            cont.resume(true)
            device.waiter?.clear()
        }
    }

    override fun onServiceDisconnected(arg0: ComponentName?) = Unit
}
