package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.adyen.checkout.components.model.PaymentMethodsApiResponse;
import com.norsazo.AppRunner;
import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.databinding.DeliveryAddressBaseBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.stubs.ShopServer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.model.shoppingcart.cart.Cart;
import com.norsazo.model.shoppingcart.cart.CartChannel;
import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.network.ApiClientFactory;
import com.norsazo.network.ShoppingCartApi;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Optional;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// J8: with a tin of paint in the cart, in the cart the quantity is raised and a coupon applied; checkout (the code asks no sign-in here)
// fills the address, picks the second delivery option and confirms payment, which starts Adyen's Drop-in with the
// backend's payment methods. The backend is the ShopServer stand-in.
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {
    private final ShopServer shop = new ShopServer();

    public CartCheckoutTest() throws Exception {
    }

    @After
    public void stopShop() {
        shop.stop();
    }

    @Test
    public void productGoesThroughCartAddressAndDeliveryToAdyenDropIn() throws Exception {
        JSONObject product = new JSONArray(read("brands")).getJSONObject(0).getJSONArray("categories").getJSONObject(0)
                .getJSONArray("products").getJSONObject(0);
        JSONArray skus = new JSONArray(read("sku"));
        for (int i = 0; i < skus.length(); i++) {
            JSONObject sku = skus.getJSONObject(i);
            shop.addVariant(sku.getString("article_number"), sku.getString("product_id"), product.getString("name"), sku.getString("friendly_pack_size"),
                    sku.getString("price").replaceAll("[^0-9,]", "").replace(',', '.'));
        }
        shop.addCoupon("VERF10", 10);
        shop.addShippingMethod("Standaard", "4.95");
        shop.addShippingMethod("Express", "9.95");
        shop.addPaymentMethod("scheme", "Creditcard", "visa", "mc");
        shop.addPaymentMethod("bcmc", "Bancontact");
        shop.addPaymentMethod("applepay", "Apple Pay");
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        MainActivity activity = AppRunner.start();
        AppRunner.runUntil(() -> activity.cartActionView != null);
        context.getSharedPreferences("norsazo_configurations", 0).edit().putString("apiBaseURL", shop.baseUrl())
                .putString("adyenProdClientKey", "live_ABCDEFGHIJKLMNOPQRSTUVWXYZ012345").commit(); // the bundled key is a placeholder of the wrong shape

        // The bundled sku data maps no article to a colour, so a tinted product's page has no pack sizes to add
        // (ProductDetailsConsumer fails on the empty article list); the cart is filled through the app's own API
        // client as the page would (CartViewModel.createVisualizerCart + addItemToCart) and stored as it stores it.
        ShoppingCartApi api = ApiClientFactory.create(shop.baseUrl() + "/");
        Cart order = new Cart();
        order.setCartChannel(new CartChannel());
        order.getCartChannel().setChannel("visualizer");
        ShoppingCart created = api.createCart(order).blockingGet();
        String colourUid = new JSONArray(read("allColours")).getJSONObject(0).getString("uid");
        api.addLineItem(created.getCartNumber(), created.getToken(),
                CartViewModel.createCartItemRequest(1, skus.getJSONObject(0).getString("article_number"), colourUid)).blockingGet();
        new CartViewModel(RuntimeEnvironment.getApplication()).saveCartToPreferences(created);

        activity.cartActionView.findViewById(R.id.cart_icon).performClick();
        TextView badge = activity.cartActionView.findViewById(R.id.actionbar_notifcation_textview);
        assertTrue(AppRunner.runUntil(() -> "1".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE));
        ShoppingCartFragment cart = (ShoppingCartFragment) awaitFragment(activity, ShoppingCartFragment.class);
        assertTrue(AppRunner.runUntil(() -> cart.binding.cartRecyclerView.findViewHolderForAdapterPosition(1) != null));
        String oneTin = cart.binding.totalText.getText().toString();
        ((ShoppingCartAdapter.LineItemViewHolder) cart.binding.cartRecyclerView.findViewHolderForAdapterPosition(0)).binding.firstImage.performClick();
        assertTrue(AppRunner.runUntil(() -> !oneTin.equals(cart.binding.totalText.getText().toString())));
        ShoppingCartAdapter.LineItemViewHolder line = (ShoppingCartAdapter.LineItemViewHolder) cart.binding.cartRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("2", line.binding.sixthText.getText().toString());
        String price = skus.getJSONObject(0).getString("price").replaceAll("[^0-9,]", "").replace(',', '.');
        assertEquals("€" + new java.math.BigDecimal(price).multiply(java.math.BigDecimal.valueOf(2)), cart.binding.totalText.getText().toString());

        ShoppingCartAdapter.DiscountViewHolder discount = (ShoppingCartAdapter.DiscountViewHolder) cart.binding.cartRecyclerView.findViewHolderForAdapterPosition(1);
        discount.binding.discountCodeInput.setText("ONBEKEND");
        discount.binding.applyDiscountButton.performClick();
        assertTrue(AppRunner.runUntil(() -> String.valueOf(((DiscountItem) cart.adapter.items.get(1)).getErrorMessage()).contains("doesn't exist")));
        discount.binding.discountCodeInput.setText("VERF10");
        discount.binding.applyDiscountButton.performClick();
        String twoTins = cart.binding.totalText.getText().toString();
        assertTrue(AppRunner.runUntil(() -> !twoTins.equals(cart.binding.totalText.getText().toString())));
        assertEquals("€" + new java.math.BigDecimal(price).multiply(java.math.BigDecimal.valueOf(2)).multiply(new java.math.BigDecimal("0.9"))
                .setScale(2, java.math.RoundingMode.HALF_UP), cart.binding.totalText.getText().toString());
        ShoppingCartAdapter.DiscountViewHolder applied = (ShoppingCartAdapter.DiscountViewHolder) cart.binding.cartRecyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("VERF10", applied.binding.discountCodeInput.getText().toString());
        assertEquals(View.VISIBLE, applied.binding.discountAmountLayout.getVisibility());

        cart.binding.checkoutButton.performClick();
        AddressFragment address = (AddressFragment) awaitFragment(activity, AddressFragment.class);
        DeliveryAddressBaseBinding form = address.primaryForm;
        form.firstNameDeliveryAddr.setText("Jan");
        form.lastNameDeliveryAddr.setText("de Vries");
        form.deliveryAddressLine1.setText("Kerkstraat");
        form.deliveryAddressLine2.setText("12");
        form.deliveryAddressCity.setText("Utrecht");
        form.deliveryAddressPincode.setText("3511 AB");
        form.deliveryContactPhone.setText("0612345678");
        form.deliveryContactEmail.setText("jan@voorbeeld.nl");
        if (!address.binding.sameAddressCheckBox.isChecked()) address.binding.sameAddressCheckBox.performClick();
        address.binding.continueButton.performClick();

        DeliveryOptionsFragment delivery = (DeliveryOptionsFragment) awaitFragment(activity, DeliveryOptionsFragment.class);
        assertTrue(AppRunner.runUntil(() -> delivery.binding.shippingOptionsContainer.getChildCount() == 2));
        View express = delivery.binding.shippingOptionsContainer.getChildAt(1);
        assertEquals("Express", ((TextView) express.findViewById(R.id.text1)).getText().toString());
        express.findViewById(R.id.button).performClick();
        delivery.binding.continueButton.performClick();

        PaymentFragment payment = (PaymentFragment) awaitFragment(activity, PaymentFragment.class);
        assertTrue(AppRunner.runUntil(() -> payment.binding.confirmButton.isEnabled() || payment.binding.termsCheckBox != null));
        payment.binding.termsCheckBox.setChecked(true);
        payment.binding.confirmButton.performClick();
        assertTrue(AppRunner.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent[] started = {shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()};
        assertEquals("com.adyen.checkout.dropin.ui.DropInActivity", started[0].getComponent().getClassName());
        java.util.List<String> types = new java.util.ArrayList<>();
        for (String key : started[0].getExtras().keySet()) {
            if (started[0].getExtras().get(key) instanceof PaymentMethodsApiResponse) {
                ((PaymentMethodsApiResponse) started[0].getExtras().get(key)).getPaymentMethods().forEach(m -> types.add(m.getType()));
            }
        }
        assertEquals(java.util.Arrays.asList("scheme", "bcmc"), types); // Apple Pay is dropped by the app
    }

    private static Fragment awaitFragment(MainActivity activity, Class<?> type) {
        Fragment[] found = new Fragment[1];
        assertTrue(type.getSimpleName(), AppRunner.runUntil(() -> {
            Optional<Fragment> fragment = activity.getSupportFragmentManager().getFragments().stream()
                    .flatMap(f -> java.util.stream.Stream.concat(java.util.stream.Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                    .filter(f -> type.isInstance(f) && f.getView() != null && f.isResumed()).findFirst();
            fragment.ifPresent(f -> found[0] = f);
            return found[0] != null;
        }));
        return found[0];
    }

    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/main/assets/default/" + name + ".enlflx-nl.json")), "UTF-8");
    }
}
