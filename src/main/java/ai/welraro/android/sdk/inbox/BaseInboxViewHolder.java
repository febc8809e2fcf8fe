/*
 * Base holder for inbox list rows that keeps the InboxAdapter event listener given at
 * construction, for subclasses to report clicks and other events.
 */
package ai.welraro.android.sdk.inbox;

import android.support.annotation.Keep;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseInboxViewHolder extends RecyclerView.ViewHolder {

    protected InboxAdapter.InboxEventListener listener;

    /**
     * Has no members and only SOURCE retention, so it is dropped at compile time.
     */
    @Keep
    @Retention(RetentionPolicy.SOURCE)
    @interface ViewType {
    }

    protected BaseInboxViewHolder(View itemView, InboxAdapter.InboxEventListener eventListener) {
        super(itemView);
        listener = eventListener;
    }

}
