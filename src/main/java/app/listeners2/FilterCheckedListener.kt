/*
 * Passes each checked change of a button to SdkListFragment.onSdkConsentChanged, together with the
 * new state and the SdkListData given at construction.
 */
package app.listeners2

import android.widget.CompoundButton
import app.consent.ui.model.SdkListData

class FilterCheckedListener(private val filter: SdkListFragment, private val sdkListData: SdkListData) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        filter.run {
            onSdkConsentChanged(isChecked, sdkListData)
        }
    }
}
