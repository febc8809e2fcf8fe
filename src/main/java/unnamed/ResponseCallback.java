package unnamed;

public interface ResponseCallback {
    void onError(String str);

    void onSuccess(String str);
}
