/*
 * Drives one end-to-end Robolectric run of the app. It seeds preferences, consent and the camera
 * permission, and serves a synthetic two-tone PNG through the shadowed content resolver. It then
 * launches MainActivity and, by simulated taps, opens the visualizer, picks the photo, paints its
 * light half in a shelf colour, lays masking tape and saves the result to a new idea. Every UI
 * step is followed by AppRunner.runUntil because fragment transactions, image loading and database
 * writes finish later than the tap. The closing assertions read BrandsDatabase back through
 * blocking RxJava calls. GalleryImageDecoder, tap and shown supply the image decoding, touch input
 * and fragment lookup the scenario depends on.
 */
package com.norsazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.AppRunner;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import io.reactivex.schedulers.Schedulers;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

// a returning user opens the Visualizer from the drawer, loads a gallery photo, taps the wall in a shelf colour and
// saves it to a new idea. Robolectric has no ARCore, so the router opens the camera visualizer in still-image mode.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = VisualizerTest.GalleryImageDecoder.class)
public class VisualizerTest {

    /**
     * Setup order matters here: preferences, consent and permission are all written before
     * AppRunner.start, so the activity finds them already in place when it launches.
     */
    @Test
    public void recoloursTheTappedWallOfAGalleryPhotoAndSavesItToAnIdea() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit, unlike apply, writes synchronously, so these flags are on disk before anything
        // reads the preferences file.
        context.getSharedPreferences("norsazo_preferences", 0).edit().putBoolean("is_first_time", false)
                .putBoolean("is_login_first_time", false).putBoolean("onetrust_reconsent", true).commit();
        // Stores an allow-all consent through the headless SDK before start-up, using the same
        // application context.
        new OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All");
        // The permission is granted on the application shadow, so any CAMERA check made in this
        // process already sees it as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the gallery photo: a light wall on the left, a dark door on the right
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // The whole bitmap starts light; the loop then overwrites columns 200 to 399 with the dark
        // colour, so x below 200 is wall and x from 200 is door.
        photo.eraseColor(Color.rgb(215, 210, 200));
        for (int x = 200; x < 400; x++) for (int y = 0; y < 300; y++) photo.setPixel(x, y, Color.rgb(50, 45, 40));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG at quality 100 is lossless, so decoding returns the exact pixel values, and the
        // exact colour checks after loading depend on that.
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photoUri = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // The supplier builds a new stream over the same bytes on each open, so every read of
        // photoUri starts from the first byte.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(photoUri, () -> new ByteArrayInputStream(png.toByteArray()));

        MainActivity activity = AppRunner.start();
        // cartBadge being non-null is the point at which the test treats the main screen as ready
        // for taps.
        AppRunner.runUntil(() -> activity.cartBadge != null);
        // a market without sign-in keeps the ideas on the device
        new SharedPreferenceManager(activity, "norsazo_configurations", 0).setBoolean("loginEnabled", false);
        AppRunner.tap(activity.findViewById(R.id.hamburger_image_view));
        // the drawer slides open and shut as the window draws its frames: draw it while waiting
        assertTrue(AppRunner.drawerSettles(activity, true));
        AppRunner.tap(activity.findViewById(R.id.navigation_item_visualizer));
        assertTrue(AppRunner.runUntil(() -> shown(activity, CameraFragment.class) != null));
        // Frames are drawn until the drawer is no longer visible, so the fragment's views are not
        // covered by it when they are tapped next.
        assertTrue(AppRunner.drawUntil(activity.getWindow().getDecorView(),
                () -> !activity.getBinding().drawerLayout.isDrawerVisible(activity.findViewById(R.id.nav_view))));
        View view = shown(activity, CameraFragment.class).getView();
        RecyclerView shelf = view.findViewById(R.id.rv_tasks_color);
        // More than two children are needed because the third swatch, index 2, is the one tapped
        // later.
        assertTrue(AppRunner.runUntil(() -> shelf.getAdapter() != null && shelf.getChildCount() > 2));

