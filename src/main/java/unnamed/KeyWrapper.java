/*
 * Wraps a JobRequest so it can act as a hash key: two wrappers are equal when their requests are
 * equal, and the hash is the request's job id.
 */
package unnamed;

import com.evernote.android.job.JobRequest;

public final class KeyWrapper
{
    public final JobRequest key;
    
    public KeyWrapper(final JobRequest key) {
        this.key = key;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class match is required, so a subclass instance never equals a KeyWrapper.
        if (KeyWrapper.class != o.getClass()) {
            return false;
        }
        final KeyWrapper keyWrapper = (KeyWrapper)o;
        return this.key.equals(keyWrapper.key);
    }
    
    @Override
    public final int hashCode() {
        return this.key.getJobId();
    }
}
