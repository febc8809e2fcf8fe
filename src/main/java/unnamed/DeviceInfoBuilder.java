/*
 * Mutating wrapper around a DeviceInfo instance held by ForwardingBase: each setter calls
 * ensureMutable and then forwards to a static DeviceInfo method on that instance. What each
 * wrapper changes is decided by the DeviceInfo method it calls. For example, setDensity stores its
 * value through setTotalMemoryMb, setSdkLevel through setStorageMb and setSessionId through
 * setPackageName.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfoBuilder extends ForwardingBase {

    public DeviceInfoBuilder(GeneratedMessageBase2 instance) {
        super(instance);
    }

    public final void setDensity(int value) {
        ensureMutable();
        DeviceInfo.setTotalMemoryMb((DeviceInfo) instance, value);
    }

    public final void setSdkLevel(int value) {
        ensureMutable();
        DeviceInfo.setStorageMb((DeviceInfo) instance, value);
    }

    public final void setTimestamp(long value) {
        ensureMutable();
        // The long value is forwarded to setStartTimeMillis without narrowing.
        DeviceInfo.setStartTimeMillis((DeviceInfo) instance, value);
    }

    /**
     * clearSession, clearRegion and clearDeviceId pass no value; the DeviceInfo methods they call
     * take only the instance.
     */
    public final void clearSession() {
        ensureMutable();
        DeviceInfo.setProtocolVersion((DeviceInfo) instance);
    }

    public final void setSessionId(String value) {
        ensureMutable();
        DeviceInfo.setPackageName((DeviceInfo) instance, value);
    }

    public final void setBrand() {
        String value = Build.BRAND;
        ensureMutable();
        DeviceInfo.setBrand((DeviceInfo) instance);
    }

    public final void setFingerprint() {
        String value = Build.FINGERPRINT;
        ensureMutable();
        DeviceInfo.setFingerprint((DeviceInfo) instance);
    }

    public final void setManufacturer() {
        String value = Build.MANUFACTURER;
        ensureMutable();
        DeviceInfo.setManufacturer((DeviceInfo) instance);
    }

    public final void setModel() {
        String value = Build.MODEL;
        ensureMutable();
        DeviceInfo.setModel((DeviceInfo) instance);
    }

    public final void setPlatform(int value) {
        ensureMutable();
        // setPlatform stores its value through setScreenDensity.
        DeviceInfo.setScreenDensity((DeviceInfo) instance, value);
    }

    public final void clearRegion() {
        ensureMutable();
        DeviceInfo.setNotForeground((DeviceInfo) instance);
    }

    public final void clearDeviceId() {
        ensureMutable();
        DeviceInfo.setEmptySessionId((DeviceInfo) instance);
    }

    public final void setAppVersion(String value) {
        ensureMutable();
        DeviceInfo.setAppVersion((DeviceInfo) instance, value);
    }
}
