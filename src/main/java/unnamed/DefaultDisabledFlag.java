/*
 * Frame selector whose isReady defaults to false unless an implementer overrides it.
 */
package unnamed;

public interface DefaultDisabledFlag extends FrameSelector {
    @Override
    default public boolean isReady() {
        return false;
    }
}