        ImageView empty = view.findViewById(R.id.previewImageView); // a tap on the preview before there is a photo
        // This tap on the centre of the preview, made before any photo exists, must not throw,
        // because the scenario continues straight after it.
        tap(empty, empty.getWidth() / 2f, empty.getHeight() / 2f);
        AppRunner.tap(view.findViewById(R.id.groupLL));
        // groupLL starts a document picker for a result; the test reads that pending intent and
        // answers it itself, since no real picker runs.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Returning RESULT_OK with photoUri makes the fragment load the photo, which reaches
        // MediaStore.Images.Media.getBitmap and so the shadow below.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photoUri));
        ImageView image = view.findViewById(R.id.previewImageView);
        // The check on width > 0 also waits for a layout pass, because the size assertions further
        // down need measured views.
        assertTrue(AppRunner.runUntil(() -> image.getDrawable() instanceof BitmapDrawable && image.getWidth() > 0));
        Bitmap loaded = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Pixel (10, 10) lies in the light half. Matching it exactly shows the bytes came from the
        // registered PNG, not from a blank default bitmap.
        assertEquals(Color.rgb(215, 210, 200), loaded.getPixel(10, 10));
        // the photo fills the room between the toolbar and the colour shelf, and the shelf leaves it more room than it takes
        View shelfPanel = view.findViewById(R.id.swatchDisplayLL);
        // room is the vertical gap between the toolbar's bottom and the shelf panel's top. The
        // one-pixel slack in the next check allows for rounding of the image height.
        int room = shelfPanel.getTop() - view.findViewById(R.id.visualizer_ar_toolBar).getBottom();
        assertTrue(image.getHeight() >= room - 1 && image.getHeight() > shelfPanel.getHeight());

