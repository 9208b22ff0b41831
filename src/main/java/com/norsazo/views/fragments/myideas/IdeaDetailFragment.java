/*
 * Shows one saved idea's detail screen: its editable name and description, a two-column grid of
 * the idea's items, and a floating action menu for adding a visualization, colour, product,
 * gallery image or note. onCreate reads the idea's identity from the fragment arguments, and
 * onActivityCreated creates the view model. loadIdeaDetails uses that view model on every
 * onResume, and the delete, rename and save helpers use it too. Item taps from the adapter arrive
 * through the IdeaActionListener methods, several of which open child fragments through
 * MainActivity.showChildFragment. Database, file and network work runs on RxJava background
 * schedulers, reports back on the main thread and is tracked in one CompositeDisposable that
 * onStop clears; the remote space calls in addItemToSpace and renameIdeaRemote update the local
 * copy only from their success callbacks.
 */
package com.norsazo.views.fragments.myideas;

import app.consent.support.BottomSheetManager;
import app.bundles.BundleFactory;
import app.common.core.base.ui.helpers.DeleteItemClickListener;
import app.listeners2.ClickActionListener;
import app.listeners2.ClickRouter;
import app.common.core.base.ui.listeners.DialogCancelClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.adapters.IdeaActionListener;
import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.databinding.AbstractIdeaDetailBinding;
import com.norsazo.databinding.AbstractFormBinding;
import com.norsazo.databinding.ButtonBarBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.CollectionUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.DeleteIdeaAssetObserver;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.MyIdeaRepository;
import com.norsazo.utils.SwitchConsumer;
import com.norsazo.utils.UiResultConsumer;
import com.norsazo.utils.UpdateIdeaNameObserver;
import com.norsazo.viewmodels.fragmentviewmodel.DeleteIdeaColorCallable;
import com.norsazo.viewmodels.fragmentviewmodel.DeleteIdeaProductCallable;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaCallbackDelegate;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaHandleCallbackDelegate;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SaveIdeaNameCallable;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.activities.SelectionConsumer;
import com.norsazo.views.fragments.ImageViewFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colours.DialogDismissListener2;
import com.norsazo.views.fragments.colourscannerplus.ScannerEventConsumer;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsFragment;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.analytics.AnalyticsHelper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements IdeaActionListener so the IdeaAdapter built in onCreateView reports item actions back
 * here, and View.OnClickListener so a single onClick serves the main fab and all five menu
 * entries.
 */
