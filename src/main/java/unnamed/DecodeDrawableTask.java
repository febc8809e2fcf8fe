/*
 * Decodes a Drawable from a request's image source with ImageDecoder, as a deferred Function0
 * body. Data that begins with either header signature is first re-wrapped in a buffered source
 * backed by a cache-directory provider. The header listener receives a shared holder and the scope
 * flag. Afterwards the decoder found in the holder and the image source are both closed, whether
 * decoding succeeds or fails.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class DecodeDrawableTask extends Lambda implements Function0 {
    public final ImageRequest3 loader;
    public final BooleanRef scope;

    public DecodeDrawableTask(ImageRequest3 loader, BooleanRef scope) {
        super(0);
        this.loader = loader;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // The holder is handed to the header listener, and the finally block reads its value
            // to find the decoder to close, so it must exist before decoding starts.
            ObjectHolder decoderHolder = new ObjectHolder(0);
            ImageRequest3 loader = this.loader;
            ImageDecodeSource2 imageSource = loader.source;
            BufferedByteSource buffered = imageSource.source();
            // Data starting with either known header is re-wrapped before decoding.
            if (buffered.rangeEquals(0L, HeaderSignatures.SECOND) || buffered.rangeEquals(0L, HeaderSignatures.FIRST)) {
                PseudoHttpHeader rewritten = new PseudoHttpHeader(imageSource.source());
                MetaData bufferedRewritten = new MetaData(rewritten);
                Context context = loader.options.context;
                // imageSource is reassigned here, so the finally block closes this wrapping source
                // rather than the one read above.
                imageSource = new BufferedImageSource(bufferedRewritten, new CacheDirProvider(context, 0), null);
            }
            Drawable drawable;
            try {
                ImageDecoder.Source decoderSource = ImageRequest3.toDecoderSource(loader, imageSource);
                BooleanRef scope = this.scope;
                drawable = ImageDecoder.decodeDrawable(decoderSource, new DecodeHeaderListener(decoderHolder, loader, scope));
                // A null drawable throws NullPointerException here; because this is inside the
                // try, the decoder and source are still closed.
                drawable.getClass();
            } finally {
                // When no decoder was stored, this yields null and only the source is closed.
                ImageDecoder decoder = MultiRoleHandler.toImageDecoder(decoderHolder.value);
                if (decoder != null) {
                    decoder.close();
                }
                imageSource.close();
            }
            return drawable;
        } catch (Throwable thrown) {
            // Failures are rethrown unchanged, so checked exceptions can escape a Function0 body
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as-is; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
