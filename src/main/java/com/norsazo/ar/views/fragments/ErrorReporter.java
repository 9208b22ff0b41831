package com.norsazo.ar.views.fragments;

import app.common.core.base.feature.events.ColourPickerBus;
import app.common.core.base.shared.utils.StringHelper;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.ScheduledExecutorService;

// Shared callback whose behaviour is selected by the type passed to the constructor.
public final class ErrorReporter implements Consumer, ComponentFactory {
    public final int type;

    public ErrorReporter(int i) {
        this.type = i;
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.type) {
            case 0: {
                Lazy<ScheduledExecutorService> scheduler = ExecutorsRegistrar.a;
                return com.google.firebase.concurrent.p.INSTANCE;
            }
            default:
                return FirebaseSessionsRegistrar.b(container);
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                ArFragment.relaySaveVisualizationError((Throwable) obj);
                return;
            case 1:
                MarketDataProcessor.logSkuError((Throwable) obj);
                return;
            case 2:
                MarketDataProcessor.logStoresFilterError((Throwable) obj);
                return;
            case 3:
                MarketDataProcessor.logDefaultCollectionsForProductsError((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.logDefaultFeedbackError((Throwable) obj);
                return;
            case 5: {
                Throwable th2 = (Throwable) obj;
                ((PublishSubject) ColourPickerBus.getInstance().errors).onNext(th2);
                return;
            }
            case 6:
                ((Throwable) obj).printStackTrace();
                return;
            case 7:
                ((Throwable) obj).printStackTrace();
                return;
            case 8:
                AllColorsForProducts.logColorsMappedError((Throwable) obj);
                return;
            case 9:
                androidx.constraintlayout.core.widgets.b_2.p("Event Triggered: " + (String) obj);
                return;
            default: {
                Throwable th3 = (Throwable) obj;
                androidx.constraintlayout.core.widgets.b_2.r(StringHelper.newBuilder("Impression store read fail: ").append(th3.getMessage()).toString());
                return;
            }
        }
    }
}
