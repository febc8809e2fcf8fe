/*
 * Exposes one shared instance through INSTANCE. The class keeps no state, so every caller sees the
 * same behaviour, and the parameter lists follow canvas drawing calls without any argument being
 * read.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * Canvas singleton where every operation throws UnsupportedOperationException. Any attempt to
 * draw, clip, transform, save or release through it fails at once instead of being silently
 * dropped.
 * (Compose's Canvas interface cannot be implemented from Java: its members carry mangled
 * inline-class names; androidx.compose.ui.graphics.drawscope.EmptyCanvas is the library's own.)
 */
public final class NoOpCanvas {
  /**
   * Shared instance; with no fields and only final methods, there is nothing that could differ
   * from one instance to another.
   */
  public static final NoOpCanvas INSTANCE = new NoOpCanvas();

  public final void clipPath(RoundedPathHelper path) {
    throw new UnsupportedOperationException();
  }

  /**
   * clipOp arrives as the plain int that backs Compose's ClipOp value, and it is never read.
   */
  public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
    throw new UnsupportedOperationException();
  }

  public final void concatMatrix(float[] matrix) {
    throw new UnsupportedOperationException();
  }

  public final void drawArc(
      float left,
      float top,
      float right,
      float bottom,
      float startAngle,
      float sweepAngle,
      androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  public final void drawText(Rect text, androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  /**
   * center is a long because Compose packs the two float coordinates of an Offset into one long;
   * it is never unpacked here.
   */
  public final void drawCircle(float radius, long center, androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  public final void drawImage(ImageBitmap image, androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  /**
   * srcOffset, srcSize and dstSize each pack two coordinates into one long, the way Compose stores
   * offset and size values; none of them is read.
   */
  public final void drawImageRect(
      ImageBitmap image,
      long srcOffset,
      long srcSize,
      long dstSize,
      androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  /**
   * start and end are packed offsets of the same form as drawCircle's center.
   */
  public final void drawLine(long start, long end, androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  public final void drawPath(RoundedPathHelper path, androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  public final void drawRect(float left, float top, float right, float bottom, androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  public final void drawRoundRect(
      float left,
      float top,
      float right,
      float bottom,
      float radiusX,
      float radiusY,
      androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  /**
   * The lifecycle calls throw as well, so this instance cannot even be finished or cleared.
   */
  public final void finishDrawing() {
    throw new UnsupportedOperationException();
  }

  public final void clear() {
    throw new UnsupportedOperationException();
  }

  public final void release() {
    throw new UnsupportedOperationException();
  }

  public final void restore() {
    throw new UnsupportedOperationException();
  }

  public final void save() {
    throw new UnsupportedOperationException();
  }

  public final void scale(float sx, float sy) {
    throw new UnsupportedOperationException();
  }

  public final void translate(float dx, float dy) {
    throw new UnsupportedOperationException();
  }
}
