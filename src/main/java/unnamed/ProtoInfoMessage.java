/*
 * Holds a sub-message, a request, a flag and a string label, each with a presence bit in
 * bitField0. The single default instance is built and registered with the base class when the
 * class loads. dynamicMethod returns, by integer code, a fresh instance, a wrapper around the
 * default, the default itself or its field table.
 */
package unnamed;


public final class ProtoInfoMessage extends GeneratedMessageBase2 {
  private int bitField0;
  private SubMessageA info;
  private ReportRequest target;
  private boolean enabled;
  private String label_ = "";
  private static final ProtoInfoMessage DEFAULT_INSTANCE;
  static {
    ProtoInfoMessage defaultInstance = new ProtoInfoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase2.registerDefaultInstance(ProtoInfoMessage.class, defaultInstance);
  }
  public static ProtoInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
    // Only codes 4, 5, 6, 3 and 1 are handled; any other code reaches throw null, which throws
    // NullPointerException.
    switch (method) {
      case 4:
        return new ProtoInfoMessage();
      case 5:
        return new DelegatingWrapper(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 3: {
        Object[] objects = {
            "",
            "",
            "",
            "",
            "",
        };
        ProtoInfoMessage defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", objects);
      }
      case 1: {
        return (byte) 1;
      }
      default:
        throw null;
    }
  }

  public final boolean hasInfo() {
    return (bitField0 & 0x00000001) != 0;
  }
  public final SubMessageA getInfo() {
    // An unset info field returns the shared SubMessageA default instance instead of null.
    return info == null ? SubMessageA.getDefaultInstance() : info;
  }

  public final boolean hasTarget() {
    return (bitField0 & 0x00000002) != 0;
  }
  public final ReportRequest getTarget() {
    return target == null ? ReportRequest.getDefaultInstance() : target;
  }
  public final boolean hasEnabled() {
    return (bitField0 & 0x00000004) != 0;
  }
  /**
   * Returns the stored flag whether or not presence bit 0x4 is set.
   */
  public final boolean isEnabled() {
    return enabled;
  }
  public final boolean hasLabel() {
    return (bitField0 & 0x00000008) != 0;
  }
  public final String getLabel() {
    return label_;
  }
  /**
   * Sets presence bit 0x8, so hasLabel reports true from then on.
   */
  public final void setLabel(String value) {
    bitField0 |= 0x00000008;
    label_ = value;
  }

}
