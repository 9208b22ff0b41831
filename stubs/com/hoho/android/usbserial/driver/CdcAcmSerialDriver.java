// Stand-in for usb-serial-for-android (com.github.mik3y:usb-serial-for-android), not served by the registry: CDC-ACM driver moving bytes over the bulk endpoints through android.hardware.usb.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CdcAcmSerialDriver implements UsbSerialDriver {
    private final UsbDevice device;
    private final UsbSerialPort port;

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
        this.port = new CdcAcmSerialPort();
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        // This stub always has exactly one port. The library's driver can list several ports for a
        // composite device.
        return Collections.singletonList(port);
    }

    public class CdcAcmSerialPort implements UsbSerialPort {
        private UsbDeviceConnection connection;
        private UsbInterface dataInterface;
        private UsbEndpoint readEndpoint;
        private UsbEndpoint writeEndpoint;

        /**
         * This stub claims only the first CDC data interface and takes its bulk endpoints from it.
         * The library's port also claims the communication (control) interface, which this stub
         * never touches.
         */
        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (connection == null) throw new IOException("No USB connection");
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                if (usbInterface.getInterfaceClass() != UsbConstants.USB_CLASS_CDC_DATA) continue;
                for (int e = 0; e < usbInterface.getEndpointCount(); e++) {
                    UsbEndpoint endpoint = usbInterface.getEndpoint(e);
                    if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                    if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) readEndpoint = endpoint;
                    else writeEndpoint = endpoint;
                }
                dataInterface = usbInterface;
                break;
            }
            if (dataInterface == null || readEndpoint == null || writeEndpoint == null) {
                throw new IOException("No CDC data interface");
            }
            if (!connection.claimInterface(dataInterface, true)) {
                throw new IOException("Could not claim data interface");
            }
            this.connection = connection;
        }

        @Override
        public void close() throws IOException {
            if (connection == null) return;
            connection.releaseInterface(dataInterface);
            connection.close();
            connection = null;
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            if (connection == null) throw new IOException("Port not open");
            int n = connection.bulkTransfer(readEndpoint, dest, dest.length, timeout);
            return Math.max(n, 0);
        }

        @Override
        public void write(byte[] src, int timeout) throws IOException {
            if (connection == null) throw new IOException("Port not open");
            int offset = 0;
            while (offset < src.length) {
                int n = connection.bulkTransfer(writeEndpoint, src, offset, src.length - offset, timeout);
                if (n <= 0) throw new IOException("USB write failed");
                offset += n;
            }
        }
    }
}
