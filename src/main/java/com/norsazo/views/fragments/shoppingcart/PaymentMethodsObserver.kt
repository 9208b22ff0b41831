package com.norsazo.views.fragments.shoppingcart

import android.content.Intent
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.ui.DropInActivity
import com.norsazo.payment.AdyenDropInService
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.views.activities.MainActivity

class PaymentMethodsObserver(val fragment: PaymentFragment): io.reactivex.observers.b_2<Any>() {

    override fun a(o: Any) {
        val paymentMethodsResponse = o as PaymentMethodsApiResponse
        paymentMethodsResponse.paymentMethods.removeIf(ApplePayPredicate())
        val intent = Intent(fragment.context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val activity = fragment.activity!!
        val clientKey = SharedPreferenceManager(activity, "norsazo_configurations", 0)
                .getString("adyenProdClientKey", null)
        val environment = com.adyen.checkout.core.api.d_2.c
        val dropInBuilder = com.adyen.checkout.dropin.d_2.a_2(activity, AdyenDropInService::class.java, clientKey)
        dropInBuilder.b = environment

        val cardBuilder = com.adyen.checkout.card.p.b_2(activity, clientKey)
        cardBuilder.b = environment
        val cardConfiguration = cardBuilder.b() as com.adyen.checkout.card.p
        dropInBuilder.d.put("scheme", cardConfiguration)

        val googlePayBuilder = com.adyen.checkout.googlepay.c_2.b_2(activity, clientKey)
        val isTestEnvironment = environment == com.adyen.checkout.core.api.d_2.b
        googlePayBuilder.e = if (isTestEnvironment) 3 else 1
        googlePayBuilder.b = environment
        val googlePayConfiguration = googlePayBuilder.b() as com.adyen.checkout.googlepay.c_2
        dropInBuilder.d.put("googlepay", googlePayConfiguration)
        dropInBuilder.d.put("paywithgoogle", googlePayConfiguration)

        val bcmcBuilder = com.adyen.checkout.bcmc.d_2.b_2(activity, clientKey)
        bcmcBuilder.b = environment
        val bcmcConfiguration = bcmcBuilder.b() as com.adyen.checkout.bcmc.d_2
        dropInBuilder.d.put("bcmc", bcmcConfiguration)
        val dropInConfiguration = dropInBuilder.b() as com.adyen.checkout.dropin.d_2

        // Debuggable builds log at level 3, release builds at 8
        androidx.constraintlayout.core.widgets.j.b = if ((activity.applicationInfo.flags and 2) == 0) 8 else 3
        androidx.constraintlayout.core.widgets.j.e(com.adyen.checkout.dropin.c_2.a, "startPayment from Activity")
        val shopperLocale = dropInConfiguration.a_5
        val localeLogTag = com.adyen.checkout.dropin.e.a
        androidx.constraintlayout.core.widgets.j.i(localeLogTag, "setShopperLocale: $shopperLocale")
        val languageTag = shopperLocale.toLanguageTag()
        androidx.constraintlayout.core.widgets.j.e(localeLogTag, "Storing shopper locale tag: $languageTag")
        activity.getSharedPreferences("drop-in-shared-prefs", 0).edit().putString("drop-in-locale", languageTag).apply()

        val dropInIntent = Intent(activity, DropInActivity::class.java)
        dropInIntent.putExtra("PAYMENT_METHODS_RESPONSE_KEY", paymentMethodsResponse)
        dropInIntent.putExtra("DROP_IN_CONFIGURATION_KEY", dropInConfiguration)
        dropInIntent.putExtra("DROP_IN_RESULT_INTENT_KEY", intent)
        activity.startActivityForResult(dropInIntent, 529)
    }

    override fun onError(e: Throwable) = fragment.showFailedError(false)

}
