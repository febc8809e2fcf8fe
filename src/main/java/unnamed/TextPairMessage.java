/*
 * Defines a generated message with a single text field and a bit field. Its default instance is
 * registered at class load for the base class to use.
 */
package unnamed;

public final class TextPairMessage extends GeneratedMessageBase2
{

    private static final TextPairMessage DEFAULT_INSTANCE;
    private int bitField;
    private String text;

    static 
    {
        TextPairMessage textpairmessage = new TextPairMessage();
        DEFAULT_INSTANCE = textpairmessage;
        GeneratedMessageBase2.registerDefaultInstance(TextPairMessage.class, textpairmessage);
    }

    public TextPairMessage()
    {
        // New messages start with empty text rather than null.
        text = "";
    }

    // Generated-message dispatch: 0 initialization flag, 2 schema info, 3 new instance, 4 builder, 5 default instance
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg)
    {
        switch (i - 1)
        {
        default:
            // Throwing null raises a NullPointerException for any selector without a case.
            throw null;

        case 0:
            return Byte.valueOf((byte)1);

        case 2:
            Object aobj[] = {
                "", ""
            };
            return newMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 3:
            return new TextPairMessage();

        case 4:
            // Builders start from the shared default instance.
            return new ForwardingBase(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;
        }
    }
}
