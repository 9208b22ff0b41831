package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.AppRunner;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Locale;
import java.util.Scanner;

// J13: Products tab -> a wall paint -> calculator -> 24 m² on the keypad -> the litres needed.
@RunWith(RobolectricTestRunner.class)
public class PaintCalculatorTest {
    private static final String NAME = "Flexa Creations Muurverf Extra Mat";

    @Test
    public void estimatesTheLitresForAnArea() throws Exception {
        MainActivity activity = AppRunner.start();
        BottomNavigationView navigation = activity.findViewById(R.id.navigationBottom);
        navigation.findViewById(1).performClick();
        assertTrue(AppRunner.runUntil(() -> product(activity.getWindow().getDecorView(), NAME) != null));
        product(activity.getWindow().getDecorView(), NAME).performClick();
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ProductDetailsFragment));
        ProductDetailsFragment detail = (ProductDetailsFragment) child(activity);
        assertTrue(AppRunner.runUntil(() -> detail.sectionBinding != null && detail.sectionBinding.firstLayout.getVisibility() == View.VISIBLE));
        detail.sectionBinding.secondLayout.performClick();
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof PaintCalculatorFragment));

        // keypad: 2, 4 (m²), then the tick
        GridView keypad = ((PaintCalculatorFragment) child(activity)).binding.gridView;
        assertTrue(AppRunner.runUntil(() -> keypad.getChildCount() == 12));
        for (int key : new int[] {1, 3, 11}) keypad.getChildAt(key).findViewById(R.id.keypad_button).performClick();
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof PaintCalculatorFragment2));

        // litres = area / spreading rate x coats, of the product in brands.enlflx-nl.json
        JSONObject paint = null;
        try (InputStream in = activity.getAssets().open("default/brands.enlflx-nl.json")) {
            JSONArray categories = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject(0).getJSONArray("categories");
            for (int c = 0; c < categories.length(); c++) {
                JSONArray products = categories.getJSONObject(c).getJSONArray("products");
                for (int p = 0; p < products.length(); p++) {
                    if (NAME.equals(products.getJSONObject(p).getString("name"))) paint = products.getJSONObject(p);
                }
            }
        }
        double litres = 24 / paint.getDouble("spreading_rate") * paint.getInt("number_of_coats");
        String shown = ((PaintCalculatorFragment2) child(activity)).binding.footerSubtitle.getText().toString();
        assertEquals(String.format(Locale.ENGLISH, "%.2f", litres).replace(".", ","), shown);
    }

    // the product tile whose name reads `name`, anywhere on screen
    private static View product(View view, String name) {
        if (view instanceof TextView && view.getId() == R.id.name_text && name.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = product(((ViewGroup) view).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    private static Fragment child(MainActivity activity) {
        BaseChildFragment tab = activity.currentFragment;
        return tab == null || !tab.isAdded() ? null
                : tab.getChildFragmentManager().findFragmentById(tab.binding.childContainer.getId());
    }
}
