/*
 * Parses a stream response body that was fetched for a MediaConfig and passes the result to a
 * MediaErrorCallback. The only constructor sets taskId to 0, so run takes only the parsing branch.
 * That branch may reload once after a 404, restart loading from a simulive source, or fill the
 * config, add a DAI source, cache the config and report success. Each failure clears the loading
 * id for key and reports an SAException with code 209.
 */
package unnamed;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.utils.SAException;


import android.text.TextUtils;
import android.util.TimingLogger;

import com.et.reader.activities.R;


import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Runs one of three deferred tasks chosen by {@link #taskId}: parsing a loaded
 * stream response (0) or forwarding to one of two SdkTracker calls (1 and 2).
 */
public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object taskObject;
    public final Object network;
    public final Serializable config;
    public final Object params;
    public final Object callback;
    public final String key;
	
	public TaskRunnable(StreamRequestTask taskObject, Track network, MediaConfig config, IMediaStatus params, MediaErrorCallback callback, String key){
		taskId = 0;
		this.taskObject = taskObject;
		this.network = network;
		this.config = config;
        this.params = params;
        this.callback = callback;
        this.key = key;
	}


	@Override
	public void run() {
    switch (taskId) {
      case 0:
        {
          StreamRequestTask request = (StreamRequestTask) taskObject;
          Track track = (Track) network;
          MediaConfig config = (MediaConfig) this.config;
          IMediaStatus params = (IMediaStatus) this.params;
          MediaErrorCallback callback = (MediaErrorCallback) this.callback;
          StreamLoader loader = request.loader;
          // With debug logging on, the shared TimingLogger records a split for the network load
          // and dumps it.
          if (StreamLoader.debugLogging) {
            TimingLogger timings = (TimingLogger) TypedWrapper2.getInstance().target;
            timings.addSplit("loadStream from network.");
            timings.dumpToLog();
          }
          JSONObject jsonObj;
          boolean simulive;
          try {
            jsonObj = new JSONObject(track.body);
            // A body that parses as JSON but whose error field is the string "404" counts as not
            // found.
            if (jsonObj.optString("error").equals("404")) {
              // The static flag allows one reload of config.url per process. Once it is set, every
              // later 404 skips the reload and goes to the error report.
              if (!TrackingUtils.sInitialized) {
                TrackingUtils.sInitialized = true;
                loader.loadStream(config, params,
                    config.url, callback);
                return;
              }

              loader.clearLoadingId(key);
              String msg = TrackingUtils.getMessage(params, R.string.slk_stream_not_parsable)+ TrackingUtils.formatError("404", "");
              callback.onResult(null, new SAException(msg, 209));

              return;
            } else if (jsonObj.optInt("simulive", 0) == 1
                && jsonObj.has("slike_id")
                && jsonObj.optString("slike_id").length() > 6
                && !jsonObj.optBoolean("simulivePlaylist", false)) {
              // Simulive without a playlist: the live event is parsed, loading restarts from the
              // live source URL with the same callback, and this run returns without reporting.
              StreamLoader.parseLiveEvent(loader, jsonObj, config);
              config.simulive = true;
              loader.loadStream(config, params, config.liveStream.sourceUrl, callback);
              PlayerRegistry.instance.simuliveState
                  .set(true);
              return;
            } else if (jsonObj.optInt("simulive", 0) == 1
                && jsonObj.has("slike_id")
                && jsonObj.optString("slike_id").length() > 6
                && jsonObj.optBoolean("simulivePlaylist", false)) {
              // Simulive playlist: the live event is parsed and the shared simulive state is set,
              // but parsing continues below on the same JSON.
              StreamLoader.parseLiveEvent(loader, jsonObj, config);
              String sourceUrl = config.liveStream.sourceUrl;
              PlayerRegistry.instance.simuliveState
                  .set(true);

            }

            // Any exception thrown here or above reaches the catch and is reported with code 209.
            MediaConfig.parse(
                config,
                params, jsonObj,
                loader.lastRequestTime);

            simulive = config.simulive;
          } catch (Exception e) {
            String msg = e.getMessage();
            loader.clearLoadingId(key);
            msg = TrackingUtils.getMessage(params, R.string.slk_stream_not_parsable)+ TrackingUtils.formatError("", msg);
            callback.onResult(null, new SAException(msg, 209));
            return;
          }
          HashMap<Integer, MediaSource> ms = config.sources;
          try {
            if (simulive) {
              // For simulive configs, the playback URL switches to the live stream URL before the
              // source map is completed.
              config.url = config.liveStream.url;
            }
            try {
              // A non-empty daid adds a source under key 17, copied from the first key the HashMap
              // iterator yields, and that order is unspecified. With an empty map, the new entry
              // uses index -10 and an empty URI.
              if (!TextUtils.isEmpty(jsonObj.optString("daid", ""))) {
                config.daid = jsonObj.optString("daid", "");
                int mi = -10;
                String uri = "";
                if (ms != null && ms.size() > 0) {
                  Iterator<Integer> e = ms.keySet().iterator();
                  mi = e.next();
                  MediaSource sd = ms.get(mi);
                  uri = sd.getUri();
                }
                ms.put(17, MediaSource.create(mi, uri));
              }
            } catch (Exception e) {
              String msg = e.getMessage();
              loader.clearLoadingId(key);
              msg = TrackingUtils.getMessage(params, R.string.slk_stream_not_parsable)+ TrackingUtils.formatError("", msg);
              callback.onResult(null, new SAException(msg, 209));
              return;
            }
            // This point is reached only when every step succeeded. The config is cached before
            // success is reported with a null error.
            loader.cacheStream(config);
            callback.onResult(config, null);
          } catch (Exception e) {
            String msg = e.getMessage();
            loader.clearLoadingId(key);
            msg = TrackingUtils.getMessage(params, R.string.slk_stream_not_parsable)+ TrackingUtils.formatError("", msg);
            callback.onResult(null, new SAException(msg, 209));
          }
        }
        break;
    }

	}
}
