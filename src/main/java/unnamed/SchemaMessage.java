/*
 * Generated message with two int fields, status and type. Their getters report a zero
 * CheckUtils.checkValue result as 1. dynamicMethod answers the base class's numbered requests with
 * a constant byte, the message info, a new message, a WrappedStreamException or the shared default
 * instance.
 */
package unnamed;


public final class SchemaMessage extends GeneratedMessageBase2 {
    private static final SchemaMessage DEFAULT_INSTANCE = new SchemaMessage();
    private int bitField0_;
    private int status_;
    private int type_;

    static {
        // Runs at class load, so the base class can find this class's default instance before any
        // request.
        GeneratedMessageBase2.registerDefaultInstance(SchemaMessage.class, DEFAULT_INSTANCE);
    }

    public final int getStatus() {
        int number = CheckUtils.checkValue(this.status_);
        // For example, if checkValue gives 0, callers see 1.
        return number == 0 ? 1 : number;
    }

    public final int getType() {
        int number = CheckUtils.checkValue(this.type_);
        return number == 0 ? 1 : number;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Request numbers start at 1, and 2 or any unlisted value throws NullPointerException
        // through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = FieldInfoDefault.EMPTY_TYPES;
                objArr[3] = "";
                objArr[4] = objArr[2];
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SchemaMessage();
            case 4:
                return new WrappedStreamException(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
