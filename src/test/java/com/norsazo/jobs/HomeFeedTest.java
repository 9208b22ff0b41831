/*
 * Builds the expected captions of the Home list from the bundled assets and compares them with
 * every position of the Home adapter. It then taps the first card to open its details. The
 * sequence asset gives ranked ids, which are turned into captions through the collections and news
 * articles. The videos follow in file order. Each position is bound into a fresh view holder, so
 * positions off screen are checked too.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.norsazo.AppRunner;
import com.norsazo.adapters.InspirationAdapter;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.InspirationDetailsFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// the Home tab lists the CMS sequence (inspiration collections, news articles) in rank order, then the videos.
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void homeTabShowsTheFeedInSequence() throws Exception {
        List<String> expected = new ArrayList<>();
        JSONArray sequence = new JSONArray(asset("sequence")), videos = new JSONArray(asset("videos"));
        java.util.Map<String, String> captions = new java.util.HashMap<>();
        JSONArray collections = new JSONObject(asset("trendsCollection")).getJSONArray("collections");
        JSONArray articles = new JSONObject(asset("newsArticle")).getJSONArray("newsArticle");
        // Collection ids and article ids share one map; if an id appears in both, the article
        // title wins because it is put second.
        for (int i = 0; i < collections.length(); i++)
            captions.put(collections.getJSONObject(i).getString("color_collection_id"), collections.getJSONObject(i).getString("display_name"));
        for (int i = 0; i < articles.length(); i++)
            captions.put(articles.getJSONObject(i).getString("newsArticleId"), articles.getJSONObject(i).getString("newsArticleTitle"));
        // Ranks are walked from 1 to the number of entries, so a rank outside that range is
        // skipped, and equal ranks keep file order. For example, entries with ranks 2, 1, 3 give
        // the captions of the second, first and third entries. An id with no caption adds null.
        for (int rank = 1; rank <= sequence.length(); rank++)
            for (int i = 0; i < sequence.length(); i++)
                if (sequence.getJSONObject(i).getInt("rank") == rank) expected.add(captions.get(sequence.getJSONObject(i).getString("sequenceId")));
        for (int i = 0; i < videos.length(); i++) expected.add(videos.getJSONObject(i).getString("title"));

        MainActivity activity = AppRunner.start();
        assertTrue(AppRunner.runUntil(() -> activity.homeFragment.getCurrentChildFragment() instanceof HomeFragment));
        HomeFragment home = (HomeFragment) activity.homeFragment.getCurrentChildFragment();
        assertTrue(AppRunner.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // let frames lay the list out
            // The item count must match the expected list, and at least one row must be laid out
            // before cards are tapped.
            return home.adapter.items.size() == expected.size() && home.binding.recyclerView.getChildCount() > 0;
        }));
        // createViewHolder and bindViewHolder skip the layout, so every position is checked
        // whatever the screen shows; each must bind as an InspirationViewHolder.
        for (int i = 0; i < expected.size(); i++) {
            InspirationAdapter.InspirationViewHolder row = (InspirationAdapter.InspirationViewHolder)
                    home.adapter.createViewHolder(home.binding.recyclerView, home.adapter.getItemViewType(i));
            home.adapter.bindViewHolder(row, i);
            assertEquals(expected.get(i), row.caption.getText().toString());
        }
        // Tapping the first card (an inspiration collection) opens that collection's page.
        View card = ((InspirationAdapter.InspirationViewHolder) home.binding.recyclerView.findViewHolderForAdapterPosition(0)).container;
        AppRunner.tap(card); // a finger's tap at the card's on-screen centre
        // The details page is identified through its description, which must equal the first
        // expected caption.
        assertTrue(AppRunner.runUntil(() -> activity.homeFragment.getCurrentChildFragment() instanceof InspirationDetailsFragment
                && ((InspirationDetailsFragment) activity.homeFragment.getCurrentChildFragment()).binding != null
                && expected.get(0).equals(((InspirationDetailsFragment) activity.homeFragment.getCurrentChildFragment()).binding.description.getText().toString())));
    }

    /**
     * Paths are relative to the test's working directory and follow the pattern
     * name.enlflx-nl.json.
     */
    static String asset(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/main/assets/default/" + name + ".enlflx-nl.json")), "UTF-8");
    }
}
