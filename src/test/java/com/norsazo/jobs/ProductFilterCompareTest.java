/*
 * Two separate tests drive the Products tab from launch, and each presets three flags in
 * norsazo_preferences before start. The filter test builds the expected names from the brands
 * asset, scrolls to the sheen row, selects the finish chip, applies the filter and compares the
 * grid's product names. The compare test ticks the first two tiles that show a check box and
 * watches the compare button's label and enabled state. It then checks the comparison page's two
 * names, its surface row and the layout of its first row. The helpers read the grid adapter,
 * collect names, search for a chip and list the visible tiles.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norsazo.AppRunner;
import com.norsazo.adapters.ProductCompareAdapter;
import com.norsazo.adapters.ProductGridAdapter;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.model.ProductCompareList;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductCompareFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.products.ProductListFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

// the filter screen (its rows are the active filters of productFilter) narrows the Products grid to the bundled
// products with the chosen finish ("sheen"); ticking two product tiles enables the compare bar's button, which opens
// the comparison of those two products.
@RunWith(RobolectricTestRunner.class)
public class ProductFilterCompareTest {

    @Test
    public void choosingAFinishNarrowsTheProductList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Written before AppRunner.start, so the app reads these values when it launches.
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        MainActivity activity = AppRunner.start();
        AppRunner.tap(activity.findViewById(R.id.navigationBottom).findViewById(1)); // the Products tab
        // The filter button is reached through the grid adapter's fragment field, which is also
        // the list fragment used below.
        assertTrue(AppRunner.runUntil(() -> grid(activity) != null && grid(activity).fragment.binding.filterButton.getVisibility() == View.VISIBLE));
        ProductListFragment list = grid(activity).fragment;
        AppRunner.tap(list.binding.filterButton);
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ProductFilterFragment
                && ((ProductFilterFragment) child(activity)).productAdapter != null));
        ProductFilterFragment filter = (ProductFilterFragment) child(activity);

        // the bundled products with the chosen finish
        String finish = "Zijdeglans";
        // A TreeSet gives both sides a sorted, duplicate-free form, so the final equals ignores
        // order and repeated names.
        Set<String> expected = new TreeSet<>();
        JSONArray categories = new JSONArray(new String(Files.readAllBytes(Paths.get("src/main/assets/default/brands.enlflx-nl.json")), "UTF-8"))
                .getJSONObject(0).getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONArray products = categories.getJSONObject(i).getJSONArray("products");
            for (int j = 0; j < products.length(); j++) {
                JSONObject product = products.getJSONObject(j);
                // optString returns an empty string for a product with no sheen, so such products
                // are never expected.
                if (finish.equals(product.optString("sheen"))) expected.add(product.getString("name"));
            }
        }
        // An empty expectation would let an empty grid pass, so at least one product must have the
        // finish.
        assertTrue(expected.size() > 0);

        assertTrue(AppRunner.runUntil(() -> { // the finish row is further down the list
            // The sheen row's adapter position is taken as the index of the sheen key in the
            // filter map's key set; scrolling there on each poll binds the row so chip can find
            // its chip.
            filter.binding.recyclerView.scrollToPosition(new ArrayList<>(filter.filterData.getAllFilterParams().keySet()).indexOf("sheen"));
            return chip(filter.binding.recyclerView, finish) != null;
        }));
        AppRunner.tap(chip(filter.binding.recyclerView, finish));
        // The selection is confirmed in filterData before the apply button is tapped.
        assertTrue(AppRunner.runUntil(() -> filter.filterData.getSelectedFilterParams().containsValue(finish)));
        AppRunner.tap(filter.binding.actionButton);

        // shown keeps only items with a product id, and the grid must list exactly the expected
        // names.
        assertTrue(AppRunner.runUntil(() -> grid(activity) != null && shown(grid(activity)).equals(expected)));
    }

    @Test
    public void twoTickedProductsAreCompared() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        MainActivity activity = AppRunner.start();
        AppRunner.tap(activity.findViewById(R.id.navigationBottom).findViewById(1)); // the Products tab
        // tiles counts only attached rows whose check box is visible, so at least two must be on
        // screen.
        assertTrue(AppRunner.runUntil(() -> grid(activity) != null && tiles(activity).size() >= 2));
        ProductListFragment list = grid(activity).fragment;
        MaterialButton compare = list.binding.compareBar.materialButton;

        Set<String> ticked = new TreeSet<>();
        View first = tiles(activity).get(0);
        ticked.add(((TextView) first.findViewById(R.id.name_text)).getText().toString());
        AppRunner.tap(first.findViewById(R.id.compare_check_box));
        // With one tick the label counts 1 and the button stays disabled; it is enabled only after
        // the second tick.
        assertTrue(AppRunner.runUntil(() -> "Vergelijken (1)".equals(compare.getText().toString())));
        assertFalse(compare.isEnabled());
        View second = tiles(activity).get(1);
        ticked.add(((TextView) second.findViewById(R.id.name_text)).getText().toString());
        AppRunner.tap(second.findViewById(R.id.compare_check_box));
        assertTrue(AppRunner.runUntil(() -> "Vergelijken (2)".equals(compare.getText().toString())));
        assertTrue(compare.isEnabled());

        AppRunner.tap(compare);
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ProductCompareFragment && child(activity).getView() != null));
        ProductCompareFragment comparison = (ProductCompareFragment) child(activity);
        Set<String> compared = new TreeSet<>();
        compared.add(comparison.productCardBinding1.labelText.getText().toString());
        compared.add(comparison.productCardBinding2.labelText.getText().toString());
        // Two distinct ticked names guard against both tiles naming the same product, which would
        // let a one-name set match.
        assertEquals(2, ticked.size());
        assertEquals(ticked, compared);
        // the surface row names each product's surfaces (first product: walls and ceilings)
        ProductCompareList surfaces = null;
        // Keeps the last row whose header is Ondergrond; if none matches, surfaces stays null and
        // the next line throws a NullPointerException.
        for (ProductCompareList row : comparison.productCompareAdapter.products) {
            if ("Ondergrond".equals(row.getProductDetailHeader())) surfaces = row;
        }
        assertEquals("Muren, Plafonds", surfaces.getProductDetailBody(1));
        // each row shows its label above the two products' values, which stand side by side
        RecyclerView rows = comparison.itemListBinding.itemRecyclerView;
        assertTrue(AppRunner.runUntil(() -> rows.findViewHolderForAdapterPosition(0) != null));
        ProductCompareAdapter.ProductCompareViewHolder holder = (ProductCompareAdapter.ProductCompareViewHolder) rows.findViewHolderForAdapterPosition(0);
        // getLocationInWindow fills index 0 with x and index 1 with y.
        int[] header = new int[2], one = new int[2], two = new int[2];
        holder.detailHeader.getLocationInWindow(header);
        holder.detailBodyOne.getLocationInWindow(one);
        holder.detailBodyTwo.getLocationInWindow(two);
        // The first value must have a height and start at or below the header's bottom edge,
        // header y plus its height.
        assertTrue(holder.detailBodyOne.getHeight() > 0 && one[1] >= header[1] + holder.detailHeader.getHeight());
        // Both values share the same top y, and the second starts at or to the right of the first
        // value's right edge.
        assertTrue(one[1] == two[1] && two[0] >= one[0] + holder.detailBodyOne.getWidth());
        // both names are drawn side by side
        assertTrue(AppRunner.runUntil(() -> comparison.productCardBinding1.labelText.getHeight() > 0 && comparison.productCardBinding2.labelText.getHeight() > 0
                && comparison.productCardBinding2.labelText.isShown()));
    }

    // the product tiles on screen whose compare check box is shown
    private static List<View> tiles(MainActivity activity) {
        List<View> tiles = new ArrayList<>();
        RecyclerView grid = activity.findViewById(R.id.color_holder_recycler_view);
        // Only attached children are scanned, so tiles scrolled off screen are never returned.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View box = grid.getChildAt(i).findViewById(R.id.compare_check_box);
            if (box != null && box.getVisibility() == View.VISIBLE) tiles.add(grid.getChildAt(i));
        }
        return tiles;
    }

    private static Set<String> shown(ProductGridAdapter adapter) {
        Set<String> names = new TreeSet<>();
        for (Products p : adapter.items) if (p.getProductId() != null) names.add(p.getName());
        return names;
    }

    /**
     * Depth-first search for a filter chip whose text equals the given text exactly; returns the
     * first match in child order, or null.
     */
    private static View chip(View view, String text) {
        if (view instanceof TextView && view.getId() == R.id.chip_filter && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = chip(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Null until the grid view exists; otherwise its adapter is cast to the Products grid adapter.
     */
    private static ProductGridAdapter grid(MainActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.color_holder_recycler_view);
        return grid == null ? null : (ProductGridAdapter) grid.getAdapter();
    }

    private static Fragment child(MainActivity activity) {
        BaseChildFragment tab = activity.currentFragment;
        return tab == null || !tab.isAdded() ? null
                : tab.getChildFragmentManager().findFragmentById(tab.binding.childContainer.getId());
    }
}
