package unnamed;

/**
 * Each alias field refers to the same Counter instance as its channel, so changes are shared.
 */
public final class PairedLiveDataViewModel extends androidx.lifecycle.ViewModel {
   public final Counter primaryChannel = new Counter(1);
   public final Counter primaryChannelAlias;
   public final Counter secondaryChannel;
   public final Counter secondaryChannelAlias;
   public final ViewState state = new ViewState();

   public PairedLiveDataViewModel() {
      this.primaryChannelAlias = primaryChannel;
      secondaryChannel = new Counter(1);
      this.secondaryChannelAlias = secondaryChannel;
   }
}
