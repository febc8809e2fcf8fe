/*
 * Gives one shared SingletonHolder, a FlowWaiter subclass, through INSTANCE.
 */
package unnamed;

public final class SingletonHolder extends FlowWaiter {
   public static final SingletonHolder INSTANCE = new SingletonHolder();
}
