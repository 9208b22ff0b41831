/*
 * Shows PaintCalculatorFragment2 for a test paint with a spreading rate of 10 m²/l, then feeds a
 * can list straight to PaintCalculatorConsumer and reads the footer rows it appends. It covers an
 * empty area, a 38 m² area that needs more than one can size, and a 25 m² area filled exactly by
 * one unpriced can. Helpers build the product, the cans with formatted pack size and price, and
 * compare row text.
 */
package com.norsazo.views.fragments.paintcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsazo.AppRunner;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.sku.Article;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

// The estimate page (PaintCalculatorFragment2): litres = area / spreading rate x coats, and the cans that cover them.
@RunWith(RobolectricTestRunner.class)
public class PaintEstimateRulesTest {

    @Test
    public void estimateAndCansForTheArea() {
        // The running MainActivity hosts each fragment under android.R.id.content.
        MainActivity activity = AppRunner.start();

        // no area: no paint needed, and the one-coat title
        PaintCalculatorFragment2 empty = show(activity, paint(1), "");
        // The amount uses a decimal comma, so zero litres shows as "0,00".
        assertEquals("0,00", empty.binding.footerSubtitle.getText().toString());
        assertEquals(androidx.appcompat.c_2.p(activity, "paintcalculator_estimatedamountsubtitle1"), empty.binding.footerTitle.getText().toString());

        // 38 m² / 10 m²/l x 2 coats = 7.6 l: one 5 l and one 2.5 l leave 0.1 l, which a second 2.5 l covers;
        // the two 2.5 l cans make 5 l, so they become a second 5 l can
        PaintCalculatorFragment2 shortfall = show(activity, paint(2), "38");
        ViewGroup rows = shortfall.binding.footerLayout;
        // The row count is taken first so that only the rows this call adds are checked.
        int before = rows.getChildCount();
        new PaintCalculatorConsumer(shortfall, 0).accept(new ArrayList<>(Arrays.asList(can("A25", 2.5, "19.95"), can("A50", 5.0, "34.95"))));
        // Two rows are added: one for the chosen can size and one totals row.
        assertEquals(before + 2, rows.getChildCount());
        assertRow(rows.getChildAt(before), "5 L", "2", "34,95");
        // The totals row shows 2 x 5 = 10 litres with two decimals and a decimal comma.
        assertEquals("10,00liter", text(rows.getChildAt(before + 1), R.id.pack_size));
        // The total price is 2 x 34.95 = 69.90, after the locale's currency symbol.
        assertEquals(androidx.appcompat.c_2.p(activity, "ecommerce_currencysymbol") + "69,90", text(rows.getChildAt(before + 1), R.id.price));

        // 25 m² x 2 coats = 5 l fits one can exactly; that can has no price, so no prices are shown
        PaintCalculatorFragment2 exact = show(activity, paint(2), "25");
        rows = exact.binding.footerLayout;
        before = rows.getChildCount();
        // A50 gets an empty price here, while the 2.5 l can keeps one.
        new PaintCalculatorConsumer(exact, 0).accept(new ArrayList<>(Arrays.asList(can("A25", 2.5, "19.95"), can("A50", 5.0, ""))));
        assertEquals(before + 2, rows.getChildCount());
        assertRow(rows.getChildAt(before), "5 L", "1", "");
        // INVISIBLE, not GONE, hides the total value but keeps its space in the layout.
        assertEquals(View.INVISIBLE, exact.binding.footerValue.getVisibility());
    }

    private static PaintCalculatorFragment2 show(MainActivity activity, Products product, String area) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("product", product);
        arguments.putParcelableArrayList("product_to_color_family", new ArrayList<>());
        arguments.putString("Total Area", area);
        PaintCalculatorFragment2 fragment = new PaintCalculatorFragment2();
        fragment.setArguments(arguments);
        // commitNow adds the fragment synchronously; the wait that follows covers binding and
        // viewModel being set afterwards.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(AppRunner.runUntil(() -> fragment.binding != null && fragment.viewModel != null));
        return fragment;
    }

    /**
     * Spreading rate 10 and the given coats feed the litres formula: area / 10 x coats.
     */
    private static Products paint(int coats) {
        Products product = new Products();
        product.setProductId("p1");
        product.setName("Muurverf");
        product.setSpreadingRate(10f);
        product.setNumberOfCoats(coats);
        return product;
    }

    private static Article can(String number, double litres, String price) {
        Article article = new Article();
        article.setArticleNumber(number);
        article.setPackSize(litres);
        // The friendly pack size drops ".0": 5.0 gives "5 L" and 2.5 gives "2.5 L".
        article.setFriendlyPackSize(String.valueOf(litres).replace(".0", "") + " L");
        article.setPrice(price);
        // An empty price gets an empty friendly price, otherwise a euro sign and a space before
        // it.
        article.setFriendlyPrice(price.isEmpty() ? "" : "€ " + price);
        return article;
    }

    private static void assertRow(View row, String can, String quantity, String price) {
        assertEquals(can, text(row, R.id.pack_size));
        assertEquals(quantity, text(row, R.id.quantity));
        // An empty expected price means the row's price text must be empty.
        assertEquals(price.isEmpty() ? "" : "€ " + price, text(row, R.id.price));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
