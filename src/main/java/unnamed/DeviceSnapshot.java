/*
 * Value object holding six device readings: battery level and velocity, proximity state,
 * orientation, RAM used and disk used. It supplies equality, hashing and a text form over all six
 * fields. equals and hashCode cover the same fields, so equal snapshots always hash the same. A
 * null battery level equals only another null level and hashes as 0.
 */
package unnamed;

public final class DeviceSnapshot extends DeviceInfo {
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final long diskUsed;
    public final int orientation;
    public final boolean proximityOn;
    public final long ramUsed;

    public DeviceSnapshot(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeviceInfo) {
            DeviceInfo device = (DeviceInfo) obj;
            Double level = this.batteryLevel;
            // A null level matches only a null on the other side. Otherwise Double.equals compares
            // the values, which treats NaN as equal to NaN and 0.0 as different from -0.0.
            if (level != null ? level.equals(((DeviceSnapshot) device).batteryLevel) : ((DeviceSnapshot) device).batteryLevel == null) {
                DeviceSnapshot other = (DeviceSnapshot) device;
                if (this.batteryVelocity == other.batteryVelocity && this.proximityOn == other.proximityOn && this.orientation == other.orientation && this.ramUsed == other.ramUsed && this.diskUsed == other.diskUsed) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Double level = this.batteryLevel;
        long ram = this.ramUsed;
        long disk = this.diskUsed;
        // Starts from the level's hash (0 for null), then for each field in turn XORs with 1000003
        // and multiplies by 1000003, letting int overflow wrap. Booleans contribute 1231 or 1237.
        // Each long folds its high and low halves together, so ram of 1L<<32 becomes (0x100000001)
        // cast to int, which is 1.
        return (((((((((((level == null ? 0 : level.hashCode()) ^ 1000003) * 1000003) ^ this.batteryVelocity) * 1000003) ^ (this.proximityOn ? 1231 : 1237)) * 1000003) ^ this.orientation) * 1000003) ^ ((int) (ram ^ (ram >>> 32)))) * 1000003) ^ ((int) (disk ^ (disk >>> 32)));
    }

    @Override
    public final String toString() {
        // Produces Device{batteryLevel=..., batteryVelocity=..., proximityOn=..., orientation=...,
        // ramUsed=..., diskUsed=...}, and a null level prints as null.
        StringBuilder builder = new StringBuilder().append("Device{batteryLevel=").append(this.batteryLevel).append(", batteryVelocity=").append(this.batteryVelocity).append(", proximityOn=").append(this.proximityOn).append(", orientation=").append(this.orientation).append(", ramUsed=");
        long ram = this.ramUsed;
        StringBuilder builder2 = builder.append(ram).append(", diskUsed=");
        long disk = this.diskUsed;
        builder2.append(disk).append("}");
        return builder2.toString();
    }
}
