/*
 * Holds two SingleLiveEvent channels and one SlideShowRepository. Each alias field is assigned the
 * same object as its channel, so posting or observing through either name acts on a single event
 * stream.
 */
package unnamed;

import com.et.reader.repository.SlideShowRepository;
import com.et.reader.util.SingleLiveEvent;

public final class PairedLiveDataViewModel extends androidx.lifecycle.ViewModel {
   public final SingleLiveEvent primaryChannel = new SingleLiveEvent();
   public final SingleLiveEvent primaryChannelAlias;
   public final SingleLiveEvent secondaryChannel;
   public final SingleLiveEvent secondaryChannelAlias;
   public final SlideShowRepository state = new SlideShowRepository();

   public PairedLiveDataViewModel() {
      this.primaryChannelAlias = primaryChannel;
      secondaryChannel = new SingleLiveEvent();
      this.secondaryChannelAlias = secondaryChannel;
   }
}
