/*
 * Two coroutine bodies share one class, and the constructor picks one of them through mode. Mode 0
 * queries a PrimeUserProvider content provider in each listed package. It returns the first (user
 * id, expiry) Pair whose expiry day is today or later, or null when none matches. Mode 1 enables
 * or disables RescheduleReceiver according to a Boolean argument. invoke follows the
 * suspend-lambda pattern: create makes a fresh instance and invokeSuspend runs it to completion
 * with Unit, with no suspension point in either mode.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

public final class PrimeUserSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the provider lookup and 1 the component toggle; it is fixed by the constructor
     * used.
     */
    public final int mode;
    public final Context context;
    /**
     * In mode 0, whether packages other than the fixed first one are searched; in mode 1, the
     * component state to apply, set by create from its argument.
     */
    public boolean enabled;

    public PrimeUserSyncJob(boolean enabled, Context context, Continuation continuation) {
        super(2, continuation);
        mode = 0;
        this.enabled = enabled;
        this.context = context;
    }

    /**
     * Leaves enabled false; create sets it from the invocation argument.
     */
    public PrimeUserSyncJob(Context context, Continuation continuation) {
        super(2, continuation);
        mode = 1;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                return new PrimeUserSyncJob(enabled, context, continuation);
            default: {
                PrimeUserSyncJob job = new PrimeUserSyncJob(context, continuation);
                job.enabled = (Boolean) value;
                return job;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0:
                return ((PrimeUserSyncJob) create((kotlinx.coroutines.CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            default: {
                Boolean value = (Boolean) first;
                return ((PrimeUserSyncJob) create(value, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                // Query the prime user provider of each package, this app first, and return the
                // first (user id, expiry) pair whose expiry date has not passed yet.
                LinkedList packages = new LinkedList<>(PrimeUserLookup.PACKAGES);
                // When enabled, the fixed package is removed before being added at the front, so
                // it is queried once; when not enabled, it is the only package queried.
                if (this.enabled) {
                    packages.remove("com.et.reader.activities");
                } else {
                    packages.clear();
                }
                packages.addFirst("com.et.reader.activities");
                Iterator iterator = packages.iterator();
                Object found;
                Pair pair;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    String expiry = null;
                    found = null;
                    // No package matched, so null is returned.
                    if (!hasNext) {
                        return found;
                    }
                    String packageName = (String) iterator.next();
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = Uri.withAppendedPath(Uri.parse("content://" + packageName + ".PrimeUserProvider"),
                            "PrimeUserMapping");
                    // A null cursor, as happens when no such provider is installed, leads to a
                    // null pair, and the package is skipped.
                    Cursor cursor = contentResolver.query(uri, null, null, null, null);
                    if (cursor != null) {
                        // A missing row or column yields empty strings, and an empty user id skips
                        // the package.
                        boolean hasRow = cursor.moveToFirst();
                        int userIdIndex = cursor.getColumnIndex("PrimeUserId");
                        int expiryIndex = cursor.getColumnIndex("PrimeExpiry");
                        String expiryValue = "";
                        String userId = hasRow && userIdIndex >= 0 ? cursor.getString(userIdIndex) : "";
                        if (hasRow && expiryIndex >= 0) {
                            expiryValue = cursor.getString(expiryIndex);
                        }
                        pair = new Pair<>(userId, expiryValue);
                        cursor.close();
                    } else {
                        pair = null;
                    }
                    if (TextUtils.isEmpty(pair != null ? (String) pair.getFirst() : null)) {
                        continue;
                    }
                    if (pair != null) {
                        expiry = (String) pair.getSecond();
                        found = expiry;
                    }
                    // A user id with an empty expiry is also skipped.
                    if (found == null || expiry.length() <= 0) {
                        continue;
                    }
                    // Split off the date part and drop trailing empty tokens.
                    List parts = new Regex(" ").split(expiry, 0);
                    Collection trimmed;
                    findLast: {
                        if (!parts.isEmpty()) {
                            ListIterator partIterator = parts.listIterator(parts.size());
                            while (partIterator.hasPrevious()) {
                                if (((String) partIterator.previous()).length() != 0) {
                                    trimmed = CollectionsKt.take(parts, partIterator.nextIndex() + 1);
                                    break findLast;
                                }
                            }
                        }
                        trimmed = kotlin.collections.EmptyList.INSTANCE;
                    }
                    // The first non-dropped token is taken as the date, so any text after the
                    // first space is ignored.
                    String datePart = ((String[]) trimmed.toArray(new String[0]))[0];
                    // Today is formatted and re-parsed with the same pattern as the expiry, so
                    // both sides are compared as whole days.
                    Date today = DateUtils.parseDate(DateUtils.formatDate(String.valueOf(System.currentTimeMillis()), "yyyy-MM-dd"), "yyyy-MM-dd");
                    long time = today.getTime();
                    Date expiryDate = DateUtils.parseDate(datePart, "yyyy-MM-dd");
                    // Difference in whole days (86,400,000 ms each); zero or negative means the
                    // expiry is today or later, which ends the search. Example: an expiry one day
                    // after today gives -1 and matches, while two days before gives 2 and the loop
                    // moves on.
                    if ((time - expiryDate.getTime()) / 86400000L <= 0L) {
                        break;
                    }
                }
                // Returns the matching pair: the user id and the full expiry string.
                found = pair;
                return found;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // Mode 1 applies enabled to RescheduleReceiver and completes with Unit.
                ComponentHelper.setComponentEnabled(context, RescheduleReceiver.class, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
