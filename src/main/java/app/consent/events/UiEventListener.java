package app.consent.events;

// Receiver of the consent UI events.
public interface UiEventListener {
    void onEvent(UiEvent event);
}
