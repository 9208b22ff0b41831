/*
 * Checks that the bundled market data reaches the Room database and that a bundled palette
 * collection survives a Parcel round trip. The first test runs the processor's default load on the
 * io scheduler and blocks the test thread until it ends. It then reads row counts through count,
 * which queries the database singleton for the same application context. The second test reads the
 * first collection straight from the asset JSON with Gson, writes it to a Parcel and rebuilds it
 * through CREATOR.
 */
package com.norsazo.datamigrators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;

import com.google.gson.Gson;
import com.norsazo.entity.colors.Collection;

import com.norsazo.persistance.BrandsDatabase;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

// Start-up data load: the bundled market files go through the migrators into the Room database.
@RunWith(RobolectricTestRunner.class)
public class MarketDataLoadTest {

    @Test
    public void bundledMarketDataLoadsIntoTheDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        MarketDataProcessor processor = MarketDataProcessor.getInstance(context);

        // blockingSubscribe keeps the test thread waiting until the load finishes, so the
        // assertions below see the finished database.
        processor.loadDefaultDataTask().subscribeOn(Schedulers.io()).blockingSubscribe();

        assertTrue(processor.isDBLoaded());
        assertEquals(12, count(context, "color_table"));
        assertEquals(4, count(context, "store_table"));
        assertEquals("Kleuren", androidx.appcompat.c_2.p(context, "mainmenu_Colours"));
    }

    // a bundled palette collection handed between screens in a Parcel keeps its colour families and layout
    @Test
    public void collectionKeepsItsFamiliesAndLayoutThroughAParcel() throws Exception {
        Collection bundled = new Gson().fromJson(new String(Files.readAllBytes(
                Paths.get("src/main/assets/default/mainPaletteCollections.enlflx-nl.json")), "UTF-8"), Collection[].class)[0];
        Parcel parcel = Parcel.obtain();
        bundled.writeToParcel(parcel, 0);
        // Reading must start from the beginning of the written data, so the position is rewound
        // before createFromParcel reads it back.
        parcel.setDataPosition(0);
        Collection passed = Collection.CREATOR.createFromParcel(parcel);
        assertEquals(6, passed.getFamilyList().size());
        assertEquals(bundled.getFamilyList().get(5).getName(), passed.getFamilyList().get(5).getName());
        assertEquals(bundled.getFamilyList().get(5).getGroupList().size(), passed.getFamilyList().get(5).getGroupList().size());
        assertEquals(bundled.getLayout().getCollectionTypeId(), passed.getLayout().getCollectionTypeId());
        assertEquals(3, (int) passed.getLayout().getChipsPerRow());
    }

    /**
     * The table name is pasted into the SQL text, so only fixed table names are passed here. The
     * try block closes the cursor on each call.
     */
    private static int count(Context context, String table) {
        try (Cursor cursor = BrandsDatabase.getInstance(context).query("SELECT COUNT(*) FROM " + table, null)) {
            // COUNT(*) always returns exactly one row, so moving to the first row is enough.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
