package com.google.android.gms.measurement.internal;

import com.dalsatra.universalsdk.DeviceCompat;
import com.norsazo.nixcolorscanner.NixScannerController;

// Nix SDK lambda (R8-placed here): reports the end of the device's notification subscription; a failed one is a lost connection.
public final class l6 implements Runnable {
    public final int kind;
    public final DeviceCompat device;
    public final boolean status;

    public l6(int kind, DeviceCompat device, boolean status) {
        this.kind = kind;
        this.device = device;
        this.status = status;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                if (status || device.getCallbackRef() == null) return;
                NixScannerController controller = device.getCallbackRef().get();
                if (controller != null) controller.onConnectionLost();
                return;
            default:
                return;
        }
    }
}
