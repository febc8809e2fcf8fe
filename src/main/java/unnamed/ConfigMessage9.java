/*
 * Message type with a registered default instance, five optional sub-fields or strings, and a
 * repeated string list. The static setters assign a field and set its presence bit. addTag
 * replaces the shared immutable list with a mutable copy before its first write. dynamicMethod
 * answers the base class's numbered requests for the initialization flag, schema info, new
 * instances, builders and the default instance.
 */
package unnamed;


public final class ConfigMessage9 extends GeneratedMessageBase2 {
  private static final ConfigMessage9 DEFAULT_INSTANCE;
  private int bitField;
  private HeaderMessage header;
  private MetadataMessage metadata;
  private String name = "";

  private OptionsMessage options;
  private DetailsMessage details;
  private MessageList tags = ArrayMessageList.EMPTY;

  static {
    ConfigMessage9 defaultInstance = new ConfigMessage9();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration happens in the static initializer, so the default exists before any builder or
    // parser asks for it.
    GeneratedMessageBase2.registerDefaultInstance(ConfigMessage9.class, defaultInstance);
  }

  public static ReaderBindingImpl newBuilder() {
    return (ReaderBindingImpl)DEFAULT_INSTANCE.createBuilder();
  }

  public static void addTag(ConfigMessage9 message, String tag) {
    // Forces a NullPointerException on a null tag before the list is touched.
    tag.getClass();
    MessageList tags = message.tags;
    // The list starts as the shared empty list. The first add swaps in a mutable copy with double
    // the current size as capacity, for example size 3 gives capacity 6.
    if(!((AbstractMessageList)tags).mutable) {
      int size = tags.size();
      message.tags = tags.mutableCopyWithCapacity(size + size);
    }

    message.tags.add(tag);
  }

  public static void setName(ConfigMessage9 message, String name) {
    // Presence bits are header 1, name 2, metadata 4, details 8 and options 16. These setters only
    // ever set bits and never clear them.
    message.bitField |= 2;
    message.name = name;
  }

  public static void setOptions(ConfigMessage9 message, OptionsMessage options) {
    message.options = options;
    message.bitField |= 16;
  }

  public static void setDetails(ConfigMessage9 message, DetailsMessage details) {
    message.details = details;
    message.bitField |= 8;
  }

  public static void setHeader(ConfigMessage9 message, HeaderMessage header) {
    message.header = header;
    message.bitField |= 1;
  }

  public static void setMetadata(ConfigMessage9 message, MetadataMessage metadata) {
    message.metadata = metadata;
    message.bitField |= 4;
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
    // Request codes are 1-based. Code 1 returns the initialized flag 1, 3 the message info, 4 a
    // new empty message, 5 a builder over the default and 6 the default itself. Code 2 and any
    // other code throw a NullPointerException.
    switch(method - 1) {
    case 0:
      return Byte.valueOf((byte)1);
    case 1:
    default:
      throw null;
    case 2:
      Object[] objects = new Object[]{"", "", "", "", "", "", ""};
      ConfigMessage9 defaultInstance = DEFAULT_INSTANCE;
      return newMessageInfo(defaultInstance, "", objects);
    case 3:
      return new ConfigMessage9();
    case 4:
      return new ReaderBindingImpl(DEFAULT_INSTANCE);
    case 5:
      return DEFAULT_INSTANCE;
    }
  }
}
