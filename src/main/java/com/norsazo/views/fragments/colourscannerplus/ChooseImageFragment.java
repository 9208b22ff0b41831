/*
 * Lets the user pick a photo from documents or the camera, shows it with five draggable seed
 * markers, and turns the pixels under each marker into the nearest palette colour, kept in
 * selectedColors and shown in a five-column grid. An image arrives through onActivityResult, is
 * turned upright by its EXIF orientation, copied into a mutable workingBitmap and displayed by
 * showImage. Each marker's centre is mapped into bitmap coordinates by getRemapPoints, whose
 * results land in remappedX and remappedY and are read straight after by sampleColorAt. The
 * selected colours can be saved to an idea or a shared space through view-model streams held in
 * disposables, or handed to the visualizer screen. The static MainActivity.hasDeepLinkIntent flag
 * is shared with other screens and decides whether the image is shown again and sized from
 * containerWidth and containerHeight.
 */
package com.norsazo.views.fragments.colourscannerplus;

import app.consent.support.BottomSheetManager;
import app.consent.ui.callbacks.ImageCaptureCallback;
import app.consent.ui.listeners.ItemClickListener;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.c_2;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ActionClickListener;
import com.norsazo.adapters.ColourPaletteAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.views.fragments.ResourceClickListener;
import com.norsazo.databinding.ButtonBarBaseBinding;
import com.norsazo.databinding.ProjectGalleryBinding;
import com.norsazo.datamigrators.MultiCallbackHandler;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.base.VisibilityListener;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.CameraHelper;
import com.norsazo.utils.ColorMatcher;
import com.norsazo.utils.LoginManager;
import com.norsazo.viewmodels.fragmentviewmodel.ColorViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ColourViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ClickDismissListener;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.DialogDismissListener;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

