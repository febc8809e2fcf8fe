/*
 * Reports whether the owner's VECTOR_DRAWABLE_ATTRS flag is enabled; the owner must be an
 * AppContext, or isEnabled throws ClassCastException.
 */
package unnamed;

public final class EnabledFlagHolder implements FlagSource {
    public final ServiceContext owner;

    public EnabledFlagHolder(ServiceContext owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isEnabled() {
        AppContext ownerApp = (AppContext) owner;
        return ownerApp.VECTOR_DRAWABLE_ATTRS.enabled;
    }
}
