/*
 * Supplies protobuf-lite runtime hooks for a message holding one string field, name_, which starts
 * empty. dynamicMethod dispatches on the method number minus one. The cases return the initialized
 * flag, null, the schema info, a new instance, a builder over the default, the default instance
 * itself or a shared parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage11 extends GeneratedMessageBase2 {
  private static volatile Parser PARSER;
  /**
   * It is created before the static block registers it, so every hook that returns or wraps it
   * sees the same object.
   */
  private static final ProtoMessage11 DEFAULT_INSTANCE = new ProtoMessage11();
  private String name_ = "";

  static {
    GeneratedMessageBase2.registerDefaultInstance(ProtoMessage11.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int methodIndex, GeneratedMessageBase2 param) {
    switch (methodIndex - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = {""};
        ProtoMessage11 defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", objects);
      }
      case 3:
        return new ProtoMessage11();
      case 4:
        return new ForwardingBase(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Lazily created parser, double-checked under the class lock
        Parser parser = PARSER;
        if (parser == null) {
          // PARSER is volatile, so a thread that sees it non-null also sees a fully built parser.
          // The second read under the lock stops two threads from each creating one.
          synchronized (ProtoMessage11.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Unknown method numbers are handed to Failures.unsupported; null is returned only if that
        // call comes back.
        Failures.unsupported(null);
        return null;
    }
  }
}
