/*
 * Callbacks for an ad response: started, a reward-item response, and finished.
 */
package unnamed;


public interface AdResponseListener {
    void onFinished();

    void onResponse(RewardItemParcel response);

    void onStarted();
}
