/*
 * Tracker callback identified by a name and a tag version. create validates both strings, and
 * onImpressed logs a success line. onRetry waits, bumps the attempt count in the SelectionInfo and
 * hands it back to CallbackRouter until the stored maxRetry limit is passed.
 */
package unnamed;

import com.ixvevel.colombia.android.service.Colombia;

import android.text.TextUtils;

import com.ixvevel.colombia.android.internal.Log;

public final class TrackerEntry implements TrackerCallback{
    public final String name;
    public final String version;

    public TrackerEntry(String str, String str2) {
        this.name = str;
        this.version = str2;
    }

    public static TrackerEntry create(String str, String str2) {
        // Stays null unless both strings are non-empty. On bad input
        // ThrowHelper.throwIllegalArgument is called, and null is returned only if that call comes
        // back.
        TrackerEntry trackerEntry = null;
        if (!TextUtils.isEmpty(str)) {
            if (!TextUtils.isEmpty(str2)) {
                trackerEntry = new TrackerEntry(str, str2);
            } else {
                ThrowHelper.throwIllegalArgument("Version is null or empty");
            }
        } else {
            ThrowHelper.throwIllegalArgument("Name is null or empty");
        }
        return trackerEntry;
    }

    @Override
    public void onImpressed(SelectionInfo selectionInfo, IntBox outcomeRef) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append("  Tag : ");
        sb.append(this.version);
        sb.append(" tracker url impressed.");
        Log.internal("Col:aos:7.3.0", sb.toString());
    }

    @Override
    public void onRetry(SelectionInfo selectionInfo, IntBox outcomeRef) {
        try {
            synchronized (this) {
                ((PriorityThreadPoolExecutor) CallbackRouter.getInstance().target).getClass();
                // Waits up to one second on this object's monitor; a notify or a spurious wakeup
                // can end the wait sooner.
                wait(1000L);
            }
        } catch (InterruptedException unused) {
            // Restores the interrupt flag and still goes on with the retry step.
            Thread.currentThread().interrupt();
        }
        selectionInfo.start = 10;
        int end = selectionInfo.end + 1;
        selectionInfo.end = end;
        // end counts attempts. With the default limit of 3 and end starting at 0, the retries at
        // 1, 2 and 3 are dispatched and the fourth logs the limit.
        if (end <= Colombia.getPrefs().getInt("maxRetry", 3)) {
            CallbackRouter.getInstance().dispatchRequest(selectionInfo, this);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append("  Tag: ");
        sb.append(this.version);
        sb.append(" tracker Retry limit reached.");
        Log.internal("Col:aos:7.3.0", sb.toString());
    }
}
