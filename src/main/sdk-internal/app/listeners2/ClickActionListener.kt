// SDK-internal code that R8 merged into app.listeners2.ClickActionListener (an app dispatcher): Adyen
// drop-in (4.8.0) pay-button click handlers of a component dialog fragment and of
// PreselectedStoredPaymentMethodFragment (PreselectedStoredPaymentViewModel.payButtonClicked), and a click
// handler of the feedback SDK's (Lorrovia) own page view. The SDKs run this themselves; it is kept here, out
// of the build, because drop-in doesn't make these types public and the feedback SDK isn't served.

// import used only by the moved code
import app.consent.support.StringBuilders

// onClick(), case 4 (drop-in component dialog pay button)
            4 -> (owner as com.adyen.checkout.dropin.ui.component.e).run {
                g0().m()
            }

// onClick(), case 5 (drop-in PreselectedStoredPaymentMethodFragment pay button)
            5 -> (owner as com.adyen.checkout.dropin.ui.stored.c_2).run {
                with(f0()) {
                    val currentState = c.d()
                    val componentState = e
                    val tag = com.adyen.checkout.dropin.ui.viewmodel.l.g
                    val logString = StringBuilders.of("payButtonClicked - componentState.isReady: ")
                        .append(componentState?.c).append(" - fragmentState: ").append(currentState)
                        .toString()
                    androidx.constraintlayout.core.widgets.j.i(tag, logString)

                    val paymentError = f
                    val fragmentState = if (this.a)
                        com.adyen.checkout.dropin.ui.viewmodel.m.e.a
                    else if (paymentError != null)
                        com.adyen.checkout.dropin.ui.viewmodel.m.c_2(paymentError)
                    else if (componentState != null && componentState.c)
                        com.adyen.checkout.dropin.ui.viewmodel.m.d_2(componentState)
                    else com.adyen.checkout.dropin.ui.viewmodel.m.a_2.a

                    androidx.constraintlayout.core.widgets.j.i(tag, "payButtonClicked - setting fragment state $fragmentState")
                    c.k(fragmentState)
                }
            }

// onClick(), else case (feedback SDK page view click, com.lorrovia.sdk.ubform.sdk.page.view)
            else -> (owner as com.lorrovia.sdk.ubform.sdk.page.view.d_2).run {
                a.k()
            }

// --- OneTrust consent SDK UI (its fragments are not in the tree: the SDK runs this itself) ---

// onClick(), case 0 (OneTrust banner "Allow All")
            0 -> (owner as BannerFragment).run {
                bannerViewModel().otPublishersHeadlessSDK.saveConsent("Banner - Allow All")
                UiEventSender.sendEvent(UiEvent(3), eventListener)
                onConsentGiven("Banner - Allow All")
            }

// onClick(), case 1 (OneTrust vendor details consent switch)
            1 -> (owner as VendorDetailsFragment).run {
                otPublishersHeadlessSDK.updateVendorConsent("general", generalVendorId, consentSwitch.isChecked)
                if (consentSwitch.isChecked)
                    this.styleSwitchOn(consentSwitch)
                else
                    styleSwitchOff(consentSwitch)
                val vendorCustomId = vendorJson.optString("VendorCustomId")

                val action = UiEvent(15).apply {
                    vendorListMode = "general"
                    vendorId = vendorCustomId
                    consentStatus = if (consentSwitch.isChecked) 1 else 0
                }

                if (eventListener != null) {
                    eventListener!!.onEvent(action)
                } else
                    OTLogger.a(6,"OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks." )
            }

// onClick(), case 2 (OneTrust SDK list filter button)
            2 -> (owner as SdkListFragment).run {
                if (!otSdkListFilterFragment.isAdded)
                    otSdkListFilterFragment.show(requireActivity().supportFragmentManager, "OT_SDK_FILTER")
            }

// onClick(), case 3 (OneTrust IAB vendor details consent switch)
            3 -> (owner as IabVendorDetailsFragment).run {
                val action = UiEvent(15).apply {
                    vendorId = selectedVendorId
                    consentStatus = if (consentSwitch.isChecked) 1 else 0
                }

                if (eventListener != null)
                    eventListener!!.onEvent(action)
                else
                    OTLogger.a(6,"OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks." )

                action.vendorListMode = "iab"
                if (eventListener != null)
                    eventListener!!.onEvent(action)
                else
                    OTLogger.a(6,"OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks." )
            }
