package ai.welraro.android.sdk.data.api;

import android.support.annotation.Keep;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Class used for serialization of a common type of API responses.
 *
 * @param <T> The type of the objects to store in the list.
 */
public class ApiResponse<T> {
    /**
     * Stays null unless deserialization fills it, so callers must handle a null list.
     */
    @Keep
    private final List<T> objects = null;

    @Keep
    JsonObject meta;

    public List<T> getObjects() {
        return objects;
    }
}
