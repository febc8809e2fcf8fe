/*
 * Protocol-buffer lite message holding two optional sub-messages, device info and app info, whose
 * presence is tracked in bitField0_. One default instance is built and registered when the class
 * loads. parseFrom decodes bytes against that instance, and dynamicMethod answers the base class's
 * requests for the instance, a new instance, a wrapper and the schema info.
 */
package unnamed;


public final class DeviceInfoMessage extends GeneratedMessageBase2 {
    private static final DeviceInfoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private DeviceInfo deviceInfo_;
    private AppInfo appInfo_;

    static {
        DeviceInfoMessage instance = new DeviceInfoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase2.registerDefaultInstance(DeviceInfoMessage.class, instance);
    }

    public static DeviceInfoMessage parseFrom(byte[] bytes, com.google.protobuf.ExtensionRegistryLite exmap)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (DeviceInfoMessage) GeneratedMessageBase2
                .parseFrom(DeviceInfoMessage.DEFAULT_INSTANCE, bytes, exmap);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // The argument is shifted down by one: method 1 returns the byte 1, 3 builds the message
        // info, 4 a new message, 5 a ResourceWrapper around the default, and 6 the default itself.
        // Method 2 and every other value fall through to null.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(
                        DeviceInfoMessage.DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", ""});
            }
            case 3: {
                return new DeviceInfoMessage();
            }
            case 4: {
                return new ResourceWrapper(DeviceInfoMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return DeviceInfoMessage.DEFAULT_INSTANCE;
            }
            default: {
            }
        }
        return null;
    }

    public final DeviceInfo getDeviceInfo() {
        DeviceInfo deviceInfo = this.deviceInfo_;
        // An unset field reads as DeviceInfo's default instance, never null, so use hasDeviceInfo
        // to tell absence from an empty value.
        return deviceInfo == null ? DeviceInfo.getDefaultInstance() : deviceInfo;
    }

    public final AppInfo getAppInfo() {
        AppInfo appInfo = this.appInfo_;
        return appInfo == null ? AppInfo.getDefaultInstance() : appInfo;
    }

    public final boolean hasDeviceInfo() {
        // Bit 1 marks deviceInfo_ as present and bit 2 marks appInfo_.
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasAppInfo() {
        return (this.bitField0_ & 2) != 0;
    }
}
