/*
 * Runnable that calls onReady on the owner's callback, if one is still held.
 */
package com.dalsatra.universalsdk

internal class ListenerNotifier(val owner: DeviceCompat) :
    Runnable {
    override fun run() {
        val callback = owner.callbackRef
        callback?.get()?.onReady()
    }
}
