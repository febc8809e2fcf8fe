package unnamed;

public enum NumberedEnum2
        implements com.google.protobuf.Internal.EnumLite {
    NULL_VALUE(0),
    UNRECOGNIZED(-1);

    public final int number;


    NumberedEnum2(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real number: the call throws instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new NullPointerException("Can't get the number of an unknown enum value.");
    }


}
