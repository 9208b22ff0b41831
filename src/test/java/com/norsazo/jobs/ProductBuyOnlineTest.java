/*
 * Drives the app from launch through the Products tab to one primer's detail page, then checks the
 * retailer dialog against entries registered on AccountServer. AccountServer is created with each
 * test instance and stopped after each test. Its settings() map is copied into the configuration
 * preferences only after the app has started. The test scrolls the grid one position at a time
 * until the tile with the primer's name is bound, opens its details, and taps the retailers
 * button. It then checks the dialog's two rows and the intent that the second row starts.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.AppRunner;
import com.norsazo.adapters.ProductGridAdapter;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.nl.flexa.R;
import com.norsazo.stubs.AccountServer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// the page of a ready-mixed paint lists the online retailers the Hatch lookup (stand-in:
// AccountServer) answers for its EAN code, and a retailer opens its shop page.
@RunWith(RobolectricTestRunner.class)
public class ProductBuyOnlineTest {

    /**
     * JUnit 4 builds a new test instance for every test method, so each test gets its own server
     * with only the retailers that test adds.
     */
    private final AccountServer server;

    public ProductBuyOnlineTest() throws Exception {
        server = new AccountServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void readyMixedPaintListsItsRetailers() throws Exception {
        // Two entries share one EAN code and the third has a different code; the assertions below
        // expect only the two matching entries, in the order they were added.
        server.addRetailer("8710991237312", "Verfwinkel Online", "24.99", "http://127.0.0.1/verfwinkel?ean=8710991237312", true);
        server.addRetailer("8710991237312", "Bouwmarkt Direct", "26.49", "http://127.0.0.1/bouwmarkt?ean=8710991237312", false);
        server.addRetailer("8710991237411", "Kleurstaal Shop", "2.99", "http://127.0.0.1/kleurstaal?ean=8710991237411", true);
        MainActivity activity = AppRunner.start();
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE; the editor targets the same configuration file the other
        // tests write to.
        SharedPreferences.Editor settings = context.getSharedPreferences("norsazo_configurations", 0).edit();
        server.settings().forEach(settings::putString);
        settings.commit();

        AppRunner.tap(activity.findViewById(R.id.navigationBottom).findViewById(1)); // the Products tab
        // One-element arrays let the lambda keep its scan position between polls and hand back the
        // found holder, because a lambda may capture only effectively final locals.
        ProductGridAdapter.ProductViewHolder[] primer = new ProductGridAdapter.ProductViewHolder[1];
        int[] position = {0};
        assertTrue(AppRunner.runUntil(() -> { // the grid is scrolled down to the primer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView grid = activity.findViewById(R.id.color_holder_recycler_view);
            // While the grid or its adapter is missing, or the position has run past the last
            // item, the poll returns false without scrolling, so it simply tries again on the next
            // call.
            if (grid == null || grid.getAdapter() == null || position[0] >= grid.getAdapter().getItemCount()) {
                return false;
            }
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position[0]);
            if (holder instanceof ProductGridAdapter.ProductViewHolder && "Flexa Strak in de Grondverf"
                    .equals(((ProductGridAdapter.ProductViewHolder) holder).binding.nameText.getText().toString())) {
                primer[0] = (ProductGridAdapter.ProductViewHolder) holder;
                return true;
            }
            // The scan moves on only once the holder at the current position exists; a null holder
            // means that row is not laid out yet, so the same position is polled again after the
            // next idle. For example, if position 3 is unbound, the poll stays on 3 until its
            // holder exists, then checks its name.
            if (holder != null) {
                grid.scrollToPosition(++position[0]);
            }
            return false;
        }));
        AppRunner.tap(primer[0].binding.rootLayout);
        // All three conditions are re-read on each poll, because the detail fragment and its
        // content binding appear a step after the tap.
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ProductDetailsFragment
                && ((ProductDetailsFragment) child(activity)).contentBinding != null
                && ((ProductDetailsFragment) child(activity)).contentBinding.retailersButton.getVisibility() == View.VISIBLE));
        AppRunner.tap(((ProductDetailsFragment) child(activity)).contentBinding.retailersButton);

        assertTrue(AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView retailers = dialog.findViewById(R.id.dialog_list_view);
        assertEquals(2, retailers.getAdapter().getCount());
        assertEquals("Verfwinkel Online", ((Retailer) retailers.getAdapter().getItem(0)).getName());
        assertEquals("Bouwmarkt Direct", ((Retailer) retailers.getAdapter().getItem(1)).getName());
        AppRunner.tap(retailers.getChildAt(1)); // the second retailer; the list acts once its row has shown pressed
        assertTrue(AppRunner.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The started intent carries the second retailer's registered link with one extra query
        // parameter appended, so the expected string is that link plus the suffix.
        assertEquals("http://127.0.0.1/bouwmarkt?ean=8710991237312&CID=app_vis", opened.getDataString());
    }

    /**
     * Returns the fragment in the current tab's child container, or null while no tab is set or
     * the tab is not added, so polls may call it before the screen exists.
     */
    private static Fragment child(MainActivity activity) {
        BaseChildFragment tab = activity.currentFragment;
        return tab == null || !tab.isAdded() ? null
                : tab.getChildFragmentManager().findFragmentById(tab.binding.childContainer.getId());
    }
}
