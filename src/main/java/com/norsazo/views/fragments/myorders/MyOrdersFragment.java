/*
 * Shows the order history as a paged list. A Pager with pages of 10 pulls from
 * OrderHistoryFactory, and its Kotlin flow is turned into an RxJava Flowable whose paging data
 * goes to ConsumerCallback. OrderHistoryCallback switches the progress and empty-state views while
 * pages load. The view model comes from the activity, so OrderDetailsFragment sees the same
 * instance.
 */
package com.norsazo.views.fragments.myorders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.OrderHistoryAdapter;
import com.norsazo.ar.views.fragments.ConsumerCallback;
import com.norsazo.databinding.OrderSummaryBaseBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.network.ApiClientFactory;
import com.norsazo.nl.flexa.R;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistoryFactory;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistoryViewModel;

import app.config.AppConfig;
import app.listeners2.ClickListener2;

import io.grpc.w;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Dispatchers;

public class MyOrdersFragment extends BaseFragment {

    public OrderHistoryAdapter adapter;
    public OrderHistoryViewModel viewModel;
    public OrderSummaryBaseBinding binding;
    public CompositeDisposable disposables = new CompositeDisposable();
    public static final int UNSET_VALUE = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept after the view is destroyed, so setup and the paging subscription
        // run only on the first onCreateView. Later calls return the same root view.
        if (binding == null) {
            binding = (OrderSummaryBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders, container, false);

            // The view model is scoped to the activity rather than this fragment, so the network
            // client set below stays on the shared instance.
            viewModel = new ViewModelProvider(getActivity()).get(OrderHistoryViewModel.class);

            binding.ordersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new OrderHistoryAdapter(
                    requireContext(),
                    new androidx.room.a0(this, 8));
            binding.ordersRecyclerView.setAdapter(adapter);

            // builds the paged order history stream and feeds it to the adapter
            CompositeDisposable d = disposables;
            Context context = getContext();
            OrderHistoryCallback callback = new OrderHistoryCallback(this);
            // The client is built from the configured base URL with a trailing slash added. It is
            // assigned before the factory is built, and the factory receives this view model.
            viewModel.networkClient = ApiClientFactory.create(new AppConfig(context).getApiBaseUrl() + "/");
            // Each page requests 10 items, and the other PagingConfig values keep their defaults.
            PagingConfig pagingConfig = new PagingConfig(10);
            OrderHistoryFactory factory = new OrderHistoryFactory(viewModel, context, callback);
            kotlin.jvm.functions.Function0 sourceFactory = factory;
            kotlinx.coroutines.flow.Flow flow = w.b(new Pager<>(pagingConfig, null, sourceFactory).getFlow(), -1);
            // The Unconfined dispatcher runs the flow on whichever thread requests from it, so
            // this conversion adds no thread switch.
            CoroutineContext coroutineContext = Dispatchers.getUnconfined().plus(EmptyCoroutineContext.INSTANCE);
            org.reactivestreams.Publisher publisher = kotlinx.coroutines.reactive.ReactiveFlowKt.asPublisher(flow, coroutineContext);
            Flowable flowable = Flowable.fromPublisher(publisher);
            io.reactivex.disposables.Disposable subscriber =
                    flowable.subscribe(new ConsumerCallback(this, 5));
            d.add(subscriber);
        }
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The paging subscription is cancelled only here, not in onStop, so it keeps running while the
     * fragment is stopped and its binding is reused.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.emptyOrdersLayout.continueShoppingButton.setOnClickListener(new ClickListener2(this, 16));
    }
}
