/*
 * Declares a media manager that answers local HTTP requests with responses, pauses or resumes
 * downloads by URL, and can be destroyed.
 */
package in.slike.player.v3core.medialoader.manager;

import in.slike.player.v3core.medialoader.tinyhttpd.request.Request;
import in.slike.player.v3core.medialoader.tinyhttpd.response.Response;

public interface MediaManager {

  void destroy();

  void pauseDownload(String url);

  void resumeDownload(String url);

  void responseByRequest(Request request, Response response);
}
