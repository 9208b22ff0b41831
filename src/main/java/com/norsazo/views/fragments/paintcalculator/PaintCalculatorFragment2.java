/*
 * Shows a paint estimate for one product and one total area taken from the fragment arguments,
 * lets the user pick a colour, and adds chosen items to a shopping cart. Arguments are read in
 * onCreate, the binding and CompositeDisposable are made in onCreateView, preferences and the cart
 * view model in onViewCreated, and the colour view model in onActivityCreated; the loading and
 * cart methods rely on these having run. Cart work goes through the ColourPickerBus subjects and
 * the CartViewModel, and every subscription is kept in disposables, which onDestroyView clears.
 * Colour picking opens ColourHomeFragment with this fragment as target and request code 100, and
 * its result comes back through onActivityResult.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.content.Context;
import app.bus.ColourPickerBus;
import com.norsazo.ar.views.fragments.ActionConsumer;
import app.listeners2.ClickActionListener;
import app.listeners2.ViewClickHandler;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.c_2;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.databinding.ColourDetailBindingBase;
import com.norsazo.datamigrators.MarketDataErrorHandler;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.framework.base.AddToCartDialog;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SlideUpFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.utils.SwitchConsumer;
import com.norsazo.utils.UiResultConsumer;
import com.norsazo.utils.ViewUpdateConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ColorDetailViewModel;
import com.norsazo.views.ColorCollectionSheet;
import com.norsazo.views.activities.DispatchConsumer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.myideas.MultiActionConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PaintCalculatorFragment2 extends BaseFragment implements SlideUpFragment, ColorCollectionSheet.ColorCollectionListener {
    public static final int requestCode;
    public AlertDialog alertDialog;
    public int colorRgbHexCode;
    public List<Article> productArticles;
    public String selectedColorUid;
    public String collectionTypeId;
    public CartFallbackObserver presenter;
    public CartViewModel cartViewModel;
    public CompositeDisposable disposables;
    public ColourDetailBindingBase binding;
    public ColorDetailViewModel viewModel;
    public AddToCartDialog dialog;
    public SharedPreferenceManager preferences;
    public Products product;
    public Color selectedColor;
    public String selectedColorName;
    /**
     * Palette position and hue bar index come back from the colour screen and are passed to it
     * again the next time it is opened.
     */
    public int selectedPalettePosition;
    public int selectedHueBarIndex;
    public String collectionId;
    public String productId;
    public String selectedColorId;
    public ArrayList<ProductsToColorFamily> productToColorFamilies;
    /**
     * Read by AddToCartObserver after a successful add; entries are cast to AddToCartFBEvent, and
     * a null list or null entries are tolerated there.
     */
    public ArrayList addToCartEvents;
    public String productToColorModel;
    /**
     * Raw string from the "Total Area" argument; onViewCreated and calculatePaintRequired both
     * trim it, so it must be non-null by then.
     */
    public String totalArea;
    /**
     * Set to true by onActivityResult once a non-empty colour uid comes back, and not reset
     * anywhere in this class. While it is true, showColourSelection keeps selectedHueBarIndex
     * instead of looking it up by name.
     */
    public boolean colorUidSelected = false;

    /**
     * Builds a map with at most one entry, from price to friendly price, for an article whose pack
     * size equals d exactly under Double.compare. Example: with d = 2.5 and articles of 1.0 and
     * 2.5 litres, the map holds the 2.5-litre article's price. If that article's price or friendly
     * price is blank after trimming, the map is empty. An empty list or no matching size also
     * gives an empty map.
     */
    public static HashMap priceMapForPackSize(Double d, List list) {
        HashMap hashMap = new HashMap();
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Article article = (Article) it.next();
            if (Double.compare(d.doubleValue(), article.getPackSizeInLitres().doubleValue()) == 0) {
                if (!article.getPrice().trim().isEmpty() && !article.getFriendlyPrice().trim().isEmpty()) {
                    hashMap.put(article.getPrice(), article.getFriendlyPrice());
                }
                // only the first article with the requested pack size is considered
                break;
            }
        }
        return hashMap;
    }

    /**
     * Map keys are Doubles and each value pairs a string with an integer; the map goes unchanged
     * to addItemsToCart, either now or once the cart exists. A non-empty cart number in
     * preferences means a cart exists, and the stored cart token, which may be null, goes with it.
     */
    public final void addToCart(HashMap<Double, Pair<String, Integer>> hashMap) {
        String string = this.preferences.getString("cart_number", null);
        String string2 = this.preferences.getString("cart_token", null);
        if (string != null && !string.isEmpty()) {
            addItemsToCart(string, string2, this.selectedColorUid, hashMap);
            return;
        }
        // no cart yet: create one first, the items are added once it exists
        String str = this.selectedColorUid;
        // All bus subscriptions are made before createVisualizerCart is subscribed. A
        // PublishSubject does not replay earlier items to late subscribers, so this order keeps
        // items pushed after the request starts from being missed.
        io.reactivex.Observable createCartEvents = (PublishSubject) ColourPickerBus.getInstance().errorSubject;
        ViewUpdateConsumer consumerCallback = new ViewUpdateConsumer(this, 6);
        io.reactivex.functions.Consumer<Throwable> onErrorConsumer = Functions.ERROR_CONSUMER;
        Disposable createCartEventsObserver = createCartEvents.subscribe(consumerCallback, onErrorConsumer);
        // On success, MultiActionConsumer receives the captured uid and the same map. doFinally
        // runs HideProgressAction whether the Single succeeds, fails or is disposed.
        SingleSubject createCartResult = (SingleSubject) ColourPickerBus.getInstance().cartSubject;
        FragmentResultConsumer fragmentResultConsumer = new FragmentResultConsumer(this, 8);
        io.reactivex.Single createCartMapped = createCartResult.doOnSubscribe(fragmentResultConsumer);
        HideProgressAction hideProgressAction = new HideProgressAction(this, 0);
        io.reactivex.Single createCartSingle = createCartMapped.doFinally(hideProgressAction);
        MultiActionConsumer multiActionConsumer = new MultiActionConsumer(this, str, hashMap, 1);
        UiResultConsumer uiResultConsumer = new UiResultConsumer(this, 5);
        Disposable createCartObserver = createCartSingle.subscribe(multiActionConsumer, uiResultConsumer);
        CartViewModel cartModel = this.cartViewModel;
        io.reactivex.Single createCartRequest = cartModel.createVisualizerCart();
        ViewUpdateConsumer viewUpdateConsumer = new ViewUpdateConsumer(cartModel, 2);
        MarketDataErrorHandler errorHandler = new MarketDataErrorHandler(5);
        Disposable createCartRequestObserver = createCartRequest.subscribe(viewUpdateConsumer, errorHandler);
        // All three subscriptions join the fragment's composite, so onDestroyView disposes them
        // with the rest.
        this.disposables.addAll(createCartEventsObserver, createCartObserver, createCartRequestObserver);
    }

    /**
     * str is the cart number, str2 the cart token and str3 the colour uid, as passed by addToCart.
     * The listeners on the bus subjects and the observer chain are attached first, and only then
     * is one addItemsToCart request issued that carries an item per map entry.
     */
    public final void addItemsToCart(String str, String str2, String str3, HashMap<Double, Pair<String, Integer>> hashMap) {
        PublishSubject addItemsEvents = (PublishSubject) ColourPickerBus.getInstance().errorSubject;
        PaintCalculatorConsumer paintCalculatorConsumer = new PaintCalculatorConsumer(this, 1);
        Disposable addItemsEventsDisposable = addItemsEvents.doOnNext(paintCalculatorConsumer).subscribe();
        PublishSubject addItemsStatus = (PublishSubject) ColourPickerBus.getInstance().errorSubject;
        ViewUpdateConsumer viewUpdateConsumer = new ViewUpdateConsumer(this, 6);
        Disposable addItemsStatusDisposable = addItemsStatus.doOnNext(viewUpdateConsumer).subscribe();
        SingleSubject addItemsResult = (SingleSubject) ColourPickerBus.getInstance().cartSubject;
        ActionConsumer callbackDispatcher = new ActionConsumer(this, 6);
        io.reactivex.Single addItemsMapped = addItemsResult.doOnSubscribe(callbackDispatcher);
        // The SwitchConsumer runs with the map only after downstream success handling has
        // returned, meaning after AddToCartObserver.onSuccess and the doFinally action.
        SwitchConsumer cartItemsCallback = new SwitchConsumer(3, this, hashMap);
        io.reactivex.Single addItemsHandled = addItemsMapped.doAfterSuccess(cartItemsCallback);
        HideProgressRunnable hideProgressRunnable = new HideProgressRunnable(this, 0);
        io.reactivex.Single addItemsSingle = addItemsHandled.doFinally(hideProgressRunnable);
        // The observer is itself a Disposable, so it is added to the composite below directly.
        AddToCartObserver addToCartObserver = new AddToCartObserver(this);
        addItemsSingle.subscribe(addToCartObserver);
        CartViewModel cartModel = this.cartViewModel;
        ArrayList arrayList = new ArrayList();
        // Each entry becomes one cart item request built from the pair's integer, the pair's
        // string and the colour uid, and the Double key is not sent. Entries are visited in
        // HashMap order, which is unspecified. Example: a map with two pack sizes yields two
        // requests in one call.
        for (Map.Entry<Double, Pair<String, Integer>> entry : hashMap.entrySet()) {
            String str4 = entry.getValue().first;
            arrayList.add(CartViewModel.createCartItemRequest(entry.getValue().second.intValue(), str4, str3));
        }
        // An empty map makes no addItemsToCart call.
        Disposable lineItemsDisposable = !arrayList.isEmpty() ? cartModel.addItemsToCart(str, str2, arrayList) : com.facebook.internal.security.b_2.o();
        this.disposables.addAll(addItemsEventsDisposable, addItemsStatusDisposable, addToCartObserver, lineItemsDisposable);
    }

    /**
     * Divides the value derived from the trimmed area string by the product's spreading rate and
     * multiplies the result by its number of coats. Example: an area of 40, a spreading rate of 10
     * and 2 coats give 40 / 10 * 2 = 8.
     */
    public final double calculatePaintRequired(String str, Products products) {
        String trim = str.trim();
        double area = androidx.appcompat.a_2.B(getContext(), trim);
        return (area / products.getSpreadingRate()) * ((double) products.getNumberOfCoats());
    }

    /**
     * Takes one of four paths. With a non-empty selected colour uid it loads the product's
     * articles for that colour. Otherwise it hides the preview and footer, and then either hides
     * the header when there are no colour families, loads the single colour when there is exactly
     * one family holding one colour, or shows the header as a click target.
     */
    public final void loadColourData() {
        String str = this.selectedColorUid;
        boolean hasSelectedColor = true;
        if (str == null || str.isEmpty()) {
            hasSelectedColor = false;
        }
        if (hasSelectedColor) {
            ColorDetailViewModel calculatorViewModel = this.viewModel;
            String productId2 = this.product.getProductId();
            String str2 = this.selectedColorUid;
            // Loading runs on the io scheduler, and results arrive on the main thread, where
            // PaintCalculatorConsumer(this, 0) handles each emission.
            io.reactivex.Observable articles = (str2 != null ? ArticleRepository.getInstance(calculatorViewModel.getApplication()).getArticlesForGivenProductAndColor(str2, productId2) : ArticleRepository.getInstance(calculatorViewModel.getApplication()).getArticlesForGivenProduct(productId2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Disposable articlesDisposable = articles.doOnNext(new PaintCalculatorConsumer(this, 0)).subscribe();
            this.disposables.add(articlesDisposable);
            return;
        }
        this.binding.previewFrame.setVisibility(View.GONE);
        this.binding.footerLayout.setVisibility(View.GONE);
        this.binding.footerValue.setVisibility(View.GONE);
        ArrayList<ProductsToColorFamily> arrayList = this.productToColorFamilies;
        if (arrayList == null || arrayList.size() <= 0) {
            this.binding.headerLayout.setVisibility(View.GONE);
            return;
        }
        List<ProductsToColorFamily> list = this.productToColorFamilies;
        // Example: one family holding one colour takes this path, while one family with two
        // colours, or two families, fall through to the clickable header.
        boolean singleColour = list.size() == 1 && list.get(0).getColours().size() == 1;
        if (singleColour) {
            String str3 = (String) this.productToColorFamilies.get(0).getColours().get(0);
            ColorDetailViewModel calculatorViewModel2 = this.viewModel;
            io.reactivex.Observable colour = calculatorViewModel2.getColorDetails(str3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // The colour's details are loaded off the main thread and delivered on it to
            // DispatchConsumer(this, 4).
            Disposable colourDisposable = colour.doOnNext(new DispatchConsumer(this, 4)).subscribe();
            this.disposables.add(colourDisposable);
            return;
        }
        this.binding.headerLayout.setVisibility(View.VISIBLE);
        this.binding.headerLayout.setOnClickListener(new ViewClickHandler(this, 10));
    }

    /**
     * Opens the colour screen. Without a selected colour uid it passes only the colour families,
     * the product id and the product-details flag. Otherwise it also passes the hue bar index,
     * palette position, colour uid and collection ids.
     */
    public final void showColourSelection(String str, ArrayList arrayList) {
        boolean hasSelectedColorUid;
        String str2 = this.selectedColorUid;
        boolean hasColorUid = true;
        if (str2 != null && !str2.isEmpty()) {
            hasSelectedColorUid = true;
        } else {
            hasSelectedColorUid = false;
        }
        if (!hasSelectedColorUid) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("product_colors", arrayList);
            bundle.putString("product_id", this.product.getProductId());
            bundle.putBoolean("args_from_product_details", true);
            openColoursFragment(bundle);
            return;
        }
        // The index is looked up from str only when a name is given and no colour has come back
        // from the colour screen yet. The loop has no break, so the last family whose name matches
        // ignoring case wins, and with no match the previous index stays. Example: families Blue,
        // Red and red with str "RED" give index 2.
        if (!(str == null || this.colorUidSelected)) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (((ProductsToColorFamily) arrayList.get(i)).getName().equalsIgnoreCase(str)) {
                    this.selectedHueBarIndex = i;
                }
            }
        }
        Bundle bundle2 = new Bundle();
        bundle2.putParcelableArrayList("product_colors", arrayList);
        bundle2.putBoolean("args_from_product_details", true);
        bundle2.putInt("selected_hue_bar_index", this.selectedHueBarIndex);
        bundle2.putInt("selected_pallete_position", this.selectedPalettePosition);
        bundle2.putString("product_id", this.product.getProductId());
        String str3 = this.selectedColorUid;
        if (str3 != null && !str3.isEmpty()) {
            bundle2.putString("selected_color_uid", this.selectedColorUid);
        } else {
            Color color = this.selectedColor;
            if (color != null) {
                if (color.getUid() == null) {
                    hasColorUid = false;
                }
                if (hasColorUid) {
                    bundle2.putString("selected_color_uid", this.selectedColor.getUid());
                }
            }
        }
        bundle2.putString("collectionId", this.collectionId);
        bundle2.putString("collection_type_id", this.collectionTypeId);
        openColoursFragment(bundle2);
    }

    /**
     * Request code 100 with this fragment as target lets ColourHomeFragment deliver its result to
     * onActivityResult. The cast requires the host activity to be a MainActivity.
     */
    public final void openColoursFragment(Bundle bundle) {
        Fragment colourHomeFragment = new ColourHomeFragment();
        colourHomeFragment.setArguments(bundle);
        colourHomeFragment.setTargetFragment(this, 100);
        ((MainActivity) getActivity()).showChildFragment(colourHomeFragment, ColourHomeFragment.class.getName());
    }

    /**
     * When the check on color returns true, both labels get opaque black (-16777216); otherwise
     * both get opaque white (-1).
     */
    public final void updateTextColor(int color) {
        if (androidx.appcompat.b_2.s(color)) {
            this.binding.hexText.setTextColor(-16777216);
            this.binding.rgbText.setTextColor(-16777216);
            return;
        }
        this.binding.hexText.setTextColor(-1);
        this.binding.rgbText.setTextColor(-1);
    }

    /**
     * Shows a failure dialog with a single OK button: the negative button is hidden and the
     * positive one gets EstimateInfoClickListener(this, 1). The progress bar is hidden first, as
     * on the success path in AddToCartObserver.
     */
    public final void showAddToCartError(Throwable th) {
        this.binding.includedPanel.progressBar.setVisibility(View.GONE);
        th.getMessage();
        this.dialog.showDialog(getContext(), c_2.p(getActivity(), "ecommerce_product_add_to_cart_failed_msg"));
        this.dialog.positiveButton.setOnClickListener(new EstimateInfoClickListener(this, 1));
        this.dialog.positiveButton.setText(c_2.p(getContext(), "workspace_ok"));
        this.dialog.negativeButton.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The view model must exist before loadColourData runs, because its article and
        // single-colour paths both read it.
        this.viewModel = new ViewModelProvider(this).get(ColorDetailViewModel.class);
        loadColourData();
    }

    /**
     * Copies the extras from the colour screen into the fields, including null and zero defaults
     * for absent keys. It then forwards the same extras to this fragment's own target with result
     * code -1, which is Activity.RESULT_OK, using that target's request code. Only extras with a
     * non-empty colour uid set colorUidSelected.
     */
    @Override
    public final void onActivityResult(int request, int resultCode, Intent intent) {
        super.onActivityResult(request, resultCode, intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String string = extras.getString("selected_color_uid");
            boolean hasColorUid = false;
            if (string != null && !string.isEmpty()) {
                hasColorUid = true;
            }
            if (hasColorUid) {
                this.colorUidSelected = true;
            }
            this.selectedPalettePosition = extras.getInt("selected_pallete_position");
            this.selectedColorName = extras.getString("selected_color");
            this.colorRgbHexCode = extras.getInt("color_rgb_hex_code");
            this.selectedColorUid = string;
            this.selectedHueBarIndex = extras.getInt("selected_hue_bar_index");
            this.selectedColorId = extras.getString("selected_color_id");
            this.productId = extras.getString("product_id");
            this.collectionId = extras.getString("collectionId");
            this.collectionTypeId = extras.getString("collection_type_id");
            Fragment targetFragment = getTargetFragment();
            int targetRequestCode = getTargetRequestCode();
            Intent intent2 = new Intent();
            intent2.putExtras(extras);
            targetFragment.onActivityResult(targetRequestCode, -1, intent2);
        }
    }

    /**
     * Unlike openColoursFragment, this places ColourHomeFragment in the parent fragment's child
     * container with a back-stacked replace, so pressing back returns here. The colour uid travels
     * under color_uid_key rather than selected_color_uid.
     */
    @Override
    public final void onCollectionSelected(Collection collection) {
        Bundle bundle = new Bundle();
        bundle.putString("collectionId", collection.getCollectionId());
        bundle.putString("product_id", this.product.getProductId());
        bundle.putString("color_uid_key", this.selectedColorUid);
        bundle.putString("collection_type_id", collection.getLayout().getCollectionTypeId());
        Fragment colourHomeFragment = new ColourHomeFragment();
        colourHomeFragment.setArguments(bundle);
        colourHomeFragment.setTargetFragment(this, 100);
        FragmentManager childFragmentManager = getParentFragment().getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.child_fragment_container, colourHomeFragment, ColourHomeFragment.class.getName());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Reads the arguments. getArguments must be non-null and supply a product, because later
     * methods use product directly. A selected colour passed in also sets selectedColorUid, which
     * decides the path loadColourData takes.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The dialog is made before any view exists, so both the success and error handlers can
        // use it.
        this.dialog = new AddToCartDialog();
        Bundle arguments = getArguments();
        this.product = (Products) arguments.getParcelable("product");
        Color color = (Color) arguments.getParcelable("selected_color");
        this.selectedColor = color;
        if (color != null) {
            this.selectedColorUid = color.getUid();
        }
        this.productToColorFamilies = arguments.getParcelableArrayList("product_to_color_family");
        this.productArticles = arguments.getParcelableArrayList("product_articles");
        this.productToColorModel = arguments.getString("product_to_color_model");
        arguments.getParcelableArrayList("product_collection_list");
        this.collectionId = arguments.getString("collectionId");
        this.collectionTypeId = arguments.getString("collection_type_id");
        this.totalArea = arguments.getString("Total Area");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ColourDetailBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_paint_estimate, viewGroup, false);
        AnalyticsHelper.getInstance().setScreen(PaintCalculatorFragment2.class, "calculator");
        // A new composite is made for each view, and onDestroyView clears the one belonging to the
        // previous view.
        this.disposables = new CompositeDisposable();
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // clear disposes every subscription added during this view's lifetime, including pending
        // cart requests and their observers.
        this.disposables.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // addToCart reads cart_number and cart_token from these preferences and calls the cart
        // view model, so it needs this method to have run first. The cart view model stays null
        // when e-commerce is not supported.
        this.preferences = new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        if (CartViewModel.isEcommerceSupported(getContext())) {
            this.cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
            this.cartViewModel.listener = (MainActivity) getActivity();
        }
        this.binding.footerNote.setText(this.product.getName());
        String trim = this.totalArea.trim();
        double area = androidx.appcompat.a_2.B(view.getContext(), trim);
        this.binding.nameText.setText(androidx.appcompat.a_2.w(getContext(), androidx.appcompat.a_2.K(area)));
        this.binding.codeText.setText(c_2.p(getContext(), "paintcalculator_result_paint_unit3"));
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG, and OR-ing it keeps the flags already set.
        this.binding.priceText.setPaintFlags(8 | this.binding.priceText.getPaintFlags());
        this.binding.favouriteIcon.setOnClickListener(new ClickActionListener(this, 15));
        this.binding.shareIcon.setOnClickListener(new ColorSelectClickListener(this, 0));
        // One coat uses a fixed subtitle, while any other count is formatted into the second
        // string. Example: 3 coats fill the format argument with 3.
        if (this.product.getNumberOfCoats() == 1) {
            this.binding.footerTitle.setText(c_2.p(getContext(), "paintcalculator_estimatedamountsubtitle1"));
        } else {
            this.binding.footerTitle.setText(String.format(c_2.p(getContext(), "paintcalculator_estimatedamountsubtitle2"), new Object[]{Integer.valueOf(this.product.getNumberOfCoats())}));
        }
        // The subtitle shows the paint needed for the same area string used for the name text
        // above.
        this.binding.footerSubtitle.setText(androidx.appcompat.a_2.w(getContext(), androidx.appcompat.a_2.K(calculatePaintRequired(this.totalArea, this.product))));
        this.binding.priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreenProductDetails));
        this.binding.swatchImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.colour_add_icon_green));
        this.binding.priceText.setOnClickListener(new EstimateInfoClickListener(this, 0));
    }

    static {
        requestCode = 0;
    }
}
