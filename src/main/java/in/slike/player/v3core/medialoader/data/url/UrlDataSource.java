/*
 * Declares a closeable source that opens a URL at a byte offset and reads from it.
 */
package in.slike.player.v3core.medialoader.data.url;

import java.io.Closeable;

public interface UrlDataSource extends Closeable {

  int read(byte[] buf);

  void open(long offset);

  String mimeType();

  long length();

  String getUrl();
}
