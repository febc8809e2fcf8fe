/*
 * Decodes one compressed image per input buffer into a bitmap held by the output buffer, on a
 * SimpleDecoder with one input and one output buffer. decode picks a target size, hands the
 * array-backed input bytes to BitmapDecoder.decodeBytes and copies the input timestamp onto the
 * output. Failures are returned as ConfigException values rather than thrown.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoder;

import android.content.Context;
import android.graphics.Point;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class BitmapImageDecoder extends SimpleDecoder {
  public final Context context;
  public final int targetSize;

  public BitmapImageDecoder(
      Context context) {
    super(new DecoderInputBuffer2[1], new DecodedImageBuffer[1]);
    this.context = context;
    // This constructor always sets -1, so decode always derives the size from the display or falls
    // back to 4096.
    targetSize = -1;
  }

  @Override
  public final DecoderInputBuffer2 createInputBuffer() {
    return new DecoderInputBuffer2(
        1);
  }

  @Override
  public final DecoderOutputBuffer createOutputBuffer() {
    return new DecodedImageBuffer(this);
  }

  @Override
  public final DecoderException createUnexpectedDecodeException(Throwable error) {
    return new ConfigException("Unexpected decode error", error);
  }

  @Override
  public final DecoderException decode(
      DecoderInputBuffer2 inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset) {
    DecodedImageBuffer outputBufferImage = (DecodedImageBuffer) outputBuffer;
    ByteBuffer inputData = Objects.requireNonNull(inputBuffer.data);
    // The whole backing array is passed from index 0, with remaining() as the length, so the data
    // must sit in an accessible array that starts at offset 0.
    Preconditions2.checkState(inputData.hasArray());
    Preconditions2.checkArgument(inputData.arrayOffset() == 0);
    try {
      int targetSize = this.targetSize;
      // -1 means: derive the size from the display
      if (targetSize == -1) {
        if (context != null) {
          // The display size is the base value, and format.M and format.N each scale one side when
          // they are not -1.
          Point size = Util2.getDisplaySize(context);
          int width = size.x;
          int height = size.y;
          androidx.media3.common.Format format = inputBuffer.format;
          if (format != null) {
            int maxInputImageWidth = format.M;
            if (maxInputImageWidth != -1) {
              width *= maxInputImageWidth;
            }
            int maxInputImageHeight = format.N;
            if (maxInputImageHeight != -1) {
              height *= maxInputImageHeight;
            }
          }
          // Example: a 1080x2400 display with no format gives 2400 * 2 - 1 = 4799; if format.M is
          // 3, the width becomes 3240 and the result is 6479.
          targetSize = Math.max(width, height) * 2 - 1;
        } else {
          // Without a Context there is no display to measure, so a fixed 4096 is used.
          targetSize = 4096;
        }
      }
      outputBufferImage.bitmap = BitmapDecoder.decodeBytes(inputData.remaining(), inputData.array(), targetSize);
    } catch (MalformedDataException e) {
      return new ConfigException("Could not decode image data with BitmapFactory.", e);
    } catch (IOException e) {
      return new ConfigException(e);
    }
    outputBufferImage.timeUs = inputBuffer.timeUs;
    // Returning null tells SimpleDecoder that the buffer decoded successfully.
    return null;
  }
}
