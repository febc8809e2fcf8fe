/*
 * Defers one call for later execution, such as on another thread. The four arguments are held
 * untyped, and run casts them back to their expected types. In the only branch shown, firstArg
 * must be a TilSDK and secondArg a TILInterface. thirdArg and fourthArg must be Strings, passed to
 * TilSDK.dmpEvent. Any other types fail with ClassCastException when run executes, not at
 * construction.
 */
package unnamed;

import com.google.android.datatransport.EventContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.backends.TransportBackend;



import in.til.core.TilSDK;
import in.til.core.integrations.TILInterface;

import java.util.logging.Logger;


public final class ConfigLoadRunnable implements Runnable
{
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    // Runs one of several unrelated tasks, chosen by taskType.
    @Override
    public final void run() {
        switch (taskType) {
            // Every taskType value lands here, so the value does not change what runs.
            default:
            ((TilSDK)firstArg).dmpEvent((String)thirdArg, (String)fourthArg, (TILInterface)secondArg);
            return;
        } 
    }



    /**
     * taskType comes last here, unlike the field order, so callers must pass the four arguments
     * first.
     */
    public ConfigLoadRunnable(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }
}
