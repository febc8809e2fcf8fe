/*
 * Declares an encoder that turns a response of type T into raw bytes.
 */
package in.slike.player.v3core.medialoader.tinyhttpd.codec;

import in.slike.player.v3core.medialoader.tinyhttpd.response.Response;

public interface ResponseEncoder<T extends Response> {

  byte[] encode(T response);
}
