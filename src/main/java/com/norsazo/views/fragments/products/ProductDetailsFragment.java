/*
 * Shows one product's detail page and drives what the user can do from it: save the product,
 * optionally with a colour, to an idea; add an article to a shopping cart; ask a retailer service
 * where to buy it; open a store finder; and pick a colour. onCreate reads the launch arguments,
 * loads config flags and builds or reuses the shared Retrofit client behind HatchApiService.
 * onActivityCreated then gets the view models and loads the product detail, handing the combined
 * result to a consumer that is given this fragment. Most work runs as RxJava streams subscribed on
 * the io scheduler and observed on the main thread, collected in disposables, which onStop clears.
 * Cart observers are held in their own fields and disposed in onDestroyView instead. Child screens
 * report back through onActivityResult by request code: 101 from the new-idea screen, 501 for a
 * returned idea with space assets, and any other code (the colour picker uses 100) copies the
 * chosen colour into the fields.
 */
package com.norsazo.views.fragments.products;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.config.AppConfig;
import com.norsazo.views.fragments.paintcalculator.HideProgressRunnable;
import app.consent.support.BottomSheetManager;

import com.norsazo.adapters.DocumentAdapter;
import com.norsazo.adapters.HazardIconAdapter;
import com.norsazo.adapters.RetailerAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.ar.views.fragments.ActionConsumer;
import com.norsazo.datamigrators.MultiCallbackHandler;
import com.norsazo.databinding.AbstractRecyclerListBinding;
import com.norsazo.databinding.BuyOnlineContentBaseBinding;
import com.norsazo.databinding.ContainerBaseBinding;
import com.norsazo.databinding.InfoRowBaseBinding;
import com.norsazo.databinding.ButtonBarBaseBinding;
import com.norsazo.databinding.ListContainerBinding;
import com.norsazo.databinding.ProductActionsBaseBinding;
import com.norsazo.databinding.RecyclerBinding;
import com.norsazo.databinding.SectionPairBaseBinding;
import com.norsazo.databinding.TextBaseBinding;
import com.norsazo.ar.views.fragments.ResultConsumer;
import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.entity.sku.GhsHazardIcons;
import com.norsazo.framework.base.AddToCartDialog;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.base.ToolbarHost;
import com.norsazo.framework.base.VisibilityListener;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.model.fbevent.AddToCartFBEvent;
import com.norsazo.model.hatchmodel.HatchResponse;
import com.norsazo.model.hatchmodel.IceleadsInterface;
import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.model.hatchmodel.Tags;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.network.HatchApiService;
import com.norsazo.network.HatchRetrofitClient;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.LoginManager;
import com.norsazo.utils.SwitchConsumer;
import com.norsazo.utils.SwitchRunnable;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ColorDetailViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ColourViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailsCombiner;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.SelectionConsumer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.myideas.DialogButtonClickListener;
import com.norsazo.views.fragments.myideas.DialogDismissClickListener;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Listens for the idea bottom sheet, the colour collection sheet, show/hide changes, toolbar
 * refresh and document clicks. State is kept in public fields, which the static helpers below
 * reach through the fragment they are passed.
 */
