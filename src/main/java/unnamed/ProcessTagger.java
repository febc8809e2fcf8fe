/*
 * Tags maps with the current process: the process name maps to a ProcessData holding the pid and a
 * user id. The process name, user id and a build tag are kept in SynchronizedLazy holders made in
 * the constructor and read through getValue when a map is tagged.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class ProcessTagger {
    public boolean initialized;

    public final int pid;
    public final Context context;
    public final SynchronizedLazy processNameLazy;
    public final SynchronizedLazy userIdLazy;
    public final SynchronizedLazy buildTagLazy;

    public ProcessTagger(Context context, SingletonHolder userIdProvider) {
        // getClass serves as a null check, so a null context or provider fails here.
        context.getClass();
        userIdProvider.getClass();
        this.context = context;
        this.processNameLazy = LazyFactory3.create(new LazyValueFunction2(this, 0));
        this.pid = android.os.Process.myPid();
        this.userIdLazy = LazyFactory3.create(new DeferredFactory(userIdProvider, 25));
        this.buildTagLazy = LazyFactory3.create(new LazyValueFunction2(this, 1));
    }

    public final String getProcessName() {
        return (String) this.processNameLazy.getValue();
    }

    public final Map withProcessTag(Map map) {
        SynchronizedLazy lazyUserId = this.userIdLazy;
        // A non-null map is copied so the caller's map is left as is; an existing entry under the
        // process name is replaced.
        if (map != null) {
            Map mutableMap = new LinkedHashMap(map);
            mutableMap.put(getProcessName(), new ProcessData(android.os.Process.myPid(), (String) lazyUserId.getValue()));
            return MapBuildersKt.toSafeMap(mutableMap);
        }
        // With no map, the result holds just the single process entry.
        String processName = getProcessName();
        ProcessData processData = new ProcessData(android.os.Process.myPid(), (String) lazyUserId.getValue());
        Pair pair = new Pair(processName, processData);
        return MapCapacityKt.mapOf(pair);
    }
}
