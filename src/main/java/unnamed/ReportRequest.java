/*
 * Holds five message fields with presence bits, exposes has/get accessors and maps the stored data
 * type to a number starting at 1. The static default instance is the source for message info, new
 * instances and a ForwardingBase builder, as selected by the dynamicMethod codes.
 */
package unnamed;


public final class ReportRequest extends GeneratedMessageBase2 {
  private static final ReportRequest defaultInstance;

  static {
    defaultInstance = new ReportRequest();
    GeneratedMessageBase2.registerDefaultInstance(ReportRequest.class, defaultInstance);
  }

  /**
   * Bit 0x1 is dataType, 0x2 enabled, 0x4 extra, 0x8 code and 0x10 label. The getters return the
   * field whether or not its bit is set, so an unset string reads as empty.
   */
  private int presenceBits;
  private int dataType_;
  private boolean enabled_;
  private String extra_ = "";
  private String code_ = "";
  private String label_ = "";

  public static ReportRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
    switch (method) {
      case 1:
        return (byte) 1;
      // DataTypeVerifier.INSTANCE sits in the objects table passed to newMessageInfo with the
      // default instance.
      case 3:
        Object[] objects =
          new Object[] {
            "",
            "",
            DataTypeVerifier.INSTANCE,
            "",
            "",
            "",
            "",
          };
        return newMessageInfo(defaultInstance, "", objects);
      case 4:
        return new ReportRequest();
      case 5:
        return new ForwardingBase(defaultInstance);
      case 6:
        return defaultInstance;
    }
    // Codes other than 1, 3, 4, 5 and 6 raise NullPointerException.
    throw null;
  }

  public boolean hasDataType() {
    return (presenceBits & 0x00000001) != 0;
  }

  public boolean hasEnabled() {
    return (presenceBits & 0x00000002) != 0;
  }

  public boolean isEnabled() {
    return enabled_;
  }

  public boolean hasExtra() {
    return (presenceBits & 0x00000004) != 0;
  }

  public String getExtra() {
    return extra_;
  }

  public boolean hasCode() {
    return (presenceBits & 0x00000008) != 0;
  }

  public String getCode() {
    return code_;
  }

  public boolean hasLabel() {
    return (presenceBits & 0x00000010) != 0;
  }

  public String getLabel() {
    return label_;
  }

  /** Returns the stored data type plus one; unrecognized values give 1. */
  public int getNormalizedDataType() {
    int returnType;
    switch (dataType_) {
      case 0:
        returnType = 1;
        break;
      case 1:
        returnType = 2;
        break;
      case 2:
        returnType = 3;
        break;
      case 3:
        returnType = 4;
        break;
      case 4:
        returnType = 5;
        break;
      default:
        returnType = 0;
    }

    // Example: a stored 2 gives 3. A stored 7 falls to default as 0 and is then raised to 1, the
    // same result as a stored 0.
    if (returnType == 0) {
      returnType = 1;
    }
    return returnType;
  }
}
