package in.til.subscription.model.feed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import unnamed.EmptyAnnotations;

/**
 * Looks up Moshi {@link JsonAdapter} instances without qualifier annotations.
 */
public abstract class FeedJsonAdapters {

    public static JsonAdapter createAdapter(Moshi moshi, Class type, String fieldName) {
        JsonAdapter adapter = moshi.adapter(type, EmptyAnnotations.INSTANCE, fieldName);
        // getClass() throws NullPointerException if Moshi returns null, so callers never receive a
        // null adapter.
        adapter.getClass();
        return adapter;
    }
}
