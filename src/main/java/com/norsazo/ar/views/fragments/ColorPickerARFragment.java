/*
 * Lets the user take or choose a photo, then averages the pixels under a ring-shaped crosshair or
 * under a tap and fills a result list from the palette colours. onCreate reads the idea arguments
 * and subscribes to the colour repository, working on the io scheduler and delivering on the main
 * thread, and onColorListLoaded keeps the palette. onActivityResult shows the returned bitmap and
 * posts runDelayedAction after SAMPLE_DELAY_MS, which samples at the crosshair centre. onTouch
 * moves the crosshair to a tap and samples there. pickAt needs both photoBitmap and a laid-out
 * photoView, and refills matches before notifying the adapter.
 */
package com.norsazo.ar.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.CallbackDispatcher;
import app.listeners2.ClickListener;
import app.listeners2.ClickListener2;

import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nixcolorscanner.adapter.ColorResultAdapter;
import com.norsazo.nixcolorscanner.model.ColorSample;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ColorMatcher;
import com.norsazo.viewmodels.fragmentviewmodel.ColorViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

// Colour picker screen of the colours tab: picks the colour under the crosshair (or a tap) of a camera/gallery photo and lists the nearest palette colours.
public class ColorPickerARFragment extends BaseFragment implements ColorResultAdapter.ColorResultListener, View.OnTouchListener {

    /**
     * onActivityResult does not read the request code. It tells camera and gallery results apart
     * by whether the Intent carries a URI or extras.
     */
    public static final int REQUEST_CAPTURE_IMAGE = 11;
    public static final int REQUEST_BROWSE_IMAGE = 10;
    /**
     * The delay gives photoView time to lay out with the new bitmap, so pickAt sees a non-zero
     * width and height.
     */
    public static final int SAMPLE_DELAY_MS = 300;
    public static final int MATCH_COUNT = 3;
    /**
     * A radius of 4 samples a box of up to 9 by 9 = 81 pixels, and fewer where the box is clipped
     * at the bitmap's edge.
     */
    public static final int SAMPLE_RADIUS = 4;

