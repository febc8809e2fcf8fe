/*
 * A shared singleton BaseBuilder that adds no state or overrides of its own.
 */
package unnamed;

public final class EmptyDefaults extends BaseBuilder {
  public static final EmptyDefaults INSTANCE = new EmptyDefaults();
}
