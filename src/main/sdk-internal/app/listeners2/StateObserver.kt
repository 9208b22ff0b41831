// SDK-internal code that R8 merged into app.listeners2.StateObserver (an app dispatcher): Adyen drop-in
// (4.8.0) LiveData observers of ActionComponentDialogFragment, a component dialog fragment,
// PaymentMethodListDialogFragment and PreselectedStoredPaymentMethodFragment (error/state handling). The
// drop-in runs this itself; it is kept here, out of the build, because drop-in doesn't make these types public.

// imports used only by the moved code
import android.view.View
import com.adyen.checkout.core.exception.CheckoutException
import com.norsazo.nl.flexa.R

// onChanged(), case 1 (drop-in ActionComponentDialogFragment component-error observer)
            1 -> {
                // Casts the target to the drop-in action dialog fragment and the emitted value to
                // a nullable error; a null value leaves the dialog untouched.
                val actionFragment = target as com.adyen.checkout.dropin.ui.action.a_2
                val error = value as com.adyen.checkout.components.f_2?
                if (error != null) {
                    // Logs the error's a() text under the fragment's tag, then passes the
                    // action_failed string, that same text and true to e0().j.
                    androidx.constraintlayout.core.widgets.j.f(com.adyen.checkout.dropin.ui.action.a_2.m, error.a())
                    actionFragment.e0().j(
                        actionFragment.getString(R.string.action_failed),
                        error.a(),
                        true,
                    )
                }
            }

// onChanged(), case 2 (drop-in component dialog fragment component-error observer)
            2 -> {
                // Same null-guarded error handling as case 1, but for the component dialog
                // fragment, and it ends by calling f0() on the fragment.
                val componentFragment = target as com.adyen.checkout.dropin.ui.component.g
                val error = value as com.adyen.checkout.components.f_2?
                if (error != null) {
                    val tag = com.adyen.checkout.dropin.ui.component.g.k
                    // Reports the error twice under one tag, first through j.h with the
                    // "ComponentError" label and the raw field a, then through j.f with the a()
                    // text.
                    androidx.constraintlayout.core.widgets.j.h(
                        6,
                        tag,
                        "ComponentError",
                        error.a
                    )
                    androidx.constraintlayout.core.widgets.j.f(
                        tag,
                        error.a()
                    )
                    componentFragment.f0()
                }
            }

// onChanged(), case 3 (drop-in PaymentMethodListDialogFragment payment-methods observer)
            3 -> {
                // Replaces the adapter's list with every new payment-method list the LiveData
                // emits.
                val paymentMethodsFragment = target as com.adyen.checkout.dropin.ui.paymentmethods.o
                val currentList = value as List<*>?
                androidx.constraintlayout.core.widgets.j.e(
                    com.adyen.checkout.dropin.ui.paymentmethods.p.a,
                    "paymentMethods changed"
                )
                // A null emission is treated as a broken state and throws CheckoutException; an
                // empty list is accepted and leaves the adapter empty.
                if (currentList == null) {
                    throw CheckoutException("List of PaymentMethodModel is null.")
                } else {
                    // Field h must be set before the first emission; if it is still null, this
                    // throws the same exception a Kotlin lateinit read would.
                    val paymentMethodAdapter: com.adyen.checkout.dropin.ui.paymentmethods.g =
                        paymentMethodsFragment.h
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property paymentMethodAdapter has not been initialized"
                            )
                    // Clearing before addAll makes the adapter hold exactly the emitted items,
                    // with no leftovers from the previous list; notifyDataSetChanged then redraws
                    // all rows.
                    paymentMethodAdapter.a_5.clear()
                    paymentMethodAdapter.a_5.addAll(currentList)
                    paymentMethodAdapter.notifyDataSetChanged()
                }
            }

