/*
 * Defines a generated message with a status, a payload and a type, built on a shared default
 * instance that is registered at class load. The static setters write fixed values straight into a
 * given message. The number getters map stored values to enum numbers and fall back to 1 when a
 * value has no mapping.
 */
package unnamed;

public final class ResponseMessage extends GeneratedMessageBase2
{

    private static final ResponseMessage DEFAULT_INSTANCE;
    private int status;
    private xre payload;
    private int type;

    static 
    {
        ResponseMessage responsemessage = new ResponseMessage();
        DEFAULT_INSTANCE = responsemessage;
        GeneratedMessageBase2.registerDefaultInstance(ResponseMessage.class, responsemessage);
    }

    public ResponseMessage()
    {
        // Starts each message with xre.b as its payload; the default instance gets the same value.
        payload = xre.b;
    }

    public static ProxyInterceptor newBuilder()
    {
        return (ProxyInterceptor) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static void setPayload(ResponseMessage responsemessage, vre bytes)
    {
        responsemessage.payload = bytes;
    }

    public static void setStatus(ResponseMessage responsemessage)
    {
        // Always stores 3, because the caller cannot choose the status.
        responsemessage.status = 3;
    }

    public static void setType(ResponseMessage responsemessage)
    {
        // Always stores 2, which getTypeNumber reports as 4.
        responsemessage.type = 2;
    }

    // Generated-message dispatch: 0 initialization flag, 2 schema info, 3 new instance, 4 builder, 5 default instance
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg)
    {
        switch (i - 1)
        {
        default:
            // Selectors without a case return null rather than throwing.
            return null;

        case 0:
            return Byte.valueOf((byte)1);

        case 2:
            Object aobj[] = {
                "", "", ""
            };
            return new bve(DEFAULT_INSTANCE, "", aobj);

        case 3:
            return new ResponseMessage();

        case 4:
            return new ProxyInterceptor(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;
        }
    }

    public final xre getPayload()
    {
        return payload;
    }

    public final int getStatusNumber()
    {
        // A mapper result of 0 is reported as 1, so callers never see 0.
        int i = StatusCodeMapper.fromValue(status);
        if (i == 0)
        {
            return 1;
        } else
        {
            return i;
        }
    }

    // Maps the stored type value to its enum number; unknown values give 1
    public final int getTypeNumber()
    {
        int i = type;
        int j;
        if (i != 0)
        {
            switch (i)
            {
            default:
                j = 0;
                break;

            case 2:
                j = 4;
                break;

            case 3:
                j = 5;
                break;

            case 4:
                j = 6;
                break;

            case 5:
                j = 7;
                break;
            }
        } else
        {
            // A stored 0 maps to 2. For example, a stored 3 gives 5, while a stored 7 falls to the
            // default of 0 and returns 1.
            j = 2;
        }
        if (j == 0)
        {
            return 1;
        } else
        {
            return j;
        }
    }

}
