/*
 * Opens the toolbar search and submits a text that matches nothing. The no-result heading is then
 * checked against the bundled Dutch localisation file. Next it submits "ter" and compares each
 * tab's result count with a count taken straight from the bundled assets. Colours are matched on
 * primary_label and products on name, within the first brand's categories, both by a lowercase
 * substring test. shownList taps a tab, waits for the pager to finish sliding and returns the list
 * of the resumed fragment; resultsShown reads that list's item count. Finally, a tap on a product
 * row must open a detail page showing the same name.
 */
package com.norsazo.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.norsazo.AppRunner;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import java.nio.file.*;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// the toolbar search lists the bundled colours (Colours tab) and products (Products tab) whose name holds the typed text.
@RunWith(RobolectricTestRunner.class)
public class SearchProductsAndColoursTest {

    @Test
    public void searchShowsMatchingColoursAndProducts() throws Exception {
        MainActivity activity = AppRunner.start();
        shadowOf(activity).clickMenuItem(R.id.action_home_search);
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.ed_text_search) != null));
        SimpleSearchEditText field = activity.findViewById(R.id.ed_text_search);
        // a text nothing holds: the no-result heading and text show
        field.setText("xqzx");
        // onEditorAction with IME_ACTION_SEARCH sends the field's editor listener the same action
        // as the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The description must also have a non-zero height, so a view that exists but was never
        // laid out does not pass.
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.tv_fragment_no_data_found_heading) != null
                && activity.findViewById(R.id.tv_fragment_no_data_found_heading).isShown()
                && activity.findViewById(R.id.tv_fragment__no_data_found_desc).getHeight() > 0));
        // Asset paths are relative to the module directory the tests run in. The expected heading
        // is that file's search_noresults value.
        assertEquals(new org.json.JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/default/localisation.enlflx-nl.json")), "UTF-8")).getString("search_noresults"),
                ((TextView) activity.findViewById(R.id.tv_fragment_no_data_found_heading)).getText().toString());
        field.setText("ter");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertTrue(AppRunner.runUntil(() -> pager.getAdapter() != null));
        String colours = new String(Files.readAllBytes(Paths.get("src/main/assets/default/allColours.enlflx-nl.json")));
        // Only the first brand object's categories are counted, so products of any later brand in
        // the file are not part of the expected number.
        JSONArray categories = new JSONArray(new String(Files.readAllBytes(Paths.get("src/main/assets/default/brands.enlflx-nl.json")))).getJSONObject(0).getJSONArray("categories");
        int colourMatches = 0, productMatches = 0;
        // Only the label is lowercased, because the term is already lowercase. For example,
        // "Terracotta" becomes "terracotta" and counts as a match.
        for (int i = 0; i < new JSONArray(colours).length(); i++) if (new JSONArray(colours).getJSONObject(i).getString("primary_label").toLowerCase().contains("ter")) colourMatches++;
        for (int i = 0; i < categories.length(); i++) for (int j = 0; j < categories.getJSONObject(i).getJSONArray("products").length(); j++)
            if (categories.getJSONObject(i).getJSONArray("products").getJSONObject(j).getString("name").toLowerCase().contains("ter")) productMatches++;
        // Page 0 is the colours tab and page 1 is the products tab.
        assertEquals(colourMatches, resultsShown(pager, 0));
        assertEquals(productMatches, resultsShown(pager, 1));

        // Tapping a product row opens that product's detail page.
        RecyclerView list = shownList(pager, 1);
        // Waits until the first row of the products list is bound before reading it.
        assertTrue(AppRunner.runUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String name = ((TextView) row.findViewById(R.id.tv_primary_title)).getText().toString();
        // The tapped row must itself be a match, so the detail check below is about a search
        // result.
        assertTrue(name.toLowerCase().contains("ter"));
        AppRunner.tap(row);
        assertTrue(AppRunner.runUntil(() -> activity.findViewById(R.id.tv_product_name_product_details) != null
                && name.equals(((TextView) activity.findViewById(R.id.tv_product_name_product_details)).getText().toString())));
    }

    // The pager's shown tab is the resumed one; its list holds the results.
    private static int resultsShown(ViewPager pager, int page) {
        // Calling this also switches the pager to that tab, through shownList.
        return shownList(pager, page).getAdapter().getItemCount();
    }

    /**
     * The tab strip is found through the pager's parent, because it sits beside the pager rather
     * than inside it.
     */
    private static RecyclerView shownList(ViewPager pager, int page) {
        AppRunner.tap(((TabLayout) ((View) pager.getParent()).findViewById(R.id.tabs)).getTabAt(page).view);
        // the pager slides to the tab's page as the window draws its frames
        assertTrue(AppRunner.drawUntil(pager.getRootView(), () -> pager.getScrollX() == page * pager.getWidth()));
        // A one-element array lets the lambda store the fragment it finds, since a lambda can only
        // capture effectively final locals.
        Fragment[] tab = new Fragment[1];
        assertTrue(AppRunner.runUntil(() -> {
            // Both tabs are child fragments of the fragment that hosts the pager. If more than one
            // is resumed, the last one in the list wins.
            for (Fragment f : FragmentManager.findFragment(pager).getChildFragmentManager().getFragments()) if (f.isResumed()) tab[0] = f;
            // Both tabs are read through the same id, rv_fragment_colour_search, so the products
            // tab's list must carry that id too.
            return tab[0] != null && tab[0].getView() != null
                    && ((RecyclerView) tab[0].getView().findViewById(R.id.rv_fragment_colour_search)).getAdapter() != null;
        }));
        return tab[0].getView().findViewById(R.id.rv_fragment_colour_search);
    }
}
