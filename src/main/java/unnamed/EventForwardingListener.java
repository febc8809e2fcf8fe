/*
 * Passes the payload of each received ad event to the dispatcher and discards the other metadata.
 */
package unnamed;

public final class EventForwardingListener implements AdEventListener5 {
   public final EventDispatcher2 dispatcher;

   public EventForwardingListener(EventDispatcher2 dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public final void onEventReceived(AdMetadata metaData) {
      this.dispatcher.dispatch(metaData.payload);
   }
}
