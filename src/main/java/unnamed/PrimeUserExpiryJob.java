/*
 * Coroutine body with two behaviours, fixed by variant at construction. Variant 0 queries a
 * PrimeUserProvider content URI in one or more packages and returns the first (user id, expiry
 * text) pair that passes the expiry check, or null when none does. Variant 1 applies enabled to
 * the RescheduleReceiver component and returns Unit. invoke builds a fresh instance through create
 * and runs invokeSuspend on that instance.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import com.et.reader.database.PrimeUserProvider;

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

public final class PrimeUserExpiryJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0: looks up the prime user of the known packages, 1: toggles RescheduleReceiver
    public final int variant;
    public final Context context;
    /**
     * In variant 0, true means every package in ReloginPopupManager.packages is queried after the
     * hard-coded one, and false means only the hard-coded one; in variant 1 it is the component
     * state to apply, assigned by create from the call argument.
     */
    public boolean enabled;

    public PrimeUserExpiryJob(boolean enabled, Context context, Continuation continuation2) {
        super(2, continuation2);
        this.variant = 0;
        this.enabled = enabled;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Variant 0 ignores obj and copies the stored flag; the other variant takes its flag from
        // obj, which must be a Boolean.
        int variant = this.variant;
        Context context = this.context;
        switch (variant) {
            case 0:
                return new PrimeUserExpiryJob(this.enabled, context, continuation2);
            default: {
                PrimeUserExpiryJob job = new PrimeUserExpiryJob(context, continuation2);
                job.enabled = (Boolean) obj;
                return job;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        switch (this.variant) {
            case 0:
                return ((PrimeUserExpiryJob) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
            default: {
                Boolean value = (Boolean) obj;
                return ((PrimeUserExpiryJob) create(value, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Context context = this.context;
        switch (variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Works on a copy, so the remove, clear and addFirst below leave the shared
                // package list untouched.
                LinkedList linkedList = new LinkedList(ReloginPopupManager.packages);
                if (this.enabled) {
                    linkedList.remove("com.et.reader.activities");
                } else {
                    linkedList.clear();
                }
                // The hard-coded package is always queried first; removing it above keeps it from
                // appearing twice when the other packages are included.
                linkedList.addFirst("com.et.reader.activities");
                Iterator it = linkedList.iterator();
                Pair pair;
                while (true) {
                    if (!it.hasNext()) {
                        return null;
                    }
                    String packageName = (String) it.next();
                    ReloginPopupManager reloginPopupManager = ReloginPopupManager.instance;
                    ContentResolver contentResolver = context.getContentResolver();
                    String[] projection = PrimeUserProvider.projection;
                    Uri uri = Uri.withAppendedPath(Uri.parse("content://" + packageName + ".PrimeUserProvider"), "PrimeUserMapping");
                    Cursor cursor = contentResolver.query(uri, null, null, null, null);
                    if (cursor != null) {
                        // Only the first row is read. No rows or a missing column give "", which
                        // the checks below treat as absent.
                        boolean hasRow = cursor.moveToFirst();
                        int userIdIndex = cursor.getColumnIndex("PrimeUserId");
                        int expiryIndex = cursor.getColumnIndex("PrimeExpiry");
                        String expiryValue = "";
                        String userId = hasRow && userIdIndex >= 0 ? cursor.getString(userIdIndex) : "";
                        if (hasRow && expiryIndex >= 0) {
                            expiryValue = cursor.getString(expiryIndex);
                        }
                        pair = new Pair(userId, expiryValue);
                        cursor.close();
                    } else {
                        pair = null;
                    }
                    // A null cursor leaves pair null, which isEmpty treats like an empty user id,
                    // so that package is skipped.
                    if (TextUtils.isEmpty(pair != null ? (String) pair.getFirst() : null)) {
                        continue;
                    }
                    String expiryText = pair != null ? (String) pair.getSecond() : null;
                    if (expiryText == null || expiryText.length() <= 0) {
                        continue;
                    }
                    // The expiry text is split on single spaces, and only its first token is later
                    // parsed as a yyyy-MM-dd date; text made of a date, a space and a time yields
                    // just the date.
                    List parts = new Regex(" ").split(expiryText, 0);
                    Collection collection;
                    // drop trailing empty tokens
                    trim: {
                        // Walks back from the end to the last non-empty token and keeps the tokens
                        // up to it; if every token is empty, the result is an empty list.
                        if (!parts.isEmpty()) {
                            ListIterator listIterator = parts.listIterator(parts.size());
                            while (listIterator.hasPrevious()) {
                                if (((String) listIterator.previous()).length() != 0) {
                                    collection = CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                                    break trim;
                                }
                            }
                        }
                        collection = kotlin.collections.EmptyList.INSTANCE;
                    }
                    String expiryDateText = ((String[]) collection.toArray(new String[0]))[0];
                    // Today's timestamp goes through TraceNames.formatDate and parseDate with the
                    // same yyyy-MM-dd pattern used for the expiry, so both Dates come from that
                    // pattern.
                    Date todayDate = TraceNames.parseDate(TraceNames.formatDate(String.valueOf(System.currentTimeMillis()), "yyyy-MM-dd"), "yyyy-MM-dd");
                    long time = todayDate.getTime();
                    Date expiryDate = TraceNames.parseDate(expiryDateText, "yyyy-MM-dd");
                    // Whole days since expiry, truncated toward zero: an expiry later than today
                    // gives a negative count and stops the loop with this pair, while one two days
                    // past gives 172800000 / 86400000 = 2 and moves on to the next package.
                    if ((time - expiryDate.getTime()) / 86400000L <= 0L) {
                        break;
                    }
                }
                // Reached only through the break, so the returned pair always holds a non-empty
                // user id and expiry text.
                return pair;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ComponentStateHelper.setComponentEnabled(context, RescheduleReceiver.class, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }

    public PrimeUserExpiryJob(Context context, Continuation continuation2) {
        super(2, continuation2);
        this.variant = 1;
        this.context = context;
    }
}
