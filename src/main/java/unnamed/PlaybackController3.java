/*
 * Builder-style wrapper over a ProtoListMessage whose play, pause, skip and stop methods clear its
 * ids, scores, weights and tags respectively.
 */
package unnamed;

public final class PlaybackController3 extends ForwardingBase {

   public PlaybackController3(GeneratedMessageBase2 message) {
      super(message);
   }

   public final void play() {

      // The mutability check must come before the clear, as in each method here.
      ensureMutable();
      ((ProtoListMessage) instance).clearIds();

   }

   public final void pause() {
      ensureMutable();
      ((ProtoListMessage) instance).clearScores();
   }

   public final void skip() {
      ensureMutable();
      ((ProtoListMessage) instance).clearWeights();
   }

   public final void stop() {
      ensureMutable();
      ((ProtoListMessage) instance).clearTags();
   }
}
