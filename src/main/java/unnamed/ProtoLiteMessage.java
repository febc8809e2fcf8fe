/*
 * A message with two int fields and a presence bit field, which passes its default instance to
 * registerDefault when the class loads. dynamicMethod maps the request through AdLogger.ordinalOf.
 * For ordinals 0 to 6 it returns the byte 1, null, schema info, a new instance, a builder, the
 * default instance, or the shared parser. Any other ordinal is reported and yields null.
 */
package unnamed;

public final class ProtoLiteMessage extends ParentBuilderSource {
  private int bitField0_;
  private int firstValue_;
  private int secondValue_;
  
  public static final int VALUE_ONE = 1;
  
  public static final int VALUE_TWO = 2;
  
  private static final ProtoLiteMessage DEFAULT_INSTANCE = new ProtoLiteMessage();
  
  private static volatile MessageParser PARSER;
  
  static {
    registerDefault(ProtoLiteMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, ParentBuilderSource builder) {
    switch (AdLogger.ordinalOf(method)) {
        case 0:
          return Byte.valueOf((byte)1);
        case 1:
          return null;
        case 2:
          return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
        case 3:
          return new ProtoLiteMessage();
        case 4:
          return new ProtoLiteMessageBuilder(DEFAULT_INSTANCE);
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          // Double-checked locking: the volatile read skips the lock once a parser exists, and the
          // second read inside the lock stops two threads from each creating one.
          MessageParser parser = PARSER;
          if (parser == null)
            synchronized (ProtoLiteMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new LiteParser();
                PARSER = parser;
              } 
            }  
          return parser;
    } 
    ErrorReporter.report();
    return null;
  }
}
