/*
 * Runs the processor's default-data load to completion on an IO thread, then checks the loaded
 * flag, the row counts of two tables read from the Room database with raw SQL, and one localised
 * string looked up by key.
 */
package com.norsazo.datamigrators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.norsazo.persistance.BrandsDatabase;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Start-up data load: the bundled market files go through the migrators into the Room database.
@RunWith(RobolectricTestRunner.class)
public class MarketDataLoadTest {

    @Test
    public void bundledMarketDataLoadsIntoTheDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        MarketDataProcessor processor = MarketDataProcessor.getInstance(context);

        // blockingSubscribe holds the test thread until the load finishes, so the assertions below
        // see its final state.
        processor.loadDefaultDataTask().subscribeOn(Schedulers.io()).blockingSubscribe();

        assertTrue(processor.isDBLoaded());
        assertEquals(12, count(context, "color_table"));
        assertEquals(4, count(context, "store_table"));
        assertEquals("Kleuren", androidx.appcompat.c_2.p(context, "mainmenu_Colours"));
    }

    private static int count(Context context, String table) {
        // try-with-resources closes the cursor. COUNT(*) always returns exactly one row, so
        // moveToFirst lands on it.
        try (Cursor cursor = BrandsDatabase.getInstance(context).query("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
