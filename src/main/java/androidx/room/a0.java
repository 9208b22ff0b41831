/*
 * Adapts one object to several mapping and listener interfaces, and the kind of object held as its
 * target depends on the type code or the interface being called. apply() picks a mapping by type
 * code: it adds images to a shopping cart, builds a trend inspiration model, or maps search
 * results. Each listener method casts the same target to the screen it serves, so callers must
 * pair each type code with a matching target. A location result goes from onSuccess into
 * handleLocationPermission. That method uses Play services when they are available, falls back to
 * the platform location manager otherwise, and shows a prompt dialog when permission is refused.
 */
package androidx.room;

import app.listeners2.ClickHandler;
import app.listeners2.DiscountApplyClickListener;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;

import com.norsazo.adapters.OrderHistoryAdapter.OrderListener;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.AnimationEndListener.EndCallback;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.SearchFragment;
import com.norsazo.views.fragments.stores.LatLongObserver;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.norsazo.views.fragments.stores.helpers.StoreLocationListener;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;
import com.norsazo.views.fragments.stores.utils.LocationTracker;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;

import java.util.List;

public final class a0 implements androidx.arch.core.util.Function, io.reactivex.functions.Function,
		SimpleSearchEditText.SearchActionListener, EndCallback, OrderListener,
		StoresCallback, com.google.android.gms.tasks.OnSuccessListener {
	// Selects which of the wrapped callbacks apply() runs.
	public final int type;
	/**
	 * Receives every callback, and its runtime class must match the type code or interface used,
	 * for example a CartViewModel for type 3.
	 */
	public final Object target;

	public a0(Object obj, int i) {
		this.type = i;
		this.target = obj;
	}

	@Override
	public final void onSuccess(Object obj) {
		// This target is another instance of this class whose own target is the store finder
		// fragment, and a successful settings response counts as granted permission.
		a0 dispatcher = (a0) this.target;
		com.google.android.gms.location.LocationSettingsResponse result = (com.google.android.gms.location.LocationSettingsResponse) obj;
		if (dispatcher != null) {
			dispatcher.handleLocationPermission(true);
		}
	}

	@Override
	public final Object apply(Object obj) {
		int i = this.type;
		Object obj2 = this.target;
		switch (i) {
			case 3:
				CartViewModel viewModel = (CartViewModel) obj2;
				ShoppingCart cart = (ShoppingCart) obj;
				viewModel.getClass();
				// Each line item gets its packshot image path and its interior or exterior
				// category, and a null item list returns the cart unchanged.
				if (cart.getLineItems() != null) {
					for (LineItem item : cart.getLineItems()) {
						String str = null;
						String category;
						try {
							io.reactivex.Single productImage = viewModel.productRepository.getProductImage(item.getProductVariant().getSanta_maria_product_id());
							productImage.getClass();
							// blockingGet holds the calling thread until the product lookup
							// finishes, and this happens once for each line item.
							Products products = (Products) productImage.blockingGet();
							str = products.getPackshotFilepath();
							category = products.getCategoryName();
						} catch (Exception e) {
							e.getMessage();
							category = "";
						}
						item.setDisplayImage(str);
						item.setInteriorOrExterior(category);
					}
				}
				return cart;
			case 4:
				TrendsCollection collection = (TrendsCollection) obj2;
				List list = (List) obj;
				// Only the first sub-collection is used, and its colours are copied only when the
				// list is not empty. An empty list gives a model built from the collection alone.
				if (list.size() > 0) {
					InspirationModelWithColourList model = new InspirationModelWithColourList();
					model.setTrendsSubCollection((TrendsSubCollection) list.get(0));
					model.setTrendsCollection(collection);
					model.setTrendsCollectionColorId(collection.getColorCollectionId());
					if (!AppUtils.isCollectionNullOrEmpty(((TrendsSubCollection) list.get(0)).getColours())) {
						model.setListOfColours(((TrendsSubCollection) list.get(0)).getColours());
					}
					return io.reactivex.Observable.just(model);
				}
				return io.reactivex.Observable.just(new InspirationModelWithColourList(collection));
			case 5:
				return com.norsazo.viewmodels.fragmentviewmodel.SearchViewModel.mapAllToArrayList((com.norsazo.viewmodels.fragmentviewmodel.SearchViewModel) obj2, (List) obj);
			// Any type code other than 3, 4 or 5 maps to null.
			default:
				return null;
		}
	}

	public final void handleLocationPermission(boolean granted) {
		StoreFinderFragment fragment = (StoreFinderFragment) this.target;
		if (granted) {
			LocationTracker tracker = fragment.locationHelper;
			Context context = tracker.context;
			// isGooglePlayServicesAvailable returns 0 on success, so the ternary gives 1 and the
			// fused client is used.
			if ((com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0 ? 0 : 1) != 0) {
				com.google.android.gms.location.FusedLocationProviderClient client = tracker.fusedClient;
				client.getClass();
				// Returning here skips the platform-provider fallback below, and the listener
				// receives the last fused location.
				client.getLastLocation().addOnSuccessListener(new com.adyen.checkout.bcmc.g(tracker, 0));
				return;
			}
			StoreLocationListener helper = tracker.helper;
			helper.getClass();
			Criteria criteria = new Criteria();
			// Default Criteria with enabledOnly set to false can pick a disabled provider. A null
			// or empty provider name ends the method without any location request.
			String bestProvider = helper.locationManager.getBestProvider(criteria, false);
			if (bestProvider != null && !bestProvider.equals("")) {
				Location lastKnownLocation = helper.locationManager.getLastKnownLocation(bestProvider);
				if (lastKnownLocation != null) {
					helper.onLocationChanged(lastKnownLocation);
					return;
				}
				// When the chosen provider has no cached fix, the network provider's cache is
				// tried before live updates are requested.
				Location lastKnownLocation2 = helper.locationManager.getLastKnownLocation("network");
				if (lastKnownLocation2 != null) {
					helper.onLocationChanged(lastKnownLocation2);
				} else {
					// A minimum time and distance of zero request every update, and each one goes
					// to the helper's onLocationChanged.
					helper.locationManager.requestLocationUpdates(bestProvider, 0L, 0.0f, helper);
				}
			}
		} else {
			int initialState = StoreFinderFragment.INITIAL_STATE;
			// Without an attached activity the prompt is skipped, and nothing else happens.
			if (fragment.getActivity() != null) {
				fragment.dialog.showMessageWithoutClose(fragment.getActivity(), androidx.appcompat.c_2.p(fragment.context5, "akzo_storelocator_device_location_permission_msg"));
				fragment.dialog.yesButton.setOnClickListener(new ClickHandler(fragment, 20));
				fragment.dialog.noButton.setOnClickListener(new DiscountApplyClickListener(fragment, 16));
			}
		}
	}

	@Override
	public final void onAnimationFinished() {
		// the colours list fragment showed its next queued item here (ColoursFragment is lost from the tree; nothing builds this kind)
	}

	@Override
	public final void onSearchAction(SimpleSearchEditText.SearchActionListener.SearchAction action) {
		SearchFragment fragment = (SearchFragment) this.target;
		int initialState = SearchFragment.INITIAL_STATE;
		fragment.getClass();
		// Only ordinals 2 and 3 do anything, and every other action is ignored.
		int ordinal = action.ordinal();
		if (ordinal != 2) {
			if (ordinal == 3) {
				// Query and model are reset along with the text, so refreshViews redraws without
				// the previous search.
				fragment.binding.searchEditText.setText("");
				fragment.currentQuery = null;
				fragment.searchModel = null;
				fragment.refreshViews();
			}
		} else {
			fragment.hideKeyboard();
			fragment.getActivity().onBackPressed();
		}
	}

	@Override
	public final void onStoresLoaded(List list) {
		((LatLongObserver) this.target).fragment.storeList = list;
	}
}
