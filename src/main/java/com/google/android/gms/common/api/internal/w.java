/*
 * Runnable that, for kind 2, tells the scanner controller held through the device's callback
 * reference that data arrived; any other kind does nothing.
 */
package com.google.android.gms.common.api.internal;

import com.dalsatra.universalsdk.DeviceCompat;
import com.norsazo.nixcolorscanner.NixScannerController;

// Nix SDK lambda (R8-placed here): tells the device's scanner controller that new device data arrived.
public final class w implements Runnable {
    public final DeviceCompat device;
    public final int kind;

    public w(DeviceCompat device, int kind) {
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                // Both the reference and the controller it points to may be missing, and either
                // case ends the call without notifying anyone.
                if (device.getCallbackRef() == null) return;
                NixScannerController controller = device.getCallbackRef().get();
                if (controller != null) controller.onDataReceived();
                return;
            default:
                return;
        }
    }
}