public class ProductDetailsFragment extends Fragment
        implements MyIdeaBottomSheet.BottomSheetListener, ColorCollectionSheet.ColorCollectionListener,
        VisibilityListener, ToolbarHost, DocumentAdapter.OnDocumentClickListener {

    /**
     * Fully qualified class name, usable as a fragment or log tag.
     */
    public static final String TAG = ProductDetailsFragment.class.getName();

    /**
     * sendHatchRequest reads the article at selectedArticleIndex from the list it is passed, not
     * necessarily from this field.
     */
    public List<Article> articles;
    public List<Document> documents = new ArrayList<>();
    /**
     * Read in onCreate from the "ecommerceSupported" config flag, defaulting to false.
     */
    public boolean ecommerceSupported;
    public ConfigFlags configHelper;
    /**
     * Read in onCreate from the "buyOnlineEnabled" flag; when false, sendHatchRequest shows the
     * store locator instead of sending a request.
     */
    public boolean buyOnlineEnabled;
    /**
     * Default passed to sharedPrefsWrapper.getHatchBaseUrl in onCreate when no other base URL is
     * configured.
     */
    public String hatchBaseUrl = "https://gethatch.com/";
    /**
     * Created in onCreate from the shared HatchRetrofitClient.retrofit, so it uses whichever base
     * URL that client was built with.
     */
    public HatchApiService networkService;
    public String productName = null;
    public String productCode;
    /**
     * Saved in onCreateView so that later view building, such as showHazardDetails, can inflate
     * layouts.
     */
    public LayoutInflater layoutInflater;
    /**
     * Null until onCreateView runs; sendHatchRequest and onHidden use its progress bar, so they
     * need the view to exist.
     */
    public ListContainerBinding fragmentBinding;
    /**
     * onStop calls clear, which cancels every pending load, save and retailer request but leaves
     * the container usable for later adds.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts at -1, but onCreate overwrites it with getInt("idea_key"), which gives 0 when the key
     * is missing; saveProductToIdea treats only values above 0 as a preselected idea.
     */
    public Integer ideaId = -1;
    /**
     * Built in onCreate; supplies the affHatchID value and the base URL for the retailer client.
     */
    public AppConfig sharedPrefsWrapper;
    public String ideaName;
    /**
     * Filled from the arguments only when the user is logged in; a non-empty value sends
     * saveProductToIdea down the duplicate-check path.
     */
    public String ideaSpaceId;
    public boolean ideaSpaceFlag;
    /**
     * Product id from the "product_key" argument; used to load the detail, as the product id in
     * idea saves and in the colour picker arguments.
     */
    public String productKey = null;
    /**
     * Dereferenced by saveToIdea, checkDuplicateAndSave, onActivityResult, showColourPicker and
     * showSaveResult, so it must be set before any of them runs.
     */
    public Products product;
    /**
     * Uid of the chosen colour; null or empty means no colour (see hasSelectedColor). The colour
     * picker result replaces it.
     */
    public String colorUid;
    /**
     * Read from the arguments in onCreate, reset to null in onActivityCreated before the detail
     * load, and set again by a colour picker result.
     */
    public String collectionId;
    public String selectedColorId;
    public boolean isFromColorDetail;
    public String selectedSize;
    public String selectedColorName;
    /**
     * The palette position, hue bar index and RGB value come back from the colour picker in
     * onActivityResult; showColourPicker sends the position and index back in.
     */
    public int selectedPalettePosition;
    public int selectedHueBarIndex;
    public int selectedColorRgb;
    /**
     * Starts at one unit.
     */
    public int selectedQuantity = 1;
    public boolean launchedFromRecentlyViewed;
    public ColorDetailViewModel mainViewModel;
    public MyIdeasViewModel ideaViewModel;
    public SharedPreferenceManager sharedPreferences;
    /**
     * Created in onCreate and reused for the generic error and cart dialogs; each use calls
     * showDialog before configuring its buttons.
     */
    public AddToCartDialog errorDialogHelper;
    /**
     * The idea bottom sheet currently shown; dismissActiveDialog closes it and removes it from
     * BottomSheetManager.
     */
    public MyIdeaBottomSheet activeDialog;
    /**
     * Set to true after a save attempt and after opening the store finder.
     */
    public boolean needsRefresh = false;
    public CartViewModel cartViewModel;
    public List<ProductsToColorFamily> productColorFamilies;
    /**
     * Reset to false in onDestroyView so that a new view starts with no request marked as pending.
     */
    public boolean isRequestInFlight;
    public boolean viewItemTracked;
    public boolean shouldShowHeader = true;
    /**
     * Its container hosts the detail sections; showHazardDetails adds the hazard section to it.
     */
    public ContainerBaseBinding containerBinding = null;
    /**
     * Replaced on each showHazardDetails call; the previous root is removed from the container
     * first.
     */
    public AbstractRecyclerListBinding hazardSectionBinding = null;
    /**
     * Picks the label and arrow in updateShowMoreButton.
     */
    public boolean showingLess = false;
    public DocumentAdapter colorAdapter;
    /**
     * Index into the article list used by sendHatchRequest; showColourPicker resets it to 0. It
     * must be below the list size.
     */
    public int selectedArticleIndex = 0;
    /**
     * Read in onCreate from the "affHatchID" preference and may be null; sent as the first
     * argument of fetchHatchResponse.
     */
    public String affHatchId;
    /**
     * With assetResponse, used by request code 501: when both are present and an idea is returned,
     * the product is saved with this space id and the response's asset list.
     */
    public String pendingSpaceId;
    public AssetResponse assetResponse;
    public SectionPairBaseBinding headerBinding;
    public InfoRowBaseBinding sectionBinding;
    public TextBaseBinding extraBinding;
    public ProductActionsBaseBinding storeBinding;
    public BuyOnlineContentBaseBinding contentBinding;
    public RecyclerBinding colorBinding;

    /**
     * The first three observers are subscribed directly and not added to disposables, so onStop
     * does not cancel them; onDestroyView disposes them.
     */
    public ShoppingCartAddObserver cartDisposable;
    public ShoppingCartAddFallbackObserver cartCallDisposable;
    public CartStateObserver addProductDisposable;
    public CartConfirmObserver pendingObserver;
    /**
     * When non-null, logAddToCartEvent reports it.
     */
    public AddToCartFBEvent addToCartEvent;
    public ColourViewModel arViewModel;

    /**
     * Does nothing when no event is stored. The content list, product name and price come from the
     * stored event; the currency comes from the cart passed in.
     */
    public static void logAddToCartEvent(ProductDetailsFragment fragment, ShoppingCart cart) {
        if (fragment.addToCartEvent != null) {
            String currency = cart.getCurrency();
            AnalyticsManager logger = AnalyticsManager.getInstance(fragment.getContext());
            logger.logAddToCart(fragment.getContext(),
                    fragment.addToCartEvent.getFbContentList(),
                    fragment.addToCartEvent.getProductName(),
                    fragment.addToCartEvent.getPrice(),
                    currency);
        }
    }

    /**
     * Shows the message first and then wires the same listener to both buttons, so the listener
     * has to tell them apart by the clicked view.
     */
    public static void showCartDialog(ProductDetailsFragment fragment, String message, String positiveText,
                                      String negativeText, View.OnClickListener listener) {
        fragment.errorDialogHelper.showDialog(fragment.getContext(), message);
        fragment.errorDialogHelper.positiveButton.setOnClickListener(listener);
        fragment.errorDialogHelper.negativeButton.setOnClickListener(listener);
        fragment.errorDialogHelper.positiveButton.setText(positiveText);
        fragment.errorDialogHelper.negativeButton.setText(negativeText);
    }

    /**
     * The bundle is read in onCreate, under keys such as "product_key", "product_name",
     * "color_key", "idea_key" and "idea_space_key".
     */
    public static ProductDetailsFragment newInstance(Bundle arguments) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * With a null parent the attach flag has no effect, so the returned row is detached and the
     * caller must add it to a container.
     */
    public static View inflateDescriptionView(LayoutInflater inflater, String heading, String value) {
        View view = inflater.inflate(R.layout.product_details_page_other_desc, null, true);
        SimpleTextView headingTextView = view.findViewById(R.id.product_desc_heading_textview);
        SimpleTextView valueTextView = view.findViewById(R.id.product_desc_value_text_view);
        headingTextView.setText(heading);
        valueTextView.setText(value);
        return view;
    }

    /**
     * For a category named "Wall paint" this returns "Product|Wall paint"; a null category name
     * gives "Product|null" through string concatenation.
     */
    public static String buildProductLabel(Products product) {
        return "Product|" + product.getCategoryName();
    }

    /**
     * Same detached-row rule as inflateDescriptionView, with an icon set from the given drawable
     * resource.
     */
    public static View inflateSpecialSectionRow(LayoutInflater inflater, int drawableId, String heading, String value) {
        View view = inflater.inflate(R.layout.special_section_row_layout, null, true);
        ImageView imageView = view.findViewById(R.id.iv_special_section_layout);
        SimpleTextView headingTextView = view.findViewById(R.id.tv_heading_special_section);
        SimpleTextView valueTextView = view.findViewById(R.id.tv_value_special_section);
        headingTextView.setText(heading);
        valueTextView.setText(value);
        imageView.setImageResource(drawableId);
        return view;
    }

    /**
     * Only a visible sheet is dismissed and removed from the manager; a sheet that exists but is
     * hidden is left alone.
     */
    public final void dismissActiveDialog() {
        if (activeDialog != null && activeDialog.isVisible()) {
            activeDialog.dismiss();
            BottomSheetManager.getInstance().removeDialog(activeDialog);
        }
    }

    /**
     * Closes the sheet first, then asks the repository whether this product, category, colour and
     * collection are already in the idea. SelectionConsumer (mode 2) receives the answer on the
     * main thread along with the idea; errors are only printed.
     */
    public final void checkDuplicateAndSave(MyIdeaName idea) {
        dismissActiveDialog();
        disposables.add(ideaViewModel.myIdeaNameRepository
                .checkDuplicateProductInIdea(idea.getIdeaId(), productKey, product.getCategoryId(), colorUid, collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new SelectionConsumer(2, this, idea))
                .doOnError(error -> ((Throwable) error).printStackTrace())
                .subscribe()
        );
    }

    /**
     * Returns early when there is no host activity or feedback is disabled; otherwise passes the
     * two action names to MainActivity's lorroviaUtils, so the host must be a MainActivity.
     */
    @Override
    public final void refreshToolbar() {
        if (getActivity() == null || !configHelper.isFeedbackEnabled()) {
            return;
        }
        ArrayList<String> actions = new ArrayList<>();
        actions.add("saveProduct");
        actions.add("addToCart");
        ((MainActivity) getActivity()).lorroviaUtils.onCampaignsReceived(actions);
    }

    /**
     * Takes one of three paths. With a preselected idea (ideaId above 0) and a space id, it runs
     * the duplicate check, but only for a logged-in user; otherwise nothing is saved. With a
     * preselected idea and no space id, it saves directly. With no idea, for example ideaId -1 or
     * 0, it loads the idea list so the user can choose. The null check on ideaId guards the
     * unboxing in the comparison.
     */
    public final void saveProductToIdea(Products product) {
        if (ideaId != null && ideaId > 0) {
            if (!AppUtils.isNullOrEmpty(ideaSpaceId)) {
                if (AssetService.getInstance(getContext()).isUserLoggedIn()) {
                    MyIdeaName idea = new MyIdeaName();
                    idea.setIdeaName(ideaName);
                    idea.setIdeaId(ideaId);
                    idea.setSpaceId(ideaSpaceId);
                    checkDuplicateAndSave(idea);
                }
            } else {
                // Field values are copied into locals before the repository call is built.
                MyIdeasViewModel viewModel = ideaViewModel;
                int ideaIdValue = ideaId;
                String productId = product.getProductId();
                int categoryId = product.getCategoryId();
                String colorUidValue = colorUid;
                String collectionIdValue = collectionId;

                // SwitchConsumer (mode 5) receives the save result together with the product.
                disposables.add(viewModel.myIdeaNameRepository.saveProductToIdea(
                        ideaIdValue,
                        productId,
                        categoryId,
                        colorUidValue,
                        collectionIdValue)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new SwitchConsumer(5, this, product))
                        .subscribe()
                );
            }
        } else {
            // No schedulers are set here, so the stream runs on whatever thread getMyIdeas emits
            // on; ActionConsumer (mode 7) handles the idea list.
            disposables.add(ideaViewModel.getMyIdeas()
                    .doOnNext(new ActionConsumer(this, 7))
                    .subscribe());
        }
        // Set after every branch, including the logged-out branch that saves nothing.
        needsRefresh = true;
    }

    /**
     * Looks up the stored cart number and token. With a cart it adds the item to it; without one
     * it creates a new cart and adds the item. Both paths hide progress through
     * HideProgressRunnable when they finish, and keep their observer in a field so onDestroyView
     * can dispose it.
     */
    public final void addProductToCart(int quantity, String articleNumber, String colorId) {
        String cartNumber = sharedPreferences.getString("cart_number", null);
        String cardToken = sharedPreferences.getString("cart_token", null);
        // An empty cart number counts as no cart, just like null; the token may still be null.
        if (cartNumber != null && !cartNumber.isEmpty()) {
            cartCallDisposable = new ShoppingCartAddFallbackObserver(this);
            // No schedulers are applied on this path, so threading depends on what addItemToCart
            // returns.
            cartViewModel.addItemToCart(
                                    quantity,
                                    cartNumber,
                                    cardToken,
                                    articleNumber,
                                    colorId)
                    .doOnSubscribe(new ProductDetailsConsumer(this, 2))
                    .doFinally(new HideProgressRunnable(this, 1))
                    .subscribe(cartCallDisposable);
        } else {
            cartDisposable = new ShoppingCartAddObserver(this);
            // flatMap chains CartAddFunction onto the created cart, so the item is added only
            // after creation succeeds; a creation error skips the add.
            cartViewModel.createVisualizerCart().flatMap(
                                    new com.norsazo.viewmodels.fragmentviewmodel.CartAddFunction(cartViewModel, articleNumber, colorId, quantity))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ResultConsumer(this, 4))
                    .doFinally(new HideProgressRunnable(this, 1))
                    .subscribe(cartDisposable);
        }
    }

    /**
     * Builds a GTIN from the selected article and asks the retailer service for offers. Ready-mix
     * and general articles use their EAN code. Basepaint and mixed articles use the article number
     * plus the colour uid, so article "5201234" with colour "abc" gives "5201234-abc". Any other
     * type leaves the GTIN null. getTintedOrReadyMix must not return null, because it is compared
     * without a check.
     */
    public final void sendHatchRequest(List<Article> articles) {
        if (buyOnlineEnabled) {
            String locale = AppUtils.getSupportedLanguage();
            String gtin = null;
            // With no articles the GTIN stays null and the request is still sent.
            if (articles != null && articles.size() > 0) {
                if (articles.get(selectedArticleIndex).getTintedOrReadyMix().equalsIgnoreCase("ReadyMix")
                        || articles.get(selectedArticleIndex).getTintedOrReadyMix().equalsIgnoreCase("Ready Mixed")
                        || articles.get(selectedArticleIndex).getTintedOrReadyMix().equalsIgnoreCase("General")) {
                    gtin = articles.get(selectedArticleIndex).getEan_code();

                } else if (articles.get(selectedArticleIndex).getTintedOrReadyMix().equalsIgnoreCase("Basepaint")
                        || articles.get(selectedArticleIndex).getTintedOrReadyMix().equalsIgnoreCase("Mixed")) {
                    gtin = articles.get(selectedArticleIndex).getArticleNumber() + "-" + colorUid;
                }
            }
            // Fallback response returned when the Hatch request fails
            IceleadsInterface iceleadsInterface = new IceleadsInterface();
            // onErrorReturnItem emits this status-500 response when the request fails, so the
            // stream ends by completing rather than with an error.
            iceleadsInterface.setStatus(500);
            HatchResponse hatchResponse = new HatchResponse();
            hatchResponse.setIceleadsInterface(iceleadsInterface);
            hatchResponse.setIceleadsInterface(iceleadsInterface);
            // The progress bar is shown and the buy-online button hidden before the request;
            // SwitchRunnable (mode 3) runs in doFinally after success or failure.
            fragmentBinding.progressLayout.progressBar.setVisibility(View.VISIBLE);
            contentBinding.buyOnlineButton.setVisibility(View.GONE);

            disposables.add(networkService.fetchHatchResponse(affHatchId, "nl", gtin, locale)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new ProductDetailsConsumer(this, 1))
                    .onErrorReturnItem(hatchResponse)
                    .doOnError(error -> ((Throwable) error).printStackTrace())
                    .doFinally(new SwitchRunnable(this, 3))
                    .subscribe());
        } else {
            // With buy-online disabled, the store locator row replaces the buy button.
            showStoreLocator();
        }
    }

    /**
     * With a stored cart number, it first fetches that cart, and CartStateObserver receives the
     * article, colour and quantity to continue the add. Without one, it goes straight to
     * addProductToCart, which creates a cart.
     */
    public final void fetchCartThenAdd(int quantity, String articleNumber, String colorId) {
        String cartNumber = sharedPreferences.getString("cart_number", null);
        String cardToken = sharedPreferences.getString("cart_token", null);
        // TextUtils.isEmpty treats null and "" alike, matching the check in addProductToCart.
        if (!TextUtils.isEmpty(cartNumber)) {
            addProductDisposable = new CartStateObserver(this, articleNumber, colorId, quantity);
            cartViewModel.fetchCart(
                            cartNumber,
                            cardToken)
                    .doOnSubscribe(new ResultConsumer(this, 4))
                    .subscribe(addProductDisposable);
        } else {
            addProductToCart(quantity, articleNumber, colorId);
        }
    }

    /**
     * When showingLess is true the button gets the show-less text and an up arrow; otherwise it
     * gets show-more and a down arrow.
     */
    public final void updateShowMoreButton(SimpleTextView button) {
        if (showingLess) {
            button.setText(androidx.appcompat.c_2.p(getContext(), "akzo_products_productdetails_showlessbutton"));
            button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_24, 0, 0, 0);
        } else {
            button.setText(androidx.appcompat.c_2.p(getContext(), "akzo_products_productdetails_showmorebutton"));
            button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_24, 0, 0, 0);
        }
    }

    /**
     * Reads from the "norsazo_configurations" preferences; a missing set comes back as a new empty
     * set.
     */
    public final Set<String> getColourPaletteCollections() {
        SharedPreferenceManager preferences = new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE);
        return preferences.getStringSet("colourPaletteCollections", new HashSet<>());
    }

    /**
     * The view models are scoped to this fragment. cartViewModel is created only when e-commerce
     * is supported, so the cart methods must not run when it is not. The product detail loaded by
     * productKey is combined by ProductDetailsCombiner, with the colour from colorUid, into a new
     * ProductDetails, and ProductDetailsConsumer (mode 0) receives it.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainViewModel = new ViewModelProvider(this).get(ColorDetailViewModel.class);
        ideaViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        if (CartViewModel.isEcommerceSupported(getContext())) {
            cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
            // The host activity is cast to MainActivity and receives cart callbacks as the view
            // model's listener.
            cartViewModel.listener = (MainActivity) getActivity();
        }
        arViewModel = new ViewModelProvider(this).get(ColourViewModel.class);
        String productId = productKey;
        String selectedColorId = colorUid;

        // Any collection id from the launch arguments is dropped here, before the detail load
        // starts.
        collectionId = null;
        ColorDetailViewModel viewModel = mainViewModel;
        disposables.add(ProductRepository.getInstance(viewModel.getApplication())
                .getProductDetail(productId)
                .flatMap(new ProductDetailsCombiner(viewModel, new ProductDetails(), productId, selectedColorId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ProductDetailsConsumer(this, 0))
                .doOnError(error -> ((Throwable) error).printStackTrace())
                .subscribe(item -> { }, error -> { })
        );
    }

    /**
     * Ignores any result that is not RESULT_OK, has no data or has no extras.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        Bundle arguments = data.getExtras();
        if (arguments == null) {
            return;
        }
        switch (requestCode) {
            // The space id and assets are used only when an asset response, a returned idea and a
            // non-empty pending space id are all present. In that case ideaSpaceId adopts the
            // pending id; otherwise the save uses an empty space and null assets.
            case 501: {
                String spaceAssets;
                List<Assets> assetsList;
                MyIdeaName myIdeaName = data.getParcelableExtra("my_logged_in_idea_color_product");
                if (assetResponse != null && myIdeaName != null && !AppUtils.isNullOrEmpty(pendingSpaceId)) {
                    ideaSpaceId = pendingSpaceId;
                    spaceAssets = pendingSpaceId;
                    assetsList = assetResponse.getAssetsList();
                } else {
                    assetsList = null;
                    spaceAssets = "";
                }
                // Nothing is saved when no idea came back; SwitchConsumer (mode 4) gets the result
                // together with the idea.
                if (myIdeaName != null) {
                    MyIdeasViewModel viewModel = ideaViewModel;
                    int ideaIdValue = myIdeaName.getIdeaId();
                    String productId = productKey;
                    int categoryId = product.getCategoryId();
                    String colorUidValue = colorUid;
                    String collectionIdValue = collectionId;
                    disposables.add(viewModel.myIdeaNameRepository.saveProductToIdea(
                            ideaIdValue,
                            spaceAssets,
                            assetsList,
                            productId,
                            categoryId,
                            colorUidValue,
                            collectionIdValue)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new SwitchConsumer(4, this, myIdeaName))
                            .subscribe());
                }
                break;
            }
            // Result of NewIdeaFragment, started with request code 101 in onCreateNewIdeaClicked;
            // logged-in users go through the duplicate check and others save directly.
            case 101: {
                MyIdeaName myIdeaName = arguments.getParcelable("idea_key");
                if (AssetService.getInstance(requireContext()).isUserLoggedIn()) {
                    checkDuplicateAndSave(myIdeaName);
                } else {
                    saveToIdea(myIdeaName);
                }
                break;
            }
            // Covers the colour picker's request code 100 and any other code. Missing strings
            // become null, and missing ints become 0 through Bundle.getInt.
            default:
                selectedColorName = arguments.getString("selected_color");
                colorUid = arguments.getString("selected_color_uid");
                selectedColorId = arguments.getString("selected_color_id");
                collectionId = arguments.getString("collectionId");
                selectedColorRgb = arguments.getInt("color_rgb_hex_code");
                selectedHueBarIndex = arguments.getInt("selected_hue_bar_index");
                selectedPalettePosition = arguments.getInt("selected_pallete_position");
                break;
        }
    }

    /**
     * Same branching as request code 101: duplicate check when logged in, direct save otherwise.
     */
    @Override
    public final void onBottomSheetClicked(MyIdeaName myIdeaName) {
        if (AssetService.getInstance(getContext()).isUserLoggedIn()) {
            checkDuplicateAndSave(myIdeaName);
        } else {
            saveToIdea(myIdeaName);
        }
    }

    /**
     * Opens the colour home screen for the chosen collection with target code 100, so the picked
     * colour returns through onActivityResult's default case. It is placed in the parent
     * fragment's child manager, so a parent fragment is required.
     */
    @Override
    public final void onCollectionSelected(Collection collection) {
        Bundle args = new Bundle();
        args.putString("collectionId", collection.getCollectionId());
        args.putString("product_id", productKey);
        args.putString("color_uid_key", colorUid);
        args.putString("collection_type_id", collection.getLayout().getCollectionTypeId());
        Fragment fragment = new ColourHomeFragment();
        fragment.setArguments(args);
        fragment.setTargetFragment(ProductDetailsFragment.this
                , 100);
        getParentFragment().getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.child_fragment_container,
                        fragment,
                        ColourHomeFragment.class.getName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Returns before anything is set up when there is no context, which leaves the config, network
     * service and preference fields null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() == null) {
            return;
        }
        if (getArguments() != null) {
            this.productKey = getArguments().getString("product_key");
            this.productName = getArguments().getString("product_name");
            this.colorUid = getArguments().getString("color_key");
            this.ideaId = getArguments().getInt("idea_key");
            this.ideaName = getArguments().getString("idea_name_key");
            // The space id is taken only for logged-in users, so a logged-out launch never follows
            // the space path in saveProductToIdea.
            if (AssetService.getInstance(requireContext()).isUserLoggedIn()) {
                ideaSpaceId = getArguments().getString("idea_space_key");
            }
            selectedSize = getArguments().getString("selected_size");
            collectionId = getArguments().getString("collectionId");
            this.isFromColorDetail = getArguments().getBoolean("isFromColorDetail");
            getArguments().getBoolean("IS_FROM_RECENTLY_VIEWED_ITEM");
            this.launchedFromRecentlyViewed = getArguments().getBoolean("is_launch_recently_viewed_item");
        }
        this.sharedPrefsWrapper = new AppConfig(getContext());
        configHelper = new ConfigFlags(getContext());
        LoginManager.getInstance(getContext());
        // Both flags default to false when absent.
        buyOnlineEnabled = configHelper.preferences.getBoolean("buyOnlineEnabled", false);
        ecommerceSupported = configHelper.preferences.getBoolean("ecommerceSupported", false);
        affHatchId = ((SharedPreferenceManager) sharedPrefsWrapper.preferences).getString("affHatchID", null);
        String baseUrl = sharedPrefsWrapper.getHatchBaseUrl(hatchBaseUrl);
        // The Hatch Retrofit client is built once and shared (again for another base URL)
        if (HatchRetrofitClient.retrofit == null || !HatchRetrofitClient.retrofit.baseUrl().toString().equals(baseUrl)) {
            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            // Connect, read and write timeouts are each 60 seconds.
            clientBuilder.connectTimeout(60, unit);
            clientBuilder.readTimeout(60, unit);
            clientBuilder.writeTimeout(60, unit);
            OkHttpClient client = new OkHttpClient(clientBuilder);
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.baseUrl(baseUrl);
            retrofitBuilder.client(client);
            HatchRetrofitClient.retrofit = retrofitBuilder.build();
        }
        // Each fragment creates its own service from the shared client.
        networkService = HatchRetrofitClient.retrofit.create(HatchApiService.class);
        errorDialogHelper = new AddToCartDialog();
        // This preference file holds the "cart_number" and "cart_token" read by the cart methods.
        sharedPreferences = new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        getColourPaletteCollections();
    }

    /**
     * Closes the sheet and opens NewIdeaFragment with target code 101. Unlike the colour picker,
     * it goes through this fragment's own manager, with a back-stack entry named after this class.
     */
    @Override
    public final void onCreateNewIdeaClicked() {
        dismissActiveDialog();
        Fragment fragment = new NewIdeaFragment();
        fragment.setTargetFragment(this, 101);
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.child_fragment_container,
                        fragment,
                        null)
                .addToBackStack(ProductDetailsFragment.class.getName())
                .commit();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details_page, container, false);
        // Records the "product_detail" screen each time the view is created.
        AnalyticsHelper.getInstance().setScreen(ProductDetailsFragment.class, "product_detail");
        return fragmentBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Hides the extra toolbar bar only when the page was opened from a colour detail.
        if (isFromColorDetail && (MainActivity) getActivity() != null) {
            ((MainActivity) getActivity()).hideAdditionalBar();
        }
        // These observers are not in disposables, so they are disposed here to stop callbacks
        // reaching a destroyed view.
        if (cartDisposable != null && !cartDisposable.isDisposed()) {
            cartDisposable.dispose();
        }
        if (cartCallDisposable != null && !cartCallDisposable.isDisposed()) {
            cartCallDisposable.dispose();
        }
        if (addProductDisposable != null && !addProductDisposable.isDisposed()) {
            addProductDisposable.dispose();
        }
        // Reset so that a recreated view does not see a request as still in flight.
        isRequestInFlight = false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear, not dispose, so that streams added after a restart are still accepted.
            disposables.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Opens the colour picker in one of two ways. With no colour chosen, it passes the product's
     * colour families and ids. With a colour chosen, it also passes the hue bar index, the palette
     * position and the current uid. The hue bar index is the last family whose name matches the
     * selected family's name, ignoring case: families [Reds, Blues, Greens] with "blues" selected
     * give index 1.
     */
    public final void showColourPicker(List<ProductsToColorFamily> colorFamilies, ProductToColourModel selectedColorFamily) {
        // The article index goes back to the first article.
        selectedArticleIndex = 0;
        SharedPreferenceManager appConfigPreferences = new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE);
        appConfigPreferences.getString("onboarding_collection_id", null);
        appConfigPreferences.getString("onboarding_collection_type_id", null);
        if (!hasSelectedColor()) {
            Bundle argsBundle = new Bundle();
            argsBundle.putParcelableArrayList("product_colors", (ArrayList) colorFamilies);
            argsBundle.putString("product_id", product.getProductId());
            argsBundle.putBoolean("args_from_product_details", true);
            argsBundle.putString("collectionId", collectionId);
            argsBundle.putString("collection_type_id", null);
            // Bundle.putString replaces the earlier "product_id", so the picker receives
            // productKey.
            argsBundle.putString("product_id", productKey);
            Fragment pickerFragment = new ColourHomeFragment();
            pickerFragment.setArguments(argsBundle);
            pickerFragment.setTargetFragment(ProductDetailsFragment.this, 100);
            getParentFragment().getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.child_fragment_container,
                            pickerFragment, ColourHomeFragment.class.getName())
                    .addToBackStack(null)
                    .commit();
        } else {
            Bundle argsBundle = new Bundle();
            if (selectedColorFamily != null) {
                String colorFamilyName = selectedColorFamily.getName();
                for (int i = 0; i < colorFamilies.size(); i++) {
                    if (colorFamilyName.equalsIgnoreCase(colorFamilies.get(i).getName())) {
                        selectedHueBarIndex = i;
                    }
                }
            }
            argsBundle.putParcelableArrayList("product_colors", (ArrayList) colorFamilies);
            argsBundle.putBoolean("args_from_product_details", true);
            argsBundle.putInt("selected_hue_bar_index", selectedHueBarIndex);
            argsBundle.putInt("selected_pallete_position", selectedPalettePosition);
            // True only when the palette set is non-empty and contains the current collection id.
            boolean hasPaletteCollections = !AppUtils.isCollectionNullOrEmpty(getColourPaletteCollections())
                    && getColourPaletteCollections().contains(collectionId);
            if (!hasPaletteCollections && !AppUtils.isCollectionNullOrEmpty(null)) {
                throw null;
            }
            argsBundle.putString("collection_type_id", null);
            argsBundle.putString("collectionId", collectionId);
            argsBundle.putString("product_id", productKey);
            // The uid is passed only when set, so the picker opens with no preselected colour
            // otherwise.
            if (colorUid != null) {
                argsBundle.putString("selected_color_uid", colorUid);
            }
            Fragment pickerFragment = new ColourHomeFragment();
            pickerFragment.setArguments(argsBundle);
            pickerFragment.setTargetFragment(ProductDetailsFragment.this, 100);
            getParentFragment().getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.child_fragment_container,
                            pickerFragment, ColourHomeFragment.class.getName())
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * With no colour chosen the toolbar is reset; with one, the additional bar is hidden.
     */
    @Override
    public final void onShown() {
        if ((MainActivity) getActivity() != null) {
            if (!hasSelectedColor()) {
                ((MainActivity) requireActivity()).resetToolbar();
            } else {
                ((MainActivity) requireActivity()).hideAdditionalBar();
            }
        }
    }

    /**
     * Null and "" both mean no colour.
     */
    public final boolean hasSelectedColor() {
        return colorUid != null && !colorUid.isEmpty();
    }

    /**
     * Does nothing without a colour; otherwise it updates the favourite value for the colour and
     * collection with 1.
     */
    public final void updateFavoriteColor() {
        if (colorUid != null) {
            disposables.add(ideaViewModel.colorRepository.updateFavoritesForColor(colorUid, collectionId, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe());
        }
    }

    /**
     * Shows the progress bar, then loads one of two sets. When the page came from a colour detail,
     * it loads the colour pillars for the colour and passes them to MultiCallbackHandler (mode 8).
     * Otherwise it loads the product-to-colour models for the colour and product and passes them
     * to ResultConsumer (mode 8). Either stream joins disposables.
     */
    @Override
    public final void onHidden() {
        fragmentBinding.progressLayout.progressBar.setVisibility(View.VISIBLE);
        Disposable disposable;
        String productId = productKey;
        String selectedColorId = colorUid;
        if (isFromColorDetail) {
            disposable = arViewModel.loadColourPillars(selectedColorId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new MultiCallbackHandler(this, 8))
                    .doOnError(error -> ((Throwable) error).printStackTrace())
                    .subscribe();

        } else {
            disposable = ProductsToColorFamilyRepository.getInstance(mainViewModel.getApplication())
                    .getAllProductToColorModelForArSet(selectedColorId, productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new ResultConsumer(this, 8))
                    .subscribe();
        }
        disposables.add(disposable);
    }

    /**
     * Records the "store_finder" screen and asks MainActivity to show the finder, so the host must
     * be a MainActivity.
     */
    public final void openStoreFinder() {
        AnalyticsHelper.getInstance().setScreen(ProductDetailsFragment.class, "store_finder");
        ((MainActivity) getActivity()).showChildFragment(new StoreFinderFragment());
        needsRefresh = true;
    }

    /**
     * Saves with no duplicate check. The boolean result goes to showSaveResult with a null colour
     * uid, so the product-only titles are used.
     */
    public final void saveToIdea(MyIdeaName myIdeaName) {
        MyIdeasViewModel viewModel = ideaViewModel;
        int selectedIdeaId = myIdeaName.getIdeaId();
        String productId = productKey;
        int categoryId = product.getCategoryId();
        String colorUidValue = colorUid;
        String collectionIdValue = collectionId;
        disposables.add(viewModel.myIdeaNameRepository.saveProductToIdea(
                selectedIdeaId,
                productId,
                categoryId,
                colorUidValue,
                collectionIdValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(msg -> showSaveResult(myIdeaName.getIdeaName(), null, msg))
                .subscribe());
    }

    /**
     * Runs only when the health-and-safety flag is on and either a colour is chosen or the product
     * has exactly one family with one colour. The non-short-circuit | evaluates both sides, so
     * productColorFamilies must be non-null even when a colour is chosen. Each call rebuilds the
     * section from the given article.
     */
    public final void showHazardDetails(Article article) {
        if (configHelper.preferences.getBoolean("healthSafetySectionEnabled", false)) {
            if (!(hasSelectedColor() | (productColorFamilies.size() == 1 && productColorFamilies.get(0).getColours().size() == 1))) {
                return;
            }
            // When a hazard section is already on screen, the previous binding's root is removed,
            // so repeated calls replace the section instead of stacking copies.
            if (containerBinding.container.getRootView().findViewById(R.id.product_hazard_details_section) != null) {
                containerBinding.container.removeView(hazardSectionBinding.getRoot());
            }
            ViewGroup detailsContainer = containerBinding.container;
            // Inflated against rightContainer for layout parameters but not attached; it is added
            // to containerBinding.container at the end.
            hazardSectionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.product_hazard_details_product_details_page_section, fragmentBinding.rightContainer, false);
            LinearLayout productDetailsSection = hazardSectionBinding.getRoot().findViewById(R.id.product_hazard_details_section);
            productDetailsSection.setVisibility(View.VISIBLE);

            List<GhsHazardIcons> icons = (article.getGhs_hazard_icons() != null && article.getGhs_hazard_icons().size() > 0) ? article.getGhs_hazard_icons() : null;
            if (icons != null && icons.size() > 0) {
                // Four icons per row, so six icons fill two rows (4 + 2).
                final int spanCount = 4;
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);

                hazardSectionBinding.emptyTextView.setVisibility(View.VISIBLE);
                hazardSectionBinding.recyclerView.setVisibility(View.VISIBLE);
                hazardSectionBinding.recyclerView.setLayoutManager(layoutManager);
                hazardSectionBinding.recyclerView.setAdapter(new HazardIconAdapter(getContext(), icons));
            } else {
                // With no icons, both the text view and the grid are hidden.
                hazardSectionBinding.emptyTextView.setVisibility(View.GONE);
                hazardSectionBinding.recyclerView.setVisibility(View.GONE);
            }

            SimpleTextView heading = hazardSectionBinding.getRoot().findViewById(R.id.warning_heading_textview);
            SimpleTextView value = hazardSectionBinding.getRoot().findViewById(R.id.warning_value_text_view);
            LinearLayout warningLayout = hazardSectionBinding.getRoot().findViewById(R.id.warning_linear);
            // Each of the warning, precaution and ingredient rows is made visible only when its
            // text is non-empty; otherwise it keeps the layout's own visibility.
            if (article.getGhs_hazard_statements() != null && !article.getGhs_hazard_statements().isEmpty()) {
                warningLayout.setVisibility(View.VISIBLE);
                heading.setText(androidx.appcompat.c_2.p(getActivity(), "health_warning_text"));
                value.setText(article.getGhs_hazard_statements());
            }

            heading = hazardSectionBinding.getRoot().findViewById(R.id.precautions_heading_textview);
            value = hazardSectionBinding.getRoot().findViewById(R.id.precautions_value_text_view);
            LinearLayout precautionLayout = hazardSectionBinding.getRoot().findViewById(R.id.precautions_linear);
            if (article.getGhs_precautionary_statements() != null && !article.getGhs_precautionary_statements().isEmpty()) {
                precautionLayout.setVisibility(View.VISIBLE);
                heading.setText(androidx.appcompat.c_2.p(getActivity(), "health_precautions_text"));
                value.setText(article.getGhs_precautionary_statements());
            }

            heading = hazardSectionBinding.getRoot().findViewById(R.id.ingredient_heading_textview);
            value = hazardSectionBinding.getRoot().findViewById(R.id.ingredient_value_text_view);
            LinearLayout ingredientLayout = hazardSectionBinding.getRoot().findViewById(R.id.ingredient_linear);
            if (article.getGhs_hazard_ingredients() != null && !article.getGhs_hazard_ingredients().isEmpty()) {
                ingredientLayout.setVisibility(View.VISIBLE);
                heading.setText(androidx.appcompat.c_2.p(getActivity(), "health_hazard_ingredients"));
                value.setText(article.getGhs_hazard_ingredients());
            }
            detailsContainer.addView(hazardSectionBinding.getRoot());
        }
    }

    /**
     * When androidx.appcompat.b_2.s returns true for the background colour, both header texts turn
     * black; otherwise they turn white.
     */
    public final void applyTextColorForBackground(int backgroundColor) {
        if (androidx.appcompat.b_2.s(backgroundColor)) {
            headerBinding.secondText.setTextColor(Color.BLACK);
            headerBinding.firstText.setTextColor(Color.BLACK);
        } else {
            headerBinding.secondText.setTextColor(Color.WHITE);
            headerBinding.firstText.setTextColor(Color.WHITE);
        }
    }

    /**
     * Shows the generic e-commerce error with only an OK button; both OK and the close button
     * dismiss it.
     */
    public final void showErrorMessage() {
        errorDialogHelper
                .showDialog(getContext(),
                        androidx.appcompat.c_2.p(getActivity(), "ecommerce_generic_error_msg"));
        errorDialogHelper.positiveButton.setText(androidx.appcompat.c_2.p(getActivity(), "workspace_ok"));
        errorDialogHelper.negativeButton.setVisibility(View.GONE);
        errorDialogHelper.positiveButton.setOnClickListener(view -> errorDialogHelper.dismissDialog());
        errorDialogHelper.closeButton.setOnClickListener(view -> errorDialogHelper.dismissDialog());
    }

    /**
     * The buy-online button is always hidden. The store row is shown and made clickable only when
     * "storeLocatorEnabled" is set, read through a new ConfigFlags instance.
     */
    public final void showStoreLocator() {
        contentBinding.buyOnlineButton.setVisibility(View.GONE);
        if (new ConfigFlags(getContext()).preferences.getBoolean("storeLocatorEnabled", false)) {
            storeBinding.ly_locate_product_details.setVisibility(View.VISIBLE);
            storeBinding.ly_locate_product_details.setOnClickListener(view -> openStoreFinder());
        } else {
            storeBinding.ly_locate_product_details.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps do not close it; the cross
     * image dismisses it. Item taps go to RetailerSelectListener with the retailer list, and the
     * dialog is registered with BottomSheetManager.
     */
    public final void showRetailerDialog(List<Retailer> retailers, Tags tags) {
        com.google.firebase.b_2.k("Find Retailer", "Click", productName);
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.retailers_dialog_list_view);
        ListView listView = dialog.findViewById(R.id.dialog_list_view);

        ImageView crossHatchView = dialog.findViewById(R.id.iv_cross_hatch_dialog);
        RetailerAdapter retailerAdapter = new RetailerAdapter(getContext(), retailers, tags);
        listView.setAdapter(retailerAdapter);
        dialog.setCancelable(false);
        listView.setOnItemClickListener(new RetailerSelectListener(this, retailers));
        crossHatchView.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        BottomSheetManager.getInstance().addDialog(dialog);
    }

    /**
     * On success, shows a toast and, when feedback is enabled, stores the "saveProduct" campaign.
     * On failure, shows an alert with only the second button. The title text depends on whether a
     * colour uid was passed. Both outcomes then log the save event.
     */
    public final void showSaveResult(String ideaName, String colorUid, boolean success) {
        String message;
        String titleTextId;
        if (success) {
            if (colorUid == null) {
                titleTextId = "workspace_projects_product_save";
            } else {
                titleTextId = "workspace_productAndColour_SaveIdea";
            }
            // Produces "<title> '<name>'" using the fragment's ideaName field; a title "Saved to"
            // and the name "Kitchen" give "Saved to 'Kitchen'".
            message = String.format("%s '%s'", androidx.appcompat.c_2.p(getContext(), titleTextId), this.ideaName);
            if (getActivity() != null) {
                new CustomToastDialog(getActivity(), message).show();
            }
            if ((MainActivity) getActivity() != null && configHelper.isFeedbackEnabled()) {
                ((MainActivity) getActivity())
                        .lorroviaUtils.storeCampaign("saveProduct");
            }
        } else {
            if (colorUid == null) {
                titleTextId = "workspace_products_exists";
            } else {
                titleTextId = "workspace_productAndColour_exists";
            }
            String title = androidx.appcompat.c_2.p(getContext(), titleTextId);
            // This branch calls getActivity() without a null check, so it needs an attached
            // activity.
            ButtonBarBaseBinding idBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                    R.layout.layout_alert_dialog_delete_ideas, null, false);
            idBinding.firstButton.setVisibility(View.GONE);
            idBinding.thirdButton.setVisibility(View.GONE);
            idBinding.secondButton.setVisibility(View.VISIBLE);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(idBinding.getRoot());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            BottomSheetManager.getInstance().addDialog(alertDialog);
            idBinding.textView.setText(String.format("%s '%s'", title, ideaName));
            idBinding.secondButton.setOnClickListener(new DialogButtonClickListener(alertDialog, 2));
            idBinding.imageView.setOnClickListener(new DialogDismissClickListener(alertDialog, 1));
        }
        // Logged for both success and failure, with the product id as item id.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", product.getProductId());
        bundle.putString("content_type", "Product|Save");
        AnalyticsHelper.getInstance().logEvent(bundle, "tracking_saved_product");
        com.google.firebase.b_2.k("Product to Idea", "Click", productName);
    }
}
