/*
 * RxJava Consumer whose kind, fixed at construction, decides whether the value is an error to log
 * or a shopping cart to publish. Error kinds forward to ArFragment or MarketDataProcessor, print
 * the stack trace, or only read the message.
 */
package com.norsazo.ar.views.fragments;

import app.bus.ColourPickerBus;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;

import io.reactivex.functions.Consumer;

public final class MarketEventConsumer implements Consumer {
    public final int kind;

    public MarketEventConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ArFragment.logSaveError((Throwable) value);
                return;
            // Kinds 1 to 4 each go to their own MarketDataProcessor delegate.
            case 1:
                MarketDataProcessor.logProductFilterErrorDelegate((Throwable) value);
                return;
            case 2:
                MarketDataProcessor.logVideosErrorDelegate((Throwable) value);
                return;
            case 3:
                MarketDataProcessor.logDefaultColourWallErrorDelegate((Throwable) value);
                return;
            case 4:
                MarketDataProcessor.logDefaultTestersErrorDelegate((Throwable) value);
                return;
            // Kind 5 completes the bus's cart SingleSubject with the cart; a SingleSubject keeps
            // only its first success, so later carts pushed this way are ignored by it.
            case 5:
                ((io.reactivex.subjects.SingleSubject) ColourPickerBus.getInstance().cartSubject).onSuccess((ShoppingCart) value);
                return;
            case 6:
                ((Throwable) value).printStackTrace();
                return;
            case 7:
                ((Throwable) value).printStackTrace();
                return;
            // Kinds 8 and 9 read a constant and the message without logging anything.
            case 8:
                Throwable filterError = (Throwable) value;
                int noFlag = ProductFilterFragment.NO_FLAG;
                filterError.getMessage();
                return;
            case 9:
                Throwable paymentError = (Throwable) value;
                int defaultValue = PaymentConfirmationFragment.defaultValue;
                paymentError.getMessage();
                return;
            // Kinds above 9 ignore the value.
            default:
                return;
        }
    }
}
