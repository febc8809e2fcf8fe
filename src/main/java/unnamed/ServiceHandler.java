/*
 * Handler callback whose behaviour is fixed by the mode given at construction. The target object
 * must have the type that mode expects. Mode 0 forwards request messages to a RequestProcessor.
 * Mode 1 completes a pending IPC request, identified by arg1, from the reply bundle. Any other
 * mode manages a ServiceSupervisor's connection records: what 0 unbinds and drops idle records,
 * and what 1 reports a disconnect for records in state 3. The boolean returned tells the Handler
 * whether the message was consumed.
 */
package unnamed;

import android.hardware.camera2.extension.RequestProcessor;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

public final class ServiceHandler implements Handler.Callback {
   public final int what;
   public final Object target;

   public ServiceHandler(Object target, int what) {
      this.what = what;
      this.target = target;
   }

   @Override
   public final boolean handleMessage(Message message) {
      int mode = this.what;
      ComponentName name = null;
      boolean handled = true;
      // the target's type depends on the mode this handler was created with
      switch (mode) {
         case 0: {
            RequestProcessor processor = (RequestProcessor) this.target;
            int what = message.what;
            // What 1 is processed and reported handled. What 2 is handed to the processor's
            // callback, but it is still reported unhandled, like every other what.
            if (what == 1) {
               processor.process((PendingRequest) message.obj);
            } else {
               if (what == 2) {
                  PendingRequest request = (PendingRequest) message.obj;
                  processor.callback.accept(request);
               }
               handled = false;
            }
            return handled;
         }
         case 1: {
            int requestId = message.arg1;
            Log.isLoggable("MessengerIpcClient", 3);
            IpcConnection connection = (IpcConnection) this.target;
            IpcRequest request;
            // Lookup and removal happen under the connection's lock, so one reply claims a request
            // only once. A reply for an id no longer pending is consumed with true.
            synchronized (connection) {
               request = (IpcRequest) connection.pendingRequests.get(requestId);
               if (request == null) {
                  return true;
               }
               connection.pendingRequests.remove(requestId);
               connection.onRequestRemoved();
            }
            Bundle data = message.getData();
            // The unsupported flag fails the request whatever its kind, before the reply data is
            // looked at.
            if (data.getBoolean("unsupported", false)) {
               request.fail(new IpcException("Not supported by GmsCore", (Throwable) null));
            } else {
               // Kind 0 expects only an ack flag. Any other kind expects a data bundle.
               switch (request.kind) {
                  case 0:
                     // one-way request: only an acknowledgement is expected
                     if (data.getBoolean("ack", false)) {
                        if (Log.isLoggable("MessengerIpcClient", 3)) {
                           request.toString();
                        }
                        request.result.setResult(null);
                        break;
                     }
                     request.fail(new IpcException("Invalid response to one way request", (Throwable) null));
                     break;
                  default: {
                     Bundle bundle = data.getBundle("data");
                     // A reply with no data bundle completes with Bundle.EMPTY, so a two-way
                     // request never receives null.
                     if (bundle == null) {
                        bundle = Bundle.EMPTY;
                     }
                     if (Log.isLoggable("MessengerIpcClient", 3)) {
                        request.toString();
                        String.valueOf(bundle);
                     }
                     request.result.setResult(bundle);
                     break;
                  }
               }
            }
            return true;
         }
         default: {
            int what = message.what;
            // What 0 takes the else branch below, what 1 reports a disconnect, and any other what
            // returns false.
            if (what != 0) {
               if (what != 1) {
                  handled = false;
               } else {
                  ServiceSupervisor supervisor = (ServiceSupervisor) this.target;
                  HashMap connections;
                  connections = supervisor.connections;
                  synchronized (connections) {
                     ConnectionKey key = (ConnectionKey) message.obj;
                     ServiceConnectionRecord record = (ServiceConnectionRecord) supervisor.connections.get(key);
                     // A disconnect is reported only for a record in state 3. Missing records and
                     // records in other states are left alone.
                     if (record != null && record.state == 3) {
                        int capacity = String.valueOf(key).length() + 47;
                        new StringBuilder(capacity);
                        new Exception();
                        ComponentName componentName = record.componentName;
                        // The record's component name is preferred. Without one, a name is built
                        // from the key's package name with the class name "unknown".
                        if (componentName == null) {
                           key.getClass();
                        } else {
                           name = componentName;
                        }
                        if (name == null) {
                           String packageName = key.packageName;
                           Checks.notNull(packageName);
                           name = new ComponentName(packageName, "unknown");
                        }
                        record.onServiceDisconnected(name);
                     }
                  }
               }
            } else {
               ServiceSupervisor supervisor = (ServiceSupervisor) this.target;
               synchronized (supervisor.connections) {
                  ConnectionKey key = (ConnectionKey) message.obj;
                  ServiceConnectionRecord record = (ServiceConnectionRecord) supervisor.connections.get(key);
                  // A record is torn down only when no callbacks remain on it. Otherwise the
                  // message has no effect.
                  if (record != null && record.callbacks.isEmpty()) {
                     if (record.bound) {
                        ConnectionKey recordKey = record.key;
                        ServiceSupervisor owner = record.owner;
                        // Pending what 1 messages for this key are removed before unbinding, so no
                        // disconnect is reported for a record that is being unbound.
                        owner.handler.removeMessages(1, recordKey);
                        owner.tracker.unbind(owner.context, record);
                        record.bound = false;
                        record.state = 2;
                     }
                     // An idle record leaves the map whether or not it was still bound.
                     supervisor.connections.remove(key);
                  }
               }
            }
            return handled;
         }
      }
   }
}
