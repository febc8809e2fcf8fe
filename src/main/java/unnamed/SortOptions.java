/*
 * Protobuf-lite style message that stores a sort type and mode as zero-based ints. Setters
 * subtract 1 from one-based values and set a presence bit, and getters add the 1 back. dispatch
 * serves numbered requests from the default instance, which the static block creates and registers
 * before newBuilder uses it.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageInfoFactory;

public final class SortOptions extends ErrorSource {
    private static final SortOptions defaultInstance;
    /**
     * Bit 1 marks type as set and bit 2 marks mode as set; the getters ignore these bits.
     */
    private int bitField;
    private int type_;
    private int mode_;

    public static SortOptionsBuilder newBuilder() {
        return (SortOptionsBuilder) defaultInstance.createBuilder();
    }

    /**
     * Returns the stored type as a number from 1 to 5; unknown stored values read as 1.
     */
    public final int getType() {
        int result;
        switch (type_) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            case 3:
                result = 4;
                break;
            case 4:
                result = 5;
                break;
            default:
                result = 0;
        }
        // Zero marks an unmatched case, so a stored type_ of 7 reads as 1, the same as a stored 0.
        if (result == 0) {
            return 1;
        }
        return result;
    }

    /**
     * Returns the stored mode as a number from 1 to 3; unknown stored values read as 1.
     */
    public final int getMode() {
        int result;
        switch (mode_) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            default:
                result = 0;
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    public final void setType(int value) {
        // setType(3) stores 2, and getType then returns 3.
        type_ = value - 1;
        bitField |= 0x00000001;
    }

    public final void setMode(int value) {
        mode_ = value - 1;
        bitField |= 0x00000002;
    }

    @Override
    public final Object dispatch(int op) {
        Object[] info;
        // Op 1 gives the byte 1, op 3 the message info, op 4 a new message, op 5 a builder and op
        // 6 the default instance; any other op throws.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                info = new Object[]{"", "", EnumVerifiers.SORT_TYPE_VERIFIER, "", EnumVerifiers.SORT_MODE_VERIFIER};
                return new MessageInfoFactory(defaultInstance, "", info);
            case 3:
                return new SortOptions();
            case 4:
                return new SortOptionsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    static {
        defaultInstance = new SortOptions();
        ErrorSource.registerDefaultInstance(SortOptions.class, defaultInstance);
    }
}
