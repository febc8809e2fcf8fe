package in.til.subscription.model.feed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;


/**
 * Looks up Moshi {@link JsonAdapter} instances without qualifier annotations.
 */
public abstract class FeedJsonAdapters {

    public static JsonAdapter createAdapter(Moshi moshi, Class type, String fieldName) {
        JsonAdapter adapter = moshi.adapter(type, java.util.Collections.emptySet(), fieldName);
        // getClass() throws NullPointerException if Moshi returns null, so callers never receive a
        // null adapter.
        adapter.getClass();
        return adapter;
    }
}
