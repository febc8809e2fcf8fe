/*
 * Holds one MoshiJsonParser, fixed at construction, for other code to read.
 */
package unnamed;

public final class ProviderHolder3 {

    public final MoshiJsonParser delegate;

    public ProviderHolder3(MoshiJsonParser instance) {
        delegate = instance;
    }

}
