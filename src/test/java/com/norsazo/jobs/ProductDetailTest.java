/*
 * Opens the Products tab, waits for grid position 1 to be laid out, taps its root layout and waits
 * for the detail page's product-name view to exist. The expected name is read from the brands
 * asset as the first product of the first category, so the check follows the bundled data.
 */
package com.norsazo.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.AppRunner;
import com.norsazo.adapters.ProductGridAdapter;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import java.nio.file.*;
import java.time.Duration;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// tapping the first product of the Products grid opens its detail page, which shows the bundled product's name.
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    @Test
    public void tappingAProductOpensItsDetail() throws Exception {
        MainActivity activity = AppRunner.start();
        AppRunner.tap(activity.findViewById(R.id.navigationBottom).findViewById(1)); // the Products tab
        assertTrue(AppRunner.runUntil(() -> { // frames (layout passes) need the clock to move
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView grid = activity.findViewById(R.id.color_holder_recycler_view);
            // Position 1 is the tile tapped below, so the poll waits until that holder
            // specifically is bound.
            return grid != null && grid.findViewHolderForAdapterPosition(1) != null;
        }));
        RecyclerView grid = activity.findViewById(R.id.color_holder_recycler_view);
        AppRunner.tap(((ProductGridAdapter.ProductViewHolder) grid.findViewHolderForAdapterPosition(1)).binding.rootLayout);
        // This waits only for the name view to exist; its text is then compared once with the
        // asset's name.
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.tv_product_name_product_details) != null));
        String expected = new JSONArray(new String(Files.readAllBytes(Paths.get("src/main/assets/default/brands.enlflx-nl.json"))))
                .getJSONObject(0).getJSONArray("categories").getJSONObject(0).getJSONArray("products").getJSONObject(0).getString("name");
        assertEquals(expected, ((TextView) activity.findViewById(R.id.tv_product_name_product_details)).getText().toString());
    }
}
