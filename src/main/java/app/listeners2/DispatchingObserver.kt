/*
 * Handles LiveData updates for three observer kinds chosen by the kind code. Kind 0 passes a
 * vendor list to a fragment's adapter, kind 1 reacts to a payment status response on a
 * QRCodeComponent, and any other code registers a lifecycle observer on the emitted owner. Target
 * and value are cast without checks, so each kind must be paired with the matching objects.
 */
package app.listeners2

import androidx.appcompat.b_2
import androidx.constraintlayout.core.widgets.j
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.adyen.checkout.components.status.model.StatusResponse
import com.adyen.checkout.core.exception.ComponentException
import com.adyen.checkout.qrcode.QRCodeComponent
import com.adyen.checkout.qrcode.f_2
import com.onetrust.otpublishers.headless.UI.Helper.FragmentViewBindingDelegate
import com.onetrust.otpublishers.headless.UI.Helper.FragmentViewBindingDelegateViewLifecycleOwnerLiveDataObserverClosure1x1x1
import org.json.JSONException
import org.json.JSONObject

/***
 * DispatchingObserver
 * 
 * LiveData observer that dispatches to different handlers based on observer type
 * Replaces multiple anonymous Observer implementations
 */
class DispatchingObserver(
    val kind: Int,
    val target: Any
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as VendorListFragment
                val vendors = value as List<*>
                // submitList hands the new list to the general vendor adapter.
                fragment.generalVendorAdapter.submitList(vendors)
            }

            1 -> {
                val component = target as QRCodeComponent
                val statusResponse = value as StatusResponse?

                val statusValue = if (statusResponse == null) "null" else statusResponse.getResultCode()
                j.i(com.adyen.checkout.qrcode.a_2.a, "onChanged - $statusValue")
                if (statusResponse != null) {
                    b_2.q(statusResponse)
                }
                // Runs on every emission, including null ones, before the response is examined.
                component.g.k(f_2(component.h))
                if (statusResponse != null && b_2.q(statusResponse)) {
                    val payload = statusResponse.getPayload()
                    // Only a non-empty payload is sent on as details; a null or empty payload
                    // takes the error path instead.
                    if (b_2.q(statusResponse) && payload?.isNotEmpty() == true) {
                        val details = JSONObject()
                        try {
                            details.put("payload", payload)
                        } catch (e: JSONException) {
                            component.o(ComponentException("Failed to create details.", e))
                        }
                        component.n(details)
                    } else {
                        // The error message ends with the result code, so a code such as "Refused"
                        // gives "Payment was not completed. - Refused".
                        component.o(ComponentException("Payment was not completed. - ${statusResponse.getResultCode()}"))
                    }
                }
            }

            else -> {
                val binding = target as FragmentViewBindingDelegate
                // A null owner is skipped by the safe calls, so the observer is added only when an
                // owner is emitted.
                val owner = value as LifecycleOwner?
                owner?.lifecycle?.addObserver(
                    FragmentViewBindingDelegateViewLifecycleOwnerLiveDataObserverClosure1x1x1(binding)
                )
            }
        }
    }
}
