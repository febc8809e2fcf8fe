/*
 * Supplies one value per thread, chosen by kind: 0 gives a strict US-locale SimpleDateFormat for
 * GMT timestamps, 1 a UTF-8 CharsetDecoder, 2 the UTF-8 Charset, and any other kind a boxed 0L.
 * Date formats and decoders keep state while in use, so each thread gets its own.
 */
package unnamed;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ThreadLocalFormats extends ThreadLocal {
  public final int kind;

  public ThreadLocalFormats(final int kind) {
      this.kind = kind;
  }

  @Override
  public final Object initialValue() {
    switch (this.kind) {
      case 0:
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        // Non-lenient parsing rejects out-of-range fields instead of rolling them over into the
        // next unit.
        simpleDateFormat.setLenient(false);
        simpleDateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        return simpleDateFormat;
      case 1:
        return Charset.forName("UTF-8").newDecoder();
      case 2:
        return Charset.forName("UTF-8");
      default:
        return 0L;
    }
  }
}
