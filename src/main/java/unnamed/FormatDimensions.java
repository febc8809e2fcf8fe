/*
 * Mutable holder for a width and height paired with a media3 Format.
 */
package unnamed;

public final class FormatDimensions {
	public int width;
	public int height;
	public androidx.media3.common.Format format;
}
