/*
 * Wraps a ClockState and passes each of its five calls straight to the delegate, returning the
 * delegate's result unchanged. The list given to the constructor is kept as
 * ImmutableList2.copyOf(list), which none of these methods read.
 */
package unnamed;

import java.util.List;

public final class ForwardingSampleStream implements ClockState {
   public final ClockState delegate;
   public final ImmutableList2 immutableList;

   public ForwardingSampleStream(ClockState delegate, List list) {
      this.delegate = delegate;
      this.immutableList = ImmutableList2.copyOf(list);
   }

   @Override
   public final boolean isActive() {
      return this.delegate.isActive();
   }

   @Override
   public final long getElapsed() {
      return this.delegate.getElapsed();
   }

   @Override
   public final boolean isAllowed(TrackFilter filter) {
      return this.delegate.isAllowed(filter);
   }

   @Override
   public final long getDuration() {
      return this.delegate.getDuration();
   }

   @Override
   public final void setPosition(long position) {
      this.delegate.setPosition(position);
   }
}
