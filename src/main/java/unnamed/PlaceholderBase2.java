/*
 * A final subclass that adds nothing to ApiClientProvider2.
 */
package unnamed;

public final class PlaceholderBase2 extends ApiClientProvider2 {
}
