/*
 * Shows one inspiration collection: its name, description and a detail image loaded from assets.
 * onCreate reads the model from the arguments and logs an item-list view, onCreateView inflates
 * the binding, onViewCreated fills it from the model, and onActivityCreated requests the
 * collection's sub-collections off the main thread and passes each result to a DispatchConsumer on
 * the main thread. Selecting a color or sub-collection opens a ColorDetailFragment through
 * MainActivity. The request's subscription is kept in disposables and cancelled in onDestroyView.
 */
package com.norsazo.views.fragments;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ColorHolderAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.databinding.ItemBaseBinding2;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ImageUtils;
import com.norsazo.views.activities.DispatchConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.ColorTrendsViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

/**
 * This fragment shows the details for a given inspiration including the name,
 * description and colors that are part of this color collection
 */
public class InspirationDetailsFragment extends BaseFragment implements ColorHolderAdapter.ColorSelectionListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read from the "inspiration_model" argument in onCreate; every later lifecycle step
     * dereferences it, so the fragment must be created with that argument or onCreate throws.
     */
    public InspirationModelWithColourList inspirationModel = null;
    /**
     * Created anew in each onActivityCreated and disposed in onDestroyView; a disposed
     * CompositeDisposable disposes anything added later, so it cannot be reused for the next view.
     */
    public CompositeDisposable disposables;
    public ColorTrendsViewModel viewModel;
    public ItemBaseBinding2 binding;

    @Override
    public void onSubCollectionSelected(String colorSubCollectionId) {
        // Both selection callbacks open the detail page in MainActivity under the same tag, one
        // keyed by sub-collection id and one by color.
        ColorDetailFragment fragment = new ColorDetailFragment(colorSubCollectionId);
        ((MainActivity) getActivity()).showChildFragment(fragment, "tag_color_detail_page_fragment");
    }

    @Override
    public void onColorSelected(Color color, String parentColorCollectionName) {
        ColorDetailFragment fragment = new ColorDetailFragment(color);
        ((MainActivity) getActivity()).showChildFragment(fragment, "tag_color_detail_page_fragment");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ColorTrendsViewModel.class);

        final String CATEGORY_INSPIRATION = "Inspiration";
        String path = inspirationModel.getTrendsCollection().getColorCollectionId();
        String name = inspirationModel.getTrendsCollection().getDisplayName();
        String screenName = "";
        androidx.appcompat.b_2.i0(CATEGORY_INSPIRATION, path, name, screenName);

        disposables = new CompositeDisposable();
        // The repository call runs on the io scheduler and observeOn moves each emission to the
        // main thread, so DispatchConsumer runs there.
        io.reactivex.Observable trendColours =
                viewModel.trendsCollectionRepository.getSubCollections(inspirationModel.trendsCollection.getTrendCollectionId())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Disposable disposable = trendColours.doOnNext(
                new DispatchConsumer(this, 1)).subscribe();
        // Tracked so onDestroyView cancels the request if the view goes away before it completes.
        disposables.add(disposable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            inspirationModel = getArguments().getParcelable("inspiration_model");
        }
        // Analytics
        String path = inspirationModel.trendsCollection.getColorCollectionId();
        // The analytics list holds a single event built from the collection id; the display name
        // and an empty string are passed alongside it.
        List<AnalyticsManager.AnalyticsEvent> list = Collections.singletonList(new AnalyticsManager.AnalyticsEvent(path,
                1));
        AnalyticsManager manager = AnalyticsManager.getInstance(getContext());
        manager.logItemListView(getContext(),
                list,
                inspirationModel.trendsCollection.getDisplayName(),
                "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ItemBaseBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration_details, container, false);

        AnalyticsHelper.getInstance().setScreen(InspirationDetailsFragment.class, "idea_detail");
        AnalyticsHelper.getInstance().setScreen(InspirationDetailsFragment.class, "inspiration_detail");
        // Return the root view.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before onActivityCreated created the container.
        if(disposables!=null&&!disposables.isDisposed())
        disposables.dispose();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity) getActivity()).hideAdditionalBar();
        binding.description.setText(inspirationModel.trendsCollection.getDisplayName());
        binding.label.setText(inspirationModel.trendsCollection.getDisplayDescription());

        String imagePath = inspirationModel.trendsCollection.getImageDetailFilepath();
        if (imagePath != null) {
            // The asset name is the path with every slash turned into a dash, e.g.
            // "inspiration/lake.jpg" is loaded as "inspiration-lake.jpg"; if no drawable comes
            // back, the icon keeps its layout default.
            imagePath = imagePath.replaceAll("/", "-");
            BitmapDrawable drawable = ImageUtils.loadAssetDrawable(getContext(), imagePath);
            if (drawable != null) {
                binding.icon.setImageDrawable(drawable);
            }
        }
    }
}
