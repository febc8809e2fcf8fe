/*
 * Abstract ContainerElement that adds an attachedState slot, which stays null until something
 * assigns it.
 */
package unnamed;

public abstract class ObservableBase2 extends ContainerElement {
    public AttachedState attachedState = null;
}