        // The name and colour are read from the swatch view itself, so the test does not depend on
        // which colour the shelf happens to list third.
        View swatch = shelf.getChildAt(2);
        String colourName = swatch.getContentDescription().toString();
        int colour = ((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor();
        TextView shownName = view.findViewById(R.id.color_name_text);
        // Asserting the label differs first ensures the following wait cannot pass before the tap
        // has had any effect.
        assertNotEquals(colourName, shownName.getText().toString());
        // The coordinates are in the shelf's own frame, because the event is dispatched to the
        // shelf: they hit the centre of child 2.
        tap(shelf, swatch.getLeft() + swatch.getWidth() / 2f, swatch.getTop() + swatch.getHeight() / 2f);
        assertTrue(AppRunner.runUntil(() -> colourName.equals(shownName.getText().toString())));

        // x = width / 4 falls in the light left half whatever the view width; for a 400-pixel-wide
        // view it is x = 100, y = 150.
        tap(image, image.getWidth() / 4f, image.getHeight() / 2f);
        // The result of this wait is not asserted: if no new bitmap instance arrives, the pixel
        // checks that follow fail instead.
        AppRunner.runUntil(() -> ((BitmapDrawable) image.getDrawable()).getBitmap() != loaded);
        Bitmap painted = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The wall pixel now has the swatch colour while a door pixel near the right edge keeps
        // (50, 45, 40), so the fill stopped at the colour edge.
        assertEquals(colour, painted.getPixel(10, 10));
        assertEquals(Color.rgb(50, 45, 40), painted.getPixel(painted.getWidth() - 10, 10));
        List<SeedPointWithColor> seeds = RecolorImage.instance.getSavedSeedPoints();
        // Exactly one seed point is recorded for the one tap, and its RGB equals the swatch
        // colour.
        assertEquals(1, seeds.size());
        assertEquals(colour, Color.rgb(seeds.get(0).getR(), seeds.get(0).getG(), seeds.get(0).getB()));

        // masking tape: two taps inside the photo lay a tape line, which the user can then apply
        AppRunner.tap(view.findViewById(R.id.maskTape));
        // Masking mode counts as entered once the apply button is shown.
        assertTrue(AppRunner.runUntil(() -> view.findViewById(R.id.applyMaskingButton).isShown()));
        // Both taps use x = width / 8 at a quarter and at three quarters of the height, giving a
        // vertical line inside the painted half.
        tap(image, image.getWidth() / 8f, image.getHeight() / 4f);
        tap(image, image.getWidth() / 8f, image.getHeight() * 3 / 4f);
        // The apply button becomes enabled only after the second point of the line.
        assertTrue(AppRunner.runUntil(() -> view.findViewById(R.id.applyMaskingButton).isEnabled()));
        AppRunner.tap(view.findViewById(R.id.applyMaskingButton)); // leaves the masking mode, which hides 'save to idea'

        // save to idea: the sheet offers a new idea, named after the first room-type chip
        AppRunner.tap(view.findViewById(R.id.folder));
        assertTrue(AppRunner.runUntil(() -> shown(activity, MyIdeaBottomSheet.class) != null));
        AppRunner.tap(shown(activity, MyIdeaBottomSheet.class).binding.navigateButton);
        // A one-element array lets the lambda store the fragment it found, since Java lambdas can
        // only capture effectively final locals.
        NewIdeaFragment[] newIdea = new NewIdeaFragment[1];
        assertTrue(AppRunner.runUntil(() -> (newIdea[0] = shown(activity, NewIdeaFragment.class)) != null
                && newIdea[0].chipGroup != null && newIdea[0].chipGroup.getChildCount() > 0));
        // Chip 0 is tapped before done, so the new idea is named after the first room-type chip.
        AppRunner.tap(newIdea[0].chipGroup.getChildAt(0));
        AppRunner.tap(newIdea[0].binding.doneButton);

        BrandsDatabase database = BrandsDatabase.getInstance(context);
        // subscribeOn(Schedulers.io()) runs the query on an io thread, and blockingGet waits for
        // it. A count of exactly one means a single idea was created.
        assertTrue(AppRunner.runUntil(() -> database.getMyIdeaNameDao().getAllIdeaNamesMaybe(null).subscribeOn(Schedulers.io()).blockingGet().size() == 1));
        MyIdeaName idea = database.getMyIdeaNameDao().getAllIdeaNamesMaybe(null).subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertTrue(AppRunner.runUntil(() -> database.getMyIdeaNameDao()
                .getAllVisualizationIdsByIdeaId(idea.getIdeaId(), null).subscribeOn(Schedulers.io()).blockingFirst().size() == 1));
        // The first visualization id of that idea, used by the next two queries.
        int visualization = database.getMyIdeaNameDao().getAllVisualizationIdsByIdeaId(idea.getIdeaId(), null).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        // Both the seed-point and colour queries must be non-empty before either is read, so
        // neither read runs ahead of its write.
        assertTrue(AppRunner.runUntil(() -> !database.getMyIdeaVisualizationSeedPointDao()
                .getVisualizationSeedPointsByVizId(visualization).subscribeOn(Schedulers.io()).blockingFirst().isEmpty()
                && !database.getMyIdeaNameDao().getAllVisualizationColorsByVizId(visualization).subscribeOn(Schedulers.io()).blockingFirst().isEmpty()));
        MyIdeaVisualizationSeedPoint seed = database.getMyIdeaVisualizationSeedPointDao()
                .getVisualizationSeedPointsByVizId(visualization).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        // The stored seed point keeps the swatch colour as separate R, G and B components.
        assertEquals(colour, Color.rgb(seed.getR(), seed.getG(), seed.getB()));
        MyIdeaVisualizationColorDetails saved = database.getMyIdeaNameDao().getAllVisualizationColorsByVizId(visualization).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        // The colour details keep the swatch's content description as the primary label.
        assertEquals(colourName, saved.getColourPrimaryLabel());
    }

    // hands over the picked image's bytes (Robolectric's own MediaStore shadow answers a blank 100x100 bitmap)
    @Implements(MediaStore.Images.Media.class)
    public static class GalleryImageDecoder {
        /**
         * Replaces MediaStore.Images.Media.getBitmap for the whole test class. It decodes whatever
         * the resolver serves for the URI; try-with-resources closes the stream, and decodeStream
         * returns null for bytes it cannot decode.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Sends a down and an up at the same point in the view's own coordinates, sharing one downTime
     * and 50 ms apart, so the view receives them as a single tap.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Walks each top-level fragment depth-first through shown(Fragment, Class) and returns the
     * first match that has a view, or null if none does.
     */
    private static <T extends Fragment> T shown(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            T found = shown(f, type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A fragment of the wanted type counts only once its view exists. A fragment that is not added
     * is not searched further, since its child manager is not used until then.
     */
    private static <T extends Fragment> T shown(Fragment f, Class<T> type) {
        if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        if (!f.isAdded()) return null;
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            T found = shown(c, type);
            if (found != null) return found;
        }
        return null;
    }
}
