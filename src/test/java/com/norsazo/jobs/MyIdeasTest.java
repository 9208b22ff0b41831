package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;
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
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import java.io.InputStream;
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

// J12: a signed-in user's My ideas tab asks the cloud spaces (stand-in: AccountServer) for the user's ideas (none
// yet), then the user adds an idea named after a room type and renames it; each step reaches the spaces.
@RunWith(RobolectricTestRunner.class)
public class MyIdeasTest {

    private final AccountServer server;

    public MyIdeasTest() throws Exception {
        server = new AccountServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void createsAndRenamesAnIdeaInTheCloudSpaces() throws Exception {
        String userId = server.addAccount("jan@voorbeeld.nl", "Geheim!2024", "Jan");
        server.addSession(userId, "sess-42", "refresh-42");
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putString("user_id", userId)
                .putString("user_email_id", "jan@voorbeeld.nl").commit();
        context.getSharedPreferences("norsazo_configurations", 0).edit().putBoolean("loginEnabled", true).commit();
        FakeAndroidKeyStore.install(); // the session is stored before start, as after an earlier login
        EncryptedSharedPreferencesManager session = EncryptedSharedPreferencesManager.getInstance(context);
        session.putString("session-id", "sess-42");
        session.putString("refresh-token", "refresh-42");
        MainActivity activity = AppRunner.start();
        SharedPreferences.Editor settings = context.getSharedPreferences("norsazo_configurations", 0).edit();
        server.settings().forEach(settings::putString);
        settings.commit();

        BottomNavigationView navigation = activity.findViewById(R.id.navigationBottom);
        navigation.findViewById(3).performClick();
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof MyIdeasFragment));
        RecyclerView ideas = child(activity).getView().findViewById(R.id.ideas_recycler_view);
        assertTrue(AppRunner.runUntil(() -> ideas.getChildCount() > 0)); // no spaces yet (404): the "add idea" tile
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
        IdeaDetailFragment detail = (IdeaDetailFragment) child(activity);
        assertEquals(roomTypes.first(), detail.binding.ideaDetailName.getText().toString());
        assertTrue(AppRunner.runUntil(() -> server.spaces("jan@voorbeeld.nl").size() == 1));

        detail.binding.ideaDetailNameEditIv.performClick();
        detail.binding.ideaDetailName.setText("Blauwe slaapkamer");
        detail.binding.ideaDetailName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(AppRunner.runUntil(() -> names(server.spaces("jan@voorbeeld.nl")).contains("Blauwe slaapkamer")));
    }

    private static String names(List<JsonObject> spaces) {
        StringBuilder names = new StringBuilder();
        spaces.forEach(space -> names.append(names.length() > 0 ? "," : "").append(space.get("name").getAsString()));
        return names.toString();
    }

    private static Fragment child(MainActivity activity) {
        BaseChildFragment tab = activity.currentFragment;
        return tab == null || !tab.isAdded() ? null
                : tab.getChildFragmentManager().findFragmentById(tab.binding.childContainer.getId());
    }
}