    public int ideaId;
    public String ideaName;
    /**
     * Raw list, whose entries pickAt casts to the entity Color type.
     */
    public List paletteColors;
    public Bitmap photoBitmap;
    /**
     * This list is handed to the adapter in onCreateView; pickAt clears and refills it, then
     * notifies the adapter.
     */
    public final ArrayList<ColorSample> matches = new ArrayList<>();
    /**
     * Holds the repository subscription so onDestroy can drop it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ColorViewModel colorsViewModel;

    public ImageView closeButton;
    public ImageView photoView;
    public View crosshair;
    public View pickedSwatch;
    public Button captureButton;
    public Button browseButton;
    public RecyclerView resultList;
    public ColorResultAdapter adapter;

    /**
     * The bundle keys here must match the ones onCreate reads.
     */
    public static ColorPickerARFragment getInstance(int ideaId, String ideaName) {
        ColorPickerARFragment fragment = new ColorPickerARFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("idea_id", ideaId);
        bundle.putString("idea_name", ideaName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, ideaId stays 0 and ideaName stays null.
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
        }
        // ViewModelProvider(this) scopes the view model to this fragment.
        colorsViewModel = new ViewModelProvider(this).get(ColorViewModel.class);
        disposables.add(colorsViewModel.colorRepository.getColors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 1), new ErrorLogConsumer(1)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.content.Context context = requireContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(pad, pad, pad, pad);
        closeButton = new ImageView(context);
        closeButton.setImageResource(R.drawable.ic_close_black_colour_detail);
        closeButton.setOnClickListener(new ClickListener(this, 1));
        header.addView(closeButton, new LinearLayout.LayoutParams(2 * pad, 2 * pad));
        TextView title = new TextView(context);
        title.setText(androidx.appcompat.c_2.p(context, "scanner_colour_picker_title"));
        title.setPadding(pad, 0, pad, 0);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout photoFrame = new FrameLayout(context);
        photoFrame.setBackgroundColor(Color.BLACK);
        photoView = new ImageView(context);
        // FIT_XY stretches the whole bitmap over the view, so pickAt can map view points to bitmap
        // pixels by plain scaling on each axis.
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        photoView.setOnTouchListener(this);
        photoFrame.addView(photoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        crosshair = new View(context);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(pad / 4, Color.WHITE);
        crosshair.setBackground(ring);
        // The crosshair is a 2*pad square with a pad/4 white ring. At density 2.0, pad is 32, so
        // the crosshair is 64 px with an 8 px stroke, centred in the photo.
        photoFrame.addView(crosshair, new FrameLayout.LayoutParams(2 * pad, 2 * pad, Gravity.CENTER));
        // Height 0 with weight 1 gives the photo all the height the other rows leave.
        root.addView(photoFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        pickedSwatch = new View(context);
        // The swatch stays hidden until the first successful sample.
        pickedSwatch.setVisibility(View.GONE);
        root.addView(pickedSwatch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2 * pad));

        resultList = new RecyclerView(context);
        resultList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ColorResultAdapter(this, null, matches);
        resultList.setAdapter(adapter);
        root.addView(resultList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(pad, pad, pad, pad);
        captureButton = new Button(context);
        captureButton.setText(androidx.appcompat.c_2.p(context, "scanner_plus_capture_image"));
        // Both buttons share the same kind of listener; onViewClick tells them apart by identity.
        captureButton.setOnClickListener(new ClickListener2(this, 4));
        buttons.addView(captureButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        browseButton = new Button(context);
        browseButton.setText(androidx.appcompat.c_2.p(context, "scanner_plus_browse_image"));
        browseButton.setOnClickListener(new ClickListener2(this, 4));
        buttons.addView(browseButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    // Close button: leaves the picker.
    public static void onClickHandler(ColorPickerARFragment fragment, View view) {
        fragment.onBackPressed();
    }

    // Capture / browse buttons: get a photo to pick from.
    public static void onViewClick(ColorPickerARFragment fragment, View view) {
        // Any view other than captureButton is handled as the browse button.
        if (view == fragment.captureButton) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no app can take a picture, and then the tap does
            // nothing.
            if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                fragment.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
            }
        } else {
            // The document picker returns a content URI, which onActivityResult reads through
            // getData.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, REQUEST_BROWSE_IMAGE);
        }
    }

    // Picks the colour under the crosshair once the photo is laid out.
    public static void runDelayedAction(ColorPickerARFragment fragment) {
        // Guards a delayed run that arrives before the views exist.
        if (fragment.photoView == null || fragment.crosshair == null) {
            return;
        }
        // The crosshair's position is relative to the photo frame. photoView fills that frame from
        // its origin, so the crosshair centre is also a photoView point.
        fragment.pickAt(fragment.crosshair.getX() + fragment.crosshair.getWidth() / 2f,
                fragment.crosshair.getY() + fragment.crosshair.getHeight() / 2f);
    }

    // Palette colours loaded: keep them and match the current photo against them.
    public static void onColorListLoaded(ColorPickerARFragment fragment, List colors) {
        // Copies the list so the palette cannot change under pickAt; null stays null.
        fragment.paletteColors = colors == null ? null : new ArrayList(colors);
        // A photo that is already shown is sampled again against the new palette, after the same
        // delay.
        if (fragment.photoBitmap != null && fragment.photoView != null) {
            fragment.photoView.postDelayed(new ViewRunnable(fragment, 1), SAMPLE_DELAY_MS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, empty results and a fragment no longer attached to an activity are
        // ignored.
        if (resultCode != Activity.RESULT_OK || data == null || getActivity() == null) {
            return;
        }
        Bitmap bitmap = null;
        // Picks from the gallery arrive as a URI. A camera capture without an output URI returns a
        // small bitmap in the "data" extra instead.
        if (data.getData() != null) {
            Uri selectedImage = data.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
            } catch (IOException e) {
                bitmap = null;
            }
        } else if (data.getExtras() != null) {
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        if (bitmap != null) {
            photoBitmap = bitmap;
            photoView.setImageBitmap(bitmap);
            // Sampling is delayed so the view has measured the new bitmap before pickAt maps
            // coordinates.
            photoView.postDelayed(new ViewRunnable(this, 1), SAMPLE_DELAY_MS);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Samples only when the finger lifts, and only once a photo is loaded.
        if (event.getAction() == MotionEvent.ACTION_UP && photoBitmap != null) {
            // Centres the crosshair on the tap point.
            crosshair.setX(event.getX() - crosshair.getWidth() / 2f);
            crosshair.setY(event.getY() - crosshair.getHeight() / 2f);
            pickAt(event.getX(), event.getY());
            // Reports the tap as a click so accessibility click handling still fires.
            view.performClick();
        }
        // Returning true for every event, ACTION_DOWN included, keeps the gesture routed here, so
        // the ACTION_UP above arrives.
        return true;
    }

    // Averages the photo pixels around a view point and lists the nearest palette colours (CIE76 distance of ColorMatcher).
    public final void pickAt(float viewX, float viewY) {
        // A zero view size would divide by zero in the mapping below.
        if (photoBitmap == null || photoView.getWidth() == 0 || photoView.getHeight() == 0) {
            return;
        }
        // Scales view points to bitmap pixels. A tap at 540 in a 1080 px wide view over a 3024 px
        // wide bitmap gives x = 540*3024/1080 = 1512.
        int x = (int) (viewX * photoBitmap.getWidth() / photoView.getWidth());
        int y = (int) (viewY * photoBitmap.getHeight() / photoView.getHeight());
        // int sums cannot overflow: at most 81 pixels * 255 = 20655 per channel.
        int count = 0, rSum = 0, gSum = 0, bSum = 0;
        // The bounds clamp the box to the bitmap. At x = 0 only columns 0 to 4 are read, so a
        // corner gives 25 pixels.
        for (int cx = Math.max(0, x - SAMPLE_RADIUS); cx <= Math.min(photoBitmap.getWidth() - 1, x + SAMPLE_RADIUS); cx++) {
            for (int cy = Math.max(0, y - SAMPLE_RADIUS); cy <= Math.min(photoBitmap.getHeight() - 1, y + SAMPLE_RADIUS); cy++) {
                int pixel = photoBitmap.getPixel(cx, cy);
                count++;
                rSum += Color.red(pixel);
                gSum += Color.green(pixel);
                bSum += Color.blue(pixel);
            }
        }
        // The count is 0 only when the point maps outside the bitmap. Returning here avoids
        // dividing by zero below.
        if (count == 0) {
            return;
        }
        // Integer division gives the mean of each channel, truncated.
        pickedSwatch.setBackgroundColor(Color.rgb(rSum / count, gSum / count, bSum / count));
        pickedSwatch.setVisibility(View.VISIBLE);
        matches.clear();
        // The result list is filled only when findClosestColour returns a colour; otherwise it
        // stays empty.
        if (ColorMatcher.findClosestColour(rSum / count, gSum / count, bSum / count, paletteColors) != null) {
            // Takes up to MATCH_COUNT entries from the front of paletteColors in their list order,
            // each with the distance that entry reports.
            for (int i = 0; i < Math.min(MATCH_COUNT, paletteColors.size()); i++) {
                com.norsazo.entity.colors.Color color = (com.norsazo.entity.colors.Color) paletteColors.get(i);
                matches.add(new ColorSample(color.getColorDistance(), color));
            }
        }
        // Redraws the results, including when the list was left empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Disposing the subscription here stops the colour callback from reaching a destroyed
        // fragment.
        disposables.clear();
        super.onDestroy();
    }
}
