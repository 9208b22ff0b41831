/*
 * Applies LiveData values by kind code. Kind 0 sets a vendor list fragment's all-consent switch to
 * the emitted Boolean, kind 1 passes a message to the a_5 member of an a_2 fragment, and any other
 * code forwards a non-null ComponentException to a QRCodeComponent.
 */
package app.listeners2

import androidx.constraintlayout.core.widgets.j
import androidx.lifecycle.Observer
import com.adyen.checkout.components.f_2
import com.adyen.checkout.core.exception.ComponentException
import com.adyen.checkout.dropin.a_2
import com.adyen.checkout.qrcode.QRCodeComponent

/***
 * SwitchStateObserver
 * 
 * Observer that updates a switch state, reports action errors or forwards component errors
 */
class SwitchStateObserver(
    val kind: Int,
    val target: Any
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as VendorListFragment
                // Casting to non-null Boolean throws on a null emission, so kind 0 needs a real
                // value.
                val selection = value as Boolean
                fragment.requireBinding().mainLayout.allConsentSwitch.setChecked(selection)
            }
            1 -> {
                val fragment = target as a_2
                val action = value as f_2?
                val message = action?.a() ?: "Error handling action"
                fragment.a_5.d(message)
            }
            else -> {
                val component = target as QRCodeComponent
                val exception = value as ComponentException?
                if (exception != null) {
                    j.f(com.adyen.checkout.qrcode.a_2.a, "onError")
                    component.o(exception)
                }
            }
        }
    }
}
