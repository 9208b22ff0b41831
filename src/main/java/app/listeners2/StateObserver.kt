package app.listeners2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.utils.FragmentUtils
import com.adyen.checkout.core.exception.CheckoutException
import com.norsazo.nl.flexa.R
import com.norsazo.utils.LorroviaUtils
import com.norsazo.utils.VendorReviewListener
import com.norsazo.views.activities.MainActivity
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import java.util.Collections

class StateObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val listFragment = target as ConsentFragment
                val list = value as List<*>
                val otConfiguration: OTConfiguration? = listFragment.otConfiguration
                val otSdkListFilterFragment = OTSdkListFilterFragment().apply {
                    arguments = Bundle().apply {
                        putString("FRAGMENT_TAG", "OT_SDK_FILTER")
                    }
                    selectedCategories = Collections.unmodifiableList(list)
                    allCategories = Collections.unmodifiableList(list)
                    this.otConfiguration = otConfiguration
                }
                listFragment.otSdkListFilterFragment = otSdkListFilterFragment
                val sdk: OTPublishersHeadlessSDK? = listFragment.viewModel().otPublishersHeadlessSDK
                if (sdk != null) {
                    val fragment: OTSdkListFilterFragment = listFragment.otSdkListFilterFragment
                    fragment.otPublishersHeadlessSDK = sdk
                }

                val fragment2: OTSdkListFilterFragment = listFragment.otSdkListFilterFragment
                fragment2.filterListener = OneTrustListener(listFragment, 0)
            }

            1 -> {
                val actionFragment = target as com.adyen.checkout.dropin.ui.action.a_2
                val error = value as com.adyen.checkout.components.f_2?
                if (error != null) {
                    androidx.constraintlayout.core.widgets.j.f(com.adyen.checkout.dropin.ui.action.a_2.m, error.a())
                    actionFragment.e0().j(
                        actionFragment.getString(R.string.action_failed),
                        error.a(),
                        true,
                    )
                }
            }

            2 -> {
                val componentFragment = target as com.adyen.checkout.dropin.ui.component.g
                val error = value as com.adyen.checkout.components.f_2?
                if (error != null) {
                    val tag = com.adyen.checkout.dropin.ui.component.g.k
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

            3 -> {
                val paymentMethodsFragment = target as com.adyen.checkout.dropin.ui.paymentmethods.o
                val currentList = value as List<*>?
                androidx.constraintlayout.core.widgets.j.e(
                    com.adyen.checkout.dropin.ui.paymentmethods.p.a,
                    "paymentMethods changed"
                )
                if (currentList == null) {
                    throw CheckoutException("List of PaymentMethodModel is null.")
                } else {
                    val paymentMethodAdapter: com.adyen.checkout.dropin.ui.paymentmethods.g =
                        paymentMethodsFragment.h
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property paymentMethodAdapter has not been initialized"
                            )
                    paymentMethodAdapter.a_5.clear()
                    paymentMethodAdapter.a_5.addAll(currentList)
                    paymentMethodAdapter.notifyDataSetChanged()
                }
            }

            4 -> {
                val storedFragment = target as com.adyen.checkout.dropin.ui.stored.c_2
                val state = value as com.adyen.checkout.dropin.ui.viewmodel.m?
                val tag = com.adyen.checkout.dropin.ui.stored.d_2.a
                androidx.constraintlayout.core.widgets.j.i(tag, "state: $state")
                val isLoading = state is com.adyen.checkout.dropin.ui.viewmodel.m.a_2
                val fragmentStoredPaymentMethodBinding: com.adyen.checkout.dropin.databinding.h_2 =
                    storedFragment.h
                        ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                fragmentStoredPaymentMethodBinding.b.visibility =
                    if (isLoading) View.GONE else View.VISIBLE
                if (isLoading) {
                    val fragmentStoredPaymentMethodBinding2: com.adyen.checkout.dropin.databinding.h_2 =
                        storedFragment.h
                            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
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
                    val hideRunnable: androidx.appcompat.widget.y0 =
                        androidx.appcompat.widget.y0(
                            fragmentStoredPaymentMethodBinding3.d,
                            1,
                        )
                    fragmentStoredPaymentMethodBinding3.d.post(hideRunnable)
                }
                if (state is com.adyen.checkout.dropin.ui.viewmodel.m.e) {
                    storedFragment.e0().o(
                        storedFragment.i
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property storedPaymentMethod has not been initialized"
                            ),
                        true,
                    )
                } else if (state is com.adyen.checkout.dropin.ui.viewmodel.m.d_2) {
                    storedFragment.e0().b((state as com.adyen.checkout.dropin.ui.viewmodel.m.d_2).a)
                } else if (state is com.adyen.checkout.dropin.ui.viewmodel.m.c_2) {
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

            else -> {
                val lorroviaUtils = target as LorroviaUtils
                val closedForm: com.lorrovia.sdk.ubform.utils.a_2 =
                    value as com.lorrovia.sdk.ubform.utils.a_2
                if (closedForm.a_5.equals(com.lorrovia.sdk.ubform.sdk.form.f_2.PASSIVE_FEEDBACK)) {
                    if (lorroviaUtils.form != null) {
                        val fragment: MainActivity =
                            lorroviaUtils.context as MainActivity
                        val supportFragmentManager =
                            fragment.supportFragmentManager
                        val beginTransaction: androidx.fragment.app.FragmentTransaction =
                            FragmentUtils.newTransaction(
                                supportFragmentManager,
                                supportFragmentManager
                            )
                        beginTransaction.remove(lorroviaUtils.form!!.p())
                        beginTransaction.commit()
                        val feedback = closedForm.b
                        if (feedback != null && feedback.a >= 4) {
                            var context: Context = lorroviaUtils.context
                            val applicationContext: Context? =
                                lorroviaUtils.context.applicationContext
                            if (applicationContext != null) {
                                context = applicationContext
                            }
                            val reviewHelper: com.google.android.play.core.review.ReviewManager =
                                com.google.android.play.core.review.ReviewManagerFactory.create(context)
                            reviewHelper.requestReviewFlow().addOnCompleteListener(VendorReviewListener(lorroviaUtils, reviewHelper))
                        }
                        (lorroviaUtils.context as MainActivity).onFeedbackFormRemoved()
                        lorroviaUtils.form = null
                    }
                } else if (closedForm.a_5.equals(com.lorrovia.sdk.ubform.sdk.form.f_2.CAMPAIGN)) {
                    val feedback = closedForm.b
                    lorroviaUtils.campaignVisible = false
                    if (feedback != null) {
                        if ((if (feedback.c) -1 else feedback.b) != -1) {
                            val i = lorroviaUtils.preferences.getInt("cancelCampaigns", 0)
                            if (i < 2) {
                                lorroviaUtils.preferences.setInt("cancelCampaigns", i + 1)
                            }
                        } else {
                            lorroviaUtils.preferences.setInt("cancelCampaigns", 0)
                            lorroviaUtils.settingsHelper.preferences.setBoolean("submitCampaign", true)
                        }
                        if (feedback.a >= 4) {
                            lorroviaUtils.settingsHelper.preferences.setBoolean("submitCampaign", true)
                            var fragment2: Context = lorroviaUtils.context
                            val applicationContext: Context? =
                                lorroviaUtils.context.applicationContext
                            if (applicationContext != null) {
                                fragment2 = applicationContext
                            }
                            val reviewHelper: com.google.android.play.core.review.ReviewManager =
                                com.google.android.play.core.review.ReviewManagerFactory.create(fragment2)
                            reviewHelper.requestReviewFlow().addOnCompleteListener(VendorReviewListener(lorroviaUtils, reviewHelper))
                        }
                    }
                }
            }
        }
    }
}