// onChanged(), case 4 (drop-in PreselectedStoredPaymentMethodFragment state observer)
            4 -> {
                val storedFragment = target as com.adyen.checkout.dropin.ui.stored.c_2
                val state = value as com.adyen.checkout.dropin.ui.viewmodel.m?
                val tag = com.adyen.checkout.dropin.ui.stored.d_2.a
                androidx.constraintlayout.core.widgets.j.i(tag, "state: $state")
                // Only the m.a_2 state counts as loading; every other state, including null, shows
                // the view b.
                val isLoading = state is com.adyen.checkout.dropin.ui.viewmodel.m.a_2
                // Binding h is re-read with its own null check in each branch, so every access
                // fails the same way if the view is gone.
                val fragmentStoredPaymentMethodBinding: com.adyen.checkout.dropin.databinding.h_2 =
                    storedFragment.h
                        ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                // Example: state m.a_2 gives isLoading true, so b becomes GONE, the show runnable
                // is posted, and none of the e, d_2 or c_2 branches below run.
                fragmentStoredPaymentMethodBinding.b.visibility =
                    if (isLoading) View.GONE else View.VISIBLE
                if (isLoading) {
                    val fragmentStoredPaymentMethodBinding2: com.adyen.checkout.dropin.databinding.h_2 =
                        storedFragment.h
                            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                    // ActionRunnable case 4 treats d as a ContentLoadingProgressBar: it cancels
                    // any pending hide and, if no show is already pending, posts a show after 500
                    // ms, so repeated loading states don't stack.
                    fragmentStoredPaymentMethodBinding2.d.post(
                        ActionRunnable(
                            fragmentStoredPaymentMethodBinding2.d,
                            4,
                        )
                    )
                } else {
                    val fragmentStoredPaymentMethodBinding3: com.adyen.checkout.dropin.databinding.h_2 =
                        storedFragment.h
                            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                    // For every non-loading state, y0 with case 1 is posted to the same view d
                    // instead.
                    val hideRunnable: androidx.appcompat.widget.y0 =
                        androidx.appcompat.widget.y0(
                            fragmentStoredPaymentMethodBinding3.d,
                            1,
                        )
                    fragmentStoredPaymentMethodBinding3.d.post(hideRunnable)
                }
                // In the m.e state, the stored payment method in field i (which must already be
                // set) is passed with true to e0().o.
                if (state is com.adyen.checkout.dropin.ui.viewmodel.m.e) {
                    storedFragment.e0().o(
                        storedFragment.i
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property storedPaymentMethod has not been initialized"
                            ),
                        true,
                    )
                } else if (state is com.adyen.checkout.dropin.ui.viewmodel.m.d_2) {
                    // The m.d_2 state carries a value a, which is handed unchanged to e0().b.
                    storedFragment.e0().b((state as com.adyen.checkout.dropin.ui.viewmodel.m.d_2).a)
                } else if (state is com.adyen.checkout.dropin.ui.viewmodel.m.c_2) {
                    // The m.c_2 state is logged under the tag, then its error text goes to e0().j
                    // together with the component_error string and true.
                    val componentError: com.adyen.checkout.components.f_2 =
                        (state as com.adyen.checkout.dropin.ui.viewmodel.m.c_2).a
                    androidx.constraintlayout.core.widgets.j.f(tag, componentError.a())
                    storedFragment.e0().j(
                        storedFragment.getString(R.string.component_error),
                        componentError.a(),
                        true,
                    )
                }
            }

// --- OneTrust consent SDK UI (its fragments are not in the tree: the SDK runs this itself) ---

// onChanged(), case 0 (OneTrust SDK list: builds the OTSdkListFilterFragment)
            0 -> {
                val listFragment = target as ConsentFragment
                // The value is cast without a null check, so a null emission fails here with an
                // exception.
                val list = value as List<*>
                val otConfiguration: OTConfiguration? = listFragment.otConfiguration
                val otSdkListFilterFragment = OTSdkListFilterFragment().apply {
                    arguments = Bundle().apply {
                        putString("FRAGMENT_TAG", "OT_SDK_FILTER")
                    }
                    // Both lists wrap the same emitted list without copying it, so the filter
                    // starts with every category selected, and later changes to the source list
                    // show through both.
                    selectedCategories = Collections.unmodifiableList(list)
                    allCategories = Collections.unmodifiableList(list)
                    this.otConfiguration = otConfiguration
                }
                listFragment.otSdkListFilterFragment = otSdkListFilterFragment
                // The headless SDK is handed to the filter fragment only when the view model has
                // one; otherwise its otPublishersHeadlessSDK stays unset.
                val sdk: OTPublishersHeadlessSDK? = listFragment.viewModel().otPublishersHeadlessSDK
                if (sdk != null) {
                    val fragment: OTSdkListFilterFragment = listFragment.otSdkListFilterFragment
                    fragment.otPublishersHeadlessSDK = sdk
                }

                val fragment2: OTSdkListFilterFragment = listFragment.otSdkListFilterFragment
                // Each emission builds a new filter fragment, so its listener has to be attached
                // again every time.
                fragment2.filterListener = OneTrustListener(listFragment, 0)
            }
