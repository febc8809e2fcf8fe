/*
 * Declares a decoder that turns raw request bytes into a request of type T.
 */
package in.slike.player.v3core.medialoader.tinyhttpd.codec;

import in.slike.player.v3core.medialoader.tinyhttpd.request.Request;

public interface RequestDecoder<T extends Request> {

  T decode(byte[] data);
}
