/*
 * Talks to the shopping-cart API and keeps the current cart's identity in shared preferences. The
 * constructor builds the API client from the configured base URL and opens the preference store.
 * Each request method returns an RxJava Single that does its work on the io scheduler and delivers
 * on the Android main thread. saveCartToPreferences writes the cart under the keys cart_id,
 * cart_number, cart_state and cart_token, and clearCartPreferences resets those same keys.
 * addItemsToCart sends the first of a list of pending item requests, and updateCartCount pushes a
 * new count to the listener when one is set.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import app.config.AppConfig;
import com.norsazo.ar.views.fragments.ActionConsumer;
import com.norsazo.ar.views.fragments.CartItemAction;
import com.norsazo.ar.views.fragments.ErrorReporter;
import com.norsazo.ar.views.fragments.MarketEventConsumer;
import com.norsazo.ar.views.fragments.PendingCartItemsConsumer;
import com.norsazo.ar.views.fragments.TaskDispatcher;
import com.norsazo.datamigrators.MultiCallbackHandler;
import com.norsazo.model.shoppingcart.cart.Cart;
import com.norsazo.model.shoppingcart.cart.CartChannel;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.lineitems.CartItemRequest;
import com.norsazo.model.shoppingcart.lineitems.LineItemRequest;
import com.norsazo.network.ApiClientFactory;
import com.norsazo.network.ShoppingCartApi;
import com.norsazo.network.ShoppingCartMapper;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.activities.MainActivityRunnable;

import java.util.List;

public final class CartViewModel extends AndroidViewModel {
    public SharedPreferenceManager preferences;
    public ShoppingCartApi apiService;
    /**
     * Optional: updateCartCount does nothing while this is null, and when it is set it is treated
     * as a MainActivity.
     */
    public CartCountListener listener;
    public final ColorRepository colorRepository;
    public final ProductsToColorFamilyRepository productsToColorFamilyRepository;
    public final ProductRepository productRepository;

    public CartViewModel(Application application) {
        super(application);
        AppConfig appConfig = new AppConfig(application);
        String API_BASE_URL = appConfig.getApiBaseUrl();
        // A slash is appended to the configured URL, so a base of host/api is passed on as
        // host/api/.
        String baseUrl = API_BASE_URL + "/";
        apiService = ApiClientFactory.create(baseUrl);
        this.preferences = new SharedPreferenceManager(application, "norsazo_preferences", Context.MODE_PRIVATE);
        productRepository = ProductRepository.getInstance(application);
        colorRepository = ColorRepository.getInstance(application);
        productsToColorFamilyRepository = ProductsToColorFamilyRepository.getInstance(application);
    }

    /**
     * Builds the request body. The quantity goes into a nested line item and the article number
     * onto the request. The colour id is set only when it is non-null and non-empty, so a missing
     * colour leaves that field unset.
     */
    public static CartItemRequest createCartItemRequest(int quantity, String articleNumber, String colorId) {
        CartItemRequest request = new CartItemRequest();
        LineItemRequest lineItem = new LineItemRequest();
        lineItem.setQuantity(quantity);
        request.setArticleNumber(articleNumber);
        if (colorId != null && !colorId.isEmpty()) {
            request.setColorId(colorId);
        }

        request.setLineItemRequest(lineItem);
        return request;
    }

    /**
     * Both conditions must hold: the ecommerceSupported flag, which reads as false when absent,
     * and a non-null, non-empty API base URL. For example, a true flag with an empty URL still
     * gives false.
     */
    public static boolean isEcommerceSupported(Context context) {
        AppConfig appConfig = new AppConfig(context);
        String baseUrl = appConfig.getApiBaseUrl();
        return new ConfigFlags(context).preferences.getBoolean("ecommerceSupported", false)
                && baseUrl != null && !baseUrl.isEmpty();
    }

    /**
     * Posts one line item, then flat-maps the response through CartItemAction using the same cart
     * number and token. No request is made until the returned Single is subscribed.
     */
    public final io.reactivex.Single addItemToCart(int quantity, String cartNumber, String token, String articleNumber, String colorId) {
        CartItemRequest request = createCartItemRequest(quantity, articleNumber, colorId);
        io.reactivex.Single apiCall = apiService.addLineItem(cartNumber, token, request);
        CartItemAction action = new CartItemAction(this, cartNumber, token);
        io.reactivex.Single flatMapped = apiCall.flatMap(action);
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        return flatMapped.observeOn(mainThread).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * With an empty list this only reloads the cart details. Otherwise it sends the first pending
     * request and, on success, hands the whole list with the cart number and token to
     * PendingCartItemsConsumer. Disposing the returned handle cancels the call in flight.
     */
    public final io.reactivex.disposables.Disposable addItemsToCart(String cartNumber, String token, List pendingItems) {
        // pendingItems must not be null; an empty list ends the chain with a cart reload instead
        // of an add.
        if (pendingItems.isEmpty()) {
            io.reactivex.Single cartDetails = loadCartDetails(cartNumber, token);
            MarketEventConsumer onSuccess = new MarketEventConsumer(5);
            ErrorReporter onError = new ErrorReporter(6);
            io.reactivex.disposables.Disposable observer = cartDetails.subscribe(onSuccess, onError);
            return observer;
        }

        // Only element 0 is sent here. The list's elements must be CartItemRequest instances, or
        // this cast throws.
        io.reactivex.Single request = apiService.addLineItem(cartNumber, token, (CartItemRequest) pendingItems.get(0))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.Single observed = request.observeOn(mainThread);
        PendingCartItemsConsumer onSuccess = new PendingCartItemsConsumer(this, pendingItems, cartNumber, token, 1);
        TaskDispatcher onError = new TaskDispatcher(5);
        io.reactivex.disposables.Disposable observer = observed.subscribe(onSuccess, onError);
        return observer;
    }

    /**
     * Stores the count under CART_COUNT in the activity's preferences, then posts the on-screen
     * update to the UI thread through runOnUiThread.
     */
    public final void updateCartCount(int count) {
        if (!(listener == null)) {
            MainActivity activity = (MainActivity) listener;
            activity.preferences.setInt("CART_COUNT", count);
            activity.runOnUiThread(new MainActivityRunnable(activity, count));
        }
    }

    /**
     * Resets the stored cart: the id becomes -1 and the number, state and token become null.
     */
    public final void clearCartPreferences() {
        preferences.setInt("cart_id", -1);
        preferences.setString("cart_number", null);
        preferences.setString("cart_state", null);
        preferences.setString("cart_token", null);
    }

    /**
     * Fetches the cart, maps the response with ShoppingCartMapper, then flat-maps the mapped value
     * through a function built from this view model, the id and the token. Errors pass through
     * MultiCallbackHandler via doOnError and still reach the subscriber afterwards.
     */
    public final io.reactivex.Single fetchCart(String cartId, String token) {
        io.reactivex.Single apiCall = apiService.getShoppingCart(cartId, token);
        ShoppingCartMapper mapper = new ShoppingCartMapper();
        // The single is turned into a flowable so that the mapper can be applied to it.
        io.reactivex.Flowable flowable = apiCall.toFlowable();
        io.reactivex.Flowable mapped = flowable.map(mapper);
        // singleOrError turns the flowable back into a Single; an empty stream or one with more
        // than one item would signal an error instead.
        io.reactivex.Single mappedSingle = mapped.singleOrError();
        com.adyen.checkout.googlepay.g cartFunction = new com.adyen.checkout.googlepay.g(this, cartId, token);
        io.reactivex.Single flatMapped = mappedSingle.flatMap(cartFunction);
        MultiCallbackHandler handler = new MultiCallbackHandler(this, 4);
        // a cart the shop no longer knows: the stored cart is dropped
        io.reactivex.Single subscribed = flatMapped.doOnError(handler)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        return subscribed.observeOn(mainThread);
    }

    /**
     * Creates a new server cart whose channel is set to visualizer. This method does not store the
     * resulting cart itself.
     */
    public final io.reactivex.Single createVisualizerCart() {
        CartChannel cartChannel = new CartChannel();
        cartChannel.setChannel("visualizer");
        Cart cart = new Cart();
        cart.setCartChannel(cartChannel);
        io.reactivex.Single response = apiService.createCart(cart).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        return response.observeOn(mainThread);
    }

    /**
     * Gets the cart, maps the response through a function built with this view model, and runs
     * ActionConsumer on each success before the value reaches the subscriber.
     */
    public final io.reactivex.Single loadCartDetails(String cartNumber, String token) {
        io.reactivex.Single apiCall = apiService.getShoppingCart(cartNumber, token);
        androidx.room.a0 successAction = new androidx.room.a0(this, 3);
        io.reactivex.Single withSuccess = apiCall.map(successAction);
        ActionConsumer consumer = new ActionConsumer(this, 1);
        io.reactivex.Single subscribed = withSuccess.doOnSuccess(consumer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        return subscribed.observeOn(mainThread);
    }

    /**
     * Writes only when the cart id is non-zero and the cart number is non-empty; for example, an
     * id of 0 leaves the stored cart untouched. getCartId() and getCartNumber() must both be
     * non-null, or the checks throw.
     */
    public final void saveCartToPreferences(ShoppingCart shoppingCart) {
        if (shoppingCart.getCartId().intValue() != 0) {
            if (!shoppingCart.getCartNumber().isEmpty()) {
                preferences.setInt("cart_id", shoppingCart.getCartId());
                preferences.setString("cart_number", shoppingCart.getCartNumber());
                preferences.setString("cart_state", shoppingCart.getState());
                preferences.setString("cart_token", shoppingCart.getToken());
            }
        }
    }

    /**
     * Carries no methods, but updateCartCount casts any instance of it to MainActivity.
     */
    public interface CartCountListener {
        
    }
}
