/*
 * A single test seeds an account, a session and one cloud space in the AccountServer and stores
 * the matching session in encrypted preferences before launch. It then drives the My Ideas tab: a
 * new idea named after the first room type, a refused blank rename and a real rename, a colour
 * added from the colour wall and deleted again, and finally the idea deleted from the list. After
 * each step the server's spaces are polled to confirm the change arrived. The helpers locate the
 * current tab's child fragment, find a list tile by its visible label, and read the server's
 * spaces as names or as an asset count.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.norsazo.AppRunner;
import com.norsazo.FakeAndroidKeyStore;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.stubs.AccountServer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

// a signed-in user's My ideas tab lists the idea held in the cloud spaces (stand-in: AccountServer), then the
// user adds an idea named after a room type, renames it, adds a colour, deletes it and deletes the idea from the list;
// each step reaches the spaces.
@RunWith(RobolectricTestRunner.class)
public class MyIdeasTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, created
     * in the constructor and stopped after the test.
     */
    private final AccountServer server;

    public MyIdeasTest() throws Exception {
        server = new AccountServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void keepsTheIdeasOfASignedInUserInTheCloudSpaces() throws Exception {
        String userId = server.addAccount("jan@voorbeeld.nl", "Geheim!2024", "Jan");
        // These session values are the same ones written to encrypted preferences below, so the
        // app starts already signed in as this account.
        server.addSession(userId, "sess-42", "refresh-42");
        server.addSpace(userId, "Keuken", "Held only in the cloud");
        Context context = RuntimeEnvironment.getApplication();
        // user_id and user_email_id match the seeded account, so the app treats this user as
        // signed in.
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putString("user_id", userId)
                .putString("user_email_id", "jan@voorbeeld.nl").commit();
        // Set before start, together with the session, so the signed-in state is in place at
        // launch.
        context.getSharedPreferences("norsazo_configurations", 0).edit().putBoolean("loginEnabled", true).commit();
        FakeAndroidKeyStore.install(); // the session is stored before start, as after an earlier login
        // The keys written here are the ones the app reads its session from; the values must equal
        // the server-side session.
        EncryptedSharedPreferencesManager session = EncryptedSharedPreferencesManager.getInstance(context);
        session.putString("session-id", "sess-42");
        session.putString("refresh-token", "refresh-42");
        MainActivity activity = AppRunner.start();
        // Server addresses are written after start, as in the other tests of this package, so they
        // replace the values from launch.
        SharedPreferences.Editor settings = context.getSharedPreferences("norsazo_configurations", 0).edit();
        server.settings().forEach(settings::putString);
        settings.commit();

        BottomNavigationView navigation = activity.findViewById(R.id.navigationBottom);
        AppRunner.tap(navigation.findViewById(3)); // the My Ideas tab, beside the add button
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof MyIdeasFragment));
        RecyclerView ideas = child(activity).getView().findViewById(R.id.ideas_recycler_view);
        // the idea held only in the cloud is listed beside the "add idea" tile
        assertTrue(AppRunner.idleUntil(() -> tile(ideas, "Keuken") != null && ideas.getChildCount() == 2));
        // The first child is the tile that opens NewIdeaFragment.
        AppRunner.tap(ideas.getChildAt(0));
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof NewIdeaFragment));
        NewIdeaFragment newIdea = (NewIdeaFragment) child(activity);
        // Chips are filled asynchronously; the first chip is chosen as the new idea's room type.
        assertTrue(AppRunner.runUntil(() -> newIdea.chipGroup.getChildCount() > 0));
        AppRunner.tap(newIdea.chipGroup.getChildAt(0));
        AppRunner.tap(newIdea.binding.doneButton);
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof IdeaDetailFragment));

        // the room types of the bundled products, in the order the chips list them
        TreeSet<String> roomTypes = new TreeSet<>();
        try (InputStream in = activity.getAssets().open("default/brands.enlflx-nl.json")) {
            // The \A delimiter makes the whole stream one token, so next() returns the complete
            // file.
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // Captures everything between the bracket after "room_types" and the next closing
            // bracket, which relies on no name containing "]".
            Matcher lists = Pattern.compile("\"room_types\"\\s*:\\s*\\[([^]]*)]").matcher(json);
            while (lists.find()) {
                // Each quoted string inside the captured list is one room type name.
                Matcher names = Pattern.compile("\"([^\"]+)\"").matcher(lists.group(1));
                while (names.find()) roomTypes.add(names.group(1));
            }
        }
        IdeaDetailFragment detail = (IdeaDetailFragment) child(activity);
        assertEquals(roomTypes.first(), detail.binding.ideaDetailName.getText().toString());
        // Two spaces on the server: the seeded one and the new idea.
        assertTrue(AppRunner.runUntil(() -> server.spaces("jan@voorbeeld.nl").size() == 2));

        // an empty name is refused: the idea keeps its name; then the rename
        AppRunner.tap(detail.binding.ideaDetailNameEditIv);
        // A blank name, submitted with the Done action, is refused, and the field must show the
        // room-type name again.
        detail.binding.ideaDetailName.setText("  ");
        detail.binding.ideaDetailName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(AppRunner.runUntil(() -> roomTypes.first().equals(detail.binding.ideaDetailName.getText().toString())));
        AppRunner.tap(detail.binding.ideaDetailNameEditIv);
        detail.binding.ideaDetailName.setText("Blauwe slaapkamer");
        detail.binding.ideaDetailName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The rename must reach the server as a space with the new name.
        assertTrue(AppRunner.runUntil(() -> names(server.spaces("jan@voorbeeld.nl")).contains("Blauwe slaapkamer")));

        // a colour through the FAB: the colour wall, its first colour, "add to idea"; back to the idea
        AppRunner.tap(detail.binding.fab);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300)); // the FAB menu slides open
        // The second FAB button, usable only after the menu has opened, leads to the colour wall.
        AppRunner.tap(detail.binding.fab2);
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ColourHomeFragment
                && child(activity).getView().findViewById(R.id.paint_inner_recycle) != null
                && ((RecyclerView) child(activity).getView().findViewById(R.id.paint_inner_recycle)).getChildCount() > 0));
        AppRunner.tap(((RecyclerView) child(activity).getView().findViewById(R.id.paint_inner_recycle)).getChildAt(0));
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ColorDetailFragment
                && ((ColorDetailFragment) child(activity)).color != null));
        ColorDetailFragment colour = (ColorDetailFragment) child(activity);
        // The label is kept to find this colour's tile in the idea later.
        String colourName = colour.color.getPrimaryLabel();
        // Tapping the banner adds the colour to the idea; it counts as done once the renamed space
        // has one asset and the colour is marked favourite.
        AppRunner.tap(colour.binding.bannerImage);
        assertTrue(AppRunner.idleUntil(() -> assets(server) == 1 && colour.color.isFavourite()));
        // Two back presses: colour detail to colour wall, then colour wall to the idea.
        activity.onBackPressed();
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ColourHomeFragment));
        activity.onBackPressed();
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof IdeaDetailFragment
                && tile(((IdeaDetailFragment) child(activity)).binding.ideasDetailList, colourName) != null));

        // delete the colour, then the idea from the list
        AppRunner.tap(tile(((IdeaDetailFragment) child(activity)).binding.ideasDetailList, colourName).findViewById(R.id.idea_delete_iv));
        // The delete is confirmed in the alert dialog before anything is sent.
        AppRunner.tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_yes_alert_dialog));
        assertTrue(AppRunner.idleUntil(() -> assets(server) == 0));
        activity.onBackPressed();
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof MyIdeasFragment));
        RecyclerView list = child(activity).getView().findViewById(R.id.ideas_recycler_view);
        assertTrue(AppRunner.runUntil(() -> tile(list, "Blauwe slaapkamer") != null));
        AppRunner.tap(tile(list, "Blauwe slaapkamer").findViewById(R.id.idea_delete_iv));
        AppRunner.tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_yes_alert_dialog));
        // An exact match on the comma-joined names means only the seeded space is left.
        assertTrue(AppRunner.idleUntil(() -> names(server.spaces("jan@voorbeeld.nl")).equals("Keuken")));
        assertTrue(AppRunner.runUntil(() -> tile(list, "Blauwe slaapkamer") == null));
    }

    // a finger's tap at the view's on-screen centre

    // the colours (assets) of the renamed idea in the cloud
    private static int assets(AccountServer server) {
        // Counts the assets of the space named like the renamed idea; -1 when no such space
        // exists, which keeps "not there yet" apart from "no colours".
        for (JsonObject space : server.spaces("jan@voorbeeld.nl")) {
            if (space.get("name").getAsString().equals("Blauwe slaapkamer")) return space.getAsJsonArray("assets").size();
        }
        return -1;
    }

    // the tile of a list that shows this text
    private static View tile(RecyclerView list, String text) {
        // Only rows currently laid out are searched, so a tile scrolled off screen is not found.
        // Each row is checked under both label ids, and a label counts only while visible.
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : new int[] {R.id.idea_name, R.id.idea_color_name}) {
                TextView label = list.getChildAt(i).findViewById(id);
                if (label != null && label.getVisibility() == View.VISIBLE && text.contentEquals(label.getText())) return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Joins space names with commas in the server's order; for example, spaces "Keuken" then
     * "Blauwe slaapkamer" give "Keuken,Blauwe slaapkamer", and an empty list gives "".
     */
    private static String names(List<JsonObject> spaces) {
        StringBuilder names = new StringBuilder();
        spaces.forEach(space -> names.append(names.length() > 0 ? "," : "").append(space.get("name").getAsString()));
        return names.toString();
    }

    /**
     * The fragment shown in the current tab's child container; null while no tab exists or the tab
     * is not added, so polling lambdas can call this early.
     */
    private static Fragment child(MainActivity activity) {
        BaseChildFragment tab = activity.currentFragment;
        return tab == null || !tab.isAdded() ? null
                : tab.getChildFragmentManager().findFragmentById(tab.binding.childContainer.getId());
    }
}
