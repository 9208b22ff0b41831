/*
 * Keeps the sensor state shared across the app in static fields: the two h_2 fields, the
 * measurement cache and the discovered devices. The per-instance connection flags are updated by
 * the Device.DeviceCallback methods. startScan gives a listener to one finder and pushes each new
 * device into a DeviceListFragment's list, while stopActiveScan and disconnect end the session.
 * onReady, onConnectionLost, onError and onDataReceived set the flags and forward to
 * scanStatusListener. onSpectrumResult turns a finished measurement into a Measurement plus colour
 * groups from ColorMatcher.groupByDistance. Each listener call is skipped while scanStatusListener
 * is null.
 */
package com.norsazo.nixcolorscanner;

import com.dalsatra.universalsdk.Device;
import com.dalsatra.universalsdk.Illuminant;
import com.dalsatra.universalsdk.Measurable;
import com.dalsatra.universalsdk.MeasureStatus;
import com.dalsatra.universalsdk.Measurement;
import com.dalsatra.universalsdk.MeasurementMode;
import com.dalsatra.universalsdk.ResultCode;
import com.dalsatra.universalsdk.h_2;
import com.dalsatra.universalsdk.o;
import com.norsazo.entity.colors.Color;
import com.norsazo.nixcolorscanner.interfaces.ScanListener;
import com.norsazo.nixcolorscanner.interfaces.ScanMarker;
import com.norsazo.utils.ColorMatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// App-wide controller of the Nix colour sensor: device discovery, the connected device, and matching a measured colour to the app's colours.
public final class NixScannerController implements Device.DeviceCallback {
    /**
     * This is 10,000 ms, that is 10 seconds, and it is passed to finder.a together with the
     * listener.
     */
    public static final long SCAN_DURATION_MILLIS = 10000L;

    public static NixScannerController instance;
    public static h_2 scanner;
    public static h_2 deviceScanner;
    // last measured colour per device id
    public static final HashMap<String, Measurement> cache = new HashMap<>();
    /**
     * Because this list is static, it outlives each startScan call: a device found in an earlier
     * run is not added again to a new fragment's list.
     */
    public static final ArrayList<o> discoveredScanners = new ArrayList<>();

    public o connectedScanner;
    public boolean isConnected;
    public boolean scanning;
    public ScanListener scanStatusListener;
    public HashMap scanParameters;
    public List<Color> paletteColors;

