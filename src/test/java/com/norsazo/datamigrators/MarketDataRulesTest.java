package com.norsazo.datamigrators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsazo.entity.marketdataupdater.MarketDataUpdate;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

// Start-up data rules of MarketDataProcessor: when the daily update check is skipped, when a load counts as done,
// and which files an app upgrade reloads.
@RunWith(RobolectricTestRunner.class)
public class MarketDataRulesTest {
    /**
     * A shared singleton: the steps below build on each other's state, so their order matters.
     */
    private final MarketDataProcessor processor = MarketDataProcessor.getInstance(RuntimeEnvironment.getApplication());
    private int noData;
    private final MarketDataProcessor.MarketDataLoadListener listener = new MarketDataProcessor.MarketDataLoadListener() {
        @Override public void onDataLoadComplete() { }
        // Counts onNoDataOrUpdateFound calls so the test can check when the listener is told.
        @Override public void onNoDataOrUpdateFound() { noData++; }
    };

    @Test
    public void updateCheckLoadResultAndUpgradeFiles() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences state = app.getSharedPreferences("my_shared_preferences", 0);

        // nothing loaded yet: no skip, and the listener hears there is no data
        assertFalse(checkedToday());
        assertEquals(1, noData);

        // a load with one failed file leaves the database unloaded; all files loaded marks it loaded
        load(true, false);
        assertFalse(processor.isDBLoaded());
        load(true, true);
        assertTrue(processor.isDBLoaded());

        // loaded: skipped when checked today, not when last checked two days ago (the device clock is Robolectric's)
        long now = ShadowSystem.currentTimeMillis();
        state.edit().putLong("times_tamp_epoch", now).commit();
        assertTrue(checkedToday());
        // 2 * 86,400,000 ms is 172,800,000 ms, exactly two days before the Robolectric clock.
        state.edit().putLong("times_tamp_epoch", now - 2 * 86_400_000L).commit();
        assertFalse(checkedToday());

        // loaded for another language: the listener hears it and the data is cleared
        state.edit().putString("locate", "fr").commit();
        assertFalse(checkedToday());
        assertEquals(2, noData);
        assertFalse(processor.isDBLoaded());

        // upgrade from 40.8.10 (after 40.8.9, before 40.8.11): the files of the later upgrades, each once
        app.getSharedPreferences("norsazo_preferences", 0).edit().putString("prevBuildVersionName", "40.8.10").commit();
        MarketDataUpdate update = new MarketDataUpdate();
        update.setUpdatedFiles(new ArrayList<>(Arrays.asList("configuration.enlflx-nl.json")));
        processor.applyUpdateResult(update);
        assertEquals(new HashSet<>(Arrays.asList("configuration.enlflx-nl.json", "localisation.json", "newsArticle.json", "sequence.json")),
                new HashSet<>(update.getUpdatedFiles()));
        // The set comparison alone would pass with repeats; a size of 4 shows the server-named
        // configuration file was not added twice.
        assertEquals(4, update.getUpdatedFiles().size());
        // this version itself: only the files the server named
        app.getSharedPreferences("norsazo_preferences", 0).edit().putString("prevBuildVersionName", "40.8.16").commit();
        update.setUpdatedFiles(new ArrayList<>(Arrays.asList("stores.enlflx-nl.json")));
        processor.applyUpdateResult(update);
        // List equality checks that nothing was added and that the order is kept.
        assertEquals(Arrays.asList("stores.enlflx-nl.json"), update.getUpdatedFiles());
    }

    private boolean checkedToday() {
        // Runs on io and blocks for the first emitted answer.
        return processor.checkForUpdateOnCurrentDate(listener).subscribeOn(Schedulers.io()).blockingFirst();
    }

    private void load(Boolean... results) {
        ArrayList<Observable<Boolean>> files = new ArrayList<>();
        // Each Boolean is one file's load result, true for loaded and false for failed.
        for (Boolean result : results) files.add(Observable.just(result));
        processor.loadData(files).subscribeOn(Schedulers.io()).blockingSubscribe();
    }
}
