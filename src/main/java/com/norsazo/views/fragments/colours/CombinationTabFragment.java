/*
 * Tab listing colour combinations for one colour: onCreate reads the colour and idea details from
 * the arguments, and onCreateView adds one grid row for each non-empty scheme list, in the order
 * tonal, neutral, designer. Each row loads its colours from ColorRepository, puts the current
 * colour second and shows them in a ColorHolderView with a span count of 3. Picking any tile other
 * than the current colour opens a new ColorDetailFragment for it through MainActivity, passing on
 * the same idea id, name and space.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ColorHolderAdapter;
import com.norsazo.databinding.LinearBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.viewmodels.fragmentviewmodel.PlaceholderViewModel;
import com.norsazo.views.ColorHolderView;
import com.norsazo.views.activities.MainActivity;

import java.util.List;

public class CombinationTabFragment extends Fragment implements ColorHolderAdapter.ColorSelectionListener {

    public PlaceholderViewModel viewModel;
    public LinearBaseBinding binding;
    /**
     * Set only from the arguments in onCreate, yet onCreateView and both selection callbacks read
     * it without a null check, so the fragment needs a color_model argument.
     */
    public Color color;
    public String ideaName;
    public int ideaId;
    public String ideaSpace;

    @Override
    public void onColorSelected(Color color, String collectionId) {
        // Selecting the colour already on show does nothing; uids are compared ignoring case.
        if (!this.color.getUid().equalsIgnoreCase(color.getUid())) {
            Fragment fragment = new ColorDetailFragment(color, ideaId, ideaName, ideaSpace);
            ((MainActivity) getActivity()).showChildFragment(fragment, "tag_color_detail_page_fragment");
        }
    }

    @Override
    public void onSubCollectionSelected(String colorId) {
        if (!color.getUid().equalsIgnoreCase(colorId)) {
            // Only the picked colour's id is known here, so the detail page is built from that id
            // and the current colour's collection id.
            Fragment fragment = new ColorDetailFragment(colorId, color.getCollectionId(), ideaId, ideaName, ideaSpace);
            ((MainActivity) getActivity()).showChildFragment(fragment, "tag_color_detail_page_fragment");
        }
    }

    public void addCombinationRow(String title, List<String> schemeList) {
        // blockingGet waits on the calling thread for the repository query, which is subscribed on
        // the io scheduler, so the row is built from the complete list.
        List<Color> combinationColors = (List<Color>) ColorRepository.getInstance(viewModel.getApplication())
                .getSetOfCombinationColors(schemeList).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();

        // An empty result adds no row. Example: a scheme returning A, B, C becomes A, current
        // colour, B, C, so with span count 3 the first line shows A, current, B and C wraps to the
        // next.
        if (combinationColors.size() != 0) {
            if (combinationColors.size() > 0) {
                // The selected colour is shown as the second tile of each combination
                combinationColors.add(1, color);
            }
            ColorHolderView colorHolderView = new ColorHolderView(requireContext());
            colorHolderView.setColumnSpanCount(3);
            colorHolderView.setupColourGrid(this, title, combinationColors);
            binding.containerLayout.addView(colorHolderView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments all four fields keep their defaults, leaving color null.
            color = getArguments().getParcelable("color_model");
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LinearBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_color_detail_page_combination_tab, container, false);
        viewModel = new ViewModelProvider(this).get(PlaceholderViewModel.class);

        // Each scheme list is checked for null and for emptiness first, so a colour with no
        // combinations of a type gets no row for it.
        if (color.getSchemesTonalCombinations() != null && color.getSchemesTonalCombinations().size() > 0) {
            addCombinationRow(androidx.appcompat.c_2.p(getContext(), "akzo_letscolour_colourplayer_combinationschemetonal"),
                    color.getSchemesTonalCombinations());
        }

        if (color.getSchemesNeutralCombinations() != null && color.getSchemesNeutralCombinations().size() > 0) {
            addCombinationRow(androidx.appcompat.c_2.p(getContext(), "akzo_letscolour_colourplayer_combinationschemeneutral"),
                    color.getSchemesNeutralCombinations());
        }

        if (color.getSchemesDesignerCombinations() != null && color.getSchemesDesignerCombinations().size() > 0) {
            addCombinationRow(androidx.appcompat.c_2.p(getContext(), "akzo_letscolour_colourplayer_combinationschemedesigner"),
                    color.getSchemesDesignerCombinations());
        }
        return binding.getRoot();
    }
}
