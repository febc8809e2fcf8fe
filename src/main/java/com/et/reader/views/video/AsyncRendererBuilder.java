/*
 * Builds the player's renderers for live streams in two steps. The constructor sets up a
 * ManifestFetcher for the url. init passes that fetcher this builder as its callback, together
 * with the looper of the VideoView's main handler. onSingleManifest then builds one chunk source
 * and one sample source from the manifest, gives that sample source to a video renderer and an
 * audio renderer, and passes both to VideoView.onRenderers.
 */
package com.et.reader.views.video;

import android.content.Context;

import com.google.android.exoplayer.c.b_2;
import com.google.android.exoplayer.c.c_2;
import com.google.android.exoplayer.c.h_2;
import com.google.android.exoplayer.c.i_2;
import com.google.android.exoplayer.c.l_2;
import com.google.android.exoplayer.e_2;
import com.google.android.exoplayer.m_2;
import com.google.android.exoplayer.n_2;
import com.google.android.exoplayer.t_2;
import com.google.android.exoplayer.upstream.g_2;
import com.google.android.exoplayer.upstream.j_2;
import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;

/**
 * Builds renderers for the player.
 */
public class AsyncRendererBuilder implements
		ManifestFetcher.b_2<h_2> {

	private String userAgent, url;
	private VideoView player;
	private final ManifestFetcher<h_2> playlistFetcher;
	private Context mContext;
	private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
	/**
	 * The sample buffer limit below is 254 segments of 65,536 bytes: 254 × 65,536 = 16,646,144
	 * bytes.
	 */
	private static final int MAIN_BUFFER_SEGMENTS = 254;

	public AsyncRendererBuilder(Context context, String userAgent, String url,
			VideoView player) {
		this.mContext = context;
		this.userAgent = userAgent;
		this.url = url;
		this.player = player;
		i_2 parser = new i_2();
		// The same user agent is used here for the manifest request and again for the media data
		// source in onSingleManifest.
		playlistFetcher = new ManifestFetcher<h_2>(this.url,
				new j_2(mContext, userAgent), parser);
	}

	/**
	 * Initialize builder with callbacks
	 */
	public void init() {
		// Call this after construction. In this class renderers reach the player only from
		// onSingleManifest, the callback registered here, so nothing is attached before a manifest
		// arrives there.
		playlistFetcher.a(player.getMainHandler().getLooper(), this);
	}

	@Override
	public void onSingleManifest(h_2 manifest) {
		e_2 allocator = new e_2(
				new g_2(
						BUFFER_SEGMENT_SIZE));
		com.google.android.exoplayer.upstream.h_2 bandwidthMeter = new com.google.android.exoplayer.upstream.h_2();
		if (manifest instanceof com.google.android.exoplayer.c.e_2) {
			com.google.android.exoplayer.c.e_2 pManifest = (com.google.android.exoplayer.c.e_2) manifest;

		}

		j_2 dataSourceFactory = new j_2(mContext,
				bandwidthMeter, userAgent);
		l_2 videoFormatEvaluator = new l_2();
		// The object in bandwidthMeter is shared by the data source and the chunk source, and it
		// is also handed to the player through onRenderers.
		c_2 videoChunkSource = new c_2(true, dataSourceFactory, manifest, b_2.a(mContext), bandwidthMeter, videoFormatEvaluator, 1);
		
		com.google.android.exoplayer.c.j_2 videoSampleSource = new com.google.android.exoplayer.c.j_2(videoChunkSource, allocator,
		        MAIN_BUFFER_SEGMENTS * BUFFER_SEGMENT_SIZE);
		
		// The array has RENDERER_COUNT (2) slots, indexed by TYPE_VIDEO (0) and TYPE_AUDIO (1).
		// VideoView.onRenderers sends the surface to slot 0, so the video renderer must sit there.
		t_2[] renderers = new t_2[VideoView.RENDERER_COUNT];
		renderers[VideoView.TYPE_VIDEO] = new n_2(
		        mContext, videoSampleSource, m_2.a, 1);

		// Audio reads from the same videoSampleSource, so one buffered stream feeds both
		// renderers.
		com.google.android.exoplayer.l_2 audioRenderer =
				new com.google.android.exoplayer.l_2(videoSampleSource, m_2.a);
		renderers[VideoView.TYPE_AUDIO] = audioRenderer;

		player.onRenderers(renderers, bandwidthMeter);
	}

	@Override
	public void onSingleManifestError(IOException e) {
	}

}
