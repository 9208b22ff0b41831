package common.support.util.data.convert.bytes;

// Narrowing conversion of a command code to the byte sent to the device.
public final class ByteConversions {

    public static byte toByte(int value) {
        return (byte) value;
    }
}
