package com.norsazo.persistance.repository;

import android.view.View;
import android.view.animation.Animation;

import com.norsazo.utils.AnimationEndListener;
import com.norsazo.views.fragments.OpeningAnimationFragment;
import com.google.firebase.inappmessaging.a_2;
import com.google.firebase.inappmessaging.internal.d0;
import com.google.protobuf.u;

import java.util.List;

public final class RepositoryActionWrapper implements
        io.reactivex.functions.Function,
        AnimationEndListener.EndCallback,
        com.google.android.gms.tasks.g {
    public final Object logImpression;
    public final Object argument;

    public RepositoryActionWrapper(Object object, Object argument) {
        this.logImpression = object;
        this.argument = argument;
    }

    @Override
    public final void a(Object obj) {
        d0 loggerClient = (d0) logImpression;
        com.google.firebase.inappmessaging.model.i_2 message = (com.google.firebase.inappmessaging.model.i_2) argument;
        String campaignId = (String) obj;
        d0.b_2 engagementLogger = loggerClient.a_5;
        com.google.firebase.inappmessaging.i_2 eventType = com.google.firebase.inappmessaging.i_2.IMPRESSION_EVENT_TYPE;
        u.a_2 builder = loggerClient.a(message, campaignId);
        builder.m();
        a_2.B((a_2) builder.b, eventType);
        byte[] byteArray = ((a_2) builder.j()).f();
        a.a.a.a.b.j.c_2 eventLogger = (a.a.a.a.b.j.c_2) engagementLogger;
        eventLogger.c(byteArray);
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
