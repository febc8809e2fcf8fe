package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * Canvas singleton where every operation throws UnsupportedOperationException. Any attempt to
 * draw, clip, transform, save or release through it fails at once instead of being silently
 * dropped.
 */
public final class NoOpCanvas implements AndroidCanvas {
  public static final NoOpCanvas INSTANCE = new NoOpCanvas();

  @Override
  public final void clipPath(RoundedPathHelper path) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void concatMatrix(float[] matrix) {
    throw new UnsupportedOperationException();
  }

  @Override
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

  @Override
  public final void drawText(Rect text, androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void drawCircle(float radius, long center, androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void drawImage(ImageBitmap image, androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void drawImageRect(
      ImageBitmap image,
      long srcOffset,
      long srcSize,
      long dstSize,
      androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void drawLine(long start, long end, androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void drawPath(RoundedPathHelper path, androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void drawRect(float left, float top, float right, float bottom, androidx.compose.ui.graphics.Paint paint) {
    throw new UnsupportedOperationException();
  }

  @Override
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

  @Override
  public final void finishDrawing() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void release() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void restore() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void save() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void scale(float sx, float sy) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void translate(float dx, float dy) {
    throw new UnsupportedOperationException();
  }
}
