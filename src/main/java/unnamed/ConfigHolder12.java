/*
 * Groups a ViewState3 source, an optional ConfigFallback filter and two flags in final fields. The
 * two-argument constructor leaves the filter null and cached false, and EMPTY has a null source
 * with both flags false.
 */
package unnamed;

public final class ConfigHolder12 {
    
    public static final ConfigHolder12 EMPTY = new ConfigHolder12(null, false);
    public final ViewState3 source;
    public final ConfigFallback filter;
    public final boolean strict;
    public final boolean cached;
    
    public ConfigHolder12(ViewState3 source, boolean strict) {
        this(source, null, strict, false);
    }
    
    public ConfigHolder12(ViewState3 source, ConfigFallback filter, boolean strict, boolean cached) {
        this.source = source;
        this.filter = filter;
        this.strict = strict;
        this.cached = cached;
    }
}
