/*
 * Abstract base that joins SmsRetrieverCallbackStub with AdsManagerInterface and exposes a
 * constant DEFAULT_FLAG of zero.
 */
package unnamed;

public abstract class AbstractProtoBase extends SmsRetrieverCallbackStub implements AdsManagerInterface {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }


}
