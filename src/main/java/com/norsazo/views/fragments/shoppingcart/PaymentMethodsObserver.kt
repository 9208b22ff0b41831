/*
 * Single observer that turns a payment methods response into an Adyen Drop-In payment. On success
 * it removes the methods ApplePayPredicate matches and reads the client key from the
 * "norsazo_configurations" preferences. It then builds card, Google Pay and BCMC configurations on
 * the EUROPE environment and starts Drop-In with an intent aimed at MainActivity. On error the
 * fragment shows its failure message.
 */
package com.norsazo.views.fragments.shoppingcart

import android.content.Context
import android.content.Intent
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.DropIn
import com.norsazo.payment.AdyenDropInService
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.views.activities.MainActivity

class PaymentMethodsObserver(val fragment: PaymentFragment): io.reactivex.observers.DisposableSingleObserver<Any>() {

    override fun onSuccess(o: Any) {
        val paymentMethodsResponse = o as PaymentMethodsApiResponse
        // removeIf changes the response's own list in place; a null list skips the filtering.
        paymentMethodsResponse.paymentMethods?.removeIf(ApplePayPredicate())
        val intent = Intent(fragment.context, MainActivity::class.java)
        // NEW_TASK with CLEAR_TOP brings back an existing MainActivity and clears the activities
        // above it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // activity!! throws if the fragment is detached when the response arrives.
        val activity = fragment.activity!!
        val clientKey = SharedPreferenceManager(activity, "norsazo_configurations", Context.MODE_PRIVATE)
                .getString("adyenProdClientKey", null)
        val environment = com.adyen.checkout.core.api.Environment.EUROPE
        val dropInBuilder = com.adyen.checkout.dropin.DropInConfiguration.Builder(activity, AdyenDropInService::class.java, clientKey)
        dropInBuilder.setEnvironment(environment)

        val cardBuilder = com.adyen.checkout.card.CardConfiguration.Builder(activity, clientKey)
        cardBuilder.setEnvironment(environment)
        val cardConfiguration = cardBuilder.build() as com.adyen.checkout.card.CardConfiguration
        dropInBuilder.addCardConfiguration(cardConfiguration)

        val googlePayBuilder = com.adyen.checkout.googlepay.GooglePayConfiguration.Builder(activity, clientKey)
        // Since the environment is fixed to EUROPE, this is always false and Google Pay gets 1; 3
        // is only chosen for TEST.
        val isTestEnvironment = environment == com.adyen.checkout.core.api.Environment.TEST
        googlePayBuilder.setGooglePayEnvironment(if (isTestEnvironment) 3 else 1)
        googlePayBuilder.setEnvironment(environment)
        val googlePayConfiguration = googlePayBuilder.build() as com.adyen.checkout.googlepay.GooglePayConfiguration
        dropInBuilder.addGooglePayConfiguration(googlePayConfiguration)

        val bcmcBuilder = com.adyen.checkout.bcmc.BcmcConfiguration.Builder(activity, clientKey)
        bcmcBuilder.setEnvironment(environment)
        val bcmcConfiguration = bcmcBuilder.build() as com.adyen.checkout.bcmc.BcmcConfiguration
        dropInBuilder.addBcmcConfiguration(bcmcConfiguration)
        val dropInConfiguration = dropInBuilder.build() as com.adyen.checkout.dropin.DropInConfiguration

        DropIn.startPayment(activity, paymentMethodsResponse, dropInConfiguration, intent)
    }

    override fun onError(e: Throwable) = fragment.showFailedError(false)

}
