/*
 * Listener with two callbacks: one receives any object, the other a NonagonRequestParcel.
 */
package unnamed;


public interface AdEventListener2 {

    void onAdRequest(Object adView);

    void onAdShown(NonagonRequestParcel adView);

}
