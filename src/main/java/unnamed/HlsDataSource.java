/*
 * Serves HLS playlist requests from in-memory text and sends every other request to an upstream
 * StreamSource. open picks the source for one request and stores it in activeSource. read, getUri
 * and getRequestProperties then delegate to it, and close closes and clears it, so each open must
 * be preceded by close. Transfer listeners are kept in a list so they can be attached to each
 * playlist source created later.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class HlsDataSource implements StreamSource {

    public PlaylistByteSource playlistSource;
    public StreamSource activeSource;
    public final HlsPlaylistWriter config;
    public final StreamSource upstream;
    /**
     * Every listener added so far, replayed onto each PlaylistByteSource that open creates.
     */
    public final ArrayList transferListeners;

    public HlsDataSource(HlsPlaylistWriter hlsPlaylistWriter, StreamSource upstream) {
        this.config = hlsPlaylistWriter;
        this.upstream = upstream;
        this.transferListeners = new ArrayList();
    }

    @Override
    public final void addTransferListener(TransportListener transferListener) {
        // Upstream gets the listener at once; a playlist source created later receives it from
        // this list.
        upstream.addTransferListener(transferListener);
        transferListeners.add(transferListener);
        if (playlistSource != null) {
            playlistSource.addTransferListener(transferListener);
        }
    }

    @Override
    public final void close() throws IOException {
        if (activeSource != null) {
            try {
                activeSource.close();
            } finally {
                // Cleared in finally, so even when close throws, the next open passes its state
                // check.
                activeSource = null;
            }
        }
    }

    @Override
    public final Uri getUri() {
        return activeSource == null ? null : activeSource.getUri();
    }

    @Override
    public final Map getRequestProperties() {
        // Before open, or after close, an empty map is returned.
        return activeSource == null ? Collections.emptyMap() : activeSource.getRequestProperties();
    }

    @Override
    public final long open(StreamSpec dataSpec) throws IOException {
        // Fails if a previous open was not followed by close.
        Preconditions2.checkState(activeSource == null);
        String path = dataSpec.uri.getLastPathSegment();
        // Only a last path segment containing ".m3u8" is looked up in memory; a segment ending in
        // ".ts", for example, goes straight to upstream.
        if (path != null && path.contains(".m3u8")) {
            String isThroughDeeplink;
            ArrayList<TransportListener> listeners;
            int j;
            // Each playlist request looks up the text for its own uri.
            playlistSource = null;
            if (playlistSource == null) {
                isThroughDeeplink = dataSpec.uri.toString();
                HlsPlaylistWriter config = this.config;
                String configUri = config.uri;
                byte[] bytes = null;
                Iterator<Map.Entry<String, String>> iterator;
                Map.Entry<String, String> entry;
                if (!TextUtils.isEmpty(isThroughDeeplink) && !TextUtils.isEmpty(configUri)) {
                    // Compares from the last '/' on. A request ending "/master_720.m3u8" and a
                    // config uri ending "/master.m3u8" differ, but both start with "/master", so
                    // the master playlist text is served.
                    String ending = isThroughDeeplink.substring(isThroughDeeplink.lastIndexOf('/'));
                    String endingConfigUri = configUri.substring(configUri.lastIndexOf('/'));
                    if (ending.equalsIgnoreCase(endingConfigUri) || (ending.startsWith("/master") && endingConfigUri.startsWith("/master"))) {
                        bytes = config.playlist.getBytes();
                    } else {
                        // Otherwise the first segment playlist whose key occurs anywhere in the
                        // request uri wins; with several matches the map's iteration order
                        // decides.
                        for (Iterator<Map.Entry<String, String>> iterator2 = config.segmentPlaylists.entrySet().iterator(); iterator2.hasNext(); iterator2 = iterator) {
                            entry = iterator2.next();
                            iterator = iterator2;
                            if (isThroughDeeplink.contains((CharSequence) entry.getKey())) {
                                bytes = ((String) entry.getValue()).getBytes();
                                break;
                            }
                        }
                    }
                } else {
                    // If either uri is empty, the master check is skipped and only the segment
                    // playlists are searched.
                    iterator = config.segmentPlaylists.entrySet().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        } else {
                            entry = iterator.next();
                            if (isThroughDeeplink.contains(entry.getKey())) {
                                bytes = entry.getValue().getBytes();
                                break;
                            }
                        }
                    }
                }
                if (bytes != null) {
                    playlistSource = new PlaylistByteSource(bytes);
                    listeners = transferListeners;
                    for (j = 0; j < listeners.size(); ++j) {
                        playlistSource.addTransferListener((TransportListener) listeners.get(j));
                    }
                    activeSource = playlistSource;
                } else {
                    activeSource = upstream;
                }
            } else {
                activeSource = playlistSource;
            }
            listeners = transferListeners;
            for (j = 0; j < listeners.size(); ++j) {
                activeSource.addTransferListener(listeners.get(j));
            }
        } else {
            activeSource = upstream;
        }
        // Returns whatever length the chosen source reports for this spec.
        return activeSource.open(dataSpec);
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        StreamSource source = this.activeSource;
        return source.read(buffer, offset, readLength);
    }
}
