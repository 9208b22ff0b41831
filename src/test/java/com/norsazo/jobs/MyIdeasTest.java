package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.AppRunner;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// J12 (local ideas): My ideas tab -> "add idea" -> pick the first room type chip -> done: the new idea opens under that name.
@RunWith(RobolectricTestRunner.class)
public class MyIdeasTest {

    @Test
    public void createsAnIdeaNamedAfterARoomType() throws Exception {
        MainActivity activity = AppRunner.start();
        // a market without sign-in keeps the ideas on the device (the bundled market signs in to a cloud space)
        new SharedPreferenceManager(activity, "norsazo_configurations", 0).setBoolean("loginEnabled", false);
        BottomNavigationView navigation = activity.findViewById(R.id.navigationBottom);
        navigation.findViewById(3).performClick();
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof MyIdeasFragment));
        RecyclerView ideas = child(activity).getView().findViewById(R.id.ideas_recycler_view);
        assertTrue(AppRunner.runUntil(() -> ideas.getChildCount() > 0));
        ideas.getChildAt(0).performClick();
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof NewIdeaFragment));
        NewIdeaFragment newIdea = (NewIdeaFragment) child(activity);
        assertTrue(AppRunner.runUntil(() -> newIdea.chipGroup.getChildCount() > 0));
        newIdea.chipGroup.getChildAt(0).performClick();
        newIdea.binding.doneButton.performClick();
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof IdeaDetailFragment));

        // the room types of the bundled products, in the order the chips list them
        TreeSet<String> roomTypes = new TreeSet<>();
        try (InputStream in = activity.getAssets().open("default/brands.enlflx-nl.json")) {
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            Matcher lists = Pattern.compile("\"room_types\"\\s*:\\s*\\[([^]]*)]").matcher(json);
            while (lists.find()) {
                Matcher names = Pattern.compile("\"([^\"]+)\"").matcher(lists.group(1));
                while (names.find()) roomTypes.add(names.group(1));
            }
        }
        TextView name = child(activity).getView().findViewById(R.id.idea_detail_name);
        assertEquals(roomTypes.first(), name.getText().toString());
    }

    private static Fragment child(MainActivity activity) {
        BaseChildFragment tab = activity.currentFragment;
        return tab == null || !tab.isAdded() ? null
                : tab.getChildFragmentManager().findFragmentById(tab.binding.childContainer.getId());
    }
}
