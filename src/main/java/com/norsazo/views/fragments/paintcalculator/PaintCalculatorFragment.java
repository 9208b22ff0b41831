/*
 * Hosts the paint calculator as a two-tab pager, total area and height-and-width, for the product
 * passed in the arguments. The pager adapter receives two subjects. emitSelection pushes a
 * CalculatorEvent, tagged with the current tab, into selectionSubject, and labelSubject is
 * subscribed with a UiResultConsumer. Subscriptions live in a CompositeDisposable that is cleared
 * when the view is destroyed, and activity results carrying extras are passed on to the target
 * fragment.
 */
package com.norsazo.views.fragments.paintcalculator;

import app.bundles.BundleFactory;

import app.consent.support.EnumNames;
import app.listeners2.AllColorsFragmentRef;
import app.listeners2.DiscountApplyClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.u0;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.ViewPagerTabsBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SlideUpFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.UiResultConsumer;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class PaintCalculatorFragment extends BaseFragment implements SlideUpFragment, CalculatorCallback {
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * This subject is created anew in onViewCreated, so emitSelection must not run before the view
     * exists or it hits null.
     */
    public io.reactivex.subjects.PublishSubject<CalculatorEvent> selectionSubject;

    public io.reactivex.subjects.PublishSubject<String> labelSubject;

    public ViewPagerTabsBinding binding;
    public Products product;
    /**
     * Filled in onViewCreated: index 0 holds the total area title and index 1 the height and width
     * title, matching the pager positions that emitSelection checks.
     */
    public String[] tabTitles = new String[2];

    /**
     * It is cleared, not disposed, in onDestroyView, so it can take new subscriptions when the
     * view is created again.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // The arguments must hold a Products under "product"; with no arguments this line throws.
        this.product = (Products) getArguments().getParcelable("product");
        this.binding = (ViewPagerTabsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_paint_calculator,
                container, false);
        return binding.getRoot();
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both subjects are created before the adapter is built, so the adapter receives the
        // current instances.
        this.selectionSubject = io.reactivex.subjects.PublishSubject.create();
        this.labelSubject = io.reactivex.subjects.PublishSubject.create();
        binding.viewPager.setAdapter(new CalculatorAdapter(product.getName(), selectionSubject, labelSubject));

        binding.tabLayout.setSelectedTabIndicatorColor(
                androidx.core.content.ContextCompat.getColor(getContext(), R.color.tab_selected_color));
        binding.tabLayout.setTabTextColors(
                androidx.core.content.ContextCompat.getColor(getContext(), R.color.grey_color),
                        androidx.core.content.ContextCompat.getColor(getContext(), R.color.tab_selected_color));
        binding.imageView.setOnClickListener(new DiscountApplyClickListener(this, 9));

        tabTitles[0] = androidx.appcompat.c_2.p(getContext(), "paintcalculator_total_area_title");
        tabTitles[1] = androidx.appcompat.c_2.p(getContext(), "paintcalculator_height_width_title");
        final TabLayoutMediator mediator = new TabLayoutMediator(
                binding.tabLayout, binding.viewPager,
                new AllColorsFragmentRef(this, 7));
        // Attach the mediator: keep tabs and pager pages in sync
        mediator.attach();
        // This is posted to the content frame's message queue, so it runs on the UI thread after
        // this method returns.
        binding.contentFrame.post(new u0(this, 8));

        io.reactivex.Observable labelObservable = labelSubject;
        UiResultConsumer labelConsumer = new UiResultConsumer(this, 4);
        // RxJava's default error consumer, which routes errors to RxJavaPlugins.onError.
        io.reactivex.functions.Consumer<Throwable> onError = io.reactivex.internal.functions.Functions.ERROR_CONSUMER;
        io.reactivex.disposables.Disposable labelObserver =
                labelObservable.subscribe(labelConsumer, onError);

        // Logs an open event whose item_id is built from the product id and the product name with
        // a " | " separator.
        Bundle paramBundle = BundleFactory.createBundle("item_id",
                EnumNames.wrap(product.getProductId(), " | ", product.getName()),
                "content_type", "Calculator|Open");
        AnalyticsHelper.getInstance().logEvent(paramBundle, "paint_calculator");
        disposables.add(labelObserver);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with extras are forwarded. The target gets its own request code and always
        // RESULT_OK, whatever resultCode came in.
        Bundle result = data != null ? data.getExtras() : null;
        if (result != null) {
            getTargetFragment()
                    .onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(result));
        }
    }

    public final void emitSelection(String action) {
        // Page 1 is labelled "Height & Width"; any other page, including the default 0, is
        // labelled "Total Area".
        boolean isHeightWidth = binding.viewPager.getCurrentItem() == 1;
        String section = isHeightWidth ? "Height & Width" : "Total Area";
        CalculatorEvent event = new CalculatorEvent();
        event.action = action;
        event.section = section;
        selectionSubject.onNext(event);
    }


}
