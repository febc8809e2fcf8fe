package unnamed;

import android.content.Intent;

/**
 * One dequeued unit of job work (as JobIntentService's GenericWorkItem): the intent to handle,
 * and complete() once handling is done.
 */
public interface WorkItemHolder {
    Intent getIntent();

    void complete();
}
