// SDK-internal code that R8 merged into app.listeners.ActionClickListener (an app dispatcher): OneTrust
// UI PurposeDetailsFragment legitimate-interest toggle and SdkListFragment all-consent toggle clicks, and a
// library's Snackbar close action (the app itself shows no Snackbar). The SDKs run this themselves; it is
// kept here, out of the build, because their UI types aren't public (the app uses OneTrust headless).

// imports used only by the moved code
import app.consent.data.SdkItem
import app.consent.databinding.SdkListBinding
import app.consent.ui.helper.UiEventSender as EventDispatcher
import app.consent.events.UiEvent
import app.consent.support.LiveDataUtils
import app.listeners2.PurposeDetailsFragment
import app.listeners2.SdkListFragment
import com.google.android.material.snackbar.Snackbar
import org.json.JSONArray

// onClick(), case 0 (a library's Snackbar close action)
            0 -> {
                val handler = ta as SnackbarCloseHandler
                val snack = pay as Snackbar

                snack.dismiss()
                if (!handler.dismissed) {
                    handler.dismissed = true
                }
            }

// onClick(), case 1 (OneTrust PurposeDetailsFragment legitimate-interest toggle)
            1 -> {
                val fragment = ta as PurposeDetailsFragment
                val groupId = pay as String
                val checked = if (fragment.legitIntToggle.isChecked) 1 else 0
                val compat = fragment.legitIntToggle
                fragment.otPublishersHeadlessSDK.updatePurposeLegitInterest(groupId, checked != 0)
                val event = UiEvent(11)
                event.itemId = groupId
                event.status = checked
                EventDispatcher.dispatch(event, fragment.eventListener)
                fragment.applyToggleState(checked != 0, compat)
            }

// onClick(), case 2 (OneTrust SdkListFragment all-SDKs consent toggle)
            2 -> {
                val fragment=ta as SdkListFragment
                val binding=pay as SdkListBinding
                val checked = binding.allConsentToggle.isChecked
                val viewModel = fragment.sdkListViewModel()
                viewModel.sdkIds.clear()
                viewModel.sdkIdsByCategory.clear()
                @Suppress("UNCHECKED_CAST")
                for (item in LiveDataUtils.requireValue(viewModel.sdkList) as Iterable<SdkItem>) {
                    viewModel.sdkIds.add(item.id)
                    val category = viewModel.categoryResolver.categoryFor(item.id)
                    if (category != null) {
                        viewModel.sdkIdsByCategory.put(category, viewModel.sdkIds)
                    }
                }
                val sdk = viewModel.otPublishersHeadlessSDK
                if (sdk != null) {
                    val sdkIds = viewModel.sdkIds
                    val array = JSONArray()
                    @Suppress("UNCHECKED_CAST")
                    for (s in sdkIds as ArrayList<String>) {
                        array.put(s)
                    }
                    sdk.updateAllSDKConsentStatus(array, checked)
                }
                viewModel.notifySdkListChanged()
            }
