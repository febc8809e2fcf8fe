/*
 * Abstract base joining the stub superclass with BinderInterface, with DEFAULT_MODE fixed at 0.
 */
package unnamed;

public abstract class BaseOptions extends SmsRetrieverCallbackStub implements BinderInterface {
    public static final int DEFAULT_MODE = 0;
}