public class IdeaDetailFragment extends BaseFragment implements IdeaActionListener,
        View.OnClickListener {
    // Request code of the gallery image picker
    private static final int SELECT_PICTURE = 1;
    /**
     * Boxed Float constants shared by the fab menu animations: ZERO is the resting translation,
     * HIDDEN_OFFSET pushes a closed entry 200 pixels down, and the two alpha values fade entries
     * fully out or fully in.
     */
    public static final Float ZERO = 0.0f;
    public static final Float HIDDEN_OFFSET = 200.0f;
    public static final Float HIDDEN_ALPHA = ZERO;
    public static final Float VISIBLE_ALPHA = 1.0f;
    /**
     * True between expandFabMenu and collapseFabMenu; both check it first, so the main fab's +45
     * and -45 degree rotations pair up and a repeated call does nothing.
     */
    public Boolean fabMenuOpen = false;
    /**
     * One interpolator instance reused by every container and parent animation in both menu
     * methods.
     */
    public AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Copied from the fragment arguments in onCreate; with no arguments they keep their defaults,
     * so ideaId stays 0 and the strings stay null.
     */
    public int ideaId;
    public String ideaName, ideaDesc;
    /**
     * Filled only when the user is logged in at onCreate; otherwise it stays null and is passed on
     * as null in every bundle and constructor that carries it.
     */
    public String ideaSpace;
    /**
     * Creation time from the arguments; both rename paths copy it into the MyIdeaName they save,
     * so the stored timestamp is kept.
     */
    public long ideaDate;
    /**
     * Assigned in onCreateView; setFabButtonsClickable and every later UI method read it, so none
     * of them may run before the view is inflated.
     */
    public AbstractIdeaDetailBinding binding;
    /**
     * Holds only the most recently built note dialog, which onDestroy dismisses if it is still
     * showing.
     */
    public AlertDialog noteDialog;
    /**
     * Created in onActivityCreated, before onResume first calls loadIdeaDetails; the repository,
     * space service and callable work below goes through it.
     */
    public MyIdeasViewModel viewModel;
    public IdeaAdapter adapter;
    public ArrayList itemList = new ArrayList<>();
    /**
     * Bitmap taken from the gallery pick in onActivityResult; onDestroyView recycles it.
     */
    public Bitmap selectedBitmap;
    /**
     * Localized text loaded in onViewCreated and shown by the error dialogs of both remote space
     * calls.
     */
    public String errorMessage;
    /**
     * Every Rx subscription in this fragment is added here; onStop calls clear(), which disposes
     * them but leaves the container usable for the subscriptions made again on the next onResume.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults and the screen works with idea id 0.
        if (getArguments() == null)
            return;
        ideaId = getArguments().getInt("idea_key");
        ideaName = getArguments().getString("idea_name_key");
        ideaDesc = getArguments().getString("idea_desc_key");
        ideaDate = getArguments().getLong("idea_date_key");
        // The space key is read only for a user whom AssetService reports as logged in at creation
        // time.
        if (AssetService.getInstance(requireContext()).isUserLoggedIn()) {
            ideaSpace = getArguments().getString("idea_space_key");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The binding must exist before setFabButtonsClickable on the next line touches its views.
        binding = (AbstractIdeaDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_idea_details, container, false);
        setFabButtonsClickable(false);
        // Passing this fragment as the listener makes the adapter's item actions land in the
        // IdeaActionListener callbacks below.
        adapter = new IdeaAdapter(this, true);
        binding.ideasDetailList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorMessage = getLocalizedString("golden_questionnaire_error_msg2");
        binding.ideaDetailDescription.setHintByTextId("workspace_ideas_description_empty");
        binding.ideaDetailName.setText(ideaName);
        binding.ideaDetailDescription.setText(ideaDesc);
        // Edit icons, focus changes and keyboard actions of the name and description fields are
        // delegated to listener objects constructed with this fragment.
        binding.ideaDetailNameEditIv.setOnClickListener(new ClickActionListener(this, 13));
        binding.ideaDetailDescEditIv.setOnClickListener(new ClickRouter(this, 12));
        binding.ideaDetailName.setOnFocusChangeListener(new com.adyen.checkout.bacs.g(this, 3));
        binding.ideaDetailDescription.setOnFocusChangeListener(new com.adyen.checkout.card.x(this, 2));
        binding.ideaDetailName.setOnEditorActionListener(new IdeaNameEditorActionListener(this));
        binding.ideaDetailDescription.setOnEditorActionListener(new KeyboardDoneEditorListener(this, 0));

        // Falls back to a second text key when the first resolves to blank text, e.g. a value of
        // two spaces trims to empty and the gallery title is used instead.
        String uploadText = getLocalizedString("workspace_uploadGallery");
        uploadText = uploadText.trim().isEmpty() ? getLocalizedString("workspace_galleryctatitle") : uploadText;
        binding.uploadImage.setText(uploadText);
        // Two columns scrolling vertically for the idea's item tiles; the adapter was attached in
        // onCreateView.
        binding.ideasDetailList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // The fifth container starts invisible; expandFabMenu changes only alpha and translation,
        // never visibility, so it stays hidden when the menu opens.
        binding.fab5Container.setVisibility(View.INVISIBLE);

        // Every container starts in the closed-menu pose, fully transparent and 200 pixels down,
        // which is the same pose collapseFabMenu animates back to, so the first expandFabMenu
        // slides them up from there.
        binding.fab1Container.setAlpha(HIDDEN_ALPHA);
        binding.fab2Container.setAlpha(HIDDEN_ALPHA);
        binding.fab3Container.setAlpha(HIDDEN_ALPHA);
        binding.fab4Container.setAlpha(HIDDEN_ALPHA);
        binding.fab5Container.setAlpha(HIDDEN_ALPHA);

        binding.fab1Container.setTranslationY(HIDDEN_OFFSET);
        binding.fab2Container.setTranslationY(HIDDEN_OFFSET);
        binding.fab3Container.setTranslationY(HIDDEN_OFFSET);
        binding.fab4Container.setTranslationY(HIDDEN_OFFSET);
        binding.fab5Container.setTranslationY(HIDDEN_OFFSET);

        // The main fab, all containers and all icons share onClick, which picks the action by view
        // id; setOnClickListener also marks each of these views clickable again.
        binding.fab.setOnClickListener(this);
        binding.fab1Container.setOnClickListener(this);
        binding.fab2Container.setOnClickListener(this);
        binding.fab3Container.setOnClickListener(this);
        binding.fab4Container.setOnClickListener(this);
        binding.fab5Container.setOnClickListener(this);
        binding.fab1.setOnClickListener(this);
        binding.fab2.setOnClickListener(this);
        binding.fab3.setOnClickListener(this);
        binding.fab4.setOnClickListener(this);
        binding.fab5.setOnClickListener(this);
    }

    /**
     * Toggles only the first four entries and their containers; fab5 and its container are not
     * touched here. Entries of a closed menu sit transparent over the screen, so this keeps them
     * from taking taps until expandFabMenu passes true.
     */
    public void setFabButtonsClickable(boolean isClickable) {
        binding.fab1Container.setClickable(isClickable);
        binding.fab2Container.setClickable(isClickable);
        binding.fab3Container.setClickable(isClickable);
        binding.fab4Container.setClickable(isClickable);

        binding.fab1.setClickable(isClickable);
        binding.fab2.setClickable(isClickable);
        binding.fab3.setClickable(isClickable);
        binding.fab4.setClickable(isClickable);
    }

    /**
     * Casts to MyIdeaColourDetails, so only colour items may be passed, and the id string must be
     * a decimal integer or Integer.parseInt throws NumberFormatException before any work starts.
     * addItemToSpace calls this after the remote delete succeeds; the callable runs on the io
     * scheduler and MultiActionConsumer receives its result on the main thread along with the
     * toast dialog built up front.
     */
    public void deleteColourItem(IdeaItem ideaItem) {
        CustomToastDialog customToastDialog = new CustomToastDialog(getActivity(),
                androidx.appcompat.c_2.p(getContext(), "workspace_projects_items_delete_success"));
        MyIdeaColourDetails myIdeaColourDetails = (MyIdeaColourDetails) ideaItem;
        int itemId = Integer.parseInt(myIdeaColourDetails.getId());
        DeleteIdeaColorCallable deleteCallable = new DeleteIdeaColorCallable(viewModel, itemId);
        // Subscribing starts the deletion; the disposable goes into disposables so onStop keeps a
        // pending result from reaching the consumer.
        Observable deleteObservable = Observable.fromCallable(deleteCallable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MultiActionConsumer deleteConsumer = new MultiActionConsumer(this, myIdeaColourDetails, customToastDialog, 0);
        Disposable disposable = deleteObservable.doOnNext(deleteConsumer).subscribe();
        disposables.add(disposable);
    }

    /**
     * Same flow as deleteColourItem for product items, with SwitchConsumer receiving the result;
     * the analytics event below is logged as soon as the deletion is scheduled, not after it
     * completes.
     */
    public void deleteProductItem(IdeaItem ideaItem) {
        CustomToastDialog customToastDialog = new CustomToastDialog(getActivity(),
                androidx.appcompat.c_2.p(getContext(), "workspace_projects_items_delete_success"));
        final MyIdeaProductDetails myIdeaProductDetails = (MyIdeaProductDetails) ideaItem;
        int itemId = Integer.parseInt(myIdeaProductDetails.getId());
        DeleteIdeaProductCallable deleteCallable = new DeleteIdeaProductCallable(viewModel, itemId);
        Observable deleteObservable = Observable.fromCallable(deleteCallable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        SwitchConsumer deleteConsumer = new SwitchConsumer(1, this, customToastDialog);
        Disposable disposable = deleteObservable.doOnNext(deleteConsumer).subscribe();
        disposables.add(disposable);
        Bundle deleteProductBundle = new Bundle();
        deleteProductBundle.putString("item_id", myIdeaProductDetails.getProductId());
        deleteProductBundle.putString("content_type", "Product|Delete");
        AnalyticsHelper.getInstance().logEvent(deleteProductBundle,
                "product_deletion_from_idea");
    }

    @Override
    public void onIdeaShared(final IdeaItem itemToDelete) {
        // Builds and shows a confirmation dialog for removing itemToDelete and registers it with
        // BottomSheetManager; the third button's listener receives this fragment, the item and the
        // dialog, while the first button and the close image receive only the dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        final ButtonBarBaseBinding dialogBinding = (ButtonBarBaseBinding) DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.layout_alert_dialog_delete_ideas, null, false);
        alertDialogBuilder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
        BottomSheetManager.getInstance().addDialog(dialog);
        dialogBinding.textView.setTextByTextId("workspace_projects_project_contentmgmt_actionsheet_deleteitemsubtitle");
        dialogBinding.firstButton.setOnClickListener(new DialogButtonClickListener(dialog, 0));
        dialogBinding.thirdButton.setOnClickListener(new DeleteItemClickListener(1, IdeaDetailFragment.this, itemToDelete, dialog));
        dialogBinding.imageView.setOnClickListener(new DialogDismissListener2(dialog, 1));
    }

    /**
     * Dispatches on item type with no default case, so NOTE items and any other type do nothing.
     * Colour and product branches load colour data off the main thread and hand it to a consumer
     * with the tapped colour id, while photo and visualization branches open VisualizerFragment
     * directly.
     */
    @Override
    public void onIdeaOpened(IdeaItem openedItem) {
        String imagePath = "";
        switch (openedItem.getType()) {
            case COLOR_TYPE:
                MyIdeaColourDetails colourDetails = (MyIdeaColourDetails) openedItem;
                String colourId = colourDetails.getColorUid();

                // Loads every colour saved for this idea, not just the tapped one, and
                // ScannerEventConsumer receives that result plus colourId; doOnSuccess runs only
                // when the Maybe emits, so an empty result calls nothing.
                Maybe coloursMaybe = viewModel.colorRepository
                        .getAllColorsForIdea(String.valueOf(ideaId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                ScannerEventConsumer coloursConsumer = new ScannerEventConsumer(this, colourId, 1);
                Disposable coloursDisposable = coloursMaybe.doOnSuccess(coloursConsumer).subscribe();
                disposables.add(coloursDisposable);

                Bundle colorBundle = BundleFactory.createBundle("colour_name", colourDetails.getColourPrimaryLabel(),
                        "colour_id", colourId);

                AnalyticsHelper.getInstance().logEvent(colorBundle,
                        "idea_visualize_colour");
                break;
            case PRODUCT_TYPE:
                MyIdeaProductDetails productDetails = (MyIdeaProductDetails) openedItem;
                String mColorId = productDetails.getColorUid();
                // A product without a colour id opens nothing.
                if (mColorId != null) {
                    Observable colorObservable = viewModel.colorRepository.getColorDetailsByColorId(mColorId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    SelectionConsumer selectionConsumer = new SelectionConsumer(1, this, mColorId);
                    Disposable colorDisposable = colorObservable.doOnNext(selectionConsumer).subscribe();
                    disposables.add(colorDisposable);
                }
                break;
            case PHOTO_TYPE:
                // Skipped while the fragment is detached, since the MainActivity cast needs a
                // host.
                if (getActivity() != null) {
                    imagePath = ((MyIdeaPhoto) openedItem).getPhotoPath();
                    Fragment fragment = new VisualizerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ideaImage", imagePath);
                    bundle.putInt("selectedPosition", 0);
                    bundle.putInt("idea_id_key", ideaId);
                    bundle.putString("idea_name_key", ideaName);
                    fragment.setArguments(bundle);
                    ((MainActivity) getActivity()).showChildFragment(fragment);
                }
                break;
            case VISUALIZATION_TYPE:
                Fragment visualiserFragment = new VisualizerFragment();
                Bundle visualiserBundle = new Bundle();
                // The whole visualization item travels as one Parcelable under viz_data_key rather
                // than as separate fields.
                visualiserBundle.putParcelable("viz_data_key", ((MyIdeaVisualizationDetails) openedItem));
                visualiserFragment.setArguments(visualiserBundle);
                ((MainActivity) getActivity()).showChildFragment(visualiserFragment);
                break;
        }
    }

    /**
     * Hands the item's id, display name and a type code (0 colour, 1 product, 2 visualization) to
     * the same static helper; note and photo items fall through with no action.
     */
    @Override
    public void onIdeaDeleted(IdeaItem deletedItem) {
        String colourId;
        String colourName;
        String productId;
        String productName;
        switch (deletedItem.getType()) {
            case COLOR_TYPE:
                MyIdeaColourDetails colourDetails = (MyIdeaColourDetails) deletedItem;
                colourId = colourDetails.getColorUid();
                colourName = colourDetails.getColourPrimaryLabel();
                _COROUTINE.a_2.b(getActivity(), colourId, colourName, 0);
                break;
            case PRODUCT_TYPE:
                MyIdeaProductDetails productDetails = (MyIdeaProductDetails) deletedItem;
                productId = productDetails.getProductId();
                productName = productDetails.getProductName();
                _COROUTINE.a_2.b(getActivity(), productId, productName, 1);
                break;
            case VISUALIZATION_TYPE:
                // A visualization is identified by the first entry of its colour list, so that
                // list must hold at least one element.
                MyIdeaVisualizationColorDetails visualizationDetails = (MyIdeaVisualizationColorDetails) ((MyIdeaVisualizationDetails) deletedItem)
                        .getMyIdeaVisualizationColorDetailsList().get(0);
                colourId = visualizationDetails.getColorUid();
                colourName = visualizationDetails.getColourPrimaryLabel();
                _COROUTINE.a_2.b(getActivity(), colourId, colourName, 2);
                break;
        }
    }

    /**
     * Casts unconditionally, so only visualization items may arrive here. It decodes the stored
     * image file, inserts it into the shared MediaStore image collection with title Visualization
     * and description jpg, and shows a success toast; any exception thrown while decoding or
     * inserting shows the failure toast instead.
     */
    @Override
    public void onIdeaRemoved(IdeaItem removedItem) {
        MyIdeaVisualizationDetails visualizationDetails = (MyIdeaVisualizationDetails) removedItem;
        String imagePath = visualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath();
        Context context = getContext();
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, new BitmapFactory.Options());
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "Visualization", "jpg");
            new CustomToastDialog(context,
                    androidx.appcompat.c_2.p(context, "tooltips_visualisation_save_image")).show();
        } catch (Exception e) {
            new CustomToastDialog(context,
                    androidx.appcompat.c_2.p(context, "tooltips_visualisation_failed_save")).show();
        }
    }

    /**
     * Dispatches by item type through an if-else chain: visualizations and photos open
     * ImageViewFragment on their image path, products open ProductDetailsFragment, colours open
     * ColorDetailFragment, and notes reopen the note dialog in edit mode; other types do nothing.
     */
    @Override
    public void onIdeaFavouriteChanged(IdeaItem favouriteItem, boolean favourite) {
        if (favouriteItem.getType().equals(IdeaType.VISUALIZATION_TYPE)) {
            MyIdeaVisualizationDetails visualizationDetails = ((MyIdeaVisualizationDetails) favouriteItem);
            // A visualization without a colour detail list opens nothing and logs no view_item
            // event.
            if (null != visualizationDetails.getMyIdeaVisualizationColorDetailsList()) {
                String imagePath = visualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath();
                String imageId = String.valueOf(visualizationDetails.getMyIdeaVisualizationImageDetails().getId());
                // The view_item event is logged before the viewer opens; the photo branch below
                // does the same with the photo's id.
                trackViewItem(imageId, visualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath());

                Bundle argBundle = new Bundle();
                argBundle.putString("image_path", imagePath);

                MainActivity activity = (MainActivity) getActivity();
                Fragment imageFragment = new ImageViewFragment();
                imageFragment.setArguments(argBundle);
                activity.showChildFragment(imageFragment);
            }
        } else if (favouriteItem.getType().equals(IdeaType.PHOTO_TYPE)) {
            MyIdeaPhoto photoType = ((MyIdeaPhoto) favouriteItem);
            String pathCheck = photoType.getPhotoPath();
            String idCheck = String.valueOf(photoType.getMyPhotoId());
            trackViewItem(idCheck, photoType.getPhotoPath());

            Bundle argBundle = new Bundle();
            argBundle.putString("image_path", pathCheck);

            MainActivity activity = (MainActivity) getActivity();
            Fragment imageFragment = new ImageViewFragment();
            imageFragment.setArguments(argBundle);
            activity.showChildFragment(imageFragment);
        } else if (favouriteItem.getType().equals(IdeaType.PRODUCT_TYPE)) {
            MyIdeaProductDetails productDetails = (MyIdeaProductDetails) favouriteItem;
            Bundle productBundle = BundleFactory.createBundle("product_name", productDetails.getProductName(),
                    "product_id", productDetails.getProductId());

            AnalyticsHelper.getInstance().logEvent(productBundle,
                    "idea_product_click");

            // Besides the product's own colour, collection and product ids, the bundle carries
            // this idea's id, name and space key.
            Bundle bundle = new Bundle();
            bundle.putInt("idea_key", ideaId);
            bundle.putString("idea_name_key", ideaName);
            bundle.putString("idea_space_key", ideaSpace);
            bundle.putString("color_key", productDetails.getColorUid());
            bundle.putString("collectionId", productDetails.getCollectionId());
            bundle.putString("product_key", productDetails.getProductId());

            final Fragment productDetailsFragment = ProductDetailsFragment.newInstance(bundle);
            ((MainActivity) getActivity()).showChildFragment(productDetailsFragment);
        } else if (favouriteItem.getType().equals(IdeaType.COLOR_TYPE)) {
            MyIdeaColourDetails colourDetails = (MyIdeaColourDetails) favouriteItem;
            Bundle colourBundle = BundleFactory.createBundle("colour_name", colourDetails.getColourPrimaryLabel(),
                    "colour_id", colourDetails.getColorUid());
            AnalyticsHelper.getInstance().logEvent(colourBundle,
                    "idea_colour_click");
            MainActivity activity = (MainActivity) getActivity();
            // Built through the five-argument constructor and shown under
            // tag_color_detail_page_fragment, the same tag onIdeaFieldChanged uses.
            Fragment colourFragment = new ColorDetailFragment(ideaId,
                    colourDetails.getColorUid(), colourDetails.getCollectionId(),
                    ideaName, ideaSpace);
            activity.showChildFragment(colourFragment,
                    "tag_color_detail_page_fragment");
        } else if (favouriteItem.getType().equals(IdeaType.NOTE_TYPE)) {
            showNoteDialog(true, (MyIdeaNote) favouriteItem);
        }
    }

    /**
     * The String ideaId parameter shadows the int field, so ColorDetailFragment gets the caller's
     * string, not this fragment's idea id.
     */
    @Override
    public void onIdeaFieldChanged(String ideaId, String collectionID) {
        MainActivity activity = (MainActivity) getActivity();
        Fragment colourFragment = new ColorDetailFragment(ideaId,
                collectionID);
        activity.showChildFragment(colourFragment,
                "tag_color_detail_page_fragment");
    }

    @Override
    public void onImagesSelected(List<String> imagePathList) {
    }

    /**
     * Edit mode requires a non-null editNote and pre-fills its title into secondEditText and its
     * text into firstEditText; create mode, reached from fab5 with null, sets hints and records a
     * create_new_note_popup screen instead. Each call builds a new dialog and replaces noteDialog.
     */
    public void showNoteDialog(boolean isEdit, final MyIdeaNote editNote) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        final AbstractFormBinding dialogBinding = (AbstractFormBinding) DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.layout_make_a_note, null, false);
        dialogBuilder.setView(dialogBinding.getRoot());
        if (isEdit) {
            dialogBinding.secondEditText.setText(editNote.getNoteName());
            dialogBinding.firstEditText.setText(editNote.getNoteDesc());
        } else {
            AnalyticsHelper.getInstance().setScreen(IdeaDetailFragment.class, "create_new_note_popup");
            dialogBinding.secondEditText.setHint(getLocalizedString("workspace_MakeaNote_NewNote_Title"));
            dialogBinding.firstEditText.setHint(getLocalizedString("workspace_Note_NewNote_NoteDescription"));
        }
        noteDialog = dialogBuilder.create();
        // Attached after the pre-fill, so setText in edit mode does not fire it and the save
        // button keeps its layout state until the title first changes. From then on an empty title
        // disables the button with the disabled background, and any other text, even a single
        // space, enables it.
        dialogBinding.secondEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().isEmpty()) {
                    dialogBinding.btnRightAlert.setBackground(ContextCompat.getDrawable(getContext(),
                            R.drawable.ic_rounded_project_disabled_button));
                    dialogBinding.btnRightAlert.setEnabled(false);
                } else {
                    dialogBinding.btnRightAlert.setBackground(ContextCompat.getDrawable(getContext(),
                            R.drawable.gradient_delete_project_yes_btn));
                    dialogBinding.btnRightAlert.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dialogBinding.btnRightAlert.setOnClickListener(new NoteSaveClickListener(this, dialogBinding, isEdit, editNote));
        dialogBinding.btnLeftAlert.setOnClickListener(new DialogCancelClickListener(this, 14));
        // Shown first, then registered with BottomSheetManager; onDestroy removes it from the
        // manager only while it is still showing.
        noteDialog.show();
        BottomSheetManager.getInstance().addDialog(noteDialog);
    }

    /**
     * Handles only the gallery pick started by fab4; other request codes are ignored, and a
     * cancelled or data-less result shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SELECT_PICTURE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The progress bar is made visible here and is not hidden anywhere in this method.
                binding.progressBar.setVisibility(View.VISIBLE);
                try {
                    // Clearing first makes ImageView decode again, because setImageURI ignores a
                    // URI equal to the one it already shows; the decoded drawable is then read
                    // back as the bitmap to store.
                    binding.dummyImage.setImageURI(null);
                    binding.dummyImage.setImageURI(data.getData());
                    // Assumes the ImageView produced a BitmapDrawable; any exception in this
                    // block, including a failed cast, is caught below, so nothing is saved and no
                    // message is shown.
                    selectedBitmap = ((BitmapDrawable) binding.dummyImage.getDrawable()).getBitmap();
                    File imageFile = new File(data.getData().getPath());
                    // The file name is the idea id followed directly by the last path segment of
                    // the picked URI, e.g. ideaId 7 and a path ending in /42 give 742.
                    String fileName = ideaId + imageFile.getName();
                    Bitmap bitmap = selectedBitmap;
                    Context context = getContext();

                    // Runs on the single scheduler, where the map step uses the context and bitmap
                    // captured above, and IdeaRenameConsumer receives the mapped value on the main
                    // thread.
                    Observable fileNameObservable = Observable.just(fileName)
                            .subscribeOn(Schedulers.single());
                    androidx.privacysandbox.ads.adservices.java.internal.a_2 saveImageFunction =
                            new androidx.privacysandbox.ads.adservices.java.internal.a_2(3, context, bitmap);
                    Observable savedImageObservable = fileNameObservable.map(
                            saveImageFunction).observeOn(AndroidSchedulers.mainThread());
                    IdeaRenameConsumer imageConsumer = new IdeaRenameConsumer(IdeaDetailFragment.this, 0);
                    Disposable disposable = savedImageObservable.doOnNext(imageConsumer).subscribe();
                    disposables.add(disposable);

                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                Toast.makeText(getContext(),
                        "There was an error while selecting image from gallery.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each menu entry collapses the menu before acting; only the main fab toggles the menu and the
     * root background. A view whose id matches no case is ignored.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.fab1:
            case R.id.fab1_icon:
                collapseFabMenu();
                Fragment visualiserFragment = new VisualizerFragment();
                Bundle visualiserBundle = new Bundle();
                visualiserBundle.putInt("idea_id_key", ideaId);
                visualiserBundle.putString("idea_name_key", ideaName);
                visualiserFragment.setArguments(visualiserBundle);
                ((MainActivity) getActivity()).showChildFragment(visualiserFragment);
                break;
            case R.id.fab2:
            case R.id.fab2_icon:
                collapseFabMenu();
                Fragment addColourFragment = new ColourHomeFragment();
                // The colour flow is marked as starting from home and carries this idea's id, name
                // and space plus the onboarding collection's ids from CollectionUtils.
                Bundle addColourBundle = BundleFactory.createBundle("FLOW_INITIATOR", "home");
                addColourBundle.putInt("idea_id", ideaId);
                addColourBundle.putString("idea_name", ideaName);
                addColourBundle.putString("idea_space", ideaSpace);
                CollectionUtils.CollectionSelection onboardingCollection =
                        CollectionUtils.getOnboardingCollection(requireContext());
                addColourBundle.putString("collectionId", onboardingCollection.collectionId);
                addColourBundle.putString("collection_type_id", onboardingCollection.collectionTypeId);
                addColourFragment.setArguments(addColourBundle);
                ((MainActivity) getActivity()).showChildFragment(addColourFragment, "tag_add_color_idea_project");
                break;
            case R.id.fab3:
            case R.id.fab3_icon:
                collapseFabMenu();
                Bundle productBundle = new Bundle();
                productBundle.putInt("idea_id_key", ideaId);
                productBundle.putString("idea_name_key", ideaName);
                productBundle.putString("idea_space_key", ideaSpace);
                productBundle.putBoolean("isFromIdeaPage", true);
                final MainActivity activity = (MainActivity) getActivity();
                ProductsFragment productsFragment = new ProductsFragment();
                productsFragment.setArguments(productBundle);
                activity.showChildFragment(productsFragment);
                break;
            case R.id.fab4:
            case R.id.fab4_icon:
                collapseFabMenu();
                // Opens a system chooser for any image type; the pick comes back in
                // onActivityResult under SELECT_PICTURE.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Select Image"), SELECT_PICTURE);
                break;
            case R.id.fab5:
            case R.id.fab5_icon:
                collapseFabMenu();
                showNoteDialog(false, null);
                break;
            case R.id.fab:
                // Logged on every tap of the main fab, whether it opens or closes the menu.
                AnalyticsHelper.getInstance().logEvent(null,
                        "idea_creation_initiated");
                if (!fabMenuOpen) {
                    // Opening tints the root with the blur colour and closing restores white;
                    // fabMenuOpen picks the direction.
                    binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.fab_background_blur));
                    expandFabMenu();
                } else {
                    binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.white_bg_color));
                    collapseFabMenu();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // setOnClickListener in onViewCreated made the entries clickable again, and this reset
        // runs after it, so entries 1 to 4 stay inert while the menu is closed. Details are then
        // reloaded on every resume, e.g. after returning from a child fragment.
        setFabButtonsClickable(false);
        loadIdeaDetails();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnalyticsHelper.getInstance().setScreen(IdeaDetailFragment.class, "idea_detail");
        // Scoped to this fragment; the lifecycle calls onActivityCreated before onResume, so
        // loadIdeaDetails finds it set.
        viewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes the menu and hides the keyboard for whichever text field has
        // focus, checking the name field first.
        if (fabMenuOpen) {
            collapseFabMenu();
        }
        if (binding.ideaDetailName.hasFocus())
            AppUtils.hideKeyboard(binding.ideaDetailName);

        else if (binding.ideaDetailDescription.hasFocus())
            AppUtils.hideKeyboard(binding.ideaDetailDescription);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping drops every pending database, file and network result, so a delete or rename
        // still in flight no longer reaches its consumer or callback.
        if (disposables != null)
            disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the latest note dialog is dismissed and removed from BottomSheetManager, and only
        // if it is still showing.
        if (noteDialog != null && noteDialog.isShowing()) {
            noteDialog.dismiss();
            BottomSheetManager.getInstance().removeDialog(noteDialog);
        }
        if (fabMenuOpen) {
            collapseFabMenu();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the soft keyboard for whatever view holds focus in the activity, not only this
        // fragment's fields.
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // Frees the picked bitmap's pixel memory when the view goes away.
        if (null != selectedBitmap) {
            selectedBitmap.recycle();
        }
    }

    /**
     * Looks the idea up by its id as a string on the io scheduler and hands the result to
     * IdeaDetailsConsumer on the main thread; onResume calls it, so it runs each time the screen
     * returns.
     */
    public void loadIdeaDetails() {
        Observable ideaObservable = viewModel.myIdeaNameRepository.getIdeaDetailsById(String.valueOf(ideaId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        IdeaDetailsConsumer detailsConsumer = new IdeaDetailsConsumer(IdeaDetailFragment.this, 0);
        Disposable disposable = ideaObservable.doOnNext(detailsConsumer).subscribe();
        disposables.add(disposable);
    }

    /**
     * Shows the edit icon again and normalizes the name field: a blank entry restores the last
     * known ideaName, and any other text is written back trimmed, e.g. "  Kitchen " becomes
     * Kitchen.
     */
    public void validateIdeaName() {
        String ideaNameText = binding.ideaDetailName.getEditableText().toString().trim();
        binding.ideaDetailNameEditIv.setVisibility(View.VISIBLE);
        if (ideaNameText.isEmpty()) {
            binding.ideaDetailName.setText(ideaName);
        } else {
            binding.ideaDetailName.setText(ideaNameText);
        }
        // The trimmed text, blank or not, is looked up by name: if a matching idea is emitted
        // UiResultConsumer runs, and if the Maybe completes empty IdeaCreateRunnable runs instead,
        // never both.
        Maybe ideaMaybe = viewModel.myIdeaNameRepository.getMaybeIdeaByName(ideaNameText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        UiResultConsumer resultConsumer = new UiResultConsumer(this, 3);
        Maybe resultMaybe = ideaMaybe.doOnSuccess(resultConsumer);
        IdeaCreateRunnable completeAction = new IdeaCreateRunnable(this, 0);
        Disposable disposable = resultMaybe.doOnComplete(completeAction).subscribe();
        disposables.add(disposable);
    }

    /**
     * Builds the record from the current trimmed field texts plus the original ideaDate and logs
     * project_rename_event before the save starts. It then saves through SaveIdeaNameCallable on
     * the io scheduler and hands the result to ScannerEventConsumer on the main thread along with
     * the record.
     */
    public void updateIdeaName() {
        MyIdeaName myIdeaName = new MyIdeaName();
        myIdeaName.setIdeaId(ideaId);
        myIdeaName.setIdeaName(binding.ideaDetailName.getEditableText().toString().trim());
        myIdeaName.setIdeaDesc(binding.ideaDetailDescription.getEditableText().toString().trim());
        myIdeaName.setTimeStamp(ideaDate);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", String.valueOf(myIdeaName.getIdeaId()));
        bundle.putString("content_type", "project_rename");
        AnalyticsHelper.getInstance().logEvent(bundle,
                "project_rename_event");
        SaveIdeaNameCallable saveCallable = new SaveIdeaNameCallable(viewModel, myIdeaName, 1);
        Observable saveObservable = Observable.fromCallable(saveCallable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ScannerEventConsumer saveConsumer = new ScannerEventConsumer(this, myIdeaName, 2);
        Disposable disposable = saveObservable.doOnNext(saveConsumer).subscribe();
        disposables.add(disposable);
    }

    /**
     * No-op when already closed. Restores the parent to full opacity, turns the main fab back 45
     * degrees and slides each container 200 pixels down while fading it out; durations shrink from
     * 300 ms for the first entry to 150 ms for the fourth and fifth, so the later entries finish
     * first.
     */
    private void collapseFabMenu() {
        if (fabMenuOpen) {
            fabMenuOpen = false;
            setFabButtonsClickable(false);
            binding.linearLayoutParentFab.animate().translationY(ZERO).alpha(VISIBLE_ALPHA).setInterpolator(accelerateInterpolator).setDuration(300).start();

            binding.fab.animate().setInterpolator(new OvershootInterpolator()).rotationBy(-45f).setDuration(300).start();
            binding.fab1Container.animate().translationY(HIDDEN_OFFSET).alpha(HIDDEN_ALPHA).setInterpolator(accelerateInterpolator).setDuration(300).start();

            binding.fab2Container.animate().translationY(HIDDEN_OFFSET).alpha(HIDDEN_ALPHA).setInterpolator(accelerateInterpolator).setDuration(250).start();

            binding.fab3Container.animate().translationY(HIDDEN_OFFSET).alpha(HIDDEN_ALPHA).setInterpolator(accelerateInterpolator).setDuration(200).start();

            binding.fab4Container.animate().translationY(HIDDEN_OFFSET).alpha(HIDDEN_ALPHA).setInterpolator(accelerateInterpolator).setDuration(150).start();

            binding.fab5Container.animate().translationY(HIDDEN_OFFSET).alpha(HIDDEN_ALPHA).setInterpolator(accelerateInterpolator).setDuration(150).start();
        }
    }

    /**
     * Mirror of collapseFabMenu: marks the menu open, enables entries 1 to 4 and dims the parent
     * layout to alpha 0.1. It rotates the main fab forward 45 degrees and brings each container to
     * zero offset and full opacity with the same 300, 250, 200, 150 and 150 ms staggering.
     */
    private void expandFabMenu() {
        if (!fabMenuOpen) {
            fabMenuOpen = true;
            setFabButtonsClickable(true);
            binding.linearLayoutParentFab.animate().translationY(ZERO).alpha(0.1f).setInterpolator(accelerateInterpolator).setDuration(300).start();
            binding.fab.animate().setInterpolator(new OvershootInterpolator()).rotationBy(45f).setDuration(300).start();
            binding.fab1Container.animate().translationY(ZERO).alpha(VISIBLE_ALPHA).setInterpolator(accelerateInterpolator).setDuration(300).start();
            binding.fab2Container.animate().translationY(ZERO).alpha(VISIBLE_ALPHA).setInterpolator(accelerateInterpolator).setDuration(250).start();
            binding.fab3Container.animate().translationY(ZERO).alpha(VISIBLE_ALPHA).setInterpolator(accelerateInterpolator).setDuration(200).start();
            binding.fab4Container.animate().translationY(ZERO).alpha(VISIBLE_ALPHA).setInterpolator(accelerateInterpolator).setDuration(150).start();
            binding.fab5Container.animate().translationY(ZERO).alpha(VISIBLE_ALPHA).setInterpolator(accelerateInterpolator).setDuration(150).start();
        }
    }

    // Removes the asset from the remote space; on success the local idea item is deleted as well.
    public void addItemToSpace(String spaceId, final String spaceKey, final IdeaItem ideaItem, final boolean isColour) {
        // A null or empty space id or space key skips the whole call: no request, no local delete
        // and no message.
        if (!AppUtils.isNullOrEmpty(spaceId) && !AppUtils.isNullOrEmpty(spaceKey)) {
            FragmentActivity activity = requireActivity();
            AssetService.SpaceDeleteCallback deleteCallback = new AssetService.SpaceDeleteCallback() {
                @Override
                public void onSuccess(SpaceResponse spaces) {
                    // isColour must match the item's class or the cast throws ClassCastException;
                    // the item's colour or product id goes with the space key to a static helper
                    // before the matching local delete runs.
                    if (isColour) {
                        MyIdeaColourDetails colourDetails = (MyIdeaColourDetails) ideaItem;
                        androidx.appcompat.b_2.P(spaceKey, colourDetails.getColorUid());
                        deleteColourItem(ideaItem);

                    } else {
                        MyIdeaProductDetails productDetails = (MyIdeaProductDetails) ideaItem;
                        androidx.appcompat.b_2.P(spaceKey, productDetails.getProductId());
                        deleteProductItem(ideaItem);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ErrorDialogUtils.showTitleDialogFromText(requireContext(), errorMessage, false);
                }
            };
            AssetService assetService = viewModel.spaceService;
            MyIdeaCallbackDelegate callbackDelegate = new MyIdeaCallbackDelegate(deleteCallback);
            DeleteIdeaAssetObserver deleteObserver;
            // Without network no request is made and neither callback runs, so the local item
            // stays and no message is shown.
            if (assetService.isNetworkAvailable(activity, false)) {
                MyIdeaRepository repository = assetService.repository;
                // Built from the service repository's channel, session id and the current locale,
                // the request runs on io and reports on the main thread to
                // DeleteIdeaAssetObserver, which is constructed around the delegate wrapping the
                // callback above.
                Single deleteRequest = repository.spaceApi().deleteAsset(
                        repository.getChannel(), repository.getSessionId(), "enlflx",
                        AppUtils.getLocale(), spaceId, spaceKey).subscribeOn(Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Single deleteSingle = deleteRequest.observeOn(mainScheduler);
                deleteObserver = new DeleteIdeaAssetObserver(callbackDelegate);
                deleteSingle.subscribe(deleteObserver);
            } else {
                deleteObserver = null;
            }
            // The observer is itself a Disposable, so adding it lets onStop's clear() dispose the
            // request along with the other subscriptions.
            if (deleteObserver != null) {
                disposables.add(deleteObserver);
            }
        }
    }

    public void renameIdeaRemote(String spaceID, final MyIdeaName myIdeaName) {
        androidx.appcompat.b_2.Y("update_idea_name_triggered_from", "idea_detail");
        FragmentActivity activity = requireActivity();
        // Only a non-null response with a non-empty spaces list does anything. The first space's
        // name, description, dates, id and type fill the new record, while ideaId and ideaDate
        // stay this fragment's own, so the local copy follows the server's answer rather than the
        // typed text.
        AssetService.SpaceUpdateCallback updateCallback = new AssetService.SpaceUpdateCallback() {
            @Override
            public void onSuccess(SpaceResponse response) {
                if (response != null) {
                    MyIdeaName updatedName = new MyIdeaName();
                    List<Spaces> spacesList = response.getSpacesList();
                    if (!spacesList.isEmpty()) {
                        androidx.appcompat.b_2.O("update_idea_name_space_api", spacesList.get(0).getSpace_id(), spacesList.get(0).getName());
                        updatedName.setIdeaId(ideaId);
                        updatedName.setIdeaName(spacesList.get(0).getName());
                        updatedName.setIdeaDesc(spacesList.get(0).getDescription());
                        updatedName.setCreatedSpaceDate(spacesList.get(0).getCreatedSpaceDate());
                        updatedName.setModifiedSpaceDate(spacesList.get(0).getModifiedSpaceDate());
                        updatedName.setSpaceId(spacesList.get(0).getSpace_id());
                        updatedName.setType(spacesList.get(0).getType());
                        updatedName.setTimeStamp(ideaDate);
                        Bundle bundle = new Bundle();
                        bundle.putString("item_id", String.valueOf(updatedName.getIdeaId()));
                        bundle.putString("content_type", "project_rename");
                        AnalyticsHelper.getInstance().logEvent(bundle,
                                "project_rename_event");

                    // The rebuilt record is saved on the io scheduler and handed to
                    // MyIdeasResultConsumer on the main thread.
                    SaveIdeaNameCallable saveCallable = new SaveIdeaNameCallable(viewModel, updatedName, 1);
                    Observable saveObservable = Observable.fromCallable(saveCallable)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    MyIdeasResultConsumer resultConsumer = new MyIdeasResultConsumer(IdeaDetailFragment.this, updatedName, 0);
                    Disposable disposable = saveObservable.doOnNext(resultConsumer).subscribe();
                    disposables.add(disposable);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                ErrorDialogUtils.showTitleDialogFromText(requireContext(), errorMessage, false);
            }
        };
        AssetService assetService = viewModel.spaceService;
        String newName = myIdeaName.getIdeaName();
        String newDescription = myIdeaName.getIdeaDesc();
        MyIdeaHandleCallbackDelegate callbackDelegate = new MyIdeaHandleCallbackDelegate(updateCallback);
        UpdateIdeaNameObserver updateObserver;
        // Only fields with text go into the request, e.g. a name of Hall with an empty description
        // sends a Spaces entry with only the name set. Without network nothing is sent and no
        // callback runs.
        if (assetService.isNetworkAvailable(activity, false)) {
            MyIdeaRepository repository = assetService.repository;
            CreateSpaceModel model = new CreateSpaceModel();
            Spaces spaces = new Spaces();
            if (!AppUtils.isNullOrEmpty(newName)) {
                spaces.setName(newName);
            }
            if (!AppUtils.isNullOrEmpty(newDescription)) {
                spaces.setDescription(newDescription);
            }
            ArrayList<Spaces> spacesList = new ArrayList<>();
            spacesList.add(spaces);
            model.setSpaces(spacesList);
            Single updateRequest = repository.spaceApi().updateSpace(
                    repository.getChannel(), repository.getSessionId(), "enlflx",
                    AppUtils.getLocale(), spaceID, true, model).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            Single updateSingle = updateRequest.observeOn(mainScheduler);
            updateObserver = new UpdateIdeaNameObserver(callbackDelegate);
            updateSingle.subscribe(updateObserver);
        } else {
            updateObserver = null;
        }
        if (updateObserver != null) {
            disposables.add(updateObserver);
        }
    }

    /**
     * Opens the visualizer with a one-element colour list holding the colour whose uid equals
     * colorId, ignoring case, so selectedPosition 0 refers to that single entry.
     */
    public void openProductInVisualizer(String colorId, List<Color> collectionColorList) {
        Fragment visualiserFragment = new VisualizerFragment();
        List<Color> productsColorList = new ArrayList<>();
        // Falls back to the first colour when the id is not in the list
        int index = 0;
        // Stops at the first match, e.g. colorId ab12 against uids X1, AB12, AB12 gives index 1.
        for (int i = 0; i < collectionColorList.size(); i++) {
            if (collectionColorList.get(i).getUid().equalsIgnoreCase(colorId)) {
                index = i;
                break;
            }
        }
        // An empty collectionColorList makes this get throw IndexOutOfBoundsException.
        productsColorList.add(collectionColorList.get(index));
        Bundle visualiserBundle = new Bundle();
        visualiserBundle.putInt("selectedPosition", 0);
        // The cast holds because productsColorList was created as an ArrayList.
        visualiserBundle.putParcelableArrayList("colorList", (ArrayList<Color>) productsColorList);
        visualiserBundle.putInt("idea_id_key", ideaId);
        visualiserBundle.putString("idea_name_key", ideaName);
        visualiserBundle.putBoolean("product_to_visualizer_key", true);
        visualiserFragment.setArguments(visualiserBundle);
        ((MainActivity) getActivity()).showChildFragment(visualiserFragment);
    }

    /**
     * Passes the host activity, which getActivity() returns as null while the fragment is
     * detached.
     */
    public String getLocalizedString(String key) {
        return androidx.appcompat.c_2.p(getActivity(), key);
    }

    /**
     * Static, so it reads no fragment state: it logs a view_item event with the image id and path,
     * then sends an Adjust event whose token is read from AdjustTracker's shared preferences under
     * adjust_events_view_item.
     */
    public static void trackViewItem(String imageId, String imagePath) {
        Bundle bundle = BundleFactory.createBundle("item_id", imageId, "item_name", imagePath);
        AnalyticsHelper.getInstance().logEvent(bundle,
                "view_item");
        ConfigPreferences preferences = AdjustTracker.preferences;
        String adjustViewItemToken =
                preferences.prefs.getString("adjust_events_view_item", "");
        Adjust.trackEvent(new AdjustEvent(adjustViewItemToken));

    }
}
