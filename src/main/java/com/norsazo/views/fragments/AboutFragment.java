/*
 * Shows the licence names from a string-array resource in a vertical list and routes row taps to
 * ActionConsumer; the tap subscription lives only as long as the view.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ThirdPartyLibsAdapter;
import com.norsazo.ar.views.fragments.ActionConsumer;
import com.norsazo.databinding.RecyclerListBaseBinding;
import com.norsazo.nl.flexa.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;

// About screen: the list of third-party licences; a tapped licence opens LicenseDetailFragment (ActionConsumer case 4).
public class AboutFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    public RecyclerListBaseBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each entry of the licenses array becomes one row of the adapter.
        ThirdPartyLibsAdapter adapter = new ThirdPartyLibsAdapter(Arrays.asList(getResources().getStringArray(R.array.licenses)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        disposables.add(adapter.itemClicks.subscribe(new ActionConsumer(this, 4)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, not dispose, keeps the composite usable, so a recreated view can add its new
        // click subscription.
        disposables.clear();
    }
}
