/*
 * Immutable snapshot of four network flags: connected, validated, metered and not roaming. equals
 * compares all four flags one by one. hashCode starts from the hash of isConnected times 31,
 * passes isValidated and isMetered through a helper with multiplier 31, then adds the hash of
 * isNotRoaming. toString lists each flag under the label NetworkState.
 */
package unnamed;

public final class NetworkState2 {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState2(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity gives true at once, and a null or foreign-typed argument gives false.
        if (this == o) return true;
        if (!(o instanceof NetworkState2)) return false;

        NetworkState2 that = (NetworkState2) o;

        if (this.isConnected != that.isConnected) return false;
        if (this.isValidated != that.isValidated) return false;
        if (this.isMetered != that.isMetered) return false;
        return this.isNotRoaming == that.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(isConnected) * 31;
        result = CompatHelpers.combineBooleanHash(result, 31, isValidated);
        result = CompatHelpers.combineBooleanHash(result, 31, isMetered);
        return Boolean.hashCode(isNotRoaming) + result;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndFinish(new StringBuilder("NetworkState(isConnected=").append(isConnected).append(", isValidated=").append(isValidated)
                .append(", isMetered=").append(isMetered).append(", isNotRoaming="), isNotRoaming, ')');
    }
}
