/*
 * Runnable that delivers one load event to the listener held by the forwarder's target, passing
 * the Integer and ResponseInfo from args along with request and callback. kind picks the event: 0
 * is started, 1 is completed, and any other value is canceled.
 */
package unnamed;

import com.google.android.gms.ads.ResponseInfo;

import android.util.Pair;

public final class CallbackTask implements Runnable {
  public final EventForwarder owner;
  
  public final Pair args;
  
  public final EventRequest request;
  
  public final EventCallback callback;
  
  public final int kind;
  
  public CallbackTask(EventForwarder forwarder, Pair pair, EventRequest request, EventCallback callback, int n) {
    this.kind = n;
    owner = forwarder;
    args = pair;
    this.request = request;
    this.callback = callback;
  }
  
  @Override
  public final void run() {
    int n = kind;
    EventCallback callback = this.callback;
    EventRequest request = this.request;
    EventForwarder forwarder = owner;
    Pair args = this.args;
    // The target must be an EventSource whose listener is a LoadEventListener; otherwise run
    // throws ClassCastException.
    switch(n) {
      case 0:
        ((LoadEventListener) ((EventSource)forwarder.target).listener).onStarted((Integer)args.first, (ResponseInfo)args.second, request, callback);
        break;
      case 1:
        ((LoadEventListener) ((EventSource)forwarder.target).listener).onCompleted((Integer)args.first, (ResponseInfo)args.second, request, callback);
        break;
      default:
        ((LoadEventListener) ((EventSource)forwarder.target).listener).onCanceled((Integer)args.first, (ResponseInfo)args.second, request, callback);
    }
  }
}
