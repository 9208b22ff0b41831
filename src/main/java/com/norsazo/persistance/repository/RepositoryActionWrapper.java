package com.norsazo.persistance.repository;

import android.view.View;
import android.view.animation.Animation;

import com.norsazo.utils.AnimationEndListener;
import com.norsazo.views.fragments.OpeningAnimationFragment;

import java.util.List;

public final class RepositoryActionWrapper implements
        io.reactivex.functions.Function,
        AnimationEndListener.EndCallback {
    public final Object logImpression;
    public final Object argument;

    public RepositoryActionWrapper(Object object, Object argument) {
        this.logImpression = object;
        this.argument = argument;
    }

    @Override
    public final void onAnimationFinished() {
        OpeningAnimationFragment openingAnimationFragment = (OpeningAnimationFragment) logImpression;
        Animation animation = (Animation) argument;
        openingAnimationFragment.binding.animatedView.setVisibility(View.VISIBLE);
        openingAnimationFragment.binding.animatedView.setAnimation(animation);
    }

    @Override
    public final Object apply(Object contentInfo) {
        return MyIdeaColorsRepository.buildColorsForProductIdeas((MyIdeaColorsRepository) this.logImpression,
                (List)this.argument,
                (List)contentInfo);
    }
}
