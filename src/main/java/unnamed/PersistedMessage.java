/*
 * A protobuf-lite message class whose dynamicMethod answers numbered runtime requests. It reports
 * initialization, supplies message info, creates new instances, wraps the default instance in a
 * ForwardingBase, and returns the shared default instance and parser. The default instance is
 * created and registered once, when the class loads.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class PersistedMessage
  extends GeneratedMessageBase2
{
  /**
   * Volatile, so a parser published by one thread is seen fully built by the others.
   */
  private static volatile Parser PARSER;
  private static final PersistedMessage DEFAULT_INSTANCE;
  private int flags;
  private ProtoMessage9 nestedMessage;
  private long numberValue;
  private String primaryText = "";
  private String secondaryText = "";
  
  static
  {
    PersistedMessage localPersistedMessage = new PersistedMessage();
    DEFAULT_INSTANCE = localPersistedMessage;
    GeneratedMessageBase2.registerDefaultInstance(PersistedMessage.class, localPersistedMessage);
  }
  
  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase2 argument)
  {
    // Shifting by one maps method numbers 1 to 7 onto cases 0 to 6; any other number falls to the
    // default.
    switch (method - 1)
    {
    case 0: 
      // Always reports the message as initialized, returning the value 1.
      return Byte.valueOf((byte)1);
    case 1: 
      return null;
    case 2: 
      {
        Object[] fieldInfo = { "", "", "", "", "" };
        String str = "";
        PersistedMessage defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, str, fieldInfo);
      }
    case 3: 
      return new PersistedMessage();
    case 4: 
      return new ForwardingBase(DEFAULT_INSTANCE);
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      {
        // Parser is created lazily with double-checked locking.
        Parser parser = PARSER;
        if (parser == null)
        {
          synchronized (PersistedMessage.class)
          {
            // Re-read under the lock so that threads racing past the first check end up sharing a
            // single parser.
            parser = PARSER;
            if (parser == null)
            {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    default: 
      // Unknown numbers go to Failures.unsupported, and null is returned if that call comes back.
      Failures.unsupported(null);
      return null;
    }
  }
}
