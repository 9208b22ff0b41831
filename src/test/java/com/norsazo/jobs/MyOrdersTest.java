/*
 * Sets up a ShopServer with one product variant taken from the bundled SKU file and one shipping
 * method, and lets it accept sign-ins from an AccountServer. The test signs in through the form,
 * then places an order for two tins straight through the app's ShoppingCartApi, attaching it to
 * the user with the stored refresh token. It then checks that the drawer's My orders lists that
 * cart number and that the order's detail shows the product and quantity. Both servers belong to
 * the test instance and are stopped after the test. awaitFragment waits for a resumed fragment of
 * a given class among the top-level fragments and their direct children.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.norsazo.AppRunner;
import com.norsazo.adapters.OrderHistoryAdapter;
import com.norsazo.adapters.OrderItemsAdapter;
import com.norsazo.model.shoppingcart.address.Address;
import com.norsazo.model.shoppingcart.address.AddressAttribute;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.model.shoppingcart.cart.Cart;
import com.norsazo.model.shoppingcart.cart.CartChannel;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;
import com.norsazo.network.ApiClientFactory;
import com.norsazo.network.ShoppingCartApi;
import com.norsazo.nl.flexa.R;
import com.norsazo.stubs.AccountServer;
import com.norsazo.stubs.ShopServer;
import com.norsazo.utils.LoginManager;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myorders.MyOrdersFragment;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// a user signs in on the form (against the account stand-in, AccountServer), buys two tins on the shop backend
// (the ShopServer stand-in, which accepts the account service's sign-ins) signed in, opens "My orders" from the
// drawer, sees the order and opens it to see its line item.
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    /**
     * Both servers start when the test instance is built and are stopped in stopStandIns.
     */
    private final ShopServer shop = new ShopServer();
    private final AccountServer accounts = new AccountServer();

    /**
     * Java requires this throws clause because the field initialiser above may throw a checked
     * exception.
     */
    public MyOrdersTest() throws Exception {
    }

    @After
    public void stopStandIns() {
        shop.stop();
        accounts.stop();
    }

    @Test
    public void drawerMyOrdersListsTheCompletedOrderAndItsItems() throws Exception {
        // The first entry of the bundled SKU list supplies the article number, product id, pack
        // size and price of the only variant.
        JSONObject sku = new JSONArray(new String(Files.readAllBytes(Paths.get("src/main/assets/default/sku.enlflx-nl.json")), "UTF-8")).getJSONObject(0);
        shop.addVariant(sku.getString("article_number"), sku.getString("product_id"), "Flexa Creations Muurverf Extra Mat", sku.getString("friendly_pack_size"),
                sku.getString("price").replaceAll("[^0-9,]", "").replace(',', '.'));
        shop.addShippingMethod("Standaard", "4.95");
        // Must come before the sign-in so the shop accepts sessions issued by the account server.
        shop.acceptSignInsOf(accounts);
        String userId = accounts.addAccount("jan@voorbeeld.nl", "Geheim!2024", "Jan");
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        MainActivity activity = AppRunner.start();
        AppRunner.runUntil(() -> activity.cartBadge != null);
        // The shop's address is written first, then the account server's settings, all after start
        // like the other tests.
        SharedPreferences.Editor settings = context.getSharedPreferences("norsazo_configurations", 0).edit().putString("apiBaseURL", shop.baseUrl());
        accounts.settings().forEach(settings::putString);
        settings.commit();
        shadowOf(activity).clickMenuItem(R.id.action_home_account);
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.login_sign_in) != null));
        ((TextView) activity.findViewById(R.id.login_email)).setText("jan@voorbeeld.nl");
        ((TextView) activity.findViewById(R.id.login_password)).setText("Geheim!2024");
        AppRunner.tap(activity.findViewById(R.id.login_sign_in));
        SharedPreferences preferences = context.getSharedPreferences("norsazo_preferences", 0);
        // Sign-in is complete once user_id holds the account's id, which also means the refresh
        // token used below is stored.
        assertTrue(AppRunner.runUntil(() -> userId.equals(preferences.getString("user_id", null))));

        // a purchase, placed through the app's own API client in the order its checkout calls it, attached to the user
        // with the refresh token the sign-in stored (as PaymentFragment.submitPayment does)
        ShoppingCartApi api = ApiClientFactory.create(shop.baseUrl() + "/");
        // A cart with the "visualizer" channel is created first; its number and token identify it
        // in each later call.
        Cart cart = new Cart();
        cart.setCartChannel(new CartChannel());
        cart.getCartChannel().setChannel("visualizer");
        ShoppingCart order = api.createCart(cart).blockingGet();
        String number = order.getCartNumber(), token = order.getToken();
        // Quantity 2 of the SKU's article number; the detail row must later show "2".
        api.addLineItem(number, token, CartViewModel.createCartItemRequest(2, sku.getString("article_number"), null)).blockingGet();
        api.nextCheckout(number, token).blockingGet();
        AddressAttribute home = new AddressAttribute("Kerkstraat", "12", "Utrecht", "NL", "Jan", "de Vries", "0612345678", "3511 AB");
        // The same address serves as both addresses, with the account's email.
        ShoppingCart addressed = api.updateAddress(number, token, new AddressRequest(new Address(home, home, "jan@voorbeeld.nl"))).blockingGet();
        // The first shipment gets its first offered rate, which is the only shipping method the
        // shop has.
        api.updateShipment(number, token, new ShipMentRequest(addressed.getShipments().get(0).getId(),
                addressed.getShipments().get(0).getShippingRates().get(0).getId())).blockingGet();
        // The token stored by the form sign-in; it is also compared at the end to show the session
        // lasted.
        String refreshToken = LoginManager.instance.getRefreshToken();
        api.attachSantaMariaUser(number, refreshToken).blockingGet();
        // execute runs synchronously, and the result code must be "Authorised" before the orders
        // list is checked.
        assertEquals("Authorised", api.submitPayment(number, "v69", new JsonObject(), token, "adyencheckout://com.norsazo.nl.flexa").execute().body().getResultCode());

        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view));
        assertTrue(AppRunner.drawerSettles(activity, true));
        AppRunner.tap(activity.findViewById(R.id.navigation_my_orders));
        assertTrue(AppRunner.drawerSettles(activity, false));
        // Opening the orders page from the drawer must not ask for a sign-in, since the user is
        // still signed in.
        MyOrdersFragment orders = (MyOrdersFragment) awaitFragment(activity, MyOrdersFragment.class);
        RecyclerView list = orders.binding.ordersRecyclerView;
        assertTrue(AppRunner.runUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        OrderHistoryAdapter.OrderViewHolder row = (OrderHistoryAdapter.OrderViewHolder) list.findViewHolderForAdapterPosition(0);
        // The first row must carry the cart number created above.
        assertEquals(number, row.binding.cartNumberText.getText().toString());

        // Tapping the row's root layout opens the order detail.
        AppRunner.tap(row.binding.rootLayout);
        OrderDetailsFragment details = (OrderDetailsFragment) awaitFragment(activity, OrderDetailsFragment.class);
        RecyclerView items = details.binding.lineItemsRecyclerView;
        assertTrue(AppRunner.runUntil(() -> items.findViewHolderForAdapterPosition(0) != null));
        OrderItemsAdapter.OrderItemViewHolder item = (OrderItemsAdapter.OrderItemViewHolder) items.findViewHolderForAdapterPosition(0);
        assertEquals("Flexa Creations Muurverf Extra Mat", item.productName.getText().toString());
        assertEquals("2", item.quantityText.getText().toString());
        assertEquals(refreshToken, LoginManager.instance.getRefreshToken()); // still signed in: "my orders" won't ask for the sign-in again
    }


    /**
     * Polls the top-level fragments and their direct children for one of the given class that has
     * a view and is resumed. The one-element array carries the match out of the lambda. The
     * class's simple name is the failure message, so a timeout names the page that never appeared.
     */
    private static Fragment awaitFragment(MainActivity activity, Class<?> type) {
        Fragment[] found = new Fragment[1];
        assertTrue(type.getSimpleName(), AppRunner.runUntil(() -> {
            activity.getSupportFragmentManager().getFragments().stream()
                    .flatMap(f -> java.util.stream.Stream.concat(java.util.stream.Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                    .filter(f -> type.isInstance(f) && f.getView() != null && f.isResumed()).findFirst().ifPresent(f -> found[0] = f);
            return found[0] != null;
        }));
        return found[0];
    }
}
