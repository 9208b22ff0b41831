/*
 * Seeds ShopServer with every bundled SKU, a coupon, two shipping methods and three payment
 * methods, sets start-up preferences, saves consent and reports Wi-Fi, then drives MainActivity
 * through the same taps a user makes. Each wait goes through AppRunner.runUntil or awaitFragment,
 * which searches the whole fragment tree for a resumed instance with a view, and shown finds
 * on-screen text views by their text or hint. Expected totals are recomputed from the bundled JSON
 * with BigDecimal and compared as euro strings, so a change to cart formatting or to the bundled
 * prices shows up here. The server is stopped after each test.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.adyen.checkout.components.model.PaymentMethodsApiResponse;
import com.adyen.checkout.dropin.service.DropInServiceResult;
import com.norsazo.AppRunner;
import com.norsazo.adapters.ProductGridAdapter;
import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.payment.AdyenDropInService;
import com.norsazo.nl.flexa.R;
import com.norsazo.stubs.ShopServer;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Optional;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// a ready-mixed primer (no colour to choose) and then a tin of paint (colour, size) go into one cart from their product pages;
// in the cart the paint's quantity is raised and a coupon applied; checkout (the code asks no sign-in here) fills the address
// (an empty postcode is refused with its message), picks the second delivery option and confirms payment, which starts Adyen's
// Drop-in (with the bundled client key) with the backend's payment methods; then, as Drop-in does, the app's AdyenDropInService
// makes the payments call for a card and the result intent reaches MainActivity, which shows the order's confirmation (shown
// only once the backend reports the order complete), after a refused payment that the user pays again; back from it the
// cart is empty. The address fields and buttons are found by what they show. The backend is the ShopServer stand-in.
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {
    /**
     * Must equal exactly both the product name in the bundled brands data and the name shown on
     * the grid tile, since both lookups compare with it.
     */
    private static final String PRIMER = "Flexa Strak in de Grondverf";

    private final ShopServer shop = new ShopServer();

    /**
     * Java allows a field initialiser to throw checked exceptions only when every constructor
     * declares them, which this constructor does for the ShopServer field.
     */
    public CartCheckoutTest() throws Exception {
    }

    @After
    public void stopShop() {
        // Runs after each test, failed ones included, so the server is always stopped.
        shop.stop();
    }

    @Test
    public void productGoesThroughCartAddressAndDeliveryToAdyenDropIn() throws Exception {
        // The first product of the first category. Its name labels every SKU registered below,
        // whatever product each SKU belongs to.
        JSONObject product = new JSONArray(read("brands")).getJSONObject(0).getJSONArray("categories").getJSONObject(0)
                .getJSONArray("products").getJSONObject(0);
        JSONArray skus = new JSONArray(read("sku"));
        for (int i = 0; i < skus.length(); i++) {
            JSONObject sku = skus.getJSONObject(i);
            // Prices keep only digits and commas, and the comma then becomes a decimal point, e.g.
            // "€ 12,95" becomes "12.95".
            shop.addVariant(sku.getString("article_number"), sku.getString("product_id"), product.getString("name"), sku.getString("friendly_pack_size"),
                    sku.getString("price").replaceAll("[^0-9,]", "").replace(',', '.'));
        }
        // Registered with 10, which the total checks below treat as 10% off (items × 0.9).
        shop.addCoupon("VERF10", 10);
        shop.addShippingMethod("Standaard", "4.95");
        // Registration order matters: the delivery step expects "Express" to be the second option
        // row.
        shop.addShippingMethod("Express", "9.95");
        shop.addPaymentMethod("scheme", "Creditcard", "visa", "mc");
        shop.addPaymentMethod("bcmc", "Bancontact");
        // The third method, which the Drop-in launch check expects the app to leave out.
        shop.addPaymentMethod("applepay", "Apple Pay");
        Context context = RuntimeEnvironment.getApplication();
        // Written before the activity starts so that launch reads them; commit writes
        // synchronously.
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network a Wi-Fi transport, so connectivity queries during the flow
        // report Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        MainActivity activity = AppRunner.start();
        AppRunner.runUntil(() -> activity.cartActionView != null);
        // Written only after launch, once the cart view exists, so it overwrites any value set
        // during start-up.
        context.getSharedPreferences("norsazo_configurations", 0).edit().putString("apiBaseURL", shop.baseUrl())
                .commit();

        // the primer, sold without a colour, goes straight into the cart
        AppRunner.tap(activity.findViewById(R.id.navigationBottom).findViewById(1)); // the Products tab
        assertTrue(AppRunner.runUntil(() -> {
            // Steps the main looper 50 ms per poll until the grid has bound position 1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView grid = activity.findViewById(R.id.color_holder_recycler_view);
            return grid != null && grid.findViewHolderForAdapterPosition(1) != null;
        }));
        RecyclerView grid = activity.findViewById(R.id.color_holder_recycler_view);
        JSONObject primer = null; // its one can
        // Maps each SKU's product_id back to its product's name. If several SKUs match, the last
        // one wins.
        for (int i = 0; i < skus.length(); i++) {
            if (PRIMER.equals(product(skus.getJSONObject(i).getString("product_id")).getString("name"))) primer = skus.getJSONObject(i);
        }
        View primerTile = null;
        for (int i = 0; i < grid.getAdapter().getItemCount() && primerTile == null; i++) {
            // Scrolls one position at a time so each holder is bound before it is checked. The
            // loop stops at the first tile whose name text equals PRIMER.
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.ViewHolder tile = grid.findViewHolderForAdapterPosition(i);
            if (tile instanceof ProductGridAdapter.ProductViewHolder && PRIMER.contentEquals(((ProductGridAdapter.ProductViewHolder) tile).binding.nameText.getText())) {
                primerTile = ((ProductGridAdapter.ProductViewHolder) tile).binding.rootLayout;
            }
        }
        AppRunner.tap(primerTile);
        ProductDetailsFragment primerPage = (ProductDetailsFragment) awaitFragment(activity, ProductDetailsFragment.class);
        assertTrue(AppRunner.runUntil(() -> primerPage.contentBinding != null && primerPage.product != null));
        AppRunner.tap(primerPage.contentBinding.addToCartButton);
        TextView badge = activity.cartActionView.findViewById(R.id.actionbar_notifcation_textview);
        // Waits for the badge to read "1" and for the added-to-cart dialog's negative button to be
        // on screen.
        assertTrue(AppRunner.runUntil(() -> "1".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE
                && primerPage.errorDialogHelper.negativeButton != null && primerPage.errorDialogHelper.negativeButton.isShown()));
        AppRunner.tap(primerPage.errorDialogHelper.negativeButton); // "continue shopping"
        AppRunner.tap(activity.cartActionView.findViewById(R.id.cart_icon)); // the toolbar's cart icon opens the cart
        // This only checks that the cart resumes; the two back presses then return to the product
        // grid.
        awaitFragment(activity, ShoppingCartFragment.class);
        activity.onBackPressed();
        activity.onBackPressed();

        // the first product of the Products tab, as ProductDetailTest opens it; a tinted paint asks for a colour first
        assertTrue(AppRunner.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView list = activity.findViewById(R.id.color_holder_recycler_view);
            return list != null && list.isShown() && list.findViewHolderForAdapterPosition(1) != null;
        }));
        // Looked up afresh after the back navigation instead of reusing the earlier reference.
        grid = activity.findViewById(R.id.color_holder_recycler_view);
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes position 1 holds a product tile and not another row type.
        AppRunner.tap(((ProductGridAdapter.ProductViewHolder) grid.findViewHolderForAdapterPosition(1)).binding.rootLayout);
        // Waits for a product page other than the primer's, because awaitFragment could otherwise
        // return the old page.
        assertTrue(AppRunner.runUntil(() -> awaitFragment(activity, ProductDetailsFragment.class) != primerPage));
        ProductDetailsFragment page = (ProductDetailsFragment) awaitFragment(activity, ProductDetailsFragment.class);
        assertTrue(AppRunner.runUntil(() -> page.contentBinding != null));
        // The colour picker is opened only when the header's second layout is visible; otherwise
        // the flow goes straight to pack sizes.
        if (page.headerBinding != null && page.headerBinding.secondLayout.getVisibility() == View.VISIBLE) {
            // Compared by reference below, so the wait ends only once colorBinding is a new
            // object.
            Object sizesBefore = page.colorBinding; // the page is drawn anew with the colour: wait for its new sizes
            AppRunner.tap(page.headerBinding.secondLayout);
            Fragment picker = awaitFragment(activity, AllColorsForProducts.class);
            assertTrue(AppRunner.runUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                RecyclerView swatches = picker.getView().findViewById(R.id.all_colors_recycler_view);
                return swatches.findViewHolderForAdapterPosition(0) != null;
            }));
            // Picks the first swatch.
            AppRunner.tap(((RecyclerView) picker.getView().findViewById(R.id.all_colors_recycler_view)).findViewHolderForAdapterPosition(0).itemView);
            assertTrue(AppRunner.runUntil(() -> page.hasSelectedColor() && page.isResumed() && page.colorBinding != sizesBefore));
        }
        assertTrue(AppRunner.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Waits until the pack-size list is on screen with its first row bound.
            return page.colorBinding != null && page.colorBinding.recyclerView.isShown()
                    && page.colorBinding.recyclerView.findViewHolderForAdapterPosition(0) != null;
        }));
        AppRunner.tap(page.colorBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView); // the first pack size
        AppRunner.tap(page.contentBinding.addToCartButton);
        // Both products now sit in one cart, so the badge reads "2" and the dialog offers its
        // positive button.
        assertTrue(AppRunner.runUntil(() -> "2".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE // both in one cart
                && page.errorDialogHelper.positiveButton != null && page.errorDialogHelper.positiveButton.isShown()));
        AppRunner.tap(page.errorDialogHelper.positiveButton); // "view cart" in the added-to-cart dialog
        ShoppingCartFragment cart = (ShoppingCartFragment) awaitFragment(activity, ShoppingCartFragment.class);
        // Three rows: two line items, then the discount row at position 2, which the casts below
        // rely on.
        assertTrue(AppRunner.runUntil(() -> cart.adapter.items.size() == 3 && cart.binding.cartRecyclerView.findViewHolderForAdapterPosition(1) != null));
        // Captured before the increment so that the wait below can detect the change.
        String oneEach = cart.binding.totalText.getText().toString();
        cart.binding.cartRecyclerView.smoothScrollToPosition(1); // the second can's row, scrolled fully into view
        // Waits until scrolling has stopped and the row is completely visible, so the tap lands
        // inside it.
        assertTrue(AppRunner.runUntil(() -> cart.binding.cartRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && cart.binding.cartRecyclerView.getLayoutManager().isViewPartiallyVisible(cart.binding.cartRecyclerView.findViewHolderForAdapterPosition(1).itemView, true, true)));
        AppRunner.tap(((ShoppingCartAdapter.LineItemViewHolder) cart.binding.cartRecyclerView.findViewHolderForAdapterPosition(1)).binding.firstImage); // its "+"
        assertTrue(AppRunner.runUntil(() -> !oneEach.equals(cart.binding.totalText.getText().toString())));
        ShoppingCartAdapter.LineItemViewHolder line = (ShoppingCartAdapter.LineItemViewHolder) cart.binding.cartRecyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("2", line.binding.sixthText.getText().toString());
        // The paint's price is taken from the first SKU of the bundled list.
        String price = skus.getJSONObject(0).getString("price").replaceAll("[^0-9,]", "").replace(',', '.');
        // Expected items total is paint × 2 + primer, e.g. 12.95 × 2 + 8.50 = 34.40. BigDecimal
        // keeps the inputs' two decimals, and the cart must print the same.
        java.math.BigDecimal items = new java.math.BigDecimal(price).multiply(java.math.BigDecimal.valueOf(2))
                .add(new java.math.BigDecimal(primer.getString("price").replaceAll("[^0-9,]", "").replace(',', '.')));
        // Compared as text: "€" directly followed by the BigDecimal's plain string, with no space.
        assertEquals("€" + items, cart.binding.totalText.getText().toString());

        cart.binding.cartRecyclerView.scrollToPosition(2);
        assertTrue(AppRunner.runUntil(() -> cart.binding.cartRecyclerView.findViewHolderForAdapterPosition(2) != null));
        ShoppingCartAdapter.DiscountViewHolder discount = (ShoppingCartAdapter.DiscountViewHolder) cart.binding.cartRecyclerView.findViewHolderForAdapterPosition(2);
        // An unknown code comes first. String.valueOf turns a missing message into "null", so the
        // contains check fails instead of throwing.
        discount.binding.discountCodeInput.setText("ONBEKEND");
        AppRunner.tap(discount.binding.applyDiscountButton);
        assertTrue(AppRunner.runUntil(() -> String.valueOf(((DiscountItem) cart.adapter.items.get(2)).getErrorMessage()).contains("doesn't exist")));
        discount.binding.discountCodeInput.setText("VERF10");
        AppRunner.tap(discount.binding.applyDiscountButton);
        // Read right after the tap, so that the wait below looks for a total different from it.
        String twoTins = cart.binding.totalText.getText().toString();
        assertTrue(AppRunner.runUntil(() -> !twoTins.equals(cart.binding.totalText.getText().toString())));
        // 10% off, rounded half-up to cents: 34.40 × 0.9 = 30.960, shown as 30.96.
        assertEquals("€" + items.multiply(new java.math.BigDecimal("0.9"))
                .setScale(2, java.math.RoundingMode.HALF_UP), cart.binding.totalText.getText().toString());
        // Row 2 is fetched again after the update rather than using the earlier holder.
        ShoppingCartAdapter.DiscountViewHolder applied = (ShoppingCartAdapter.DiscountViewHolder) cart.binding.cartRecyclerView.findViewHolderForAdapterPosition(2);
        assertEquals("VERF10", applied.binding.discountCodeInput.getText().toString());
        // The applied code stays in the input, and the discount amount row becomes visible.
        assertEquals(View.VISIBLE, applied.binding.discountAmountLayout.getVisibility());

        AppRunner.tap(cart.binding.checkoutButton);
        AddressFragment address = (AddressFragment) awaitFragment(activity, AddressFragment.class);
        // the user fills the address by what its fields say and goes on by the button that says so
        JSONObject texts = new JSONObject(read("localisation"));
        // Fields are searched only under the primary form, each by the localised hint for its key.
        View form = address.primaryForm.getRoot();
        // Postcode is left out here so that the first tap on next is refused.
        String[][] entries = {{"firstname", "Jan"}, {"lastname", "de Vries"}, {"street", "Kerkstraat"}, {"house", "12"}, {"city", "Utrecht"}, {"telephonenumber", "0612345678"}};
        for (String[] entry : entries) {
            ((TextView) shown(form, texts.getString("ecommerce_addressstage_" + entry[0] + "_fieldhint"))).setText(entry[1]);
        }
        ((TextView) shown(form, texts.getString("login_email_text"))).setText("jan@voorbeeld.nl");
        // Tapped only when unchecked, since a tap toggles it.
        CheckBox sameAddress = (CheckBox) shown(address.getView(), texts.getString("ecommerce_addressstage_sameaddress_title"));
        if (!sameAddress.isChecked()) AppRunner.tap(sameAddress);
        // Confirms that the localised texts resolve to the expected bound buttons, so that lookup
        // by text finds the right views.
        assertTrue(shown(address.getView(), texts.getString("onboarding_previous")) == address.binding.backButton
                && shown(address.getView(), texts.getString("ecommerce_ordersummary_title")) == address.binding.orderSummaryButton);
        // Found once and tapped twice; the view stays valid because the address fragment stays
        // resumed after the refusal.
        View goOn = shown(address.getView(), texts.getString("onboarding_next"));
        AppRunner.tap(goOn); // without a postcode
        // ErrorDialogUtils keeps the dialog in a static field, which the test reads directly.
        assertTrue(ErrorDialogUtils.messageDialog.isShowing());
        assertEquals(texts.getString("ecommerce_addressstage_postcode_fielderror"),
                ((TextView) ErrorDialogUtils.messageDialog.findViewById(R.id.error_dialog_message)).getText().toString());
        AppRunner.tap(ErrorDialogUtils.messageDialog.findViewById(R.id.error_dialog_close));
        assertTrue(!ErrorDialogUtils.messageDialog.isShowing() && address.isResumed());
        ((TextView) shown(form, texts.getString("ecommerce_addressstage_postcode_fieldhint"))).setText("3511 AB");
        AppRunner.tap(goOn);

        DeliveryOptionsFragment delivery = (DeliveryOptionsFragment) awaitFragment(activity, DeliveryOptionsFragment.class);
        // Exactly one row per registered shipping method, in registration order.
        assertTrue(AppRunner.runUntil(() -> delivery.binding.shippingOptionsContainer.getChildCount() == 2));
        View express = delivery.binding.shippingOptionsContainer.getChildAt(1);
        assertEquals("Express", ((TextView) express.findViewById(R.id.text1)).getText().toString());
        // Selects the option through its own button rather than through the row.
        AppRunner.tap(express.findViewById(R.id.button));
        AppRunner.tap(delivery.binding.continueButton);

        PaymentFragment payment = (PaymentFragment) awaitFragment(activity, PaymentFragment.class);
        // Either condition ends the wait: an enabled confirm button or an existing terms box.
        assertTrue(AppRunner.runUntil(() -> payment.binding.confirmButton.isEnabled() || payment.binding.termsCheckBox != null));
        // the user ticks the box that reads the general terms, which enables the order button below the summary
        ViewGroup terms = (ViewGroup) payment.binding.termsCheckBox.getParent();
        // The label is the checkbox parent's second child, compared with a literal string rather
        // than the localisation file.
        assertEquals("Ik ga akkoord met de algemene voorwaarden", ((TextView) terms.getChildAt(1)).getText().toString());
        AppRunner.tap(payment.binding.termsCheckBox);
        assertTrue(!payment.binding.backButton.isShown()); // no pay-again button under the order summary
        AppRunner.tap(payment.binding.confirmButton);
        // links opened on the way went out as plain ACTION_VIEW intents: skip to the activity the payment starts
        assertTrue(AppRunner.runUntil(() -> {
            // peek looks without removing. Intents with no component are drained one per poll
            // until an explicit intent is at the front.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next != null && next.getComponent() != null;
        }));
        Intent[] started = {shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()};
        assertEquals("com.adyen.checkout.dropin.ui.DropInActivity", started[0].getComponent().getClassName());
        java.util.List<String> types = new java.util.ArrayList<>();
        // No extra key names are assumed; every extra value of the right type is scanned.
        for (String key : started[0].getExtras().keySet()) {
            if (started[0].getExtras().get(key) instanceof PaymentMethodsApiResponse) {
                ((PaymentMethodsApiResponse) started[0].getExtras().get(key)).getPaymentMethods().forEach(m -> types.add(m.getType()));
            }
        }
        // Server order is kept, without Apple Pay.
        assertEquals(java.util.Arrays.asList("scheme", "bcmc"), types); // Apple Pay is dropped by the app
        Intent result = null;
        // The result intent travels as an Intent-valued extra; if there are several, the last one
        // scanned wins.
        for (String key : started[0].getExtras().keySet()) {
            if (started[0].getExtras().get(key) instanceof Intent) result = (Intent) started[0].getExtras().get(key);
        }

        // Drop-in first hands back a refused payment: the screen says so, and its button starts Drop-in again
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, new Intent(result).putExtra("payment_result", "Refused"));
        // The refusal was delivered on a copy of the result intent, so the original stays clean
        // for the successful payment below.
        String failed = texts.getString("ecommerce_generic_error_msg");
        assertTrue(AppRunner.runUntil(() -> shown(payment.getView(), failed) != null));
        AppRunner.tap(shown(payment.getView(), texts.getString("ecommerce_paymentstage_retrybutton")));
        assertTrue(AppRunner.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        // The retry's launch replaces the earlier one as the Drop-in under test.
        started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.adyen.checkout.dropin.ui.DropInActivity", started[0].getComponent().getClassName());

        // Drop-in binds the app's declared service and has it make the payments call for the card the user entered
        ServiceInfo service = context.getPackageManager().getServiceInfo(new ComponentName(context, AdyenDropInService.class), 0);
        // The service must not be exported.
        assertTrue(!service.exported);
        // Created directly by Robolectric rather than bound, then driven through makePaymentsCall.
        AdyenDropInService dropInService = Robolectric.buildService(AdyenDropInService.class).create().get();
        DropInServiceResult[] paid = new DropInServiceResult[1];
        JSONObject card = new JSONObject("{\"paymentMethod\":{\"type\":\"scheme\",\"encryptedCardNumber\":\"test_4111\","
                + "\"encryptedExpiryMonth\":\"test_03\",\"encryptedExpiryYear\":\"test_2030\",\"encryptedSecurityCode\":\"test_737\"}}");
        Thread call = new Thread(() -> paid[0] = dropInService.makePaymentsCall(card)); // Drop-in calls it off the main thread
        call.start();
        // join waits for the call to finish and makes paid[0] visible to the test thread.
        call.join();
        // The cast requires a Finished result; any other result type fails the test with
        // ClassCastException.
        assertEquals("Authorised", ((DropInServiceResult.Finished) paid[0]).getResult());
        // then it hands the result to the app's result intent, which reaches the running MainActivity (single task)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, context.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode);
        // The original result intent now carries the result returned by the service.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
                result.putExtra("payment_result", ((DropInServiceResult.Finished) paid[0]).getResult()));
        PaymentConfirmationFragment confirmation = (PaymentConfirmationFragment) awaitFragment(activity, PaymentConfirmationFragment.class);
        assertTrue(AppRunner.runUntil(() -> confirmation.binding.contentLayout.getVisibility() == View.VISIBLE));
        // The order number fills the message's %d placeholder by plain text replacement.
        String order = confirmation.cartNumber;
        assertEquals(new JSONObject(read("localisation")).getString("ecommerce_order_confirmation_msg").replace("%d", order),
                confirmation.binding.confirmationMessageText.getText().toString());
        // Total is the discounted items plus Express, e.g. 30.96 + 9.95 = 40.91. Only the end of
        // the text is checked, so any leading label may vary.
        assertTrue(confirmation.binding.totalAmountText.getText().toString().endsWith("€" + items.multiply(new java.math.BigDecimal("0.9"))
                .setScale(2, java.math.RoundingMode.HALF_UP).add(new java.math.BigDecimal("9.95"))));
        // Two products give two items, even though the paint's quantity is 2.
        assertEquals("2 artikel(en)", confirmation.binding.itemCountText.getText().toString());
        // title, message, items and total show one under another
        shadowOf(Looper.getMainLooper()).idle();
        View[] rows = {confirmation.getView().findViewById(R.id.confirmation_title), confirmation.binding.confirmationMessageText,
                confirmation.binding.itemCountText, confirmation.binding.totalAmountText};
        // Each row must be shown, have height and end within the decor view. It must also end at
        // or above the next row's top, e.g. a row at y=100 with height 40 needs the next row at y
        // ≥ 140.
        for (int i = 0; i < rows.length; i++) {
            int[] at = new int[2], next = new int[2];
            rows[i].getLocationInWindow(at);
            assertTrue(rows[i].isShown() && rows[i].getHeight() > 0 && at[1] + rows[i].getHeight() <= activity.getWindow().getDecorView().getHeight());
            if (i + 1 < rows.length) rows[i + 1].getLocationInWindow(next);
            assertTrue(i + 1 == rows.length || at[1] + rows[i].getHeight() <= next[1]);
        }

        // back from the confirmation, the cart icon opens an empty cart: the paid order is no cart any more, and the badge goes
        activity.onBackPressed();
        // Opens the cart again after backing out of the confirmation.
        AppRunner.tap(activity.cartActionView.findViewById(R.id.cart_icon));
        ShoppingCartFragment emptyCart = (ShoppingCartFragment) awaitFragment(activity, ShoppingCartFragment.class);
        assertTrue(AppRunner.runUntil(() -> emptyCart.binding.emptyCartLayout.isShown() && !emptyCart.binding.cartLayout.isShown()
                && badge.getVisibility() != View.VISIBLE));
        // The stored cart number must be gone as well.
        assertEquals(null, context.getSharedPreferences("norsazo_preferences", 0).getString("cart_number", null));
    }

    // the view under root, shown on screen, whose text or hint reads the given text
    private static View shown(View root, String text) {
        // Matches either the text or the hint. A view inside a hidden parent is not shown, so
        // hidden subtrees never match.
        if (root instanceof TextView && root.isShown() && (text.contentEquals(((TextView) root).getText()) || text.contentEquals(String.valueOf(((TextView) root).getHint())))) {
            return root;
        }
        // Depth-first in child index order; the first match wins, and null means nothing matched.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static Fragment awaitFragment(MainActivity activity, Class<?> type) {
        Fragment[] found = new Fragment[1];
        // If runUntil gives up, the failure message is the class's simple name.
        assertTrue(type.getSimpleName(), AppRunner.runUntil(() -> {
            // Searches the top-level fragments and all their descendants, accepting only a resumed
            // instance with a view. The first in stream order wins.
            Optional<Fragment> fragment = activity.getSupportFragmentManager().getFragments().stream().flatMap(CartCheckoutTest::withChildren)
                    .filter(f -> type.isInstance(f) && f.getView() != null && f.isResumed()).findFirst();
            fragment.ifPresent(f -> found[0] = f);
            return found[0] != null;
        }));
        return found[0];
    }

    private static java.util.stream.Stream<Fragment> withChildren(Fragment f) {
        // Children are read only from added fragments; a fragment that is not added contributes
        // just itself.
        return java.util.stream.Stream.concat(java.util.stream.Stream.of(f),
                f.isAdded() ? f.getChildFragmentManager().getFragments().stream().flatMap(CartCheckoutTest::withChildren) : java.util.stream.Stream.empty());
    }

    /**
     * A linear scan over every category's products; returns null when no product has that id.
     */
    private static JSONObject product(String id) throws Exception {
        JSONArray categories = new JSONArray(read("brands")).getJSONObject(0).getJSONArray("categories");
        for (int c = 0; c < categories.length(); c++) {
            for (int p = 0; p < categories.getJSONObject(c).getJSONArray("products").length(); p++) {
                JSONObject product = categories.getJSONObject(c).getJSONArray("products").getJSONObject(p);
                if (product.getString("product_id").equals(id)) return product;
            }
        }
        return null;
    }

    private static String read(String name) throws Exception {
        // Reads a bundled asset from the source tree relative to the working directory, adding the
        // fixed file suffix to the given name.
        return new String(Files.readAllBytes(Paths.get("src/main/assets/default/" + name + ".enlflx-nl.json")), "UTF-8");
    }
}
