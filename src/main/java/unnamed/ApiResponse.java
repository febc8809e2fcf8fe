package unnamed;

/**
 * The result of an {@link HttpCall}: the raw HTTP response, and the converted body when the
 * response was successful (errorBody otherwise).
 */
public final class ApiResponse<T> {
    public final okhttp3.Response rawResponse;
    public final T body;
    public final Object errorBody;

    public ApiResponse(okhttp3.Response rawResponse, T body, Object errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    public static <T> ApiResponse<T> success(T body, okhttp3.Response rawResponse) {
        return new ApiResponse<>(rawResponse, body, null);
    }

    public static <T> ApiResponse<T> error(Object errorBody, okhttp3.Response rawResponse) {
        return new ApiResponse<>(rawResponse, null, errorBody);
    }

    public boolean isSuccessful() {
        return rawResponse.isSuccessful();
    }

    public int code() {
        return rawResponse.code();
    }

    public String message() {
        return rawResponse.message();
    }

    @Override
    public String toString() {
        return rawResponse.toString();
    }
}
