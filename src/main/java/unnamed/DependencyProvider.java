/*
 * Acts as a Function0 factory whose kind, fixed at construction, picks what invoke() returns: a
 * repository, an adapter, an API service, a network client or service, a cache-directory File, a
 * converter, or Unit. Cases that call a constructor give a new object on each invoke(); the others
 * return whatever their accessor gives.
 */
package unnamed;

import com.et.networking.NetworkClient;
import com.et.networking.NetworkSDK;
import com.et.reader.videoShowRevamp.model.repository.VideoDetailRepository;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DependencyProvider implements Function0 {
    public final int kind;

    public DependencyProvider(int arg) {
        this.kind = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new VideoDetailRepository();
            case 1:
                return new WealthCarouselAdapter();
            // Kinds 1 and 2 return the same type, as do kinds 8 and 9 (Unit).
            case 2:
                return new WealthCarouselAdapter();
            case 3:
                return HttpClientHolder.getApiService();
            case 4:
                return BookmarkManager.instanceHolder.getInstance();
            case 5:
                // Cache cases return only a File path under the context's cache directory; the
                // File constructor does not create the directory.
                return new File(NetworkSDK.getContext().getCacheDir(), "time_cache");
            case 6:
                return NetworkClient.buildClient();
            case 7:
                return NetworkClient.buildService();
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return new File(NetworkSDK.getContext().getCacheDir(), "upd_cache");
            case 11:
                return new File(NetworkSDK.getContext().getCacheDir(), "validate_cache");
            case 12:
                return new File(NetworkSDK.getContext().getCacheDir(), "etag_cache");
            case 13:
                return new bme();
            case 14:
                return new MoshiConverter();
            // Any kind outside 0 to 14, such as 15 or -1, falls through to a parser builder set to
            // LENIENT.
            default:
                break;
        }
        ParserBuilder builder = new ParserBuilder();
        builder.strictness = ParseMode.LENIENT;
        return builder.build();
    }

    public DependencyProvider(NetworkClient client, int arg) {
        this.kind = arg;
    }
}
