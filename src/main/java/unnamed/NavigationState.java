/*
 * Immutable pair of flags for whether the back and submit actions are enabled. Equality, hashing
 * and the text form are all derived from both flags.
 */
package unnamed;

public final class NavigationState implements ScreenState {
    public final boolean backEnabled;
    public final boolean submitEnabled;

    public NavigationState(boolean backEnabled, boolean submitEnabled) {
        this.backEnabled = backEnabled;
        this.submitEnabled = submitEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigationState)) return false;
        NavigationState other = (NavigationState) obj;
        if (this.backEnabled != other.backEnabled) return false;
        if (this.submitEnabled != other.submitEnabled) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int multiplier = 31;

        int result = backEnabled ? 1 : 0;
        // Back adds 31 and submit adds 1, so the hash is 0, 1, 31 or 32; back true with submit
        // false gives 31.
        result = result * multiplier + (submitEnabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Navigation(backEnabled=" + this.backEnabled + ", submitEnabled=" + this.submitEnabled + ')';
    }
}
