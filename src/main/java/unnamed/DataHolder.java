/*
 * View holder subclass that exposes one mutable binding field, feedData.
 */
package unnamed;

public final class DataHolder extends ViewHolderBase {

    public RemoveAdBinding feedData;

}