public class ChooseImageFragment extends BaseFragment implements View.OnClickListener, VisibilityListener, ColourPaletteAdapter.ColourPaletteListener, View.OnTouchListener, MyIdeaBottomSheet.BottomSheetListener {
    public ProjectGalleryBinding binding;
    /**
     * Static, so every instance shares one palette; sampleColorAt matches averaged pixels against
     * it, and the match fails when it holds no usable colour.
     */
    public static List<Color> paletteColors;
    /**
     * photoBitmap is the decoded, upright image; workingBitmap is the mutable copy that is shown
     * and sampled, and it is rebuilt from photoBitmap only when set back to null.
     */
    public Bitmap photoBitmap, workingBitmap;
    public final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    /**
     * Filled by addSeedView as each marker finishes layout; sampleAllSeeds does nothing until it
     * holds exactly five views.
     */
    public ArrayList seedViews = new ArrayList();
    public CameraHelper cameraHelper;
    /**
     * remappedX and remappedY are outputs of getRemapPoints and are valid only right after that
     * call; dragState is 0 after a touch goes down and 2 once a move has been handled.
     */
    public int remappedX, remappedY, containerHeight, containerWidth, dragState;
    /**
     * Distance from the finger to the marker's top-left corner, kept from ACTION_DOWN so the
     * marker doesn't jump to the finger while dragging.
     */
    public float dragOffsetX, dragOffsetY;
    /**
     * A value of zero or less makes saveSelectedColors fetch the idea list instead of saving to a
     * known idea.
     */
    public int ideaId = -1;
    public LoginManager loginHelper;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Nearest-colour matching in sampleColorAt runs only while this is true; otherwise sampling
     * leaves selectedColors as it is.
     */
    public boolean samplingEnabled;
    public String ideaName;
    public ColourViewModel scannerViewModel;
    public ColorViewModel colorsViewModel;
    public ColourPaletteAdapter colorAdapter;
    /**
     * Reset to zero by saveSelectedColors before each save run, together with the matching
     * savedColors and pendingColors lists.
     */
    public int pendingCount = 0, savedCount = 0;
    /**
     * selectedColors holds one colour per seed marker in marker order (index 0 to 4), and the
     * palette adapter is built on this same list.
     */
    public ArrayList<Color> savedColors = new ArrayList<>(), pendingColors = new ArrayList<>(), selectedColors = new ArrayList<>();
    public MyIdeaBottomSheet bottomSheet;
    /**
     * Per-marker coordinates in the order header, footer, top, bottom, extra, read by
     * restoreSeedPositions.
     */
    public ArrayList<Float> yPositions = new ArrayList<>(), xPositions = new ArrayList<>();
    public MyIdeasViewModel ideasViewModel;
    public MyIdeaName selectedIdea;
    /**
     * Latest [x, y] per dragged marker; the linked map keeps the order in which markers were first
     * moved.
     */
    public LinkedHashMap<View, ArrayList<Float>> seedPositions = new LinkedHashMap<>();
    public Observable colorsObservable;
    public ColorListObserver colorsObserver;
    public String spaceId;
    /**
     * toolbarOffset is taken off the raw screen Y while dragging so marker positions match the
     * layout below the toolbar.
     */
    public int toolbarOffset = 100, lastTouchIndex = 0;
    /**
     * Static, so the size measured by one instance is what onActivityResult applies to
     * detailsLayout when a new image arrives.
     */
    public static int imageWidth, imageHeight;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // View models are scoped to this fragment, so they live as long as it does.
        scannerViewModel = new ViewModelProvider(this).get(ColourViewModel.class);
        ideasViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        loginHelper = LoginManager.getInstance(getContext());
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_colour_scanner_choose_image, container, false);
        colorsViewModel = new ViewModelProvider(this).get(ColorViewModel.class);
        binding.itemList.setVisibility(View.VISIBLE);
        // Five columns give one row for the five seed colours.
        binding.itemList.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        // The adapter is given selectedColors itself, which is why every change to that list is
        // followed by notifyDataSetChanged.
        colorAdapter = new ColourPaletteAdapter(selectedColors, this);
        binding.itemList.setAdapter(colorAdapter);
        binding.colorLayout.setVisibility(View.GONE);
        binding.detailsLayout.setBackgroundResource(R.drawable.ic_placeholder);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Caps the photo at 70% of the screen height; on a 2000 px tall display the image is at
        // most 1400 px high.
        binding.photoImage.setMaxHeight((int) Math.round(outMetrics.heightPixels * 0.7));
        binding.shareButton.setText(c_2.p(requireContext(), "scanner_plus_browse_image"));
        binding.editButton.setText(c_2.p(requireContext(), "scanner_plus_capture_image"));
        binding.editButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.detailsLayout.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        // The palette query runs on the IO scheduler and delivers on the main thread, so
        // ColorListObserver can touch views.
        colorsObservable = colorsViewModel.colorRepository.getColors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        colorsObserver = new ColorListObserver(this);
        colorsObservable.subscribe(colorsObserver);
        // When the flag is still set, for example on returning from the visualizer, the retained
        // photo is shown again without a new pick.
        if (MainActivity.hasDeepLinkIntent) {
            showImage();
        }

        return binding.getRoot();

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The five dividers are the draggable seed markers, all sharing onTouch.
        binding.headerDivider.setOnTouchListener(this);
        binding.footerDivider.setOnTouchListener(this);
        binding.topDivider.setOnTouchListener(this);
        binding.bottomDivider.setOnTouchListener(this);
        binding.extraDivider.setOnTouchListener(this);
        ((MainActivity) getActivity()).resetToolbar();
        // The floating button is offered only when a photo is loaded.
        if (photoBitmap != null) {
            ((MainActivity) getActivity()).showFloatingButton();
        } else {
            ((MainActivity) getActivity()).hideFloatingButton();
        }
        cameraHelper = new CameraHelper(requireActivity(), this, new ImageCaptureCallback(this, 9));
        // Read from the current measured size and kept in the static fields for sizing
        // detailsLayout when a new image is picked.
        imageWidth = binding.photoImage.getMeasuredWidth();
        imageHeight = binding.photoImage.getMeasuredHeight();
    }

    @Override
    public final void onHidden() {
        AnalyticsHelper.getInstance().logEvent(null, "colour_scanner_plus_visualize");
        // Setting the flag lets onCreateView and showImage restore the image and its size on
        // return.
        MainActivity.hasDeepLinkIntent = true;
        Fragment selectedFragment = new VisualizerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("selectedPosition", 0);
        // The visualizer receives a copy of the current colours, so later edits here don't change
        // its list.
        bundle.putParcelableArrayList("colorList", new ArrayList<Color>(this.selectedColors));
        selectedFragment.setArguments(bundle);
        ((MainActivity) getActivity()).showChildFragment(selectedFragment);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops palette updates once the view is gone, since the observer writes into view state.
        if (colorsObserver != null && !colorsObserver.isDisposed()) {
            colorsObserver.dispose();
        }
    }

    @Override
    public final void onCreateNewIdeaClicked() {
        bottomSheet.dismiss();
        // Open the new idea screen.
        Fragment newIdeaDialogFragment = new NewIdeaFragment();
        // Request code 101 routes the created idea back through onActivityResult, which then saves
        // the selected colours to it.
        newIdeaDialogFragment.setTargetFragment(this, 101);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.child_fragment_container, newIdeaDialogFragment, null);
        // Added to the back stack so Back returns from the new idea screen to this one.
        fragmentTransaction.addToBackStack(ColorDetailFragment.class.getName());
        fragmentTransaction.commit();
    }

    @Override
    public final void onBottomSheetClicked(MyIdeaName idea) {
        ideaName = idea.getIdeaName();
        // A refresh token selects the shared-space path; without one, each colour is saved to the
        // local idea.
        if (this.loginHelper.hasRefreshToken()) {
            // The loop index is passed along as the colour's position in selectedColors.
            for (int i = 0; i < selectedColors.size(); i++) {
                selectedColors.get(i).getPrimaryLabel();
                saveColorToSpace(idea.getIdeaId(), idea.getSpaceId(), this.selectedColors.get(i).getUid(), this.selectedColors.get(i).getCollectionId(), idea.getIdeaName(), i);
            }
        } else {
            for (int i = 0; i < selectedColors.size(); i++) {
                saveColorToIdea(idea, this.selectedColors.get(i).getUid(), this.selectedColors.get(i).getCollectionId(), i);
            }
        }
        bottomSheet.dismiss();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any open idea sheet is dismissed and unregistered before a result is handled, so it
        // can't stay open over the new state.
        if (bottomSheet != null) {
            bottomSheet.dismiss();
            BottomSheetManager.getInstance().removeDialog(bottomSheet);
        }
        // Code 10 is the document picker started from onClick.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {

            if (getActivity() == null || data != null) {
                Uri selectedImage = null;
                // Without a URI the bitmap is read from the "data" extra, the small preview a
                // camera intent returns.
                if (data.getData() == null) {
                    photoBitmap = (Bitmap) data.getExtras().get("data");
                } else {
                    selectedImage = data.getData();
                    try {
                        photoBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // A value of -1 means the EXIF orientation couldn't be read, and the image is kept
                // as decoded.
                int orientation = -1;
                Bitmap rotatedBitmap = photoBitmap;
                try (InputStream input = getActivity().getContentResolver().openInputStream(selectedImage)) {
                    ExifInterface ei = new ExifInterface(input);
                    orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                } catch (IOException e) {
                    // Without readable EXIF data the image is kept unrotated
                }
                if (orientation != -1) {
                    // Only 90, 180 and 270 degree tags rotate the image; normal and mirrored tags
                    // leave it unchanged.
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            photoBitmap = rotateBitmap(rotatedBitmap, 90);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            photoBitmap = rotateBitmap(rotatedBitmap, 180);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            photoBitmap = rotateBitmap(rotatedBitmap, 270);
                            break;
                    }
                }
                // A new photo resets all sampling state: the working copy, chosen colours and
                // stored marker positions, so showImage starts fresh.
                if (photoBitmap != null) {
                    workingBitmap = null;
                    this.selectedColors.clear();
                    // Clearing the flag keeps showImage from applying containerWidth and
                    // containerHeight from an earlier image.
                    MainActivity.hasDeepLinkIntent = false;
                    seedPositions.clear();
                    // Sizes the image area from the static imageWidth and imageHeight measured in
                    // onViewCreated.
                    binding.detailsLayout.getLayoutParams().width = imageWidth;
                    binding.detailsLayout.getLayoutParams().height = imageHeight;
                    showImage();
                }
            }
        } else if (requestCode == 101) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The new idea comes back under the "idea_key" extra.
                    selectedIdea = bundle.getParcelable("idea_key");
                    ideaName = selectedIdea.getIdeaName();
                    // Here the login check goes through AssetService rather than the refresh token
                    // used in onBottomSheetClicked.
                    if (com.norsazo.utils.AssetService.getInstance(requireContext()).isUserLoggedIn()) {
                        for (int i = 0; i < selectedColors.size(); i++) {
                            selectedColors.get(i).getPrimaryLabel();
                            saveColorToSpace(selectedIdea.getIdeaId(), selectedIdea.getSpaceId(), this.selectedColors.get(i).getUid(), this.selectedColors.get(i).getCollectionId(), selectedIdea.getIdeaName(), i);
                        }
                    } else {
                        for (int i = 0; i < selectedColors.size(); i++) {
                            saveColorToIdea(selectedIdea, this.selectedColors.get(i).getUid(), this.selectedColors.get(i).getCollectionId(), i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onShown() {
        // Mirrors onViewCreated so the floating button matches whether a photo is loaded.
        if (photoBitmap != null) {
            ((MainActivity) getActivity()).showFloatingButton();
        } else {
            ((MainActivity) getActivity()).hideFloatingButton();
        }
    }

    /**
     * Click listener for various UI interactions
     *
     * @param view the UI component clicked
     */
    @Override
    public final void onClick(View view) {
        // Only the capture case clears this, when the camera permission is missing or there is no
        // activity.
        boolean shouldOpenCamera = true;
        switch (view.getId()) {
            case R.id.btn_add_to_idea:
                // Set before the login flow so the image is restored if the user leaves this
                // screen to log in.
                MainActivity.hasDeepLinkIntent = true;
                String mss = c_2.p(getActivity(), "login_error_go_online_add");
                String cookieMsg = c_2.p(getActivity(), "login_function_cookie_desc");
                // With login turned off, colours are saved at once; with it on, the user must have
                // a refresh token and a connection.
                if (loginHelper != null && loginHelper.isLoginEnabled()) {
                    if (!this.loginHelper.hasRefreshToken()) {
                        SpannableStringBuilder msgBuilder = new SpannableStringBuilder(c_2.p(getActivity(), "account_signinbutton"));
                        msgBuilder.append(" ").append(c_2.p(getActivity(), "login_save_products_account"));
                        loginHelper.showLoginView(requireContext(), msgBuilder.toString(), mss, cookieMsg, "favourites"
                                , new com.adyen.checkout.googlepay.h_2(2, this, mss, cookieMsg));
                    } else if (loginHelper.checkConnectivity(requireActivity(), mss)) {
                        saveSelectedColors();
                    }
                } else {
                    saveSelectedColors();
                }
                break;

            case R.id.relative_iv:
                // Tapping the empty image area opens the picker; once a photo is loaded the tap
                // does nothing.
                if (photoBitmap == null) {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    // Results come back to onActivityResult under request code 10.
                    startActivityForResult(intent, 10);
                }
                break;
            case R.id.btn_browse_image:
                AnalyticsHelper.getInstance().logEvent(null, "colour_scanner_plus_browse_image");
                colorAdapter.notifyDataSetChanged();
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, 10);
                break;
            case R.id.btn_capture_image:
                if (getActivity() != null) {
                    // Permission is checked on each tap; only when it is granted does the camera
                    // open at once.
                    boolean isCameraPermGranted = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                    if (!isCameraPermGranted) {
                        shouldOpenCamera = false;
                        // ARUtils.getFromPref reads a stored flag; onRequestPermissionsResult
                        // calls ARUtils.saveToPreferences when the camera is denied with no
                        // rationale to show. With the flag set, a dialog offers the system
                        // settings instead of another request.
                        if (ARUtils.getFromPref(getActivity())) {
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                final CustomAlertDialog alertDialog = new CustomAlertDialog();
                                alertDialog.showMessageWithoutClose(activity, c_2.p(activity, "permissions_cameradeniedmessage"));
                                alertDialog.yesButton.setText(c_2.p(activity, "permissions_customsettingsbutton"));
                                alertDialog.yesButton.setOnClickListener(new ActionClickListener(4, alertDialog, activity));
                                alertDialog.noButton.setText(c_2.p(activity, "web_cancelbutton"));
                                alertDialog.noButton.setOnClickListener(new ResourceClickListener(alertDialog, 2));
                            }
                        } else {
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                // When Android gives no rationale, the permission is requested
                                // under code 200; otherwise the denial dialog is shown first.
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                                    requestPermissions(cameraPermissions, 200);
                                } else {
                                    showCameraDeniedDialog();
                                }
                            }
                        }
                    }
                } else {
                    shouldOpenCamera = false;
                }
                if (shouldOpenCamera) {
                    AnalyticsHelper.getInstance().logEvent(null, "colour_scanner_plus_capture_image");
                    cameraHelper.dispatchTakePictureIntent();
                }
                // Refreshes the grid on every capture tap, whether or not the camera opened.
                colorAdapter.notifyDataSetChanged();
                break;
        }
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 200:
                // For a grant the camera opens from here, since onClick returned without opening
                // it.
                for (int i = 0; i < grantResults.length; i++) {
                    String permission = permissions[i];
                    if (getActivity() != null && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // A denial with a rationale shows the dialog again; a denial without one
                        // is stored through ARUtils.saveToPreferences.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                            showCameraDeniedDialog();
                        } else {
                            ARUtils.saveToPreferences(getActivity());
                        }
                    } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        AnalyticsHelper.getInstance().logEvent(null, "colour_scanner_plus_capture_image");
                        cameraHelper.dispatchTakePictureIntent();
                    }
                }
                break;
            default:
                // Request codes other than 200 go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The OK button calls ItemClickListener with this fragment, and Cancel only closes the dialog.
     */
    public final void showCameraDeniedDialog() {
        if (getActivity() != null) {
            final CustomAlertDialog alertDialog = new CustomAlertDialog();
            alertDialog.showMessageWithoutClose(getActivity(), c_2.p(getActivity(), "permissions_cameradeniedmessage"));
            alertDialog.yesButton.setText(c_2.p(getActivity(), "workspace_dialogs_ok"));
            alertDialog.yesButton.setOnClickListener(new ItemClickListener(7, this, alertDialog));
            alertDialog.noButton.setText(c_2.p(getActivity(), "web_cancelbutton"));
            alertDialog.noButton.setOnClickListener(new ResourceClickListener(alertDialog, 2));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear() disposes pending save streams but leaves the container usable, so saves
            // started after onStop still work.
            disposables.clear();
        }
    }

    /**
     * Starts a new list, then registers one-shot layout listeners for the five markers in the
     * order header, footer, top, bottom, extra.
     */
    public final void initSeedViews() {
        seedViews = new ArrayList();
        addSeedView(binding.headerDivider);
        addSeedView(binding.footerDivider);
        addSeedView(binding.topDivider);
        addSeedView(binding.bottomDivider);
        addSeedView(binding.extraDivider);
    }

    public final void addSeedView(View view) {
        // Coordinates are valid only after layout, so the marker is recorded on its first global
        // layout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                seedViews.add(view);
                if (view.getId() == R.id.seedpoint_1) {
                    view.getX();
                    view.getY();
                } else if (view.getId() == R.id.seedpoint_2) {
                    view.getX();
                    view.getY();
                } else if (view.getId() == R.id.seedpoint_3) {
                    view.getX();
                    view.getY();
                } else if (view.getId() == R.id.seedpoint_4) {
                    view.getX();
                    view.getY();
                } else if (view.getId() == R.id.seedpoint_5) {
                    view.getX();
                    view.getY();
                }
                // Called after each marker is added; sampling acts only on the call that brings
                // the list to five.
                sampleAllSeeds(ChooseImageFragment.this);
                // Removed after the first call so later layout passes don't add the view again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int pointerId = -1;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The offset is the marker's position minus the raw touch point; for a marker at x=200
            // touched at raw x=240 it is -40, so raw x=500 later puts the marker at 460.
            dragOffsetX = view.getX() - event.getRawX();
            dragOffsetY = view.getY() - event.getRawY();
            // Reset on each new touch so ACTION_UP can tell a tap from a drag.
            dragState = 0;
            return true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float newX = event.getRawX() + dragOffsetX;
            // The toolbar offset is also taken from Y: with raw Y 800 and offset -300 the marker
            // goes to 800 - 300 - 100 = 400.
            float newY = event.getRawY() + dragOffsetY - toolbarOffset;

            if (newY < 0) {
                newY = 10;
            } else if (newX < 0) {
                newX = 10;
            }

            // Dragging works only once an image has been loaded into workingBitmap.
            if (workingBitmap != null) {
                // The marker moves only while its new top-left stays inside detailsLayout, with
                // the same toolbar offset taken off the vertical bounds.
                boolean isCollide = newX > binding.detailsLayout.getLeft() && newX < binding.detailsLayout.getRight() - view.getWidth() / 2
                        && newY > binding.detailsLayout.getTop() + 10 - toolbarOffset && newY < binding.detailsLayout.getBottom() + 24 - toolbarOffset;
                if (isCollide) {
                    // Inside the image the scroll view is told not to take over the gesture, so
                    // the marker can move up and down without scrolling the page.
                    binding.scrollView.requestDisallowInterceptTouchEvent(true);
                    view.setX(newX);

                    view.setY(newY);
                    ArrayList<Float> pos = new ArrayList<>();
                    pos.add(newX);
                    pos.add(newY);
                    seedPositions.put(view, pos);
                    // The marker's centre, not its corner, is mapped into bitmap coordinates.
                    getRemapPoints((int) newX + view.getWidth() / 2, (int) newY + view.getHeight() / 2);
                    // A live drag samples one pixel, x-1 to x by y-1 to y, and replaces the colour
                    // at the marker's tag index.
                    sampleColorAt(view, remappedX, remappedY, remappedX - 1, remappedX, remappedY - 1, remappedY, true);
                    dragState = 2;
                } else {
                    // Outside the image, scrolling is given back to the scroll view and the marker
                    // stays put.
                    binding.scrollView.requestDisallowInterceptTouchEvent(false);
                    dragState = 2;
                }
            }
            return true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Maps each marker id to its index in selectedColors for the analytics event.
            switch (view.getId()) {
                case R.id.seedpoint_1:
                    pointerId = 0;
                    break;
                case R.id.seedpoint_2:
                    pointerId = 1;
                    break;
                case R.id.seedpoint_3:
                    pointerId = 2;
                    break;
                case R.id.seedpoint_4:
                    pointerId = 3;
                    break;
                case R.id.seedpoint_5:
                    pointerId = 4;
                    break;
            }

            // The event is logged only when an index and a colour exist; otherwise get() throws
            // and the catch skips it.
            try {
                String id = selectedColors.get(pointerId).getUid();
                String name = selectedColors.get(pointerId).getPrimaryLabel();
                Bundle bundle = new Bundle();
                bundle.putString("index", String.valueOf(pointerId));
                bundle.putString("colour_id", id);
                bundle.putString("colour_name", name);
                AnalyticsHelper.getInstance().logEvent(bundle, "colour_scanner_plus_move_seed_point");
            } catch (Exception e) {
                e.getMessage();
            }
            // A touch with no handled move keeps returning true; after a drag, false is returned.
            if (dragState == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works only with a photo; an existing workingBitmap is kept, so sampling state survives a
     * re-show.
     */
    public final void showImage() {
        if (photoBitmap != null) {
            if (workingBitmap == null) {
                // A mutable copy in the same pixel config, so photoBitmap is left as decoded.
                workingBitmap = photoBitmap.copy(photoBitmap.getConfig(), true);
            }
            if (workingBitmap != null) {
                binding.headerDivider.setVisibility(View.VISIBLE);
                binding.footerDivider.setVisibility(View.VISIBLE);
                binding.topDivider.setVisibility(View.VISIBLE);
                binding.bottomDivider.setVisibility(View.VISIBLE);
                binding.extraDivider.setVisibility(View.VISIBLE);
                binding.photoImage.setImageBitmap(workingBitmap);
                // When the screen is restored, the saved container size is used instead of the
                // size set for a new image.
                if (MainActivity.hasDeepLinkIntent) {
                    binding.detailsLayout.getLayoutParams().width = containerWidth;
                    binding.detailsLayout.getLayoutParams().height = containerHeight;
                }
                binding.detailsLayout.setBackgroundColor(getResources().getColor(R.color.white));
                binding.colorLayout.setVisibility(View.VISIBLE);
                binding.saveButton.setText(c_2.p(requireContext(), "scanner_plus_add_ideas"));
                binding.titleText.setVisibility(View.GONE);
            }

            // A new ScannerLayoutListener is added on each call and is given this fragment.
            binding.photoImage.getViewTreeObserver().addOnGlobalLayoutListener(new ScannerLayoutListener(this));
            ((MainActivity) getActivity()).showFloatingButton();
        }
    }

    /**
     * Needs at least five entries in both lists once either is non-empty; index 0 to 4 go to
     * header, footer, top, bottom and extra in turn.
     */
    public final void restoreSeedPositions() {
        if (xPositions.size() > 0 && yPositions.size() > 0) {
            binding.headerDivider.setX(xPositions.get(0));
            binding.headerDivider.setY(yPositions.get(0));
            binding.footerDivider.setX(xPositions.get(1));
            binding.footerDivider.setY(yPositions.get(1));
            binding.topDivider.setX(xPositions.get(2));
            binding.topDivider.setY(yPositions.get(2));
            binding.bottomDivider.setX(xPositions.get(3));
            binding.bottomDivider.setY(yPositions.get(3));
            binding.extraDivider.setX(xPositions.get(4));
            binding.extraDivider.setY(yPositions.get(4));
            binding.rootLayout.refreshDrawableState();
            xPositions.toString();
            yPositions.toString();
        }
    }

    /**
     * Centre of the first of five equal columns, less half a marker: width 1000 with a 40 px
     * marker gives 1000 / 5 / 2 - 20 = 80.
     */
    public final float getInitialSeedX() {
        return this.containerWidth / 5.0F / 2.0F - (binding.headerDivider.getWidth() / 2);
    }

    /**
     * Returns a random whole number between i and j inclusive, or 0 before the container has a
     * height.
     */
    public final float randomSeedY() {
        if (this.containerHeight > 0) {
            // By default the range starts a marker height plus 10 px from the top, and ends the
            // same distance from the bottom.
            int i = this.binding.headerDivider.getHeight() + 10;
            if (this.containerWidth < this.containerHeight) {
                // For a container narrower than tall, the margin becomes half the width less a
                // marker height: width 600, height 800 and a 40 px marker give 260, so Y is drawn
                // from 260 to 540.
                i = (this.containerWidth / 2) - this.binding.headerDivider.getHeight();
            }
            int j = this.containerHeight - i;

            // nextInt needs j - i + 1 to be positive, so the container must be at least twice the
            // margin high.
            return new Random().nextInt((j - i) + 1) + i;
        }
        return 0;
    }


    /**
     * Rotates around the origin with filtering; 90 or 270 degrees swaps the sides, so a 4000x3000
     * bitmap becomes 3000x4000.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationAngleDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngleDegree);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    /**
     * Static, so it reads and writes the given fragment's fields; each marker's centre is mapped
     * and sampled with showResult false, which appends colours in marker order until five are
     * held.
     */
    public static void sampleAllSeeds(ChooseImageFragment fragment) {
        if (fragment.seedViews.size() == 5) {
            for (int pos = 0; pos < fragment.seedViews.size(); pos++) {
                View seedView = (View) fragment.seedViews.get(pos);
                // The variable names say right and bottom, but they hold the marker's horizontal
                // and vertical centre in layout coordinates.
                int seedViewLeft = (int) seedView.getX();  // Returns left side of view
                int seedViewRight = seedView.getWidth() / 2 + seedViewLeft; // Horizontal centre of the view
                int seedViewBottom = (int) (seedView.getY() + seedView.getHeight() / 2); // Vertical centre of the view
                fragment.getRemapPoints(seedViewRight, seedViewBottom);
                // Samples a 3x3 block: x-4 to x-2 and y-4 to y-2 when the centre is more than 4 px
                // from the top-left, else x+1 to x+3 and y+1 to y+3.
                if (seedViewRight > 4 && seedViewBottom > 4) {
                    fragment.sampleColorAt(seedView, fragment.remappedX, fragment.remappedY, fragment.remappedX - 4, fragment.remappedX - 1, fragment.remappedY - 4, fragment.remappedY - 1, false);
                } else {
                    fragment.sampleColorAt(seedView, fragment.remappedX, fragment.remappedY, fragment.remappedX + 1, fragment.remappedX + 4, fragment.remappedY + 1, fragment.remappedY + 4, false);
                }
            }
        }
    }

    /**
     * Results go to remappedX and remappedY instead of being returned; with no workingBitmap they
     * keep their previous values.
     */
    public final void getRemapPoints(int x, int y) {
        if (workingBitmap != null) {
            float ratioBitmap = (float) containerWidth / containerHeight;
            // Horizontal scale is container width over the shown width: 1080 over 540 maps x=300
            // to 600, then detailsLayout's left is taken off.
            float ratioimage = (float) containerWidth / binding.detailsLayout.getWidth();
            // Works out to (containerWidth / containerHeight) / containerWidth * containerHeight,
            // which is 1 up to float rounding, so Y is only shifted by detailsLayout's top.
            float ratioratio = ratioBitmap / containerWidth * (float) containerHeight;
            remappedX = (int) (x * ratioimage) - binding.detailsLayout.getLeft();
            remappedY = (int) (y * ratioratio) - binding.detailsLayout.getTop();
        }
    }

    /**
     * Averages the pixels in [startX, endX) by [startY, endY); x and y are checked against the
     * bitmap, and the box must hold at least one pixel or the division by count fails.
     */
    public final void sampleColorAt(View view, int x, int y, int startX, int endX, int startY, int endY, boolean showResult) {
        if (workingBitmap != null) {
            if (x < workingBitmap.getWidth() && x > 0 && y < workingBitmap.getHeight() && y > 0) {
                int count = 0, rSum = 0, gSum = 0, bSum = 0;
                // Sums each channel separately so the average is per channel; nine pixels with red
                // 90, 100 and 110 three times each give red 100.
                for (int cx = startX; cx < endX; cx++) {
                    for (int cy = startY; cy < endY; cy++) {
                        int pixelColor = workingBitmap.getPixel(cx, cy);
                        count++;
                        rSum += android.graphics.Color.red(pixelColor);
                        gSum += android.graphics.Color.green(pixelColor);
                        bSum += android.graphics.Color.blue(pixelColor);
                    }
                }

                // Show final selected colour
                int avgColour = -1;

                if (samplingEnabled) {
                    // Integer division truncates the averages before matching to the nearest
                    // palette colour.
                    Color color = ColorMatcher.findClosestColour(rSum / count, gSum / count, bSum / count, paletteColors);
                    if (color != null) {
                        avgColour = android.graphics.Color.rgb(color.getR(), color.getG(), color.getB());
                    }
                    if (color != null) {
                        try {
                            // For a drag the marker's tag must hold its index, and that entry is
                            // replaced; for the first sampling the colour is appended only while
                            // fewer than five are held.
                            if (showResult) {
                                this.selectedColors.set(Integer.parseInt(view.getTag().toString()), color);
                                colorAdapter.notifyDataSetChanged();
                            } else {
                                if (this.selectedColors.size() < 5) {
                                    this.selectedColors.add(color);
                                    colorAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
            }
        }
    }

    /**
     * Save all selected colors to my idea
     */
    public final void saveSelectedColors() {
        // Counters and lists are reset before each run so results from an earlier save don't carry
        // over.
        pendingCount = 0;
        savedCount = 0;
        pendingColors.clear();
        savedColors.clear();

        try {
            if (ideaId <= 0) {
                // Without a known idea, the idea list is fetched and each emission goes to
                // MultiCallbackHandler; the subscription is kept so onStop can clear it.
                disposables.add(ideasViewModel.getMyIdeas().doOnNext(new MultiCallbackHandler(this, 6)).subscribe());
            } else if (!AppUtils.isNullOrEmpty(spaceId)) {
                // When a space is set but the user isn't logged in, no save is started.
                if (com.norsazo.utils.AssetService.getInstance(requireContext()).isUserLoggedIn()) {
                    for (int i = 0; i < selectedColors.size(); i++) {
                        selectedColors.get(i).getPrimaryLabel();
                        saveColorToSpace(ideaId, spaceId, selectedColors.get(i).getUid(), selectedColors.get(i).getCollectionId(), ideaName, i);
                    }
                }
            } else {
                // A MyIdeaName is built from the stored id and name so the local path can use the
                // same save method as the bottom sheet.
                MyIdeaName name = new MyIdeaName();
                name.setIdeaId(ideaId);
                name.setIdeaName(ideaName);
                for (int i = 0; i < selectedColors.size(); i++) {
                    saveColorToIdea(name, selectedColors.get(i).getUid(), selectedColors.get(i).getCollectionId(), i);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Saves selected color to a selected Idea
     **/
    public final void saveColorToIdea(MyIdeaName name, String selectedColorUid, String collectionId, int colorIndex) {
        // A null idea starts no save.
        if (name == null) {
            return;
        }
        // observeColorAvailability is a Maybe: a value goes to ScannerEventConsumer, an empty
        // completion runs IdeaSaveTask with the colour and its index.
        Maybe checked = scannerViewModel.observeColorAvailability(name.getIdeaId(), selectedColorUid, collectionId).doOnSuccess(new ScannerEventConsumer(this, name, 0));
        disposables.add(checked.doOnComplete(new IdeaSaveTask(this, name, selectedColorUid, collectionId, colorIndex)).subscribe());
    }

    /**
     * Saves selected color to a selected shared Idea
     **/
    public final void saveColorToSpace(int ideaId, String spaceId, String selectedColorUid, String collectionId, String ideaName, int colorIndex) {
        // A value runs the handler given this fragment and the idea name, an empty completion runs
        // ColorSelectTask with the colour index.
        Maybe checked = scannerViewModel.observeColorAvailability(ideaId, selectedColorUid, collectionId).doOnSuccess(new com.adyen.checkout.dropin.ui.paymentmethods.d_2(2, this, ideaName));
        Maybe completed = checked.doOnComplete(new ColorSelectTask(this, colorIndex));
        // doFinally runs AssetSaveTask after success, empty completion, error or disposal alike,
        // so it runs once per colour.
        disposables.add(completed.doFinally(new AssetSaveTask(ideaId, this, spaceId)).subscribe());
    }

    /**
     * Show info dialog when user tries to add color that is already present on selected Idea
     */
    public final void showIdeaExistsDialog(String ideaName) {
        // The local binding hides the fragment's binding field inside this method.
        ButtonBarBaseBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
        binding.firstButton.setVisibility(View.GONE);
        binding.thirdButton.setVisibility(View.GONE);
        // Only the middle button is kept, as a single dismiss action.
        binding.secondButton.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
        // Registered so onActivityResult and other code using BottomSheetManager can reach the
        // open dialog.
        BottomSheetManager.getInstance().addDialog(dialog);
        String message = c_2.p(getContext(), "scanner_plus_idea_exist");
        // The idea name is added in single quotes after the message.
        String titleMessage = message + " '" + ideaName + "'";
        binding.textView.setText(titleMessage);
        // Both the button and the image close the dialog.
        binding.secondButton.setOnClickListener(new ClickDismissListener(dialog, 1));
        binding.imageView.setOnClickListener(new DialogDismissListener(dialog, 1));
    }

    public final void showAddedToast(MyIdeaName name) {
        // Skipped when the fragment is detached, since the toast needs a context.
        if (getContext() != null) {
            new CustomToastDialog(getContext(), c_2.p(getContext(), "scanner_plus_added_idea") + " '" + name.getIdeaName() + "'").show();
        }
    }
}
