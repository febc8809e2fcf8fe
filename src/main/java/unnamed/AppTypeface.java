/*
 * Declares a final subclass of CheckUtils with no members, so all its behaviour is inherited.
 */
package unnamed;

public final class AppTypeface extends CheckUtils {
}
