/*
 * Walks from the products tab to one wall paint's calculator and checks two estimates against the
 * data bundled with the app. First every SKU in the bundled asset is registered as a shop variant,
 * and a map from product id plus pack size to article number is kept. After the app starts, its
 * API base URL points at the shop. The area entered on the keypad must give litres of area divided
 * by spreading rate times coats; a height and width entry must give the same rule for their
 * product. A colour is then picked and "add to cart" is tapped. The cart is fetched back through
 * the shop API until its article quantities equal the estimate's, and the badge must show the
 * number of lines. The helpers find the current tab's child fragment, a product tile by name, a
 * pager page's holder and the colour list.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.AppRunner;
import com.norsazo.databinding.SizeInputBaseBinding;
import com.norsazo.databinding.TextCardBinding;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.network.ApiClientFactory;
import com.norsazo.network.ShoppingCartApi;
import com.norsazo.nl.flexa.R;
import com.norsazo.stubs.ShopServer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.paintcalculator.HeightWidthViewHolder;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorViewHolder;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

// Products tab -> a wall paint -> calculator -> 24 m² on the keypad -> the litres needed; back, a second estimate for a
// 3,7 m x 5 m wall (and its cans into the cart). The width field and the colour row are tapped where they show on screen.
@RunWith(RobolectricTestRunner.class)
public class PaintCalculatorTest {
    /**
     * The name is used to find the product tile, to find the product's entry in the brands asset,
     * and as the name of every registered variant.
     */
    private static final String NAME = "Flexa Creations Muurverf Extra Mat";

    private final ShopServer shop = new ShopServer();

    /**
     * Declares Exception because an instance field initialiser may throw a checked exception only
     * if every constructor declares it.
     */
    public PaintCalculatorTest() throws Exception {
    }

    @After
    public void stopShop() {
        shop.stop();
    }

    // the estimate's litres; then a colour is chosen on it and "add to cart" puts the estimated cans into a new cart on the
    // shop backend (the ShopServer stand-in), and the cart badge counts its lines.
    @Test
    public void estimatesTheLitresForAnAreaAndAddsTheCansToTheCart() throws Exception {
        // The path is relative to the working directory, so the test reads the source tree's copy
        // of the asset.
        JSONArray skus = new JSONArray(new String(Files.readAllBytes(Paths.get("src/main/assets/default/sku.enlflx-nl.json")), "UTF-8"));
        Map<String, String> articleOfCan = new HashMap<>();
        for (int i = 0; i < skus.length(); i++) {
            JSONObject sku = skus.getJSONObject(i);
            // Prices are reduced to digits and commas, then the comma becomes a dot; for example
            // "€ 12,95" becomes "12,95" and then "12.95".
            shop.addVariant(sku.getString("article_number"), sku.getString("product_id"), NAME, sku.getString("friendly_pack_size"),
                    sku.getString("price").replaceAll("[^0-9,]", "").replace(',', '.'));
            // The key is product id plus the pack size in lower case, for example "P1" and "2,5 L"
            // give "P12,5 l". The estimate's pack sizes are lower-cased the same way when the rows
            // are read.
            articleOfCan.put(sku.getString("product_id") + sku.getString("friendly_pack_size").toLowerCase(Locale.ROOT), sku.getString("article_number"));
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit(); // a returning user (back goes back)
        MainActivity activity = AppRunner.start();
        // The base URL is written only after the activity exists, and before any product is
        // loaded.
        AppRunner.runUntil(() -> activity.cartActionView != null);
        activity.getSharedPreferences("norsazo_configurations", 0).edit().putString("apiBaseURL", shop.baseUrl()).commit();
        BottomNavigationView navigation = activity.findViewById(R.id.navigationBottom);
        AppRunner.tap(navigation.findViewById(1));
        assertTrue(AppRunner.runUntil(() -> product(activity.getWindow().getDecorView(), NAME) != null));
        AppRunner.tap(product(activity.getWindow().getDecorView(), NAME));
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ProductDetailsFragment));
        ProductDetailsFragment detail = (ProductDetailsFragment) child(activity);
        assertTrue(AppRunner.runUntil(() -> detail.sectionBinding != null && detail.sectionBinding.firstLayout.getVisibility() == View.VISIBLE));
        AppRunner.tap(detail.sectionBinding.secondLayout);
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof PaintCalculatorFragment));

        // keypad: 2, 4 (m²), then the tick
        GridView keypad = ((PaintCalculatorFragment) child(activity)).binding.gridView;
        // The keypad keys, by index: 0 to 8 are the digits 1 to 9, 9 is the decimal comma and 11
        // is the tick. So indexes 1 and 3 type "24".
        assertTrue(AppRunner.runUntil(() -> keypad.getChildCount() == 12));
        for (int key : new int[] {1, 3}) AppRunner.tap(keypad.getChildAt(key).findViewById(R.id.keypad_button));
        TextCardBinding areaPage = ((PaintCalculatorViewHolder) pageHolder((PaintCalculatorFragment) child(activity), 0)).binding;
        assertEquals("24", areaPage.titleText.getText().toString());
        // Compares window y coordinates: the area text must start at or below the bottom edge of
        // the subtitle.
        assertTrue(top(areaPage.titleText) >= top(areaPage.subtitleText) + areaPage.subtitleText.getHeight()); // below the product name
        AppRunner.tap(keypad.getChildAt(11).findViewById(R.id.keypad_button));
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof PaintCalculatorFragment2));
        PaintCalculatorFragment2 first = (PaintCalculatorFragment2) child(activity);

        // litres = area / spreading rate x coats, of the product in brands.enlflx-nl.json
        JSONObject paint = null;
        try (InputStream in = activity.getAssets().open("default/brands.enlflx-nl.json")) {
            // A Scanner with the "\A" delimiter returns the whole stream as one token. Only the
            // first brand's categories are searched, and a later product with the same name
            // overrides an earlier one.
            JSONArray categories = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject(0).getJSONArray("categories");
            for (int c = 0; c < categories.length(); c++) {
                JSONArray products = categories.getJSONObject(c).getJSONArray("products");
                for (int p = 0; p < products.length(); p++) {
                    if (NAME.equals(products.getJSONObject(p).getString("name"))) paint = products.getJSONObject(p);
                }
            }
        }
        // For example, a spreading rate of 8 m² per litre and 2 coats give 24 / 8 × 2 = 6.00,
        // shown as "6,00". If the name was not found, paint is null and this line throws.
        double litres = 24 / paint.getDouble("spreading_rate") * paint.getInt("number_of_coats");
        String shown = first.binding.footerSubtitle.getText().toString();
        // Formatted with two decimals in English, then the dot is swapped for the comma the screen
        // shows.
        assertEquals(String.format(Locale.ENGLISH, "%.2f", litres).replace(".", ","), shown);

        // back to the keypad for a second estimate: height 3,7 m, then a tap on the width field, width 5 m
        activity.onBackPressed();
        // Back recreates the calculator, so the test waits until its keypad has all 12 keys again.
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof PaintCalculatorFragment
                && ((PaintCalculatorFragment) child(activity)).binding.gridView.getChildCount() == 12));
        PaintCalculatorFragment input = (PaintCalculatorFragment) child(activity);
        assertEquals(0, input.binding.viewPager.getCurrentItem()); // the total-area page, as at the first
        AppRunner.tap(input.binding.tabLayout.getTabAt(1).view);
        // Scroll state 0 is idle: the keys are pressed only after the pager has settled on the
        // height-and-width page.
        assertTrue(AppRunner.runUntil(() -> input.binding.viewPager.getCurrentItem() == 1 && input.binding.viewPager.getScrollState() == 0));
        // Indexes 2, 9 and 6 type "3", "," and "7" into the height field.
        for (int key : new int[] {2, 9, 6}) AppRunner.tap(input.binding.gridView.getChildAt(key).findViewById(R.id.keypad_button));
        SizeInputBaseBinding sizePage = ((HeightWidthViewHolder) pageHolder(input, 1)).binding;
        // The tap moves keypad input to the width field; index 4 types "5".
        AppRunner.tap(sizePage.widthLayout);
        AppRunner.tap(input.binding.gridView.getChildAt(4).findViewById(R.id.keypad_button));
        AppRunner.tap(input.binding.gridView.getChildAt(5).findViewById(R.id.keypad_button)); // a 6 too many,
        AppRunner.tap(sizePage.keypadBackSpace); // taken back from the width field
        // 3,7 m by 5 m gives the 18,5 m² used for the expected litres below.
        assertEquals("3,7 5", sizePage.heightTextView.getText() + " " + sizePage.widthTextView.getText());
        AppRunner.tap(input.binding.gridView.getChildAt(11).findViewById(R.id.keypad_button));
        // The second estimate must be a new fragment, not the first one still on top.
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof PaintCalculatorFragment2 && child(activity) != first));
        PaintCalculatorFragment2 estimate = (PaintCalculatorFragment2) child(activity);
        assertEquals(String.format(Locale.ENGLISH, "%.2f", 18.5 / paint.getDouble("spreading_rate") * paint.getInt("number_of_coats")).replace(".", ","),
                estimate.binding.footerSubtitle.getText().toString());

        // add to cart
        assertTrue(AppRunner.runUntil(() -> estimate.binding.headerLayout.isShown() && estimate.binding.headerLayout.getHeight() > 0));
        AppRunner.tap(estimate.binding.headerLayout); // the "choose a colour" row
        // Picking a colour shows the colour home screen; its list is null until the products'
        // colour tab has a view.
        assertTrue(AppRunner.runUntil(() -> colourList(activity) != null && colourList(activity).getChildCount() > 0));
        AppRunner.tap(colourList(activity).getChildAt(0));
        // After a colour is picked the same estimate returns, now with quantity rows in its
        // footer.
        assertTrue(AppRunner.runUntil(() -> child(activity) == estimate && estimate.binding.footerLayout.findViewById(R.id.quantity) != null));

        Map<String, Integer> cans = new HashMap<>(); // article -> quantity, as the estimate lists them
        for (int i = 0; i < estimate.binding.footerLayout.getChildCount(); i++) {
            View row = estimate.binding.footerLayout.getChildAt(i);
            TextView quantity = row.findViewById(R.id.quantity);
            // Rows without a quantity field, or with an empty one, are not cans and are skipped.
            if (quantity == null || quantity.getText().length() == 0) continue;
            String can = ((TextView) row.findViewById(R.id.pack_size)).getText().toString().toLowerCase(Locale.ROOT); // shown in capitals
            cans.put(articleOfCan.get(estimate.product.getProductId() + can), Integer.valueOf(quantity.getText().toString()));
        }
        // A pack size missing from the SKU map puts a null key in the map, which fails here; the
        // map's text is the failure message.
        assertTrue(cans.toString(), !cans.isEmpty() && !cans.containsKey(null));

        AppRunner.tap(estimate.binding.detailsLayout);
        SharedPreferences cart = activity.getSharedPreferences("norsazo_preferences", 0);
        // A separate client on the same server reads the cart back; the base URL is given a
        // trailing slash.
        ShoppingCartApi api = ApiClientFactory.create(shop.baseUrl() + "/");
        Map<String, Integer> ordered = new HashMap<>();
        // The cart number appears in the preferences once the cart exists. On each poll the cart
        // is fetched again, and the map is cleared first so stale lines never count.
        assertTrue(AppRunner.runUntil(() -> {
            if (cart.getString("cart_number", null) == null) return false;
            ordered.clear();
            for (LineItem line : api.getShoppingCart(cart.getString("cart_number", null), cart.getString("cart_token", null)).blockingGet().getLineItems()) {
                ordered.put(line.getProductVariant().getArticleNumber(), line.getQuantity());
            }
            return ordered.equals(cans);
        }));
        TextView badge = activity.cartActionView.findViewById(R.id.actionbar_notifcation_textview);
        // The badge counts distinct articles, so it must equal the number of entries in the map.
        assertTrue(AppRunner.runUntil(() -> String.valueOf(cans.size()).equals(badge.getText().toString())));
    }

    // a finger on the view's centre: down and up on the window, as the touch screen delivers them

    private static int top(View view) {
        // The view's top edge as a y coordinate in the window.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * The pager's first child is its RecyclerView; the holder is null while that page is not laid
     * out.
     */
    private static RecyclerView.ViewHolder pageHolder(PaintCalculatorFragment calculator, int page) {
        return ((RecyclerView) calculator.binding.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(page);
    }

    /**
     * Null until the colour home screen is the current child and its colour tab has a view.
     */
    private static RecyclerView colourList(MainActivity activity) {
        if (!(child(activity) instanceof ColourHomeFragment)) return null;
        for (Fragment tab : child(activity).getChildFragmentManager().getFragments()) {
            if (tab instanceof AllColorsForProducts && tab.getView() != null) return tab.getView().findViewById(R.id.all_colors_recycler_view);
        }
        return null;
    }

    // the product tile whose name reads `name`, anywhere on screen
    private static View product(View view, String name) {
        // Depth-first search in child order: the first name text that matches exactly yields its
        // parent, the tile to tap.
        if (view instanceof TextView && view.getId() == R.id.name_text && name.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = product(((ViewGroup) view).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The activity's current tab; null when there is none or it is not added, otherwise the
     * fragment in its child container.
     */
    private static Fragment child(MainActivity activity) {
        BaseChildFragment tab = activity.currentFragment;
        return tab == null || !tab.isAdded() ? null
                : tab.getChildFragmentManager().findFragmentById(tab.binding.childContainer.getId());
    }
}
