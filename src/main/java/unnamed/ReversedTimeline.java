/*
 * Timeline over fixed lists of windows and periods with a shuffle order supplied by the caller.
 * shuffledIndices maps a shuffled position to a window, and inverseIndices maps a window back to
 * its position. Shuffled navigation therefore steps through positions, while unshuffled navigation
 * steps through window numbers. Window and period lookups copy stored fields into the object the
 * caller passes in; lookups by period uid are not supported and throw.
 */
package unnamed;

public final class ReversedTimeline extends Timeline2 {
   public final ImmutableList2 windowTimeline;
   public final ImmutableList2 periodTimeline;
   public final int[] shuffledIndices;
   public final int[] inverseIndices;

   public ReversedTimeline(ImmutableObjectArrayList windows, ImmutableObjectArrayList periods, int[] shuffledIndices) {
      int windowCount = windows.length;
      int indexCount = shuffledIndices.length;
      int i = 0;
      // One shuffle entry per window; the entries must be a permutation of 0 to count - 1, or the
      // loop below throws or leaves some inverse slots at 0.
      Preconditions2.checkArgument(windowCount == indexCount);
      this.windowTimeline = windows;
      this.periodTimeline = periods;
      this.shuffledIndices = shuffledIndices;
      this.inverseIndices = new int[shuffledIndices.length];

      for (; i < shuffledIndices.length; ++i) {
         // For shuffledIndices {2, 0, 1} this fills inverseIndices as {1, 2, 0}.
         this.inverseIndices[shuffledIndices[i]] = i;
      }

   }

   @Override
   public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
      if (this.isEmpty()) {
         return -1;
      } else {
         return shuffleModeEnabled ? this.shuffledIndices[0] : 0;
      }
   }

   @Override
   public final int getIndexOfPeriod(Object uid) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int getLastWindowIndex(boolean shuffleModeEnabled) {
      if (this.isEmpty()) {
         return -1;
      } else if (shuffleModeEnabled) {
         int lastIndex = this.windowTimeline.size() - 1;
         return this.shuffledIndices[lastIndex];
      } else {
         return this.windowTimeline.size() - 1;
      }
   }

   @Override
   public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      // Repeat mode 1 stays on the same window in both directions.
      if (repeatMode == 1) {
         return windowIndex;
      } else if (windowIndex == this.getLastWindowIndex(shuffleModeEnabled)) {
         // At the end, mode 2 wraps to the first window; any other mode ends with -1.
         return repeatMode == 2 ? this.getFirstWindowIndex(shuffleModeEnabled) : -1;
      } else {
         if (shuffleModeEnabled) {
            // With {2, 0, 1}, the window after 2 is at position inverse[2] + 1 = 1, which is
            // window 0. The last window was handled above, so position + 1 stays in range.
            int nextShuffledIndex = this.inverseIndices[windowIndex] + 1;
            return this.shuffledIndices[nextShuffledIndex];
         } else {
            return windowIndex + 1;
         }
      }
   }

   @Override
   public final AdPeriod getPeriod(int periodIndex, AdPeriod period, boolean setIds) {
      AdPeriod source = (AdPeriod) this.periodTimeline.get(periodIndex);
      period.populate(source.id, source.uid, source.windowIndex, source.durationUs, source.positionInWindowUs, source.adPlaybackState, source.isPlaceholder);
      return period;
   }

   @Override
   public final int getPeriodCount() {
      return this.periodTimeline.size();
   }

   @Override
   public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      if (repeatMode == 1) {
         return windowIndex;
      } else if (windowIndex == this.getFirstWindowIndex(shuffleModeEnabled)) {
         return repeatMode == 2 ? this.getLastWindowIndex(shuffleModeEnabled) : -1;
      } else {
         if (shuffleModeEnabled) {
            // Mirror of the next step; the first window was handled above, so position - 1 is
            // never negative.
            int previousShuffledIndex = this.inverseIndices[windowIndex] - 1;
            return this.shuffledIndices[previousShuffledIndex];
         } else {
            return windowIndex - 1;
         }
      }
   }

   @Override
   public final Object getUidOfPeriod(int periodIndex) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs) {
      Window2 source = (Window2) this.windowTimeline.get(windowIndex);
      window.set(source.uid, source.mediaItem, source.manifest, source.presentationStartTimeMs, source.windowStartTimeMs, source.elapsedRealtimeMs, source.isSeekable, source.isDynamic, source.liveConfiguration, source.defaultPositionUs, source.durationUs, source.firstPeriodIndex, source.lastPeriodIndex, source.positionInFirstPeriodUs);
      window.isPlaceholder = source.isPlaceholder;
      return window;
   }

   @Override
   public final int getWindowCount() {
      return this.windowTimeline.size();
   }
}
