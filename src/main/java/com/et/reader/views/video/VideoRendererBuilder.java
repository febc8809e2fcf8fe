/*
 * Builds the video and audio renderers for a single media URI in one synchronous step. init
 * creates the allocator, the bandwidth meter, the data source and one extractor sample source, and
 * shares that source between both renderers. It then hands the renderers to VideoView.onRenderers
 * before returning.
 */
package com.et.reader.views.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.l_2;
import com.google.android.exoplayer.m_2;
import com.google.android.exoplayer.n_2;
import com.google.android.exoplayer.t_2;
import com.google.android.exoplayer.upstream.g_2;
import com.google.android.exoplayer.upstream.h_2;
import com.google.android.exoplayer.upstream.j_2;

/**
 * Builds renderers for the player.
 */
public class VideoRendererBuilder {

    private Uri uri;
    private VideoView player;
    private String userAgent;
    private Context mContext;
    /**
     * The buffer limit passed to the sample source is 256 × 65,536 = 16,777,216 bytes.
     */
    private static final int BUFFER_SEGMENT_COUNT = 256;
    private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;

    public VideoRendererBuilder(Context context, String userAgent, Uri uri, VideoView player) {
        this.mContext = context;
        this.userAgent = userAgent;
        this.uri = uri;
        this.player = player;
    }

    /**
     * Initialize builder with callbacks
     */
    public void init() {
        g_2 allocator = new g_2(BUFFER_SEGMENT_SIZE);

        Handler mainHandler = player.getMainHandler();
        // The meter is built with the view's main handler, and the same object is passed on to
        // onRenderers.
        h_2 bandwidthMeter = new h_2(mainHandler, null);
        j_2 dataSourceFactory = new j_2(mContext, bandwidthMeter, userAgent);

        ExtractorSampleSource sampleSource = new ExtractorSampleSource(uri, dataSourceFactory, allocator,
                BUFFER_SEGMENT_COUNT * BUFFER_SEGMENT_SIZE);
        n_2 videoRenderer = new n_2(mContext,
                sampleSource, m_2.a, 1,
                5000L);

        l_2 audioRenderer =
                new l_2(sampleSource, m_2.a, null, true);

        // Order matters here. The video renderer must be at index 0 (TYPE_VIDEO) because
        // onRenderers sends the surface to renderers[0], and the audio renderer lands at
        // TYPE_AUDIO (1).
        player.onRenderers(new t_2[]{videoRenderer, audioRenderer}, bandwidthMeter);
    }
}
