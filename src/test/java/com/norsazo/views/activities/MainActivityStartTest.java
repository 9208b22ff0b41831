/*
 * Starts local shop and account servers on the ports named in the bundled configuration asset and
 * fills the shop with every SKU of the bundled market data. Product names are joined to SKUs by
 * product_id. It then launches MainActivity and checks the bottom tab count, that the home
 * fragment opens, the configured API base URL, and that each account setting lands in preferences.
 * The @After method stops both servers after the test.
 */
package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.stubs.AccountServer;
import com.norsazo.stubs.ShopServer;
import com.norsazo.views.fragments.HomeFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

// Start-up, and the README's start command: the shop and account stand-ins come up at the addresses the bundled
// configuration names, then MainActivity shows the splash, loads the bundled market data and opens the home screen on the first of
// its four bottom tabs.
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    /**
     * Kept in fields so that stopStandIns can shut them down after the test.
     */
    private ShopServer shop;
    private AccountServer account;

    @After
    public void stopStandIns() {
        // Stopping both servers frees their ports for later tests.
        shop.stop();
        account.stop();
    }

    @Test
    public void startsThroughTheSplashIntoTheHomeScreen() throws Exception {
        JSONObject configuration = new JSONObject(read("configuration"));
        // Only the port of apiBaseURL is used, so the app's configured URL reaches this server.
        shop = new ShopServer(URI.create(configuration.getString("apiBaseURL")).getPort());
        Map<String, String> names = new HashMap<>();
        // Names come only from the first brand entry's categories; a SKU whose product_id is not
        // in this map gets a null name.
        JSONArray categories = new JSONArray(read("brands")).getJSONObject(0).getJSONArray("categories");
        for (int c = 0; c < categories.length(); c++) {
            JSONArray products = categories.getJSONObject(c).getJSONArray("products");
            for (int i = 0; i < products.length(); i++) {
                names.put(products.getJSONObject(i).getString("product_id"), products.getJSONObject(i).getString("name"));
            }
        }
        JSONArray skus = new JSONArray(read("sku"));
        for (int i = 0; i < skus.length(); i++) {
            JSONObject sku = skus.getJSONObject(i);
            // The price keeps only digits and commas, then turns the comma into a dot. For
            // example, a price of 24,95 with a currency sign becomes "24.95".
            shop.addVariant(sku.getString("article_number"), sku.getString("product_id"), names.get(sku.getString("product_id")),
                    sku.getString("friendly_pack_size"), sku.getString("price").replaceAll("[^0-9,]", "").replace(',', '.'));
        }
        shop.addShippingMethod("Standaard", "4.95");
        shop.addPaymentMethod("scheme", "Creditcard", "visa", "mc");
        account = new AccountServer(URI.create(configuration.getString("profileApiBaseURL")).getPort());
        // The shop accepts sign-ins issued by the account server.
        shop.acceptSignInsOf(account); // the shop takes the sign-ins of the account service, as the real services do
        // a small retailer catalogue for the bundled ready-mixed primer (its EAN code)
        account.addRetailer("8710991237312", "Verfwinkel Online", "24.99", "http://127.0.0.1/verfwinkel?ean=8710991237312", true);
        // Both retailers list the same EAN and differ in price and in the final boolean.
        account.addRetailer("8710991237312", "Bouwmarkt Direct", "26.49", "http://127.0.0.1/bouwmarkt?ean=8710991237312", false);

        MainActivity activity = AppRunner.start();
        BottomNavigationView navigation = activity.findViewById(R.id.navigationBottom);
        // Exactly four bottom-navigation tabs are expected.
        assertEquals(4, navigation.getMenu().size());
        assertTrue(AppRunner.runUntil(() -> activity.homeFragment.getCurrentChildFragment() instanceof HomeFragment));
        // AppConfig must resolve the API base URL to the one this test's shop server reports.
        assertEquals(shop.baseUrl(), new app.config.AppConfig(activity).getApiBaseUrl());
        for (Map.Entry<String, String> setting : account.settings().entrySet()) {
            // Each setting the account server exposes must appear unchanged as a string in the
            // norsazo_configurations preferences.
            assertEquals(setting.getValue(), activity.getSharedPreferences("norsazo_configurations", 0).getString(setting.getKey(), null));
        }
    }

    private static String read(String name) throws Exception {
        // The path is relative to the working directory, so the test expects to run from the
        // module root. Files are read as UTF-8.
        return new String(Files.readAllBytes(Paths.get("src/main/assets/default/" + name + ".enlflx-nl.json")), "UTF-8");
    }
}
