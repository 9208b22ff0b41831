package com.google.android.gms.analytics;

import com.dalsatra.universalsdk.DeviceCompat;
import com.dalsatra.universalsdk.ResultCode;

// Nix SDK lambda (R8-placed here): reports a device error to the device's scanner controller on the main thread.
public final class t implements Runnable {
    public final DeviceCompat device;
    public final ResultCode resultCode;
    public final int kind;

    public t(DeviceCompat device, ResultCode resultCode, int kind) {
        this.device = device;
        this.resultCode = resultCode;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                device.notifyError(resultCode);
                return;
            default:
                return;
        }
    }
}
