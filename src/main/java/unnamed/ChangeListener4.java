/*
 * Callback contract for job request lifecycle events (start, stop, resume), for plain state
 * changes, and for a boolean-returning check made before a request is removed.
 */
package unnamed;

import com.evernote.android.job.JobRequest;

public interface ChangeListener4 {
	public void onStart(JobRequest request);
	public void onStop(JobRequest request);
	public void onResume(JobRequest request);
	public void onStateChanged(int state);
	public boolean onBeforeRemove(JobRequest request);
}
