/*
 * A Glide ResourceDecoder for a single File. load pairs a FileDataSource, reading the file's URI
 * on the IO scheduler, with a MIME type guessed from the file extension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.load.ResourceDecoder;

import android.webkit.MimeTypeMap;

import java.io.File;

import kotlin.text.StringsKt;

public final class FileMediaSource implements ResourceDecoder {
    public final File file;

    public FileMediaSource(File file) {
        this.file = file;
    }

    @Override
    public final Object load(Continuation continuation) {
        String scheme = FilePath.scheme;
        // For "clip.mp4" the extension is "mp4". A name without a dot gives "", and the MIME type
        // lookup may then return null.
        return new CacheKey4(
                new FileDataSource(
                        SharedHelper.uriFromFile(file),
                        Schedulers.IO,
                        null,
                        null),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringsKt.substringAfterLast(file.getName(), '.', "")),
                3);
    }
}
