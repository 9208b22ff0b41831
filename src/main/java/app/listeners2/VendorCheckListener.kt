/*
 * Passes a vendor toggle's checked state to fragment.toggleVendors, after logging it. The
 * vendorListData captured when the listener was created goes along with it.
 */
package app.listeners2

import android.widget.CompoundButton
import app.models.VendorListData
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger

class VendorCheckListener(
    val fragment: VendorFragment,
    val vendorListData: VendorListData
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val fragment = this.fragment
        val vendorListData = this.vendorListData
        OTLogger.a(3, "OneTrust", "onCreateViewSetOnCheckedChangeListener $isChecked")
        fragment.toggleVendors(isChecked, vendorListData)
    }
}
