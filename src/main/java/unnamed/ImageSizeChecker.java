/*
 * Contract for a readiness check plus an acceptance test for each ImageSize.
 */
package unnamed;

public interface ImageSizeChecker {
    boolean isReady();

    boolean accept(ImageSize size);
}
