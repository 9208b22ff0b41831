// SDK-internal code that R8 merged into app.listeners2.ClickHandler (an app dispatcher): an Adyen drop-in
// (4.8.0) GiftCardPaymentConfirmationDialogFragment button click and a Facebook Login SDK internal dialog
// click. The SDKs run this themselves; it is kept here, out of the build, because they don't make these
// types public.

// onClick(), case 2 (drop-in GiftCardPaymentConfirmationDialogFragment click)
            2 -> (target as com.adyen.checkout.dropin.ui.giftcard.b_2).e0().m()

// onClick(), else case (Facebook Login SDK internal, com.facebook.login)
            else -> (target as com.facebook.login.h_2).g0()
