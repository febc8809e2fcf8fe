/*
 * Immutable holder for one native ad image (drawable, URI, scale and pixel size), exposed through
 * the getters of NativeAdImageStub, which receives the image interface descriptor string.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class NativeAdImage extends NativeAdImageStub {
  public final Drawable drawable;
  public final double scale;
  public final Uri uri;
  public final int width;
  public final int height;

  public NativeAdImage(Drawable drawable, Uri uri, double scale, int width, int height) {
    super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    this.drawable = drawable;
    this.uri = uri;
    this.scale = scale;
    this.width = width;
    this.height = height;
  }

  @Override
  public final WrappedObject getWrappedDrawable() {
    // Wraps the drawable in a new AdRequestInfo on every call; no wrapper is cached.
    return new AdRequestInfo(this.drawable);
  }

  @Override
  public final int getHeight() {
    return this.height;
  }

  @Override
  public final int getWidth() {
    return this.width;
  }

  @Override
  public final double getScale() {
    return scale;
  }

  @Override
  public final Uri getUri() {
    return uri;
  }
}
