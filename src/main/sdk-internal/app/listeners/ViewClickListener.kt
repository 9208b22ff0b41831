// SDK-internal code that R8 merged into app.listeners.ViewClickListener (an app dispatcher): OneTrust UI
// SingleChoiceAdapter row choice, PurposeDetailsFragment parent legitimate-interest toggle and
// VendorsListFragment vendor list, and a library's Snackbar close action (the app itself shows no Snackbar).
// The SDKs run this themselves; it is kept here, out of the build, because their UI types aren't public
// (the app uses OneTrust headless).

// imports used only by the moved code
import app.consent.adapters.SingleChoiceAdapter
import app.consent.data.VendorListData
import app.consent.ui.helper.UiEventSender as EventDispatcher
import app.consent.events.UiEvent
import app.consent.support.ConsentLogger
import app.consent.support.EnumNames as LogMessages
import app.listeners2.PurposeDetailsFragment
import app.listeners2.VendorsListFragment
import com.google.android.material.snackbar.Snackbar
import org.json.JSONException

// onClick(), case 0 (a library's Snackbar close action)
            0 -> {
                val handler=ta as SnackbarDismissHandler
                val snack=pay as Snackbar

                snack.dismiss()
                if (!handler.dismissed) {
                    handler.dismissed = true
                }
            }

// onClick(), case 1 (OneTrust SingleChoiceAdapter row choice)
            1 -> {
                val adapter=ta as SingleChoiceAdapter
                val holder=pay as SingleChoiceAdapter.ViewHolder
                val previousCheckedButton = adapter.checkedButton
                if (previousCheckedButton != null) {
                    previousCheckedButton.setChecked(false)
                }
                holder.button.setChecked(true)
                adapter.checkedButton = holder.button

            }

// onClick(), case 2 (OneTrust PurposeDetailsFragment parent legitimate-interest toggle)
            2 -> {
                val fragment=ta as PurposeDetailsFragment
                val topicname=pay as String
                try {
                    val checked = if (fragment.parentLegitIntToggle.isChecked) 1 else 0
                    val compat = fragment.parentLegitIntToggle
                    fragment.otPublishersHeadlessSDK.updatePurposeLegitInterest(topicname, checked != 0)
                    val event = UiEvent(11)
                    event.itemId = topicname
                    event.status = checked
                    EventDispatcher.dispatch(event, fragment.eventListener)
                    fragment.applyToggleState(checked != 0, compat)
                    fragment.updateSubGroupConsent(fragment.parentLegitIntToggle, true)
                } catch (e: JSONException) {
                    ConsentLogger.logException(
                        e,
                        LogMessages.builder("Error in setting subgroup consent parent for parentGroupLegitIntToggle "),
                        6,
                        "OneTrust"
                    )
                }
            }

// onClick(), case 3 (OneTrust VendorsListFragment shows the vendor list)
            3 ->{
                val t=ta as VendorsListFragment
                val vendorListData=pay as VendorListData
                t.showVendors(vendorListData)
            }
