/*
 * Combines SmsRetrieverCallbackStub with RemoteEventCallback and adds only a zero DEFAULT_FLAGS
 * constant.
 */
package unnamed;

public abstract class BaseService extends SmsRetrieverCallbackStub implements RemoteEventCallback {

  public static final int DEFAULT_FLAGS = 0;

}
