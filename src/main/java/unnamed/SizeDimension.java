package unnamed;

/**
 * Common base of the image-request size dimensions: {@link PixelSize} (a positive pixel count)
 * and {@link UndefinedDimension} (no constraint).
 */
public abstract class SizeDimension {
}
