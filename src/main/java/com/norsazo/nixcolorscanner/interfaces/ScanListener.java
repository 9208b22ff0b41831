/*
 * Callback contract through which a scan flow reports device selection and connection, progress,
 * measurements, color names, scan start, cancellation, failure and disconnect.
 */
package com.norsazo.nixcolorscanner.interfaces;

import com.norsazo.analytics.AnalyticsHelper;
import com.dalsatra.universalsdk.n;

public interface ScanListener {

    void onDeviceDisconnected();

    void onScanCancelled();

    void onMeasurementReceived(n measurement, AnalyticsHelper analyticsHelper);

    void onColorNameChanged(String colorName);

    void onDeviceSelected(String deviceName);

    void onDeviceConnected(String deviceName);

    void onProgressChanged(int progress);

    void onScanStarted();

    void onScanFailed(String reason);
}
