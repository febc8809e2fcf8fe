/*
 * Holds one device and app session record for a generated message type. Each static setter stores
 * a field and ORs that field's own presence bit into presenceBits. The model, brand, manufacturer
 * and fingerprint setters take their values from android.os.Build on the running device. The
 * protocol version setter stores a fixed constant. The static block registers one shared default
 * instance, and both newBuilder and dynamicMethod work from that instance.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo extends GeneratedMessageBase2 {
  /**
   * Registered under DeviceInfo.class in the static block, so it exists before any builder is
   * made; newBuilder and dynamicMethod codes 3, 5 and 6 all start from it.
   */
  private static final DeviceInfo defaultInstance;

  static {
    defaultInstance = new DeviceInfo();
    GeneratedMessageBase2.registerDefaultInstance(DeviceInfo.class, defaultInstance);
  }

  /**
   * Each of the fifteen fields owns one bit, from 0x1 to 0x4000, set by its setter; no shown code
   * clears a bit.
   */
  private int presenceBits;
  private String sessionId_ = "";
  private String appVersion_ = "";
  private String packageName_ = "";
  private String brand_ = "";
  private String model_ = "";
  private String manufacturer_ = "";
  private String fingerprint_ = "";
  private int apiLevel_;
  private int screenDensity_;
  private long startTimeMillis_;
  private long endTimeMillis_;
  private long protocolVersion_;
  private int totalMemoryMb_;
  private int storageMb_;
  private boolean isForeground_;

  public static void setStorageMb(DeviceInfo info, int value) {
    info.presenceBits |= 0x4000;
    info.storageMb_ = value;
  }

  /**
   * Marks the field present while storing false, so an explicit false is kept apart from a field
   * that was never set.
   */
  public static void setNotForeground(DeviceInfo info) {
    info.presenceBits |= 0x40;
    info.isForeground_ = false;
  }

  /**
   * Bit 0x1 is set even though the stored value stays empty, so the session id counts as present.
   */
  public static void setEmptySessionId(DeviceInfo info) {
    info.presenceBits |= 1;
    info.sessionId_ = "";
  }

  public static void setAppVersion(DeviceInfo info, String value) {
    info.presenceBits |= 2;
    info.appVersion_ = value;
  }

  public static DeviceInfoBuilder newBuilder() {
    return (DeviceInfoBuilder) defaultInstance.createBuilder();
  }

  public static void setScreenDensity(DeviceInfo info, int value) {
    info.presenceBits |= 0x80;
    info.screenDensity_ = value;
  }

  public static void setTotalMemoryMb(DeviceInfo info, int value) {
    info.presenceBits |= 0x100;
    info.totalMemoryMb_ = value;
  }

  public static void setApiLevel(DeviceInfo info, int value) {
    info.presenceBits |= 8;
    info.apiLevel_ = value;
  }

  public static void setStartTimeMillis(DeviceInfo info, long value) {
    info.presenceBits |= 0x10;
    info.startTimeMillis_ = value;
  }

  public static void setEndTimeMillis(DeviceInfo info, long value) {
    info.presenceBits |= 0x20;
    info.endTimeMillis_ = value;
  }

  /**
   * Stores a fixed constant rather than a caller value.
   */
  public static void setProtocolVersion(DeviceInfo info) {
    info.presenceBits |= 0x200;
    info.protocolVersion_ = 846465066L;
  }

  public static void setPackageName(DeviceInfo info, String value) {
    // getClass() throws NullPointerException on null before the bit or field changes, so a
    // rejected value leaves the message untouched.
    value.getClass();
    info.presenceBits |= 4;
    info.packageName_ = value;
  }

  public static void setBrand(DeviceInfo info) {
    // Read when the setter is called; the same null guard then applies before storing.
    String value = Build.BRAND;
    value.getClass();
    info.presenceBits |= 0x400;
    info.brand_ = value;
  }

  public static void setFingerprint(DeviceInfo info) {
    String value = Build.FINGERPRINT;
    value.getClass();
    info.presenceBits |= 0x2000;
    info.fingerprint_ = value;
  }

  public static void setManufacturer(DeviceInfo info) {
    String value = Build.MANUFACTURER;
    value.getClass();
    info.presenceBits |= 0x1000;
    info.manufacturer_ = value;
  }

  public static void setModel(DeviceInfo info) {
    String value = Build.MODEL;
    value.getClass();
    info.presenceBits |= 0x800;
    info.model_ = value;
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
    // Code 1 returns byte 1, 3 returns message info, 4 a fresh instance, 5 a builder wrapping the
    // default instance, 6 the default instance itself.
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects =
          new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
          };
        return newMessageInfo(defaultInstance, "", objects);
      case 4:
        return new DeviceInfo();
      case 5:
        return new DeviceInfoBuilder(defaultInstance);
      case 6:
        return defaultInstance;
    }
    // Any code not handled above ends here and raises NullPointerException.
    throw null;
  }
}
