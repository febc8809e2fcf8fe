/*
 * A Callable whose kind selects one of four loads from its two stored arguments. Kind 0 decodes a
 * byte array into a Bitmap, kind 1 reads a Uri fully through a data source and decodes it, kind 2
 * loads a Lottie composition by asset name, and any other kind runs UpdateTask.d with a
 * ReleaseConfig. Both bitmap paths use the sample size from LoaderArgs. The arguments are cast
 * only inside call, so a mismatched kind and argument pair fails there with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.airbnb.lottie.LottieAnimationView;

import in.dortarix.hypersdk.ota.ReleaseConfig;
import in.dortarix.hypersdk.ota.UpdateTask;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ResourceLoadTask implements Callable {
    public final int kind;
    public final Object source;
    public final Object payload;

    public ResourceLoadTask(int kind, Object p1, Object p2) {
        this.kind = kind;
        this.source = p1;
        this.payload = p2;
    }

    @Override
    public final Object call() throws IOException {
        int k;
        Object p2;
        Object p1;

        k = this.kind;
        p2 = this.payload;
        p1 = this.source;
        if (k != 0) {
            if (k != 1) {
                if (k != 2) {
                    return UpdateTask.d((UpdateTask) p1, (ReleaseConfig) p2);
                } else {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) p1;
                    String str = (String) p2;
                    // When the view's j flag is set, the third argument is "asset_" followed by
                    // the name, e.g. "asset_anim.json" for "anim.json"; otherwise it is null.
                    if (lottieAnimationView.j) {
                        Context context = lottieAnimationView.getContext();
                        HashMap hashMap = LottieAssetLoader.cache;
                        return LottieAssetLoader.loadComposition(context, str, "asset_" + str);
                    }
                    return LottieAssetLoader.loadComposition(lottieAnimationView.getContext(), str, null);
                }
            } else {
                LoaderArgs args = (LoaderArgs) p1;
                Uri uri = (Uri) p2;
                int sampleSize;
                DataSource2 dataSource;
                ReadableDataSource readable;
                Bitmap bitmap;
                byte[] buffer;

                dataSource = args.factory.createDataSource();
                sampleSize = args.sampleSize;
                try {
                    DataSpec3 dataSpec = new DataSpec3(uri, 1, null, Collections.EMPTY_MAP, 0L, -1L, null, 0);
                    readable = (ReadableDataSource) dataSource;
                    readable.open(dataSpec);
                    buffer = new byte[1024];
                    int readLength = 0;
                    // Any starting value other than -1 enters the loop; a read that returns -1
                    // ends it.
                    int bufferLength = buffer.length;
                    // read until end of stream, doubling the buffer when full
                    while (bufferLength != -1) {
                        // The buffer doubles only when it is full. For example, a 3000-byte stream
                        // grows it from 1024 to 2048 to 4096, and the copy after the loop trims it
                        // to 3000.
                        if (readLength == buffer.length) {
                            buffer = Arrays.copyOf(buffer, buffer.length * 2);
                        }
                        bufferLength = buffer.length - readLength;
                        bufferLength = readable.read(buffer, readLength, bufferLength);
                        if (bufferLength != -1) {
                            readLength += bufferLength;
                        }
                    }
                    final byte[] data = Arrays.copyOf(buffer, readLength);
                    bitmap = BitmapDecoder.decode(data.length, data, sampleSize);
                } catch (Throwable e) {
                    ((ReadableDataSource) dataSource).close();
                    throw e;
                }
                readable.close();
                return bitmap;
            }
        } else {
            LoaderArgs args = (LoaderArgs) p1;
            byte[] bArr = (byte[]) p2;
            int i = args.sampleSize;
            return BitmapDecoder.decode(bArr.length, bArr, i);
        }
    }
}