    // Looks for devices; each new one is added to the device list of the screen that asked
    public final void startScan(final ScanMarker marker) {
        // deviceScanner is used when it is set, and scanner otherwise. If both are null, nothing
        // happens and no callback fires.
        h_2 finder = deviceScanner != null ? deviceScanner : scanner;
        if (finder == null) {
            return;
        }
        finder.a(new com.dalsatra.universalsdk.ScanListener() {
            @Override
            public void onDeviceFound(Device device) {
                // Only o devices are kept. contains uses equals, so a repeat report of the same
                // device is dropped.
                if (!(device instanceof o) || discoveredScanners.contains(device)) {
                    return;
                }
                discoveredScanners.add((o) device);
                // Other ScanMarker types are not updated. The adapter is refreshed only once the
                // fragment has one, although the device is still added to its list.
                if (marker instanceof DeviceListFragment) {
                    DeviceListFragment fragment = (DeviceListFragment) marker;
                    fragment.devices.add(device);
                    if (fragment.deviceAdapter != null) {
                        fragment.deviceAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScanFailed() {
            }
        }, SCAN_DURATION_MILLIS);
    }

    // Ends the session: stops device discovery and disconnects the connected device
    public final void stopActiveScan() {
        // Each field is checked on its own, so both are stopped when both return 2 from b().
        if (deviceScanner != null && deviceScanner.b() == 2) {
            deviceScanner.c();
        }
        if (scanner != null && scanner.b() == 2) {
            scanner.c();
        }
        // scanning is cleared only after disconnect, which has already reset the connection
        // fields.
        disconnect();
        scanning = false;
    }

    public final void disconnect() {
        if (connectedScanner != null) {
            connectedScanner.disconnect();
        }
        // The fields are reset even when no device was set, so repeated calls only clear the state
        // again.
        connectedScanner = null;
        isConnected = false;
    }

    // Battery level of the connected device, -1 when unknown
    public final int getDeviceIndex() {
        if (connectedScanner == null || connectedScanner.getBatteryLevel() == null) {
            return -1;
        }
        return connectedScanner.getBatteryLevel();
    }

    @Override
    public void onReady() {
        // Both flags are set before the listener is told, so the listener already reads the
        // connected state.
        isConnected = true;
        scanning = true;
        if (scanStatusListener != null) {
            scanStatusListener.onScanStarted();
        }
    }

    @Override
    public void onConnectionLost() {
        // The listener receives the device name, or "" when none is set.
        isConnected = false;
        scanning = false;
        if (scanStatusListener != null) {
            scanStatusListener.onDeviceConnected(connectedScanner != null ? connectedScanner.getName() : "");
        }
    }

    @Override
    public void onError(ResultCode errorCode) {
        if (scanStatusListener == null) {
            return;
        }
        String name = connectedScanner != null ? connectedScanner.getName() : "";
        // ERROR_UNSUPPORTED_DEVICE goes to onColorNameChanged, and every other code goes to
        // onDeviceSelected, each with the device name or "".
        if (errorCode == ResultCode.ERROR_UNSUPPORTED_DEVICE) {
            scanStatusListener.onColorNameChanged(name);
        } else {
            scanStatusListener.onDeviceSelected(name);
        }
    }

    @Override
    public void onDataReceived() {
        if (scanStatusListener != null) {
            // The value passed on is getDeviceIndex's result: the battery level, or -1 when there
            // is no device or no level.
            scanStatusListener.onProgressChanged(getDeviceIndex());
        }
    }

    // Measurement finished: groups the colours of the palette collections by their distance to the measured L*a*b*
    public void onSpectrumResult(MeasureStatus status, Map<MeasurementMode, ? extends Measurable> results) {
        if (scanStatusListener == null) {
            return;
        }
        // A null status is reported as "". Otherwise the status name is passed on, as when a
        // non-success status arrives with empty results.
        if (status != MeasureStatus.SUCCESS || results == null || results.isEmpty()) {
            scanStatusListener.onScanFailed(status != null ? status.name() : "");
            return;
        }
        // Only the first entry in the map's iteration order is used, and any other modes are
        // ignored.
        Measurable data = results.values().iterator().next();
        // D50_2 is preferred; when the data does not support it, D65_10 is requested instead.
        Illuminant illuminant = data.supports(Illuminant.D50_2) ? Illuminant.D50_2 : Illuminant.D65_10;
        Measurement measurement = data.getMeasurement(illuminant);
        if (measurement == null) {
            // status is SUCCESS at this point, so name() is never called on null here.
            scanStatusListener.onScanFailed(status.name());
            return;
        }
        // When j() returns null, the result is not cached; a later result for the same key
        // replaces the earlier one.
        if (connectedScanner != null && connectedScanner.j() != null) {
            cache.put(connectedScanner.j(), measurement);
        }
        ArrayList<Color> collectionColors = new ArrayList<>();
        // With no scanParameters, the list stays empty. Values that are not Lists are skipped, and
        // a colour found in two lists is added twice.
        if (scanParameters != null) {
            for (Object colors : scanParameters.values()) {
                if (colors instanceof List) {
                    collectionColors.addAll((List) colors);
                }
            }
        }
        // The L*a*b* values from getValues are compared with the collected colours.
        scanStatusListener.onMeasurementReceived(measurement, ColorMatcher.groupByDistance(measurement.getValues(), collectionColors));
    }
}
