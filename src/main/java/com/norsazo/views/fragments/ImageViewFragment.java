/*
 * Shows one image full screen from a file path passed in the arguments under image_path. When the
 * view is created it hides the activity's additional bar, bottom navigation and floating button.
 * It then decodes the file into a bitmap and wires the close and action buttons, with the action
 * listener holding that bitmap.
 */
package com.norsazo.views.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsazo.databinding.IdeaShareBaseBinding;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SlideUpFragment;
import app.listeners.ActionClickListener;
import app.listeners2.ClickActionListener;

public class ImageViewFragment extends BaseFragment implements SlideUpFragment {

    public IdeaShareBaseBinding binding;
    public static final int DEFAULT_INDEX = 0;

    public String imagePath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, before the view exists, so the path is ready when onViewCreated
        // decodes it.
        if (getArguments() != null) {
            imagePath = getArguments().getString("image_path");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (IdeaShareBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_view_image, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be MainActivity, or this cast fails.
        final MainActivity activity = (MainActivity) getActivity();
        activity.hideAdditionalBar();
        activity.hideBottomNavigation();
        activity.hideFloatingButton();
        // With a null or empty path the image stays blank and neither button gets a listener,
        // though the bars are still hidden.
        if (imagePath != null && !imagePath.isEmpty()) {
            // decodeFile returns null if the file is missing or cannot be decoded, and that null
            // is then set on the view and passed to the action listener.
            Bitmap recentImageBitmap = BitmapFactory.decodeFile(imagePath);
            binding.imageView.setImageBitmap(recentImageBitmap);
            binding.closeButton.setOnClickListener(new ClickActionListener(activity, 10));
            binding.imageActionButton.setOnClickListener(new ActionClickListener(7, this, recentImageBitmap));
        }
    }
}
