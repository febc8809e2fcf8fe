/*
 * Declares a parsed HTTP request that exposes its protocol, method, URL and headers, and looks up
 * named parameters through getParam.
 */
package in.slike.player.v3core.medialoader.tinyhttpd.request;

import com.et.markets.traderecos.protocol.HttpProtocol;
import com.et.markets.traderecos.method.HttpMethod;

import in.slike.player.v3core.medialoader.tinyhttpd.HttpHeaders;

public interface Request {

  HttpProtocol protocol();

  HttpMethod method();

  String url();

  HttpHeaders headers();

  /**
   * 获取请求的参数
   */
  String getParam(String key);
}
