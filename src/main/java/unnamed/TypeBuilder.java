/*
 * Builder for AesCmacKeyMessage whose mutators delegate to that class's static setters on the
 * instance being built.
 */
package unnamed;

public final class TypeBuilder extends MessageBuilder {
    public final void buildPartial() {
        // After a build, the first mutation calls copyOnWrite and clears isBuilt, so later
        // mutations skip the copy.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AesCmacKeyMessage.setKeySize((AesCmacKeyMessage) instance);
    }

    public TypeBuilder(GeneratedMessageBase2 defaultInstance) {
        super(defaultInstance);
    }

    public final void addField(CmacParams params) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AesCmacKeyMessage.setParams((AesCmacKeyMessage) instance, params);
    }
}
