package unnamed;

import java.util.List;

/**
 * Filter that matches when the platform list contains Android, optionally negated.
 */
public final class PlatformFilter implements ContractMarker {
    
    /**
     * The list of platforms to filter.
     */
    public final List platforms;
    
    /**
     * Whether the filter is negated or not.
     */
    public final boolean negated;
    
    public PlatformFilter(List platforms, boolean negated) {
        this.platforms = platforms;
        this.negated = negated;
    }
    
    @Override
    public boolean matches() {
        // List.contains uses equals, so only the exact lowercase "android" matches. A null list
        // throws NullPointerException.
        boolean matches = platforms.contains("android");
        // Negated with an empty list returns true.
        return negated ? !matches : matches;
    }
}
