/*
 * Puts three decoding routes behind one ResourceDecoder2, chosen by kind. Kind 0 forwards to
 * another decoder and wraps its result with Resources in a BitmapValueProvider. Kind 1 handles
 * android.resource Uris, turning the UriDecoder's drawable into a bitmap result with a BitmapPool.
 * Any other kind decodes an InputStream with a BitmapStreamDecoder. delegate and extra are
 * untyped, so each branch casts them to the types its kind expects.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ResourceLoaderWrapper implements ResourceDecoder2 {
  public final Object delegate;
  public final Object extra;
  public final int kind;

  public ResourceLoaderWrapper(
      Resources res,
      ResourceDecoder2 decoder) {
      this.kind = 0;
      extra = res;
      delegate = decoder;
  }

  public ResourceLoaderWrapper(int kind, Object delegate, Object extra) {
    this.kind = kind;
    this.delegate = delegate;
    this.extra = extra;
  }

  @Override
  public final boolean canDecode(Object source, DecodeOptions options) {
      switch (kind) {
        case 0:
          return ((ResourceDecoder2) this.delegate).canDecode(source, options);
        case 1:
          // Only Uris whose scheme is exactly "android.resource" are accepted; the cast fails for
          // sources that are not Uris.
          return "android.resource".equals(((Uri) source).getScheme());
        default:
          // The stream route accepts every source without inspecting it.
          return true;
      }
  }

  @Override
  public final ValueProvider decode(
      Object source, int width, int height, DecodeOptions options) throws IOException {
    switch (this.kind) {
        case 0:
          ValueProvider resource = ((ResourceDecoder2) this.delegate).decode(source, width, height, options);
          Resources res = (Resources) extra;
          // A null from the inner decoder passes through as null rather than being wrapped.
          if (resource != null)
            return new BitmapValueProvider(res, resource);
          else
            return null;
        case 1:
          Uri uri = (Uri) source;
          ValueProvider result =
              ((UriDecoder) this.delegate).decodeUri(uri, options);
          if (result != null) {
            BitmapPool pool = (BitmapPool) this.extra;
            Drawable drawable = (Drawable) ((SimpleValueProvider) result).get();
            // The drawable is converted at the requested width and height, using the pool held in
            // extra.
            return DrawableConverter.convert(pool, drawable, width, height);
          }
          return null;
        default:
          InputStream stream = (InputStream) source;
          RewindableStream rewindable;
          boolean wrappedHere;

          // A stream that is already rewindable is used as is and must not be released here;
          // otherwise a new wrapper is made over the array pool in extra and is owned by this
          // call.
          if (stream instanceof RewindableStream) {
            rewindable = (RewindableStream) stream;
            wrappedHere = false;
          } else {
            rewindable = new RewindableStream(stream, (SizeBoundedArrayPool) extra);
            wrappedHere = true;
          }

          // Reuse a pooled holder when one is available.
          ArrayDeque holderPool = PooledStreamHolder.pool;
          PooledStreamHolder pooled;
          // The holder pool is a shared static deque, so both poll and offer lock it.
          synchronized (holderPool) {
            pooled = (PooledStreamHolder) holderPool.poll();
          }
          PooledStreamHolder interstream = pooled == null ? new PooledStreamHolder() : pooled;
          interstream.stream = rewindable;
          HolderStreamSource streamSource = new HolderStreamSource(interstream);
          Converter3 bufferChannel = new Converter3(20, rewindable, interstream);

          try {
              BitmapStreamDecoder decoder = (BitmapStreamDecoder) this.delegate;
              BitmapValueProvider result1 = decoder.decode(new DependencyHolder(streamSource, decoder.parsers, decoder.arrayPool), width, height, options, bufferChannel);
              return result1;
          } finally {
              // The holder's stream and error are cleared before it goes back to the pool, so the
              // next user does not see this call's stream; this runs on success and on exceptions
              // alike.
              interstream.error = null;
              interstream.stream = null;
              synchronized (holderPool) {
                holderPool.offer(interstream);
              }
              if (wrappedHere) {
                // Only the wrapper created in this call is released; a caller's own rewindable
                // stream is left open.
                rewindable.release();
              }
          }
    }
  }
}
