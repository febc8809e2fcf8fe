/*
 * Static shared objects created once, when the class is initialized: its own instance, a factory
 * and a handler.
 */
package unnamed;

public final class SharedInstances {
	public static final SharedInstances instance = new SharedInstances();

  public static final SpringSpecFactory sharedState = BaseBuilder.create(7, null);

  public static final SharedHandler handler = new SharedHandler();
}
