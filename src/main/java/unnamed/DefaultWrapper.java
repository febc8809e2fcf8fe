/*
 * ForwardingBase subclass that adds nothing; it passes its argument straight to the superclass
 * constructor.
 */
package unnamed;

public final class DefaultWrapper extends ForwardingBase {
    public DefaultWrapper(GeneratedMessageBase2 mutableSymbolTable) {
        super(mutableSymbolTable);
    }
}
