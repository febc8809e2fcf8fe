package unnamed;

public interface ResponseCallback {
    void onFailure3(String str);

    void onSuccess4(String str);
}
