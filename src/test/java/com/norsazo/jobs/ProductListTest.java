/*
 * Drives the app under Robolectric to the Products tab and compares its grid with the bundled
 * brands file. The first test selects the tab by item id and waits until the grid has an adapter.
 * It then compares the shown product names with every product name under every category of the
 * file's first entry, and checks that the first row lies inside the window. The second test routes
 * the RxJava io scheduler to one latch-blocked thread, so no load can finish until the activity is
 * paused and stopped. It then restores the scheduler and checks the list after a restart.
 */
package com.norsazo.jobs;

import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.AppRunner;
import com.norsazo.entity.brands.Products;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import java.nio.file.*;
import java.util.*;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.*;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// the Products tab shows every bundled product in its grid, grouped under its category.
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

    @Test
    public void productsTabShowsTheBundledProducts() throws Exception {
        MainActivity activity = AppRunner.start();
        ((BottomNavigationView) activity.findViewById(R.id.navigationBottom)).setSelectedItemId(1);
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.color_holder_recycler_view) != null
                && ((RecyclerView) activity.findViewById(R.id.color_holder_recycler_view)).getAdapter() != null));
        com.norsazo.adapters.ProductGridAdapter adapter = (com.norsazo.adapters.ProductGridAdapter) ((RecyclerView) activity.findViewById(R.id.color_holder_recycler_view)).getAdapter();
        // Sets compare names regardless of order and count a repeated name once. Items with a null
        // name are skipped, so they show only in the item-count check.
        Set<String> shown = new TreeSet<>(), bundled = new TreeSet<>();
        for (Products p : adapter.items) if (p.getName() != null) shown.add(p.getName());
        JSONArray categories = new JSONArray(new String(Files.readAllBytes(Paths.get("src/main/assets/default/brands.enlflx-nl.json")))).getJSONObject(0).getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) for (int j = 0; j < categories.getJSONObject(i).getJSONArray("products").length(); j++)
            bundled.add(categories.getJSONObject(i).getJSONArray("products").getJSONObject(j).getString("name"));
        assertEquals(bundled, shown);
        // The adapter holds one extra item per category, so 3 categories with 10 products must
        // give 13 items.
        assertEquals(bundled.size() + categories.length(), adapter.getItemCount());
        // the grid's first row is drawn inside the window, where a user can tap it
        RecyclerView grid = activity.findViewById(R.id.color_holder_recycler_view);
        // A child can exist before layout gives it a height, so the test waits for a positive
        // height before measuring its position.
        assertTrue(AppRunner.runUntil(() -> grid.getChildCount() > 0 && grid.getChildAt(0).getHeight() > 0));
        int[] at = new int[2];
        grid.getChildAt(0).getLocationInWindow(at);
        // The row's bottom edge, at[1] plus its height, must not pass the bottom of the decor
        // view.
        assertTrue(at[1] + grid.getChildAt(0).getHeight() <= activity.getWindow().getDecorView().getHeight());
    }

    // the user leaves the app while the products are still loading and comes back: the list is there
    @Test
    public void productsStillLoadingWhenTheAppIsLeftShowOnReturn() throws Exception {
        ActivityController<MainActivity> app = AppRunner.launch();
        MainActivity activity = app.get();
        ExecutorService io = Executors.newSingleThreadExecutor();
        CountDownLatch away = new CountDownLatch(1);
        // The single worker first gets a task that waits on the latch, so every load scheduled on
        // io later queues behind it.
        io.execute(() -> { try { away.await(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); } });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io)); // the loads wait until the user has left
        ((BottomNavigationView) activity.findViewById(R.id.navigationBottom)).setSelectedItemId(1);
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.color_holder_recycler_view) != null));
        // Stopping the activity while its loads are still queued is the case under test.
        app.pause().stop();
        // Releasing the latch lets the queued loads run while the activity is stopped.
        away.countDown();
        // With one thread, the empty task runs only after every task queued before it. Waiting on
        // it, for up to 60 seconds, means the loads have finished.
        io.submit(() -> { }).get(60, TimeUnit.SECONDS);
        // Restores the default io scheduler so that later Rx work no longer runs on this executor.
        RxJavaPlugins.setIoSchedulerHandler(null);
        app.restart().resume();
        assertTrue(AppRunner.runUntil(() -> ((RecyclerView) activity.findViewById(R.id.color_holder_recycler_view)).getAdapter() != null));
        assertTrue(((RecyclerView) activity.findViewById(R.id.color_holder_recycler_view)).getAdapter().getItemCount() > 0);
        io.shutdown();
    }
}
