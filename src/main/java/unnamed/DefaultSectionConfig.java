/*
 * A ResourceState fixed to the constructor arguments 14, null, null and true.
 */
package unnamed;

public final class DefaultSectionConfig extends ResourceState {
    public DefaultSectionConfig() {
        super(14, null, null, true);
    }
}
