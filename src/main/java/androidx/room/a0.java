package androidx.room;

import app.listeners2.ClickHandler;
import app.listeners2.DiscountApplyClickListener;

import android.content.Context;
import android.database.Cursor;
import android.location.Criteria;
import android.location.Location;
import android.text.Editable;
import android.util.Log;

import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;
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
import com.norsazo.views.fragments.colours.ColoursFragment;
import com.norsazo.views.fragments.stores.LatLongObserver;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.norsazo.views.fragments.stores.helpers.StoreLocationListener;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;
import com.norsazo.views.fragments.stores.utils.LocationTracker;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ListViewModel;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class a0 implements androidx.arch.core.util.Function, AdyenTextInputEditText.b_2, io.reactivex.functions.Function,
		SimpleSearchEditText.SearchActionListener, EndCallback, OrderListener,
		StoresCallback, com.google.android.gms.tasks.OnSuccessListener,
		com.google.android.datatransport.runtime.scheduling.persistence.n.a_2,
		com.google.firebase.inject.a_2.a_3, com.google.android.gms.tasks.c_2, io.reactivex.functions.Predicate {
	// Selects which of the wrapped callbacks apply() runs.
	public final int type;
	public final Object target;

	public a0(Object obj, int i) {
		this.type = i;
		this.target = obj;
	}

	@Override
	public final void onSuccess(Object obj) {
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
				if (cart.getLineItems() != null) {
					for (LineItem item : cart.getLineItems()) {
						String str = null;
						String category;
						try {
							io.reactivex.Single productImage = viewModel.productRepository.getProductImage(item.getProductVariant().getSanta_maria_product_id());
							productImage.getClass();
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
				return ListViewModel.mapList((ListViewModel) obj2, (List) obj);
			default:
				Map map2 = (Map) obj2;
				Cursor cursor = (Cursor) obj;
				com.google.android.datatransport.c_2 encoding = com.google.android.datatransport.runtime.scheduling.persistence.n.f;
				while (cursor.moveToNext()) {
					long j = cursor.getLong(0);
					Set set = (Set) map2.get(Long.valueOf(j));
					if (set == null) {
						set = new HashSet();
						map2.put(Long.valueOf(j), set);
					}
					set.add(new com.google.android.datatransport.runtime.scheduling.persistence.n.b_2(cursor.getString(1), cursor.getString(2)));
				}
				return null;
		}
	}

	public final void handleLocationPermission(boolean granted) {
		StoreFinderFragment fragment = (StoreFinderFragment) this.target;
		if (granted) {
			LocationTracker tracker = fragment.locationHelper;
			Context context = tracker.context;
			if ((com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0 ? 0 : 1) != 0) {
				com.google.android.gms.location.FusedLocationProviderClient client = tracker.fusedClient;
				client.getClass();
				client.getLastLocation().addOnCompleteListener(new com.adyen.checkout.bcmc.g(tracker, 0));
				return;
			}
			StoreLocationListener helper = tracker.helper;
			helper.getClass();
			Criteria criteria = new Criteria();
			String bestProvider = helper.locationManager.getBestProvider(criteria, false);
			if (bestProvider != null && !bestProvider.equals("")) {
				Location lastKnownLocation = helper.locationManager.getLastKnownLocation(bestProvider);
				if (lastKnownLocation != null) {
					helper.onLocationChanged(lastKnownLocation);
					return;
				}
				Location lastKnownLocation2 = helper.locationManager.getLastKnownLocation("network");
				if (lastKnownLocation2 != null) {
					helper.onLocationChanged(lastKnownLocation2);
				} else {
					helper.locationManager.requestLocationUpdates(bestProvider, 0L, 0.0f, helper);
				}
			}
		} else {
			int initialState = StoreFinderFragment.INITIAL_STATE;
			if (fragment.getActivity() != null) {
				fragment.dialog.show(fragment.getActivity(), androidx.appcompat.c_2.p(fragment.storeContext, "akzo_storelocator_device_location_permission_msg"));
				fragment.dialog.positiveButton.setOnClickListener(new ClickHandler(fragment, 20));
				fragment.dialog.negativeButton.setOnClickListener(new DiscountApplyClickListener(fragment, 16));
			}
		}
	}

	@Override
	public final void onAnimationFinished() {
		ColoursFragment fragment = (ColoursFragment) this.target;
		if (fragment.pendingItems.peek() != null) {
			fragment.showNextPending();
		}
	}

	@Override
	public final void onSearchAction(SimpleSearchEditText.SearchActionListener.SearchAction action) {
		SearchFragment fragment = (SearchFragment) this.target;
		int initialState = SearchFragment.INITIAL_STATE;
		fragment.getClass();
		int ordinal = action.ordinal();
		if (ordinal != 2) {
			if (ordinal == 3) {
				fragment.binding.searchEditText.setText("");
				fragment.binding.resultsView.setVisibility(8);
				fragment.binding.emptyView.setVisibility(8);
				fragment.currentQuery = null;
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

	@Override
	public final void f(com.google.firebase.inject.b_2 provider) {
		((com.google.firebase.remoteconfig.interop.a_2) provider.get()).a();
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", (Throwable) null);
		}
	}

	@Override
	public final void g(Editable editable) {
		com.adyen.checkout.sepa.f_2 view = (com.adyen.checkout.sepa.f_2) this.target;
		view.c.a = view.f.getRawValue();
		((com.adyen.checkout.sepa.b_2) view.getComponent()).n(view.c);
		view.d.setError((CharSequence) null);
	}

	@Override
	public final boolean test(Object obj) {
		com.google.firebase.inappmessaging.internal.g manager = (com.google.firebase.inappmessaging.internal.g) this.target;
		com.google.internal.firebase.inappmessaging.v1.sdkserving.e response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e) obj;
		manager.getClass();
		long expiry = response.C();
		long now = manager.c.a();
		File file = new File(manager.b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
		if (expiry != 0) {
			if (now < expiry) {
				return true;
			}
		} else if (!file.exists() || now < TimeUnit.DAYS.toMillis(1) + file.lastModified()) {
			return true;
		}
		return false;
	}

	@Override
	public final Object then(com.google.android.gms.tasks.j task) {
		com.google.android.gms.tasks.k source = (com.google.android.gms.tasks.k) this.target;
		ExecutorService executorService = com.google.firebase.crashlytics.internal.common.n0.a;
		if (task.p()) {
			source.d(task.l());
		} else if (task.k() != null) {
			source.c(task.k());
		}
		return null;
	}
}
