/*
 * Immutable holder for app, OS and device session data, with equality, hashing and a text form
 * built from all three parts. equals and hashCode call methods on each part directly, so a null
 * part throws NullPointerException.
 */
package unnamed;

public final class StaticSessionData {

    public final SessionAppData appData;
    public final SessionOsData osData;
    public final SessionDeviceData deviceData;

    public StaticSessionData(SessionAppData appData, SessionOsData osData, SessionDeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a
        // StaticSessionData whose three parts are each equal.
        if (other != this) {
            if (other instanceof StaticSessionData) {
                StaticSessionData data = (StaticSessionData) other;
                if (this.appData.equals(data.appData) && this.osData.equals(data.osData) && this.deviceData.equals(data.deviceData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int appHash = this.appData.hashCode();
        int osHash = this.osData.hashCode();
        // Folds the three hashes with XOR and the multiplier 1000003, starting from appHash ^
        // 1000003, so the order of the parts matters.
        return ((appHash ^ 1000003) * 1000003 ^ osHash) * 1000003 ^ this.deviceData.hashCode();
    }

    @Override
    public final String toString() {
        String app = String.valueOf(this.appData);
        String os = String.valueOf(this.osData);
        String device = String.valueOf(this.deviceData);
        // Presizes the builder for the three values plus 78 characters, which covers the 49
        // characters of fixed label text.
        StringBuilder builder = new StringBuilder(app.length() + 78 + os.length() + device.length());
        builder.append("StaticSessionData{appData=");
        builder.append(app);
        builder.append(", osData=");
        builder.append(os);
        builder.append(", deviceData=");
        builder.append(device);
        builder.append("}");
        return builder.toString();
    }
}
