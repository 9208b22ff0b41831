/*
 * Shows the user's saved products grouped under their idea names, either for one color or across
 * all colors. onCreate reads the mode and color from the arguments, and onCreateView inflates the
 * binding. onActivityCreated then runs an RxJava Maybe query on the io scheduler and delivers
 * results on the main thread. The success value is handled by the consumer objects, and any error
 * renders the empty state through populateProducts, which fills the container with one
 * ProductHolderView per idea, each with its own grid adapter. Subscriptions live in a
 * CompositeDisposable that onStop clears.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.lib.core.ui.views.listeners.FragmentClickListener;

import com.norsazo.adapters.MyProductsAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.FragmentMyProductBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ResultConsumer3;
import com.norsazo.utils.ViewUpdateConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.ProductHolderView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyProductsFragment extends BaseFragment implements MyProductsAdapter.ProductClickListener {
    public ProductsViewModel viewModel;
    public ProductsCallback listener;
    public FragmentMyProductBinding binding;
    /**
     * Chooses both the query run in onActivityCreated and the empty-state text; color is read from
     * the arguments only when this is true.
     */
    public boolean fromColorDetail;
    public Color color;
    public int ideaId;
    public String ideaName;
    public String ideaSpace;
    public View addToMyProductsView;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; state
     * arrives through the arguments bundle instead.
     */
    public MyProductsFragment() {
    }

    public static void populateProducts(MyProductsFragment fragment, List<MyProductsCustomObject> productsCustomObjects) {
        // A null list and an empty list are treated alike: both show the empty view instead of any
        // product groups.
        if (productsCustomObjects != null && !productsCustomObjects.isEmpty()) {
            fragment.binding.loadingView.setVisibility(View.GONE);
            fragment.binding.emptyView.setVisibility(View.GONE);
            // Removing old holder views and scrolling back to the top keeps a repeated call from
            // stacking new groups under earlier ones.
            fragment.binding.productsContainer.removeAllViews();
            fragment.binding.scrollView.scrollTo(0, 0);
            // LinkedHashMap keeps groups in the order each idea name first appears, e.g. names A,
            // B, A give group A with two items, then group B. Items with a null idea name also
            // form a single group, since the map accepts a null key.
            LinkedHashMap<String, List<MyProductsCustomObject>> map = new LinkedHashMap<>();
            for (MyProductsCustomObject mpco : productsCustomObjects) {
                if (map.containsKey(mpco.getIdeaName())) {
                    map.get(mpco.getIdeaName()).add(mpco);
                } else {
                    ArrayList<MyProductsCustomObject> tempList = new ArrayList<>();
                    tempList.add(mpco);
                    map.put(mpco.getIdeaName(), tempList);
                }
            }
            for (Map.Entry<String, List<MyProductsCustomObject>> o : map.entrySet()) {
                ProductHolderView holderView = new ProductHolderView(fragment.getContext(), fragment, fragment.fromColorDetail, fragment.color);
                holderView.setTitle(o.getKey());
                holderView.setProductItems(o.getValue());
                MyProductsAdapter adapter = new MyProductsAdapter(o.getValue(), holderView.listener, holderView.selectable, holderView.color);
                // Each group gets its own adapter over that group's list, and a grid whose column
                // count comes from the holder view.
                GridLayoutManager manager = new GridLayoutManager(holderView.getContext(), holderView.columnSpanCount);
                holderView.binding.colorRecyclerView.setLayoutManager(manager);
                holderView.binding.colorRecyclerView.setAdapter(adapter);
                fragment.binding.productsContainer.addView(holderView);
            }
        } else {
            fragment.binding.loadingView.setVisibility(View.GONE);
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
            SimpleTextView t = fragment.binding.emptyView.findViewById(R.id.no_saved_products_tv);
            if (fragment.fromColorDetail)
                t.setTextByTextId("mycolours_noSavedProducts");
            else t.setTextByTextId("myproducts_noSavedProducts");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        viewModel = new ViewModelProvider(this).get(ProductsViewModel.class);
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        if (fromColorDetail) {
            // color must be non-null here, which holds only if the arguments carried color_key
            // alongside isFromColorDetail.
            io.reactivex.Maybe source = viewModel.myProductRepository.getMyProductsListForSelectedColor(color.getUid())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // The result is handled in doOnSuccess, so subscribe's success consumer does nothing;
            // an error shows the empty state by passing null to populateProducts.
            disposables.add(source.doOnSuccess(new ResultConsumer3(this, 6)
                    ).subscribe(Functions.emptyConsumer(), e -> populateProducts(MyProductsFragment.this, null)));
        } else {
            io.reactivex.Maybe source = viewModel.myProductRepository.getMyProductsList().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            disposables.add(source.doOnSuccess(new ViewUpdateConsumer(this, 7)
                    ).subscribe(Functions.emptyConsumer(), e -> populateProducts(MyProductsFragment.this, null)));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            fromColorDetail = this.getArguments().getBoolean("isFromColorDetail");
            if (fromColorDetail) {
                color = this.getArguments().getParcelable("color_key");
            }
            this.getArguments().getBoolean("isFromIdeaPage");
            // Missing keys fall back to 0 for ideaId and to null for the two strings.
            ideaId = this.getArguments().getInt("idea_id_key");
            ideaName = this.getArguments().getString("idea_name_key");
            ideaSpace = this.getArguments().getString("idea_space_key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentMyProductBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_product, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the current subscriptions but leaves the composite usable for later
        // additions.
        if (this.disposables != null) {
            this.disposables.clear();
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addToMyProductsView = view.findViewById(R.id.add_to_my_prod_view);
        addToMyProductsView.setOnClickListener(new FragmentClickListener(this, 11));
        // Logged with null parameters each time the view is created.
        AnalyticsHelper.getInstance().logEvent(null, "view_item_list");
    }

    public interface ProductsCallback {
    }
}
