package com.norsazo.views.fragments.myorders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.a2;
import androidx.paging.e1;
import androidx.paging.f1;
import androidx.paging.k0;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.OrderHistoryAdapter;
import com.norsazo.ar.views.fragments.ConsumerCallback;
import com.norsazo.databinding.FragmentMyOrdersBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.network.ApiClientFactory;
import com.norsazo.nl.flexa.R;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistoryFactory;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistoryViewModel;

import app.shared.core.base.data.config.AppConfig;
import app.listeners2.ClickListener2;

import io.grpc.w;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.flowable.p;

import kotlin.coroutines.f_2;
import kotlin.coroutines.g;

import kotlinx.coroutines.q0;

public class MyOrdersFragment extends BaseFragment {

    public OrderHistoryAdapter adapter;
    public OrderHistoryViewModel viewModel;
    public FragmentMyOrdersBinding binding;
    public CompositeDisposable disposables = new CompositeDisposable();
    public static final int UNSET_VALUE = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (binding == null) {
            binding = (FragmentMyOrdersBinding) androidx.databinding.c_2.c(inflater, R.layout.fragment_my_orders, container, null);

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
            viewModel.apiService = ApiClientFactory.create(new AppConfig(context).getBaseUrl() + "/");
            androidx.appcompat.a_2 pagingConfig = new androidx.appcompat.a_2();
            OrderHistoryFactory factory = new OrderHistoryFactory(viewModel, context, callback);
            kotlin.jvm.functions.l sourceFactory = (Object) factory instanceof a2 ? new e1(factory) : new f1(factory, null);
            kotlinx.coroutines.flow.d_2 flow = w.b(new k0<>(sourceFactory, null, pagingConfig).f, -1);
            f_2 coroutineContext = f_2.a_2.a(q0.b, g.a);
            kotlinx.coroutines.reactive.b_2 publisher = new kotlinx.coroutines.reactive.b_2<>(flow, coroutineContext);
            Flowable flowable = (Object) publisher instanceof Flowable ? (Flowable) (Object) publisher : new p<>(publisher);
            io.reactivex.internal.subscribers.c_2 subscriber =
                    new io.reactivex.internal.subscribers.c_2<>(new ConsumerCallback(this, 5));
            flowable.g(subscriber);
            d.b(subscriber);
        }
        return binding.g;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.e();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbarLayout.backButton.setOnClickListener(new ClickListener2(this, 16));
    }
}
