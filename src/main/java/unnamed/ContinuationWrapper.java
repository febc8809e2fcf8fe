/*
 * Continuation frame for ChunkSource.loadChunk. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls loadChunk again with this frame.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.ChunkSource;

public final class ContinuationWrapper extends CoroutineFrame {
   public Object result;
   public final ChunkSource source;
   public int label;

   public ContinuationWrapper(ChunkSource source, CoroutineCallback completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.source.loadChunk(this);
   }
}
