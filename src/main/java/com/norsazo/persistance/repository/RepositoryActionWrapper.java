/*
 * Serves two unrelated callbacks through shared fields whose meaning depends on which one is
 * invoked. As an animation end callback the first field is an OpeningAnimationFragment and the
 * second an Animation; as a mapping function the first is a MyIdeaColorsRepository and the second
 * a product list.
 */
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
        // The camera image is made visible before the animation is attached to it.
        openingAnimationFragment.binding.openingPageCamIv.setVisibility(View.VISIBLE);
        openingAnimationFragment.binding.openingPageCamIv.setAnimation(animation);
    }

    @Override
    public final Object apply(Object contentInfo) {
        return ((MyIdeaColorsRepository) this.logImpression).buildColorsForProductIdeas(
                (List)this.argument,
                (List)contentInfo);
    }
}
