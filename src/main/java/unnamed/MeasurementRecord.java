/*
 * Message with an optional name and payload whose presence is tracked in bitField. The static
 * setters store a field and set its bit, 1 for name and 2 for payload, and all other operations go
 * through dynamicMethod.
 */
package unnamed;

public final class MeasurementRecord extends BaseMessage {
    private static final MeasurementRecord DEFAULT_INSTANCE = new MeasurementRecord();
    private int bitField;
    private ConfigMessage8 payload;
    private String name = "";

    static {
        BaseMessage.registerDefaultInstance(MeasurementRecord.class, DEFAULT_INSTANCE);
    }

    public static MeasurementRecordBuilder newBuilder() {
        return (MeasurementRecordBuilder) ((GeneratedMessageBase2) DEFAULT_INSTANCE.dynamicMethod(5));
    }

    public static void setName(MeasurementRecord measurementRecord, String str) {
        // A null name throws before the bit or field is changed.
        str.getClass();
        measurementRecord.bitField |= 1;
        measurementRecord.name = str;
    }

    public static void setPayload(MeasurementRecord measurementRecord, ConfigMessage8 configMessage8) {
        measurementRecord.payload = configMessage8;
        measurementRecord.bitField |= 2;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one. newBuilder's dynamicMethod(5) therefore lands on
        // case 4 and gets a builder over DEFAULT_INSTANCE. An argument of 1 returns byte 1, 6
        // returns the shared default, and unmatched values return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageInfoHolder(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new MeasurementRecord();
            case 4:
                return new MeasurementRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
