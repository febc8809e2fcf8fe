/*
 * Callback receiving a long position and a ByteArrayBuffer of data.
 */
package unnamed;

public interface ProgressListener3 {
  void onProgress(long position, ByteArrayBuffer data);
}
