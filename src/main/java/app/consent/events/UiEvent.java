package app.consent.events;

// Consent UI event (type = which action) with the details the listener needs: interaction, purpose/vendor and its new status.
public final class UiEvent {
    public final int type;
    public String interactionType;
    public String label;
    public String itemId;
    public int status;
    public String vendorListMode;
    public String vendorId;
    public int consentStatus;

    public UiEvent(int type) {
        this.type = type;
    }
}
