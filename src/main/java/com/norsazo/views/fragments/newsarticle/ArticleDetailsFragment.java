/*
 * Shows one article passed in the "article_model" argument. onCreate reads it, onCreateView
 * inflates the layout, and onViewCreated fills the title, the description and an image.
 * onViewCreated reads the article without a null check, so the argument must be supplied.
 */
package com.norsazo.views.fragments.newsarticle;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.databinding.ItemBaseBinding;
import com.norsazo.model.IdeasArticlesBySequenceModel;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.ImageUtils;

public class ArticleDetailsFragment extends Fragment {

    public IdeasArticlesBySequenceModel article;
    public ItemBaseBinding binding;

    public ArticleDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            article = getArguments().getParcelable("article_model");
        }
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ItemBaseBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_article_details,
                container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.subtitleView.setText(article.getNewsArticleTitle());
        if (article.getNewsArticleUrl() != null) {
            String clickHere = androidx.appcompat.c_2.p(requireContext(), "read_more_text");
            // When a URL exists, the read-more text is appended after a space and passed to
            // makeBoldClickable as the part to mark; for description "Tips" and read-more "Read
            // more" the full text is "Tips Read more".
            String desc = article.getNewsArticleDescription() + " " + clickHere;
            binding.titleView.setText(AppUtils.makeBoldClickable(requireActivity(), desc, clickHere,
                    article.getNewsArticleUrl()));
            // Needed so taps on the clickable read-more part reach its span.
            binding.titleView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.titleView.setText(article.getNewsArticleDescription());
        }
        String image = null;
        // Tablets prefer the tablet thumbnail; when that is null, or on phones, the regular
        // thumbnail is used.
        if (DeviceUtils.isTablet(binding.iconView.getContext())) {
            image = article.getNewsArticleThumbnailIpadTablet();
        }
        if (image == null) {
            image = article.getNewsArticleThumbnail();
        }
        if (image != null) {
            // Slashes become dashes to form the asset name, so "ideas/paint.jpg" is loaded as
            // "ideas-paint.jpg"; if no asset loads, the view keeps whatever the layout set.
            image = image.replaceAll("/", "-");
            BitmapDrawable bitmapDrawable = ImageUtils.loadAssetDrawable(getContext(), image);
            if (bitmapDrawable != null) {
                binding.iconView.setImageDrawable(bitmapDrawable);
            }
        }

    }
}
