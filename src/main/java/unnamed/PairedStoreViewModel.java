/*
 * A BaseBuilder that holds two separate StepList instances, both created at construction.
 */
package unnamed;

public final class PairedStoreViewModel extends BaseBuilder {
    public final StepList primaryStore = new StepList();
    public final StepList secondaryStore = new StepList();
}
