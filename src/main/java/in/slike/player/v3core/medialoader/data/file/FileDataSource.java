/*
 * Declares a closeable file-backed store that appends bytes, reads from any position, and tracks
 * completion.
 */
package in.slike.player.v3core.medialoader.data.file;

import java.io.Closeable;
import java.io.File;

public interface FileDataSource extends Closeable {

  File getFile();

  int seekAndRead(long pos, byte[] buffer);

  boolean isCompleted();

  long length();

  void append(byte[] buf, int len);

  void complete();
}
