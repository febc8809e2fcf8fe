/*
 * Task that obtains network usage text for a time window by reflection, parses it into three
 * numbers, and writes them into a shared stats builder. execute does nothing when no request
 * holder was given. Otherwise it calls targetMethod with the holder's NetworkCapabilities and the
 * start and end times, parses the returned string, and updates the builder while holding the
 * builder's lock.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class NetworkStatsTask extends AbstractHashTask {
    public final MediaHolder request;
    public final long startTime;
    public final long endTime;

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        MediaHolder holder = this.request;
        if (holder != null) {
            // A null receiver means targetMethod is invoked as a static method. Reflection
            // failures propagate as the declared exceptions.
            String payload = (String) targetMethod.invoke(null, (NetworkCapabilities) holder.target, startTime,
                    endTime);
            ParsedStats result = new ParsedStats();
            // Entries are looked up with the autoboxed Integer keys 0, 1 and 2.
            HashMap info = BindingAdapters.parseLongMap(payload);
            if (info != null) {
                result.first = (Long) info.get(0);
                result.second = (Long) info.get(1);
                result.third = (Long) info.get(2);
            }
            // Locking the builder keeps these writes from interleaving with other code that locks
            // the same builder.
            synchronized ((StatsBuilder) this.builder) {
                MessageBuilder mBuilder = (StatsBuilder) this.builder;
                long wifiBytes = result.first;
                // Before each write, any pending copy is made so the builder changes its own
                // instance. The flag is then cleared so later writes skip the copy.
                if (mBuilder.copyPending) {
                    mBuilder.copyOnWrite();
                    mBuilder.copyPending = false;
                }
                StatsMessage.setFirst((StatsMessage) mBuilder.instance, wifiBytes);
                // Negative values are skipped, so a parsed -1 leaves the second field unchanged.
                // The first value is written whatever its sign.
                if (((Long) result.second).longValue() >= 0L) {
                    MessageBuilder builder = (StatsBuilder) this.builder;
                    long mobileBytes = ((Long) result.second).longValue();
                    if (builder.copyPending) {
                        builder.copyOnWrite();
                        builder.copyPending = false;
                    }
                    StatsMessage.setSecond((StatsMessage) builder.instance, mobileBytes);
                }
                if (((Long) result.third).longValue() >= 0L) {
                    MessageBuilder builder2 = (StatsBuilder) this.builder;
                    long unknownBytes = ((Long) result.third).longValue();
                    if (builder2.copyPending) {
                        builder2.copyOnWrite();
                        builder2.copyPending = false;
                    }
                    StatsMessage.setThird((StatsMessage) builder2.instance, unknownBytes);
                }
            }
        }
    }

    public NetworkStatsTask(TaskConfig senderIdHash, StatsBuilder stats, int networkType, MediaHolder request, long startTime, long endTime) {
        super(senderIdHash, "", "", stats, networkType, 11, 1);
        this.request = request;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
