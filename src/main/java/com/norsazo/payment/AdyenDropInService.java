/*
 * Connects the drop-in payment flow to the shopping cart backend. makePaymentsCall and
 * makeDetailsCall each build an API client from the configured base URL and read the cart number
 * and token from norsazo_preferences. They turn the drop-in's org.json payload into a Gson object
 * with added fields and run the request synchronously. Both pass the Retrofit response to
 * toDropInResult, which maps it to an action for the drop-in to run, a finished result code, or an
 * error.
 */
package com.norsazo.payment;

import android.content.Context;
import android.os.Bundle;

import com.adyen.checkout.components.model.payments.response.Action;
import com.adyen.checkout.dropin.service.DropInService;
import com.adyen.checkout.dropin.service.DropInServiceResult;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.network.ApiClientFactory;
import com.norsazo.network.ShoppingCartApi;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

import org.json.JSONObject;

import retrofit2.Response;

import app.config.AppConfig;

public class AdyenDropInService extends DropInService {
    /**
     * The body is serialized back to JSON with Gson so its fields can be checked by name. A
     * successful response with no body leaves an empty object and ends as Finished with EMPTY.
     */
    public static DropInServiceResult toDropInResult(Response response) {
        try {
            if (response.isSuccessful()) {
                JSONObject jsonObject = new JSONObject();

                if (response.body() != null) {
                    PaymentResponse paymentResponse = (PaymentResponse) response.body();
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(response.body());
                    jsonObject = new JSONObject(jsonString);
                }
                // An action field means the payment needs another step, so it is parsed with the
                // library serializer and handed back for the drop-in to perform.
                if (jsonObject.has("action")) {
                    Action actionJson = Action.SERIALIZER.deserialize(jsonObject.getJSONObject("action"));
                    return new DropInServiceResult.Action(actionJson);
                } else {
                    String paymentResult = jsonObject.has("resultCode") ? jsonObject.get("resultCode").toString() : "EMPTY";
                    return new DropInServiceResult.Finished(paymentResult);
                }
            } else {
                String errorMsg = response.message();
                return new DropInServiceResult.Error(errorMsg, "IOException", false);
            }
        } catch (Exception e) {
            e.getMessage();
            // Any failure while converting or parsing the body, including a malformed action, also
            // becomes an error carrying the HTTP status message.
            return new DropInServiceResult.Error(response.message(), "Exception", false);
        }
    }

    /**
     * Sends the details the drop-in gathers after an action to the cart's payment details
     * endpoint.
     */
    @Override
    public final DropInServiceResult makeDetailsCall(JSONObject paymentMethod) {
        AppConfig appConfig = new AppConfig(getApplicationContext());

        ShoppingCartApi shoppingCartApi = ApiClientFactory.create(
                appConfig.getApiBaseUrl() + "/");
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(getApplicationContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        // Cart number and token default to null when absent and are passed to the API unchanged.
        String cartId = sharedPreferenceManager.getString("cart_number", null);
        String cartToken = sharedPreferenceManager.getString("cart_token", null);
        Response<PaymentResponse> paymentsResponse;
        // execute() runs the call on the current thread and blocks until the response arrives. Any
        // exception from JSON conversion or the network returns an Error with the exception's
        // message.
        try {
            Gson gson = new Gson();
            com.google.gson.JsonObject paymentRequest = gson.fromJson(paymentMethod.toString(), JsonElement.class).getAsJsonObject();
            // The locale joins the supported language code to a fixed NL region; for example, the
            // language en gives en-NL.
            String localeString = AppUtils.getSupportedLanguage() + "-" + "nl".toUpperCase();

            JsonElement shopperLocale = localeString == null ? JsonNull.INSTANCE : new JsonPrimitive(localeString);
            paymentRequest.add("shopperLocale", shopperLocale == null ? JsonNull.INSTANCE : shopperLocale);

            // Sends out the payment request.
            paymentsResponse =
                    shoppingCartApi.submitPaymentDetails(cartId, "v69", paymentRequest, cartToken).execute();
        } catch (Exception e) {
            e.printStackTrace();
            return new DropInServiceResult.Error(e.getMessage(), "Exception", false);
        }
        return toDropInResult(paymentsResponse);
    }

    /**
     * Submits the payment method data the shopper chose to the cart's payment endpoint.
     */
    @Override
    public final DropInServiceResult makePaymentsCall(JSONObject data) {
        AppConfig appConfig = new AppConfig(getApplicationContext());
        ShoppingCartApi shoppingCartApi = ApiClientFactory.create(
                appConfig.getApiBaseUrl() + "/");
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(getApplicationContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        String cartId = sharedPreferenceManager.getString("cart_number", null);
        String cartToken = sharedPreferenceManager.getString("cart_token", null);
        Response<PaymentResponse> paymentsResponse;
        try {
            // Reading paymentMethod.type first means a payload without it throws, so no event is
            // logged and no request is sent.
            final String selectedPicker = data.getJSONObject("paymentMethod").get("type").toString();
            Bundle bundle = new Bundle();
            bundle.putString("checkout_step", "payment method");
            bundle.putString("checkout_option", selectedPicker);
            // Records the chosen payment method type as the checkout option before the request
            // goes out.
            AnalyticsHelper.getInstance().logEvent( bundle, "set_checkout_option");
            Gson gson = new Gson();
            com.google.gson.JsonObject paymentComponentsData = gson.fromJson(data.toString(), JsonElement.class).getAsJsonObject();
            // An empty JSON object is added as browserInfo and replaces any browserInfo the
            // drop-in supplied.
            JsonElement browserInfo = new Gson().fromJson("{}", JsonElement.class);
            paymentComponentsData.add("browserInfo", browserInfo == null ? JsonNull.INSTANCE : browserInfo);
            String localeString = AppUtils.getSupportedLanguage() + "-" + "nl".toUpperCase();

            JsonElement shopperLocale = localeString == null ? JsonNull.INSTANCE : new JsonPrimitive(localeString);
            paymentComponentsData.add("shopperLocale", shopperLocale == null ? JsonNull.INSTANCE : shopperLocale);
            // The return URL combines the adyencheckout scheme with the app's package name, so a
            // redirect during payment can lead back to this app.
            String returnUrl = "adyencheckout://" + getApplicationContext().getPackageName();
            com.adyen.checkout.components.ActionComponentProvider<com.adyen.checkout.redirect.RedirectComponent, com.adyen.checkout.redirect.RedirectConfiguration> redirectConfiguration = com.adyen.checkout.redirect.RedirectComponent.PROVIDER;
            paymentsResponse = shoppingCartApi.submitPayment(cartId, "v69", paymentComponentsData, cartToken, returnUrl).execute();
        } catch (Exception e) {
            e.getMessage();
            return new DropInServiceResult.Error(e.getMessage(), "Exception", false);
        }
        return toDropInResult(paymentsResponse);
    }
}
