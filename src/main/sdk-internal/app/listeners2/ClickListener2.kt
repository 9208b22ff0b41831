// SDK-internal code that R8 merged into app.listeners2.ClickListener2 (an app dispatcher): Adyen drop-in
// (4.8.0) GiftCardPaymentConfirmationDialogFragment button click. The drop-in runs this itself; it is kept
// here, out of the build, because drop-in doesn't make these types public.

// onClick(), case 2 (drop-in GiftCardPaymentConfirmationDialogFragment click)
            2 -> {
                val delegateFragment = injectedTarget as com.adyen.checkout.dropin.ui.giftcard.b_2
                if (delegateFragment.d0().t()) {
                    delegateFragment.e0().k()
                } else {
                    delegateFragment.e0().n()
                }
            }
