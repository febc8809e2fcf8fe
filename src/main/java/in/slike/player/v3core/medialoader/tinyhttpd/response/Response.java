/*
 * Declares a writable HTTP response. Callers set its status and add headers. They write body bytes
 * either as a whole array or as an offset and count slice of one.
 */
package in.slike.player.v3core.medialoader.tinyhttpd.response;

import com.et.markets.traderecos.protocol.HttpProtocol;
import com.et.markets.traderecos.status.HttpStatus;

import in.slike.player.v3core.medialoader.tinyhttpd.HttpHeaders;

public interface Response {


    void setStatus(HttpStatus status);

    HttpStatus status();

    void addHeader(String key, String value);

    HttpHeaders headers();

    void write(byte[] data);

    void write(byte[] data, int offset, int count);

    HttpProtocol protocol();
}
