// SDK-internal code that R8 merged into app.listeners2.ClickHandler (an app dispatcher): an Adyen drop-in
// (4.8.0) GiftCardPaymentConfirmationDialogFragment button click, a Facebook Login SDK internal dialog
// click and the OneTrust UI BannerFragment / VendorListFragment buttons. The SDKs run this themselves;
// it is kept here, out of the build, because they don't make these types public.

// onClick(), case 2 (drop-in GiftCardPaymentConfirmationDialogFragment click)
            2 -> (target as com.adyen.checkout.dropin.ui.giftcard.b_2).e0().m()

// onClick(), else case (Facebook Login SDK internal, com.facebook.login)
            else -> (target as com.facebook.login.h_2).g0()

// imports used only by the moved code below
import app.consent.events.UiEvent
import app.consent.ui.helper.UiEventSender

// onClick(), case 0 (OneTrust BannerFragment Reject All button)
            0 -> {
                val ref = target as BannerFragment
                ref.viewModel().sdk.saveConsent("Banner - Reject All")
                UiEventSender.send(UiEvent(4), ref.consentFlow)
                ref.handleInteraction("Banner - Reject All")
            }

// onClick(), case 1 (OneTrust VendorListFragment Confirm button)
            1 -> {
                val ref = target as VendorListFragment
                ref.viewModel().sdk?.saveConsent("VendorList - Confirm")
                UiEventSender.send(UiEvent(14), ref.consentFlow)
                UiEventSender.send(UiEvent(17).apply { label = "VendorList - Confirm" }, ref.consentFlow)
                ref.dismissFragment(1)
            }
