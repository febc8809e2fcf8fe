/*
 * Adapter factory whose create always throws AssertionError, so any request for an adapter through
 * it fails immediately.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public class ForbiddenTypeAdapterFactory implements AdapterFactory {
    @Override
    public final ValueAdapter create(JsonEngine context, TypeToken type) {
        throw new AssertionError("Factory should not be used");
    }

    private ForbiddenTypeAdapterFactory() {
    }

    /**
     * The int argument is ignored.
     */
    public ForbiddenTypeAdapterFactory(int i) {
        this();
    }
}
