package com.adyen.checkout.mbway;

import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;

import com.norsazo.adapters.ProductSizeAdapter;
import com.norsazo.entity.sku.Article;
import com.norsazo.utils.AnimationEndListener;
import com.norsazo.viewmodels.fragmentviewmodel.ColourViewModel;
import com.norsazo.views.fragments.OpeningAnimationFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.List;

// The app's merged lambdas (R8 placed them in this SDK package); kind selects the lambda.
public final class f_2 implements io.reactivex.functions.Function, AnimationEndListener.EndCallback,
        ProductSizeAdapter.ProductSizeCallback {
    public final int kind;
    public final Object target;
    public final Object argument;

    public f_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        // kind 2: the colour's pillar number together with the colours of that colour code
        ColourViewModel viewModel = (ColourViewModel) this.target;
        String colourCode = (String) this.argument;
        Integer pillarNumber = (Integer) obj;
        return viewModel.colorRepository.getColorListUsingColorID(colourCode)
                .map(colours -> new Pair<>(pillarNumber, colours));
    }

    @Override
    public final void onAnimationFinished() {
        // kind 3: last fade-in has ended, fade in the final image of the opening animation
        OpeningAnimationFragment fragment = (OpeningAnimationFragment) this.target;
        Animation imageFadeIn = (Animation) this.argument;
        fragment.binding.animationNorsazoImageView.setVisibility(View.VISIBLE);
        fragment.binding.animationNorsazoImageView.setAnimation(imageFadeIn);
    }

    // kind 4: a pack size was picked on the product detail page
    public final void onSizeSelected(int position) {
        ProductDetailsFragment fragment = (ProductDetailsFragment) this.target;
        Article article = ((List<Article>) this.argument).get(position);
        fragment.selectedArticleIndex = position;
        fragment.selectedSize = article.getFriendlyPackSize();
        fragment.showHazardDetails(article);
        if (article.getFriendlyPrice() != null) {
            fragment.extraBinding.textView.setVisibility(View.VISIBLE);
            fragment.extraBinding.textView.setText(article.getFriendlyPrice());
        }
    }
}
