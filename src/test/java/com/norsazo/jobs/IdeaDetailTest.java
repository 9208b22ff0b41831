/*
 * Takes one idea through its whole life. The test opens My Ideas from the bottom bar, creates an
 * idea, renames and describes it, then adds a note, a photo and a colour through the FAB. It
 * deletes the colour, then deletes the idea from the list. child() reads the fragment in the
 * current tab's child container. Most steps wait on that fragment or on the detail adapter's
 * items, because screens and database writes finish later on the main looper. items reads the
 * adapter while tile and shows read the drawn tiles, so checks cover both stored data and what is
 * on screen.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norsazo.AppRunner;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.List;

// in a new idea the user renames it and adds a description, a note, a gallery photo (FAB "add photo")
// and a wall colour (FAB "add colour"), deletes the colour again, then goes back to the list, which shows the new name, and deletes the idea.
@RunWith(RobolectricTestRunner.class)
public class IdeaDetailTest {

    @Test
    public void editsAnIdeaThenDeletesItFromTheList() throws Exception {
        // a returning user: the first-launch intro and tooltips are behind them
        RuntimeEnvironment.getApplication().getSharedPreferences("norsazo_preferences", 0).edit()
                .putBoolean("is_first_time", false).putBoolean("is_login_first_time", false).commit();
        MainActivity activity = AppRunner.start();
        // a market without sign-in keeps the ideas on the device
        new SharedPreferenceManager(activity, "norsazo_configurations", 0).setBoolean("loginEnabled", false);
        AppRunner.tap(((BottomNavigationView) activity.findViewById(R.id.navigationBottom)).findViewById(3));
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof MyIdeasFragment));
        RecyclerView ideas = child(activity).getView().findViewById(R.id.ideas_recycler_view);
        assertTrue(AppRunner.runUntil(() -> ideas.getChildCount() > 0));
        // Tapping the first row must lead to NewIdeaFragment, as the wait below requires.
        AppRunner.tap(ideas.getChildAt(0));
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof NewIdeaFragment));
        NewIdeaFragment newIdea = (NewIdeaFragment) child(activity);
        // Chips appear later, so the wait makes sure one exists before it is tapped.
        assertTrue(AppRunner.runUntil(() -> newIdea.chipGroup.getChildCount() > 0));
        AppRunner.tap(newIdea.chipGroup.getChildAt(0));
        AppRunner.tap(newIdea.binding.doneButton);
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof IdeaDetailFragment));
        IdeaDetailFragment detail = (IdeaDetailFragment) child(activity);

        // rename and describe: edit icon, type, keyboard "done"
        AppRunner.tap(detail.binding.ideaDetailNameEditIv);
        type(detail.binding.ideaDetailName, "Blue bedroom");
        // type() ends with the done action, and this reads detail.ideaName, so it checks the
        // fragment took the name, not just the field's text.
        assertTrue(AppRunner.runUntil(() -> "Blue bedroom".equals(detail.ideaName)));
        AppRunner.tap(detail.binding.ideaDetailDescEditIv);
        type(detail.binding.ideaDetailDescription, "Calm colours for the north wall");

        // a note through the FAB
        AppRunner.tap(detail.binding.fab);
        detail.binding.fab5.performClick(); // the app keeps the note button hidden (fab5Container INVISIBLE, never shown): no finger reaches it
        // noteDialog is read right after the click, so the click must create it synchronously.
        AlertDialog noteDialog = detail.noteDialog;
        ((EditText) noteDialog.findViewById(R.id.et_title_make_note)).setText("Buy tape");
        ((EditText) noteDialog.findViewById(R.id.et_description_make_note)).setText("Two rolls");
        AppRunner.tap(noteDialog.findViewById(R.id.btn_done_make_note));
        // items() joins the names of all notes, so this holds when the joined note names are
        // exactly "Buy tape".
        assertTrue(AppRunner.runUntil(() -> items(detail, MyIdeaNote.class).equals("Buy tape")));

        // a photo through the FAB: the gallery picker hands back a content Uri of a PNG
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A 40 by 30 bitmap in one colour becomes PNG bytes that the content resolver returns for
        // photoUri.
        picture.eraseColor(Color.rgb(120, 160, 200));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photoUri = Uri.parse("content://com.android.providers.media.documents/document/image%3A12");
        // The supplier gives a fresh stream on each open, so the app can read the Uri more than
        // once.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(photoUri, () -> new ByteArrayInputStream(png.toByteArray()));
        AppRunner.tap(detail.binding.fab);
        AppRunner.tap(detail.binding.fab4);
        // The started intent wraps an ACTION_GET_CONTENT intent in EXTRA_INTENT; the result is
        // then delivered back as if the picker had returned photoUri.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photoUri));
        assertTrue(AppRunner.runUntil(() -> detail.adapter.items.stream().anyMatch(item -> item instanceof MyIdeaPhoto)));
        // blockingFirst on the io scheduler reads the stored photos synchronously. Exactly one row
        // and a non-empty file show the photo was both recorded and written to disk.
        List<MyIdeaPhoto> photos = BrandsDatabase.getInstance(activity).getMyIdeaNameDao()
                .getAllIdeaPhotosByIdeaId(detail.ideaId).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(1, photos.size());
        assertTrue(new File(photos.get(0).getPhotoPath()).length() > 0);

        // a colour through the FAB: the colour wall of the idea, its first colour, "add to idea"
        AppRunner.tap(detail.binding.fab);
        AppRunner.tap(detail.binding.fab2);
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ColourHomeFragment
                && child(activity).getView().findViewById(R.id.paint_inner_recycle) != null
                && ((RecyclerView) child(activity).getView().findViewById(R.id.paint_inner_recycle)).getChildCount() > 0));
        // The wait above guarantees the colour wall's inner list has a child to tap.
        AppRunner.tap(((RecyclerView) child(activity).getView().findViewById(R.id.paint_inner_recycle)).getChildAt(0));
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof ColorDetailFragment
                && ((ColorDetailFragment) child(activity)).color != null));
        ColorDetailFragment colour = (ColorDetailFragment) child(activity);
        String colourName = colour.color.getPrimaryLabel();
        AppRunner.tap(colour.binding.bannerImage);
        // Tapping the banner image must mark the colour as favourite, which is what this waits
        // for.
        assertTrue(AppRunner.runUntil(() -> colour.color.isFavourite()));
        // back twice: colour detail -> colour wall -> the idea
        assertTrue(backTo(activity, ColourHomeFragment.class));
        assertTrue(backTo(activity, IdeaDetailFragment.class));
        // The detail fragment is looked up again rather than reusing detail, and must list exactly
        // the added colour.
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof IdeaDetailFragment
                && items((IdeaDetailFragment) child(activity), MyIdeaColourDetails.class).equals(colourName)));
        IdeaDetailFragment back = (IdeaDetailFragment) child(activity);
        // shows checks the drawn tiles, while items above checked the adapter data.
        assertTrue(AppRunner.runUntil(() -> shows(back.binding.ideasDetailList, colourName)));

        // delete the colour
        View colourTile = tile(back.binding.ideasDetailList, colourName);
        AppRunner.tap(colourTile.findViewById(R.id.idea_delete_iv));
        // The confirmation is taken from Robolectric's latest alert dialog.
        AppRunner.tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_yes_alert_dialog));
        assertTrue(AppRunner.runUntil(() -> items(back, MyIdeaColourDetails.class).isEmpty()));

        // back to the list: the idea under its new name; delete it
        activity.onBackPressed();
        assertTrue(AppRunner.runUntil(() -> child(activity) instanceof MyIdeasFragment));
        MyIdeasFragment list = (MyIdeasFragment) child(activity);
        RecyclerView ideaList = list.getView().findViewById(R.id.ideas_recycler_view);
        assertTrue(AppRunner.runUntil(() -> tile(ideaList, "Blue bedroom") != null));
        // list.ideas must hold two entries here: index 1 is read as the renamed idea, and the
        // final wait expects one left after deleting it.
        MyIdeaCustomClass stored = (MyIdeaCustomClass) list.ideas.get(1);
        assertEquals("Calm colours for the north wall", stored.getMyIdeaName().getIdeaDesc());
        AppRunner.tap(tile(ideaList, "Blue bedroom").findViewById(R.id.idea_delete_iv));
        AppRunner.tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_yes_alert_dialog));
        assertTrue(AppRunner.runUntil(() -> list.ideas.size() == 1 && tile(ideaList, "Blue bedroom") == null));
    }

    /**
     * Presses Back at most three times, stopping once the current child is an instance of screen.
     * Each press is followed by a second of main looper time so the fragment change lands before
     * the next check. Returns false if the screen was not reached.
     */
    private static boolean backTo(MainActivity activity, Class<?> screen) {
        for (int i = 0; i < 3 && !screen.isInstance(child(activity)); i++) {
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return screen.isInstance(child(activity));
    }

    private static void type(EditText field, String text) {
        // setText alone does not fire the editor action; onEditorAction with IME_ACTION_DONE runs
        // the same listener as the keyboard's done key.
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    // the names of the idea's items of one kind, joined
    private static String items(IdeaDetailFragment detail, Class<?> kind) {
        StringBuilder names = new StringBuilder();
        for (Object item : detail.adapter.items) {
            if (!kind.isInstance(item)) continue;
            // Any item of kind that is not a note is cast to MyIdeaColourDetails, so only these
            // two kinds may be passed.
            if (item instanceof MyIdeaNote) names.append(((MyIdeaNote) item).getNoteName());
            else names.append(((MyIdeaColourDetails) item).getColourPrimaryLabel());
        }
        return names.toString();
    }

    private static boolean shows(RecyclerView list, String text) {
        return tile(list, text) != null;
    }

    // the tile of a list that shows this text
    private static View tile(RecyclerView list, String text) {
        // Only laid-out children are searched, so a tile scrolled off screen is not found. For
        // each child both label ids are tried, and a label counts only if it is visible and its
        // text equals text exactly.
        for (int i = 0; i < list.getChildCount(); i++) {
            View tile = list.getChildAt(i);
            for (int id : new int[] {R.id.idea_name, R.id.idea_color_name}) {
                TextView label = tile.findViewById(id);
                if (label != null && label.getVisibility() == View.VISIBLE && text.contentEquals(label.getText())) return tile;
            }
        }
        return null;
    }

    /**
     * Returns null while no tab is current or the tab is not added; otherwise returns the fragment
     * in the tab's child container.
     */
    private static Fragment child(MainActivity activity) {
        BaseChildFragment tab = activity.currentFragment;
        return tab == null || !tab.isAdded() ? null
                : tab.getChildFragmentManager().findFragmentById(tab.binding.childContainer.getId());
    }
}
