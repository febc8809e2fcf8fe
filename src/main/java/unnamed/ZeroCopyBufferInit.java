/*
 * A BaseBufferInit subclass that passes all its collaborators to the superclass and also keeps its
 * own reference to the BufferSink. Each onAdLoadedEvent writes a newly created TypedFactory(16)
 * into that sink.
 */
package unnamed;

import com.google.firebase.events.EventHandler;

public final class ZeroCopyBufferInit extends BaseBufferInit {
   public final BufferSink buffer;

   public ZeroCopyBufferInit(BufferSource protoConverterFactory, ListenerTarget priorZeroCopyBuffer, OnceEventSet allowUnknownBuffers, SetBackedCollection readOnly, SetBackedSection logCorruptedBufferErrors, Scheduler closeLock, EventDispatcher projectStamp, EventHandler viewVersionCode, OverlayEventDispatcher eventTime, AdListenerBroadcaster ping, BufferSink buffer) {
      super(protoConverterFactory, priorZeroCopyBuffer, allowUnknownBuffers, readOnly, logCorruptedBufferErrors, closeLock, projectStamp, viewVersionCode, eventTime, ping, buffer);
      // The same sink goes to super and to this field, so writes made here reach the object the
      // superclass was also given.
      this.buffer = buffer;
   }

   @Override
   public final void onAdLoadedEvent() {
      // A new TypedFactory is created on every event rather than reused, so each write hands the
      // sink a distinct object.
      TypedFactory typedProto = new TypedFactory(16);
      this.buffer.write(typedProto);
   }
}
