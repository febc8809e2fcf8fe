/*
 * Default capability checks that report false until a subclass overrides them.
 */
package unnamed;

public abstract class FeatureSupport {

    public boolean isSupported() {
        return false;
    }

    public boolean canHandle(int[] arr) {
        return false;
    }
}
