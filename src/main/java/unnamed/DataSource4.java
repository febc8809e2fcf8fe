package unnamed;

/**
 * Declaration that exposes its ModuleInfo through getData.
 */
public abstract interface DataSource4 extends DeclarationDescriptor {
    public abstract ModuleInfo getData();
}
