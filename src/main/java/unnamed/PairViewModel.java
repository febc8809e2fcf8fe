/*
 * View model exposing two independent StateLiveData fields, primary and secondary.
 */
package unnamed;

public final class PairViewModel extends StateViewModel {
   public final StateLiveData primaryState = new StateLiveData();
   public final StateLiveData secondaryState = new StateLiveData();
}
