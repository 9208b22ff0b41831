package app.consent.ui.helper;

import app.consent.events.UiEvent;
import app.consent.events.UiEventListener;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

// Hands a consent UI event to the screen's listener, logging when no listener is set.
public final class UiEventSender {
    private UiEventSender() {
    }

    public static void sendEvent(UiEvent event, UiEventListener listener) {
        if (listener != null) {
            listener.onEvent(event);
        } else {
            OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
        }
    }
}
