/*
 * Walks one product detail page through its actions in a fixed order: pack sizes, datasheet,
 * colour choice, saving to a new idea and the store finder. Expected values come from the bundled
 * JSON assets under src/main/assets/default, not from literals, except the colour order and the
 * hue swatch. The tapped tile at grid position 1 is compared with the first product of the first
 * category in the brands asset. Its SKUs are filtered by product_id and sorted by pack_size to
 * match the size list. Later steps reuse the same page object and its state, such as the chosen
 * colorUid, which the saved idea must carry.
 */
package com.norsazo.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.AppRunner;
import com.norsazo.adapters.ColorVisualizerAdapter;
import com.norsazo.adapters.ProductGridAdapter;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import io.reactivex.schedulers.Schedulers;
import java.nio.file.*;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// on a product's detail page: its sizes and prices, a pack size changes the price, the datasheet opens,
// choosing a colour shows it, "find a store" opens the store finder, the heart saves the product to a new idea.
// The colour row and "find a store" are tapped where they show on screen.
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActionsTest {

    @Test
    public void productDetailActions() throws Exception {
        MainActivity activity = AppRunner.start();
        // a market without sign-in (ideas kept on the device)
        SharedPreferenceManager config = new SharedPreferenceManager(activity, "norsazo_configurations", 0);
        // Set before the Products tab is opened, so the detail page and the later save flow see
        // sign-in switched off; the saved idea is then read back from the local repository.
        config.setBoolean("loginEnabled", false);
        AppRunner.tap(activity.findViewById(R.id.navigationBottom).findViewById(1)); // the Products tab
        assertTrue(AppRunner.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView grid = activity.findViewById(R.id.color_holder_recycler_view);
            // Position 1 is awaited and tapped, and the expected product below is the first
            // product of the first category in the brands asset.
            return grid != null && grid.findViewHolderForAdapterPosition(1) != null;
        }));
        RecyclerView grid = activity.findViewById(R.id.color_holder_recycler_view);
        AppRunner.tap(((ProductGridAdapter.ProductViewHolder) grid.findViewHolderForAdapterPosition(1)).binding.rootLayout);
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ProductDetailsFragment
                && ((ProductDetailsFragment) child(activity)).storeBinding != null));
        ProductDetailsFragment page = (ProductDetailsFragment) child(activity);

        // Reads the same product the tapped tile shows from the asset file, so the checks follow
        // the bundled data rather than fixed strings.
        JSONObject product = new JSONArray(read("brands.enlflx-nl.json")).getJSONObject(0).getJSONArray("categories")
                .getJSONObject(0).getJSONArray("products").getJSONObject(0);
        JSONArray skus = new JSONArray(read("sku.enlflx-nl.json"));
        List<JSONObject> articles = new ArrayList<>();
        for (int i = 0; i < skus.length(); i++) {
            if (skus.getJSONObject(i).getString("product_id").equals(product.getString("product_id"))) articles.add(skus.getJSONObject(i));
        }
        // optDouble gives NaN for a missing pack_size, and Double.compare ranks NaN above every
        // number, so such SKUs sort to the end.
        articles.sort((a, b) -> Double.compare(a.optDouble("pack_size"), b.optDouble("pack_size")));

        // sizes and prices
        RecyclerView sizes = page.colorBinding.recyclerView;
        assertTrue(AppRunner.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getChildCount counts attached rows only, so this waits until one size row per SKU is
            // laid out, which also requires every size to fit on screen.
            return sizes.getChildCount() == articles.size();
        }));
        for (int i = 0; i < articles.size(); i++) {
            String shown = ((TextView) sizes.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.product_size_textview)).getText().toString();
            assertTrue(shown, articles.get(i).getString("friendly_pack_size").equalsIgnoreCase(shown)); // shown in capitals
        }
        // The smallest pack's price shows first; tapping the last, largest pack must replace it
        // with that SKU's friendly_price.
        assertEquals(articles.get(0).getString("friendly_price"), page.extraBinding.textView.getText().toString());
        AppRunner.tap(sizes.findViewHolderForAdapterPosition(articles.size() - 1).itemView);
        assertEquals(articles.get(articles.size() - 1).getString("friendly_price"), page.extraBinding.textView.getText().toString());

        // the datasheet opens its url
        JSONObject tds = product.getJSONArray("documents").getJSONObject(0);
        RecyclerView documents = page.getView().findViewById(R.id.document_datasheet_rv);
        assertTrue(AppRunner.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return documents.getChildCount() > 0;
        }));
        AppRunner.tap(documents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.document_linear_layout));
        // getNextStartedActivity removes the recorded intent it returns, so any later check on
        // this activity sees only newer starts.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(tds.getString("url"), opened.getDataString());

        // choose a colour: the page shows the chosen colour
        AppRunner.tap(page.headerBinding.secondLayout);
        // colourList returns null until the colour screen's product tab has a view, so the poll
        // guards the null before counting children.
        assertTrue(AppRunner.runUntil(() -> colourList(activity) != null && colourList(activity).getChildCount() > 0));
        // the colour-ordering library puts the product's whites first (by their L*a*b* values), lightest first
        List<String> shown = new ArrayList<>();
        for (Color colour : ((ColorVisualizerAdapter) colourList(activity).getAdapter()).colors) shown.add(colour.getUid());
        assertEquals(Arrays.asList("1504110", "1504111"), shown);
        for (int i = 0; i < colourList(activity).getChildCount(); i++) { // each cell shows its swatch and, below it, its name
            View cell = colourList(activity).getChildAt(i), chip = cell.findViewById(R.id.view_color_code), name = cell.findViewById(R.id.tv_colorcode_color_page);
            // The swatch's bottom edge must be at or above the name's top edge, and both must have
            // been measured with a nonzero height.
            assertTrue(chip.getHeight() > 0 && name.getHeight() > 0 && chip.getBottom() <= name.getTop());
        }
        // under the family's name, its hue-bar swatch in the colour of Puur Wit (F4F3EE)
        View picker = (View) colourList(activity).getParent();
        assertEquals("Wit", ((TextView) picker.findViewById(R.id.all_colors_family_title)).getText().toString());
        View swatch = ((ViewGroup) picker.findViewById(R.id.all_colors_hue_bar_layout)).getChildAt(0).findViewById(R.id.view_color_hue_bar_for_product_to_color);
        // ColorDrawable.getColor returns an ARGB int, so the expected value puts a full-alpha FF
        // byte in front of the RGB value F4F3EE.
        assertEquals(0xFFF4F3EE, ((ColorDrawable) swatch.getBackground()).getColor());
        AppRunner.tap(colourList(activity).getChildAt(0));
        // Picking a colour must return to the very same page instance, which is compared with ==,
        // and show the header's first layout.
        assertTrue(AppRunner.runUntil(() -> child(activity) == page && page.headerBinding != null
                && page.headerBinding.firstLayout.getVisibility() == View.VISIBLE));
        String colourName = null;
        JSONArray colours = new JSONArray(read("allColours.enlflx-nl.json"));
        for (int i = 0; i < colours.length(); i++) {
            // The header must show the primary_label of the asset entry whose uid equals
            // page.colorUid; if no entry matches, colourName stays null and the next assertion
            // fails.
            if (colours.getJSONObject(i).getString("uid").equals(page.colorUid)) colourName = colours.getJSONObject(i).getString("primary_label");
        }
        assertNotNull(colourName);
        assertEquals(colourName, page.headerBinding.secondText.getText().toString());

        // the heart adds the product to a new idea
        AppRunner.tap(page.getView().findViewById(R.id.iv_product_detail_save));
        // activeDialog is the dialog the heart opens; its binding must exist before the navigate
        // button can be tapped.
        assertTrue(AppRunner.runUntil(() -> page.activeDialog != null && page.activeDialog.binding != null));
        AppRunner.tap(page.activeDialog.binding.navigateButton);
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof NewIdeaFragment
                && ((NewIdeaFragment) child(activity)).chipGroup.getChildCount() > 0));
        NewIdeaFragment newIdea = (NewIdeaFragment) child(activity);
        // The first chip is selected, then done is tapped, after which the same detail page must
        // be back on top.
        AppRunner.tap(newIdea.chipGroup.getChildAt(0));
        AppRunner.tap(newIdea.binding.doneButton);
        assertTrue(AppRunner.runUntil(() -> child(activity) == page));
        MyIdeaNameRepository ideas = page.ideaViewModel.myIdeaNameRepository;
        assertTrue(AppRunner.runUntil(() -> {
            // Repository queries are Rx streams read with blockingFirst on the io scheduler; the
            // poll passes only once exactly one idea exists and holds this product with the page's
            // category, colour uid and collection.
            List<MyIdeaName> saved = ideas.getListOfMyIdeas(null).subscribeOn(Schedulers.io()).blockingFirst();
            return saved.size() == 1 && ideas.checkDuplicateProductInIdea(saved.get(0).getIdeaId(), product.optString("product_id"),
                    page.product.getCategoryId(), page.colorUid, page.collectionId).subscribeOn(Schedulers.io()).blockingFirst();
        }));

        // find a store
        assertTrue(AppRunner.runUntil(() -> page.storeBinding.ly_locate_product_details.isShown()));
        AppRunner.tap(page.storeBinding.ly_locate_product_details);
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof StoreFinderFragment));
    }

    // a finger on the view's centre (scrolled into sight): down and up on the window, as the touch screen delivers them

    private static RecyclerView colourList(MainActivity activity) {
        // Null unless the current child is the colour home screen; its child fragments are
        // searched for the AllColorsForProducts tab that has a view.
        if (!(child(activity) instanceof ColourHomeFragment)) return null;
        for (Fragment tab : child(activity).getChildFragmentManager().getFragments()) {
            if (tab instanceof AllColorsForProducts && tab.getView() != null) return tab.getView().findViewById(R.id.all_colors_recycler_view);
        }
        return null;
    }

    private static String read(String asset) throws Exception {
        // The relative path resolves against the process working directory, so the test expects to
        // run from the module root.
        return new String(Files.readAllBytes(Paths.get("src/main/assets/default/" + asset)), "UTF-8");
    }

    /**
     * Returns the current tab's child-container fragment, or null while no tab is set or the tab
     * is not added.
     */
    private static Fragment child(MainActivity activity) {
        BaseChildFragment tab = activity.currentFragment;
        return tab == null || !tab.isAdded() ? null
                : tab.getChildFragmentManager().findFragmentById(tab.binding.childContainer.getId());
    }
}
