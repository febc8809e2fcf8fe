/*
 * ForwardingBase subclass that forwards its GeneratedMessageBase2 argument unchanged to the base
 * constructor.
 */
package unnamed;

public final class ReaderConfigView extends ForwardingBase {
    public ReaderConfigView(GeneratedMessageBase2 reaDeRConfigs) {
        super(reaDeRConfigs);
    }
}
