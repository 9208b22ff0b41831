/*
 * Shows the shopping cart. Lifecycle order matters: onCreate creates the config flags,
 * onCreateView the binding, onViewCreated the adapter, and onActivityCreated the view model before
 * loading the cart, so every field is set before a result arrives. The cart number and token come
 * from shared preferences. With no stored cart the empty layout is shown. Otherwise updateCartView
 * fills the list with line items plus one summary row. Quantity changes send a modify request and
 * then reload the cart. Checkout logs analytics, then either advances a cart still in "cart" state
 * on the server or opens the address step directly. Each network observer is kept in a field so
 * that onDestroyView can dispose it.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.ColorSwatchClickListener;
import app.listeners2.IndexedClickListener;

import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.databinding.ShoppingCartFragmentBinding;
import com.norsazo.framework.base.AddToCartDialog;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ToolbarExemptFragment;
import com.norsazo.framework.base.ToolbarHost;
import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.lineitems.LineItemsAttributeList;
import com.norsazo.model.shoppingcart.lineitems.LineItemsAttributeRequest;
import com.norsazo.model.shoppingcart.lineitems.ModifyLineItemRequest;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.utils.onetrust.ConsentErrorDialog;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.activities.DispatchAction;
import com.norsazo.views.activities.DispatchConsumer;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;

public class ShoppingCartFragment extends BaseFragment implements ShoppingCartAdapter.ShoppingCartListener, ToolbarExemptFragment, ToolbarHost {

    /**
     * Item count at or below which the empty layout is shown, and the count written for an empty
     * cart.
     */
    public static final int DEFAULT_ITEM_COUNT = 0;
    public CouponCodeObserver disposable;
    public CartLoadObserver checkoutObserver;
    public CartRemoveObserver updateObserver;
    public CartActionObserver actionObserver;
    public CartViewModel viewModel;
    /**
     * Created in onCreate from the activity and read by refreshToolbar.
     */
    public ConfigFlags deviceStorage;
    public ShoppingCartFragmentBinding binding;
    public String cartNumber, cartToken;
    public ShoppingCartAdapter adapter;
    public CartFetchObserver cartObserver;
    public AddToCartDialog loadingDialog;

    @Override
    public final void refreshToolbar() {
        // The activity is null once the fragment is detached, so nothing is called then; when
        // present, it must be a MainActivity.
        if (getActivity() != null) {
            if (deviceStorage.isFeedbackEnabled()) {
                ((MainActivity) getActivity()).lorroviaUtils.onCampaignSubmitted("addToCart");
            }
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        viewModel.listener = (MainActivity) getActivity();
        // Without a network the cart is not loaded at all; the dialog joins two localized messages
        // with a space.
        if (ErrorDialogUtils.isNetworkAvailable(requireContext())) {
            loadCartFromPreferences();
        } else {
            ErrorDialogUtils.showMessageDialog(requireContext(), androidx.appcompat.c_2.p(getContext(), "akzo_storelocator_network_error_msg") + " " + androidx.appcompat.c_2.p(getContext(), "akzo_storelocator_connection_error_msg"), null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceStorage = new ConfigFlags(getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ShoppingCartFragmentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false);
        AnalyticsHelper.getInstance().setScreen(ShoppingCartFragment.class, "shopping_cart");
        new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (cartObserver != null && !cartObserver.isDisposed()) {
            cartObserver.dispose();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (checkoutObserver != null && !checkoutObserver.isDisposed()) {
            checkoutObserver.dispose();
        }

        if (updateObserver != null && !updateObserver.isDisposed()) {
            updateObserver.dispose();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs before onActivityCreated, so the adapter exists before any cart load
        // can call updateCartView.
        adapter = new ShoppingCartAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.cartRecyclerView.setLayoutManager(linearLayoutManager);
        // A null item animator turns off change animations, so a full refresh redraws rows without
        // cross-fading them.
        binding.cartRecyclerView.setItemAnimator(null);
        binding.cartRecyclerView.setAdapter(adapter);
        binding.cartRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        binding.continueShoppingButton.setOnClickListener(new IndexedClickListener(this, 17));
        loadingDialog = new AddToCartDialog();
    }

    /**
     * Loads the stored cart, or shows the empty cart when none is stored
     */
    public final void loadCartFromPreferences() {
        // Both values default to null when absent; TextUtils.isEmpty treats null and "" alike, so
        // either one shows the empty cart with no request. The token is not checked.
        SharedPreferenceManager prefs = new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        cartNumber = prefs.getString("cart_number", null);
        cartToken = prefs.getString("cart_token", null);
        if (!TextUtils.isEmpty(cartNumber)) {
            fetchCart(cartNumber, cartToken);
        } else {
            showEmptyCart();
        }
    }

    public final void fetchCart(String cartNumber, String cartToken) {
        // The new observer replaces the field, so onDestroyView disposes the most recent fetch.
        cartObserver = new CartFetchObserver(this);
        io.reactivex.Single cartSingle = viewModel.loadCartDetails(cartNumber, cartToken);
        DispatchConsumer onSubscribe = new DispatchConsumer(this, 8);
        io.reactivex.Single withSubscribe = cartSingle.doOnSubscribe(onSubscribe);
        // The doOnSubscribe consumer runs at subscription, and the doFinally action runs after
        // success, error or disposal.
        DispatchAction afterRequest = new DispatchAction(this, 2);
        withSubscribe.doFinally(afterRequest).subscribe(cartObserver);
    }

    /**
     * Update the cart view
     *
     * @param fragment instance of Shopping Cart fragment
     */
    public static void updateCartView(ShoppingCartFragment fragment, ShoppingCart cart) {
        // With 2 line items the label starts with "2 ".
        fragment.binding.itemCountText.setText(cart.getLineItems().size() + " " + androidx.appcompat.c_2.p(fragment.getContext(), "ecommerce_item_title"));
        if (cart.getLineItems().size() > DEFAULT_ITEM_COUNT) {

            // A copy is made so that adding the summary row does not change the cart's own list;
            // with 2 line items the adapter ends up with 3 entries, the DiscountItem last.
            ArrayList items = new ArrayList<>(cart.getLineItems());
            DiscountItem discountItem = new DiscountItem();
            discountItem.setError(false);
            discountItem.setEstimatedDeliveryCost(cart.getDisplayShipTotal());
            discountItem.setSubTotal(cart.getDisplayItemTotal());

            // The discount fields are set only when a promo code is present, and the amount gets a
            // minus prefix, so a promotion total of "5.00" shows as "-5.00".
            if (!TextUtils.isEmpty(cart.getPromoCodeValue())) {
                discountItem.setDiscountApplied(true);
                discountItem.setDiscountAmount("-" + cart.getDisplayPromotionDiscountTotal());
                discountItem.setDiscountCode(cart.getPromoCodeValue());
            }
            items.add(discountItem);
            // clear and addAll replace the contents in place, and notifyDataSetChanged redraws
            // every row.
            fragment.adapter.items.clear();
            fragment.adapter.items.addAll(items);
            fragment.adapter.notifyDataSetChanged();
            fragment.binding.totalText.setText(cart.getDisplayTotal());

            // The checkout listener is rebuilt on each update, so it always holds the latest cart
            // object.
            fragment.binding.checkoutButton.setOnClickListener(new ColorSwatchClickListener(7, fragment, cart));
            fragment.binding.cartLayout.setVisibility(View.VISIBLE);
            fragment.binding.emptyCartLayout.setVisibility(View.GONE);
        } else {
            // With zero items only the layouts are toggled; the adapter and total keep whatever
            // they showed before.
            fragment.binding.cartLayout.setVisibility(View.GONE);
            fragment.binding.emptyCartLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showEmptyCart() {
        // Resets the cart count held by the view model to zero along with the views.
        viewModel.updateCartCount(0);
        binding.itemCountText.setText(DEFAULT_ITEM_COUNT + " " + androidx.appcompat.c_2.p(getContext(), "ecommerce_item_title"));
        binding.loadingLayout.progressBar.setVisibility(View.GONE);
        binding.emptyCartView.setVisibility(View.VISIBLE);
        binding.cartLayout.setVisibility(View.GONE);
        binding.emptyCartLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the nested body ModifyLineItemRequest, then LineItemsAttributeList, then one
     * LineItemsAttributeRequest with the id and quantity as strings. It uses the cartNumber and
     * cartToken fields, so loadCartFromPreferences must have set them. isMessageShown is passed
     * straight to CartRemoveObserver.
     */
    public final void updateLineItemQuantity(String lineItem, String quantity, Boolean isMessageShown) {
        updateObserver = new CartRemoveObserver(this, isMessageShown);
        LineItemsAttributeRequest attributeRequest = new LineItemsAttributeRequest();
        attributeRequest.setId(lineItem);
        attributeRequest.setQuantity(quantity);
        ArrayList<LineItemsAttributeRequest> attributes = new ArrayList<>();
        attributes.add(attributeRequest);
        LineItemsAttributeList attributeList = new LineItemsAttributeList();
        attributeList.setLineItemsAttributes(attributes);
        ModifyLineItemRequest modifyRequest = new ModifyLineItemRequest();
        modifyRequest.setLineItemsAttributeList(attributeList);
        // update the line item, then reload the cart; run on io and deliver on the main thread
        io.reactivex.Single updateSingle = viewModel.apiService.modifyLineItem(cartNumber, cartToken, modifyRequest);
        // flatMap subscribes to the Single this function returns only after the modify call
        // succeeds; an error in either call skips the rest and reaches updateObserver.onError.
        com.adyen.checkout.googlepay.f_2 reloadCart = new com.adyen.checkout.googlepay.f_2(viewModel, cartNumber, cartToken);
        io.reactivex.Single subscribed = updateSingle.flatMap(reloadCart)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // observeOn delivers the result on the main thread, so the observer can touch views.
        subscribed.observeOn(mainThread).subscribe(updateObserver);
    }

    /**
     * Open the address step of the checkout
     *
     * @param cart instance of shippingCart object
     */
    public final void openDeliveryOptions(ShoppingCart cart) {
        // Number and token are taken from the cart argument, not from the fragment's fields.
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", cart.getCartNumber());
        bundle.putString("cart_token", cart.getToken());

        AddressFragment fragment = new AddressFragment();
        fragment.setArguments(bundle);
        ((MainActivity) getActivity()).showChildFragment(fragment, "ecommerce_fragment");
    }

    /**
     * Track the checkout event and move the cart on to the address step
     *
     * @param cart instance of ShoppingCart object
     */
    public final void trackBeginCheckout(ShoppingCart cart) {


        Bundle analyticsBundle = new Bundle();
        // value is the display total string, and coupon is null when the cart has no promo code.
        analyticsBundle.putString("value", cart.getDisplayTotal());
        analyticsBundle.putString("currency", cart.getCurrency());
        analyticsBundle.putString("coupon", cart.getPromoCodeValue());
        analyticsBundle.putString("transaction_id", cart.getCartNumber());
        AnalyticsHelper.getInstance().logEvent(analyticsBundle, "begin_checkout");


        ArrayList<String> product = new ArrayList<>();
        ArrayList<AnalyticsManager.AnalyticsEvent> events = new ArrayList<>();
        // Each line item adds one event of product id and quantity and one product name; both
        // lists keep cart order.
        for (LineItem item : cart.getLineItems()) {
            events.add(new AnalyticsManager.AnalyticsEvent(item.getProductVariant().getSanta_maria_product_id(), item.getQuantity()));
            product.add(item.getProductVariant().getName());
        }

        // This guard checks the display total, but the amount logged below is parsed from
        // getTotal(), so "12.50" gives 12.5.
        if (cart.getDisplayTotal() != null && !cart.getDisplayTotal().isEmpty()) {

            AnalyticsManager.getInstance(getContext());
            Context context = getContext();
            // ArrayList.toString gives the bracketed form, so names A and B become "[A, B]".
            String productNames = product.toString();
            double total = Double.parseDouble(cart.getTotal());
            String currency = cart.getCurrency();
            Bundle facebookBundle = new Bundle();
            facebookBundle.putString("fb_content_type", "Product".toLowerCase());
            facebookBundle.putString("fb_content", AnalyticsManager.toContentJson(events));
            facebookBundle.putString("fb_currency", currency);
            facebookBundle.putString("CONTENT_NAME", productNames);
            // The event is logged only when tracking is enabled and consent has been accepted.
            if (AnalyticsManager.isTrackingEnabled(context) && ConsentErrorDialog.hasAcceptedConsent(context)) {
                AnalyticsManager.facebookLogger.logEvent("fb_mobile_initiated_checkout", total, facebookBundle);
            }
        }

        // The state must be non-null. A cart still in "cart" state, in any letter case, is first
        // advanced on the server by nextCheckout; any other state opens the address step straight
        // away.
        if (cart.getState().equalsIgnoreCase("cart")) {
            checkoutObserver = new CartLoadObserver(this);
            io.reactivex.Single checkoutSingle = viewModel.apiService.nextCheckout(cart.getCartNumber(), cart.getToken())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.Single observed = checkoutSingle.observeOn(mainThread);
            // The doOnSubscribe consumer runs on the subscribing thread when the request starts,
            // and the doFinally action runs after success, error or disposal.
            ShowLoadingConsumer showLoading = new ShowLoadingConsumer(this, 1);
            io.reactivex.Single withSubscribe = observed.doOnSubscribe(showLoading);
            HideLoadingAction hideLoading = new HideLoadingAction(this, 1);
            withSubscribe.doFinally(hideLoading).subscribe(checkoutObserver);
        } else {
            openDeliveryOptions(cart);
        }
    }
}
