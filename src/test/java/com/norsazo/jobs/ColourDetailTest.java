package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.AppRunner;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

// J3: tapping the wall's first colour (column 1, row 1) opens its detail page with the name and code given in allColours.
@RunWith(RobolectricTestRunner.class)
public class ColourDetailTest {

    @Test
    public void tappingAWallColourShowsItsNameAndCode() throws Exception {
        MainActivity activity = AppRunner.start();
        ((BottomNavigationView) activity.findViewById(R.id.navigationBottom)).findViewById(2).performClick();
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.paint_inner_recycle) != null
                && ((RecyclerView) activity.findViewById(R.id.paint_inner_recycle)).getChildCount() > 0));
        ((RecyclerView) activity.findViewById(R.id.paint_inner_recycle)).getChildAt(0).performClick();
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.color_detail_color_name_text_view) != null
                && ((TextView) activity.findViewById(R.id.color_detail_color_name_text_view)).length() > 0));

        JSONArray wall = new JSONObject(read("colourWall")).getJSONArray("coloursWall");
        String colorId = null;
        for (int i = 0; i < wall.length(); i++) {
            JSONObject cell = wall.getJSONObject(i);
            if (cell.getInt("columnNumber") == 1 && cell.getInt("rowNumber") == 1) colorId = cell.getString("colorId");
        }
        JSONArray all = new JSONArray(read("allColours"));
        int matches = 0;
        for (int i = 0; i < all.length(); i++) {
            if (!all.getJSONObject(i).getString("color_id").equals(colorId)) continue;
            matches++;
            assertEquals(all.getJSONObject(i).getString("primary_label"),
                    ((TextView) activity.findViewById(R.id.color_detail_color_name_text_view)).getText().toString());
            assertEquals(all.getJSONObject(i).getString("secondary_label"),
                    ((TextView) activity.findViewById(R.id.color_detail_color_code_text_view)).getText().toString());
        }
        assertEquals(1, matches);
    }

    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/main/assets/default/" + name + ".enlflx-nl.json")), "UTF-8");
    }
}
