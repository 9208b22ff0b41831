package com.norsazo.payment;

import android.content.Context;
import android.os.Bundle;

import com.adyen.checkout.components.model.payments.response.Action;
import com.adyen.checkout.dropin.service.c_2;
import com.adyen.checkout.dropin.service.j;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.network.ApiClientFactory;
import com.norsazo.network.ShoppingCartApi;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.h_2;
import com.google.gson.i_2;
import com.google.gson.k;

import org.json.JSONObject;

import retrofit2.z;

import app.core.common.data.config.remote.AppConfig;

public class AdyenDropInService extends c_2 {
    public static j toDropInResult(z response) {
        try {
            if (response.a()) {
                JSONObject jsonObject = new JSONObject();

                if (response.b != null) {
                    PaymentResponse paymentResponse = (PaymentResponse) response.b;
                    Gson gson = new Gson();
                    String jsonString = gson.h(response.b);
                    jsonObject = new JSONObject(jsonString);
                }
                if (jsonObject.has("action")) {
                    Action actionJson = Action.SERIALIZER.b(jsonObject.getJSONObject("action"));
                    return new j.a_2(actionJson);
                } else {
                    String paymentResult = jsonObject.has("resultCode") ? jsonObject.get("resultCode").toString() : "EMPTY";
                    return new j.c_2(paymentResult);
                }
            } else {
                String errorMsg = response.a.d;
                return new j.b_2(errorMsg, "IOException");
            }
        } catch (Exception e) {
            e.getMessage();
            return new j.b_2(response.a.d, "Exception");
        }
    }

    @Override
    public final j h(JSONObject paymentMethod) {
        AppConfig appConfig = new AppConfig(getApplicationContext());

        ShoppingCartApi shoppingCartApi = ApiClientFactory.createShoppingCartApi(
                appConfig.getBaseUrl() + "/");
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(getApplicationContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        String cartId = sharedPreferenceManager.getString("cart_number", null);
        String cartToken = sharedPreferenceManager.getString("cart_token", null);
        z<PaymentResponse> paymentsResponse;
        try {
            Gson gson = new Gson();
            com.google.gson.j paymentRequest = gson.b(h_2.class, paymentMethod.toString()).i();
            String localeString = AppUtils.getSupportedLanguage() + "-" + "nl".toUpperCase();

            h_2 shopperLocale = localeString == null ? i_2.a : new k(localeString);
            paymentRequest.a.put("shopperLocale", shopperLocale == null ? i_2.a : shopperLocale);

            // Sends out the payment request.
            paymentsResponse =
                    shoppingCartApi.submitPaymentDetails(cartId, "v69", paymentRequest, cartToken).k();
        } catch (Exception e) {
            e.printStackTrace();
            return new j.b_2(e.getMessage(), "Exception");
        }
        return toDropInResult(paymentsResponse);
    }

    @Override
    public final j i(JSONObject data) {
        AppConfig appConfig = new AppConfig(getApplicationContext());
        ShoppingCartApi shoppingCartApi = ApiClientFactory.createShoppingCartApi(
                appConfig.getBaseUrl() + "/");
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(getApplicationContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        String cartId = sharedPreferenceManager.getString("cart_number", null);
        String cartToken = sharedPreferenceManager.getString("cart_token", null);
        z<PaymentResponse> paymentsResponse;
        try {
            final String selectedPicker = data.getJSONObject("paymentMethod").get("type").toString();
            Bundle bundle = new Bundle();
            bundle.putString("checkout_step", "payment method");
            bundle.putString("checkout_option", selectedPicker);
            AnalyticsHelper.getInstance().logEvent( bundle, "set_checkout_option");
            Gson gson = new Gson();
            com.google.gson.j paymentComponentsData = gson.b(h_2.class, data.toString()).i();
            h_2 browserInfo = new Gson().b(h_2.class, "{}");
            paymentComponentsData.a.put("browserInfo", browserInfo == null ? i_2.a : browserInfo);
            String localeString = AppUtils.getSupportedLanguage() + "-" + "nl".toUpperCase();

            h_2 shopperLocale = localeString == null ? i_2.a : new k(localeString);
            paymentComponentsData.a.put("shopperLocale", shopperLocale == null ? i_2.a : shopperLocale);
            String returnUrl = "adyencheckout://" + getApplicationContext().getPackageName();
            com.adyen.checkout.redirect.c_2 redirectConfiguration = com.adyen.checkout.redirect.a_2.g;
            paymentsResponse = shoppingCartApi.submitPayment(cartId, "v69", paymentComponentsData, cartToken, returnUrl).k();
        } catch (Exception e) {
            e.getMessage();
            return new j.b_2(e.getMessage(), "Exception");
        }
        return toDropInResult(paymentsResponse);
    }
}
