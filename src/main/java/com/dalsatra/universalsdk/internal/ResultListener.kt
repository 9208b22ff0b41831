/*
 * Contract for reporting an operation's failure, its completion and any changed values to a
 * listener.
 */
package com.dalsatra.universalsdk.internal

import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.ResultCode

interface ResultListener {
    fun onFailed(state: Any, deviceState: DeviceState, resultCode: ResultCode)
    fun onFinished(state: Any, canContinue: Boolean)
    fun onValueChanged(result: Int, newValue: Any)
}
