/*
 * When a callback is present, the task reflectively invokes the method held by BaseTask with the
 * callback's network capabilities and a time range. It parses the returned string into a map and
 * copies up to three values into the message held by the shared builder. Those writes happen while
 * holding the builder's monitor.
 */
package unnamed;

import org.apache.http.client.protocol.ClientContext;
import android.app.usage.UsageStats;

import android.net.NetworkCapabilities;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class NetworkUsageTask extends BaseTask {
   public final SubscriptionCallback callback;
   public final long rangeStart;
   public final long rangeEnd;

   public NetworkUsageTask(ClientContext context, MessageBuilderHolder builder, int id, SubscriptionCallback callback, long rangeStart, long rangeEnd) {
      super(context, "", "", builder, id, 11, 0);
      this.callback = callback;
      this.rangeStart = rangeStart;
      this.rangeEnd = rangeEnd;
   }

   @Override
   public final void execute() throws IllegalAccessException, InvocationTargetException {
      SubscriptionCallback callback = this.callback;
      if (callback != null) {
         // The method is invoked with a null receiver, so it must be static; a capabilities value
         // of another type fails the cast.
         String response = (String) this.method.invoke(null, (NetworkCapabilities) callback.capabilities, this.rangeStart, this.rangeEnd);
         UsageStats stats = new UsageStats();
         HashMap values = MapSerializable.parse(response);
         // If parsing yields null, stats keeps the values a new UsageStats starts with.
         if (values != null) {
            // The keys are autoboxed to Integer 0, 1 and 2, so the map must be keyed by boxed ints
            // for these lookups to hit.
            stats.timestamp = (Long) values.get(0);
            stats.flagOne = (Long) values.get(1);
            stats.flagTwo = (Long) values.get(2);
         }

         synchronized ((MessageBuilderHolder) this.builder) {
            MessageBuilder2 builder = (MessageBuilderHolder) this.builder;
            long timestamp = stats.timestamp;
            builder.ensureMutable();
            ProtoMessage2.setTimestamp((ProtoMessage2) builder.instance, timestamp);
            // The timestamp is always written, but a flag below zero, such as -1, is skipped and
            // leaves that builder field untouched.
            if ((Long) stats.flagOne >= 0L) {
               MessageBuilder2 flagBuilder = (MessageBuilderHolder) this.builder;
               long flagOne = (Long) stats.flagOne;
               flagBuilder.ensureMutable();
               ProtoMessage2.setFlagOne((ProtoMessage2) flagBuilder.instance, flagOne);
            }

            if ((Long) stats.flagTwo >= 0L) {
               MessageBuilder2 flagBuilder = (MessageBuilderHolder) this.builder;
               long flagTwo = (Long) stats.flagTwo;
               flagBuilder.ensureMutable();
               ProtoMessage2.setFlagTwo((ProtoMessage2) flagBuilder.instance, flagTwo);
            }
         }
      }
   }
}
