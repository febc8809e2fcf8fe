/*
 * Registers an OkHttp-backed URL loader with Glide, so image URLs are fetched through one OkHttp
 * client that keeps a disk HTTP cache in the app cache directory.
 */
package com.et.prime.view.glide;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.Registry;

import java.io.InputStream;

public class PrimeGlideModule extends LibraryGlideModule {

    //  cache size = 10 mb for images
    public static final int IMAGE_CACHE_SIZE = 10 * 1024 * 1024; // 10mb

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // The cache lives in the app cache directory and holds at most IMAGE_CACHE_SIZE bytes.
        Cache cache = new Cache(context.getCacheDir(), IMAGE_CACHE_SIZE);
        builder.cache(cache);
        OkHttpClient client = builder.build();
        // replace swaps out the loader registered for GlideUrl to InputStream, so Glide URL loads
        // use this client and its cache.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));

    }

}
