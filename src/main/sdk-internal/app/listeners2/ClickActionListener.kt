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
