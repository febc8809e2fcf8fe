/*
 * Callback contract that takes named byte content through saveBytes.
 */
package unnamed;

public interface BytesReceiver {
   void saveBytes(String name, byte[] content);
}
