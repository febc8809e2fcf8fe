/*
 * Turns a stream of type-tagged values into Java objects. readValue switches on a one-byte type
 * code, and the container cases (objects, ECMA arrays, strict arrays) call back into readValue for
 * each member, so nesting depth follows the input. Every read advances the shared ByteArrayBuffer
 * position, so calls must follow the order in which the bytes appear. Unknown type codes yield
 * null, and containers drop null members instead of storing them.
 */
package unnamed;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Decodes typed script data values from a byte buffer.
 */
public final class AmfDecoder extends ShimmerValueHolder {
    private static final int AMF_TYPE_NUMBER = 0;
    private static final int AMF_TYPE_BOOLEAN = 1;
    private static final int AMF_TYPE_STRING = 2;
    private static final int AMF_TYPE_OBJECT = 3;
    private static final int AMF_TYPE_ECMA_ARRAY = 8;
    private static final int AMF_TYPE_SCRIPT_OBJECT_END = 9;
    private static final int AMF_TYPE_STRICT_ARRAY = 10;
    private static final int AMF_TYPE_DATE = 11;

    public long timestampValue;
    public long[] longArrayB;
    public long[] longArrayA;

    /**
     * Returns a Double, Boolean, String, HashMap, ArrayList or Date according to type; the caller
     * must already have consumed the type byte.
     */
    public static Serializable readValue(int type, ByteArrayBuffer data) {
        switch (type) {
            case AMF_TYPE_NUMBER:
                // Numbers are 8-byte IEEE-754 doubles, read as a long and reinterpreted bit for
                // bit.
                return Double.longBitsToDouble(data.readLong());
            case AMF_TYPE_BOOLEAN:
                // Only a byte value of exactly 1 gives true; 0, 2 or 255 all give false.
                return data.readUnsignedByte() == 1;
            case AMF_TYPE_STRING:
                return readString(data);
            case AMF_TYPE_OBJECT: {
                HashMap<String, Object> object = new HashMap<>();
                // Object members are key, type byte and value with no leading count; the loop
                // stops at the end-marker type byte, and the key read just before it is discarded.
                while (true) {
                    String key = readString(data);
                    int objectType = data.readUnsignedByte();
                    if (objectType == AMF_TYPE_SCRIPT_OBJECT_END) {
                        break;
                    }
                    Serializable value = readValue(objectType, data);
                    if (value != null) {
                        object.put(key, value);
                    }
                }
                return object;
            }
            case AMF_TYPE_ECMA_ARRAY:
                return readEcmaArray(data);
            case AMF_TYPE_STRICT_ARRAY: {
                // A 4-byte count comes first, and each element then carries its own type byte.
                int childCount = data.readUnsignedIntToInt();
                ArrayList<Serializable> children = new ArrayList<>(childCount);
                for (int i = 0; i < childCount; i++) {
                    Serializable value = readValue(data.readUnsignedByte(), data);
                    if (value != null) {
                        children.add(value);
                    }
                }
                return children;
            }
            case AMF_TYPE_DATE: {
                // The date is milliseconds since the epoch stored as a double; the cast to long
                // drops any fraction.
                Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
                data.skipBytes(2); // Skip the two bytes after the date value
                return date;
            }
            default:
                return null;
        }
    }

    public static HashMap readEcmaArray(ByteArrayBuffer data) {
        // The count sets both the initial capacity and the loop bound; a repeated key overwrites
        // the earlier entry.
        int count = data.readUnsignedIntToInt();
        HashMap<String, Object> result = new HashMap<>(count);
        for (int i = 0; i < count; i++) {
            String key = readString(data);
            Serializable value = readValue(data.readUnsignedByte(), data);
            if (value != null) {
                result.put(key, value);
            }
        }
        return result;
    }

    public static String readString(ByteArrayBuffer data) {
        // A string is a 2-byte unsigned length followed by that many bytes, so it holds at most
        // 65535 bytes. The bytes are decoded with the platform default charset.
        int size = data.readUnsignedShort();
        int position = data.position;
        data.skipBytes(size);
        return new String(data.data, position, size);
    }

    public AmfDecoder(Object obj, int i2) {
        super(obj, i2);
    }
}
