/*
 * Request body that writes name/value pairs through a single routine, used both to produce the
 * bytes for a sink and to count them for contentLength; the content type is parsed once, when the
 * class loads.
 */
package unnamed;

import androidx.media3.decoder.Buffer;
import androidx.compose.foundation.content.MediaType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Encodes HTML form parameters as {@code application/x-www-form-urlencoded}.
 */
public final class FormUrlEncodedBody extends RequestBody {
  public static final MediaType formContentType;
  public final List encodedNames;
  public final List encodedValues;

  public FormUrlEncodedBody(ArrayList names, ArrayList values) {
    this.encodedNames = TimeoutUtils.toImmutableList(names);
    this.encodedValues = TimeoutUtils.toImmutableList(values);
  }

  public final long writeOrMeasure(BufferedSink sink, boolean countBytes) {
    Buffer buffer;
    if (countBytes) {
      buffer = new Buffer();
    } else {
      sink.getClass();

      buffer = sink.a();
    }

    int i = 0;

    // Names and values pair up by index, so encodedValues needs at least as many entries as
    // encodedNames; an empty name list writes nothing and measures as 0.
    for(int size = this.encodedNames.size(); i < size; ++i) {
      if (i > 0) {
        buffer.r0(38);
      }

      buffer.writeUtf8(((String)this.encodedNames.get(i)));
      buffer.r0(61);
      buffer.writeUtf8(((String)this.encodedValues.get(i)));
    }

    // Counting writes into a private Buffer and returns its size, while the writing path always
    // returns 0.
    if (countBytes) {
      long size = buffer.size;
      buffer.b();
      return size;
    } else {
      return 0L;
    }
  }

  @Override
  public final long contentLength() {
    return writeOrMeasure(null, true);
  }

  @Override
  public final MediaType contentType() {
    return formContentType;
  }

  @Override
  public final void writeTo(BufferedSink sink) {
    writeOrMeasure(sink, false);
  }

  static {
    Pattern pattern = MediaType.d;
    formContentType = AbstractMemberCache.parse("application/x-www-form-urlencoded");
  }
}
