/*
 * Routes Glide's URL image fetches through an OkHttp client that has its own disk cache, instead
 * of Glide's default network loader. Glide finds the module through the annotation and calls
 * registerComponents while it builds its instance; that call creates the client.
 */
package com.et.reader.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@GlideModule
public class EtGlideModule extends AppGlideModule {
    //image cache size=10 mb
    public static final int IMAGE_CACHE_SIZE = 10 * 1024 * 1024;

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace removes every registered GlideUrl-to-InputStream loader and installs this
        // factory, so all URL image loads share the one client built here.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(getClient(context)));
    }

    private OkHttpClient getClient(Context ctx) {
        OkHttpClient.Builder x = new OkHttpClient().newBuilder();
        // The cache sits in the app's cache directory and is capped at IMAGE_CACHE_SIZE bytes,
        // which is 10 * 1024 * 1024 = 10,485,760.
        x.cache(new Cache(ctx.getCacheDir(), IMAGE_CACHE_SIZE));
        OkHttpClient client = x.build();
        return client;
    }
}
