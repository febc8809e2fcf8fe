/*
 * Protobuf-lite style message holding an int and a repeated list of TtsProtoEntry values. A single
 * default instance, created and registered in the static block, backs newBuilder and the
 * dynamicMethod replies. setRate and addItem write straight into a message. addItem first swaps a
 * list not flagged modifiable for a mutable copy, so an unmodifiable list is never added to.
 */
package unnamed;

public final class TtsProtoMessage extends GeneratedMessageBase2 {
  private static final TtsProtoMessage DEFAULT_INSTANCE;

  static {
    TtsProtoMessage defaultInstance = new TtsProtoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase2.registerDefaultInstance(TtsProtoMessage.class, defaultInstance);
  }

  // Field names are resolved by name from the message info at runtime.
  private int zze;
  private MessageList zzf = MessageArrayList.EMPTY;

  public static SerializerAdapter newBuilder() {
    return (SerializerAdapter) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setRate(TtsProtoMessage tts, int value) {
    tts.zze = value;
  }

  public static void addItem(TtsProtoMessage tts, TtsProtoEntry item) {
    if (!((AbstractMessageList) tts.zzf).modifiable) {
      tts.zzf = mutableCopy(tts.zzf);
    }
    tts.zzf.add(item);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
    // Cases are the method number minus one, e.g. method 5 reaches case 4 and returns a fresh
    // builder; codes without a case return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{"", "", TtsProtoEntry.class};
        return new MessageInfoData(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new TtsProtoMessage();
      case 4:
        return new SerializerAdapter(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
