package app.shared.common.support.feature.signal;

// Signal-strength helper kept by the Nix device list adapter (the adapter works the signal bars out from the RSSI itself).
public final class SignalHelper {
}
