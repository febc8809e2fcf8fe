/*
 * Runs one of two jobs, chosen by the kind code given at construction, and reports the outcome to
 * a callback held in the fields. Kind 0 passes the outcome of an already-completed future to a
 * callback: a failure if the future failed or cannot be read, otherwise the value. Kind 9 gathers
 * stored search items for a category from the search database, gives the first item of each group
 * a heading, and passes the combined list or null. For any other kind, run does nothing and
 * toString falls back to the default.
 */
package unnamed;
import com.google.common.util.concurrent.SettableFuture;

import com.et.reader.models.CacheResult;
import android.os.AsyncResult;
import com.google.crypto.tink.PrimitiveSet;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.search.model.pojo.BasicItem;

import in.slike.player.v3.tp.SlikeDMWebView;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;


public final class AdapterInitTask implements Runnable {
    /**
     * Selects the branch in run and toString; only 0 and 9 have behaviour.
     */
    public final int kind;
    /**
     * What first and second hold depends on kind: for 0, first is the Future and second the
     * callback; for 9, first is the callback and second the category string.
     */
    public final Object first;
    public final Object second;



    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Builds a string of the form "AdapterInitTask{callback}", showing only the
                // callback and not the future.
                com.google.common.base.MoreObjects.ToStringHelper primitiveSet = com.google.common.base.MoreObjects.toStringHelper(AdapterInitTask.class.getSimpleName());
                ResultCallback2 resultCallback2 = (ResultCallback2) this.second;
                primitiveSet.addValue(resultCallback2);
                return primitiveSet.toString();
            default:
                return super.toString();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        // Counts items in the prime group only; each other group keeps its own position counter.
        int i = 0;
        switch (this.kind) {
            case 0:
                Future future = (Future) this.first;
                ResultCallback2 resultCallback2 = (ResultCallback2) this.second;
                // Futures that expose internal failure access can report a failure without
                // throwing; a null result means no failure was found this way, so the normal read
                // below still runs.
                if (future instanceof com.google.common.util.concurrent.internal.InternalFutureFailureAccess) {
                    Throwable failure = com.google.common.util.concurrent.internal.InternalFutures.tryInternalFastPathGetFailure((com.google.common.util.concurrent.internal.InternalFutureFailureAccess) future);
                    if (failure != null) {
                        resultCallback2.onFailure2(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // getDone does not wait; a future that is not yet done throws, and that error
                    // lands in the Throwable catch and is reported as a failure, as is a
                    // cancellation.
                    result = com.google.common.util.concurrent.Futures.getDone(future);
                } catch (ExecutionException e) {
                    // Unwraps so the callback sees the error the task itself raised, not the
                    // ExecutionException wrapper.
                    resultCallback2.onFailure2(e.getCause());
                    return;
                } catch (Throwable th) {
                    resultCallback2.onFailure2(th);
                    return;
                }
                // Reached only when no exception occurred; the result may itself be null.
                resultCallback2.onSuccess3(result);
                return;
            case 9:
                ResultCallback18 resultCallback18 = (ResultCallback18) this.first;
                String category = (String) this.second;
                ArrayList<BasicItem> results = new ArrayList<>();
                // A missing database is reported the same way as finding no items.
                if (TypedHolder2.getInstance().getSearchDatabase() == null) {
                    resultCallback18.onSuccess(null);
                    return;
                }
                // "all" takes every group in a fixed order: company, mutual fund, commodity,
                // forex, news, prime. A single name takes only its group, and an unknown name
                // matches none.
                if ("all".equals(category) || "company".equals(category)) {
                    List<BasicItem> companyItems = TypedHolder2.getInstance().getSearchDatabase().searchItemDao().getAll("company");
                    if (companyItems != null && companyItems.size() > 0) {
                        int position = 0;
                        for (BasicItem basicItem : companyItems) {
                            // Only the first item gets the heading; later ones are set to "",
                            // overwriting any value on the DAO's objects. Three company items end
                            // up as "Company", "", "".
                            basicItem.sectionHead = position == 0 ? "Company" : "";
                            results.add(basicItem);
                            position++;
                        }
                    }
                }
                if ("all".equals(category) || "mutualfund".equals(category)) {
                    List<BasicItem> fundItems = TypedHolder2.getInstance().getSearchDatabase().searchItemDao().getAll("mutualfund");
                    if (fundItems != null && fundItems.size() > 0) {
                        int position = 0;
                        for (BasicItem basicItem : fundItems) {
                            basicItem.sectionHead = position == 0 ? "Mutual Fund" : "";
                            results.add(basicItem);
                            position++;
                        }
                    }
                }
                if ("all".equals(category) || "commodity".equals(category)) {
                    List<BasicItem> commodityItems = TypedHolder2.getInstance().getSearchDatabase().searchItemDao().getAll("commodity");
                    if (commodityItems != null && commodityItems.size() > 0) {
                        int position = 0;
                        for (BasicItem basicItem : commodityItems) {
                            basicItem.sectionHead = position == 0 ? "Commodity" : "";
                            results.add(basicItem);
                            position++;
                        }
                    }
                }
                if ("all".equals(category) || "forex".equals(category)) {
                    List<BasicItem> forexItems = TypedHolder2.getInstance().getSearchDatabase().searchItemDao().getAll("forex");
                    if (forexItems != null && forexItems.size() > 0) {
                        int position = 0;
                        for (BasicItem basicItem : forexItems) {
                            basicItem.sectionHead = position == 0 ? "Forex" : "";
                            results.add(basicItem);
                            position++;
                        }
                    }
                }
                if ("all".equals(category) || "news".equals(category)) {
                    List<BasicItem> newsItems = TypedHolder2.getInstance().getSearchDatabase().searchItemDao().getAll("news");
                    if (newsItems != null && newsItems.size() > 0) {
                        int position = 0;
                        for (BasicItem basicItem : newsItems) {
                            basicItem.sectionHead = position == 0 ? "News" : "";
                            results.add(basicItem);
                            position++;
                        }
                    }
                }
                if ("all".equals(category) || "prime".equals(category)) {
                    List<BasicItem> primeItems = TypedHolder2.getInstance().getSearchDatabase().searchItemDao().getAll("prime");
                    if (primeItems != null && primeItems.size() > 0) {
                        for (BasicItem basicItem : primeItems) {
                            // Uses the counter declared at the top of run, which starts at 0.
                            basicItem.sectionHead = i == 0 ? "ET Prime" : "";
                            results.add(basicItem);
                            i++;
                        }
                    }
                }
                // An empty list is turned into null, so callers get null both for no database and
                // for no matches.
                if (results.size() > 0) {
                    resultCallback18.onSuccess(results);
                    return;
                } else {
                    resultCallback18.onSuccess(null);
                    return;
                }
        }
    }

    /**
     * Stores its first two arguments in the opposite order from the other constructor: obj goes to
     * second and obj2 to first, and the kind comes last.
     */
    public AdapterInitTask(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Arguments map straight to fields: kind, then first, then second.
     */
    public AdapterInitTask(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

}
