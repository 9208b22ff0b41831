// SDK-internal code that R8 merged into app.listeners2.ClickListener2 (an app dispatcher): Adyen drop-in
// (4.8.0) GiftCardPaymentConfirmationDialogFragment button click, and the OneTrust UI vendor selection
// fragment and dialog. The SDKs run this themselves; it is kept here, out of the build, because they don't
// make these types public.

// onClick(), case 2 (drop-in GiftCardPaymentConfirmationDialogFragment click)
            2 -> {
                val delegateFragment = injectedTarget as com.adyen.checkout.dropin.ui.giftcard.b_2
                if (delegateFragment.d0().t()) {
                    delegateFragment.e0().k()
                } else {
                    delegateFragment.e0().n()
                }
            }

// imports used only by the moved code below
import app.consent.events.UiEvent

// onClick(), case 0 (OneTrust VendorSelectionFragment opens the vendor list)
            0 -> {
                val targetView = injectedTarget as VendorSelectionFragment
                if (!targetView.vendorsListFragment.isAdded && targetView.activity != null) {
                    targetView.vendorsListFragment.arguments =
                        com.google.android.gms.common.wrappers.a_2.d("IS_FILTERED_VENDOR_LIST" to false)
                    targetView.vendorsListFragment.show(targetView.requireActivity().supportFragmentManager, "OT_VENDOR_LIST")
                    targetView.uiEventSender.publishEvent(UiEvent(12), targetView.eventListener)
                }
            }

// onClick(), case 1 (OneTrust VendorSelectionDialog choice)
            1 -> {
                val dialog = injectedTarget as VendorSelectionDialog
                dialog.uiEventSender.publishEvent(UiEvent(13), dialog.eventListener)
                dialog.select(3)
            }
