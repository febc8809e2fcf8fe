/*
 * Holds a new StateStore, created with each instance.
 */
package unnamed;

public final class StateHolder9 implements ProviderConstants {

    public final StateStore stateStore = new StateStore();
}
