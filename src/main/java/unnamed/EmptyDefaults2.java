/*
 * Gives one shared instance of a BaseBuilder subclass that declares no members.
 */
package unnamed;

public final class EmptyDefaults2 extends BaseBuilder {
   public static final EmptyDefaults2 INSTANCE = new EmptyDefaults2();
}
