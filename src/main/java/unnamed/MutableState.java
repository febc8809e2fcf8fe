/*
 * Holds a value as a chain of StateRecords managed by SnapshotManager and uses the Resettable
 * policy to decide when two values count as equal. Reads resolve the record visible to the current
 * snapshot. Writes take the shared lock to get a writable record, then report the write after
 * releasing it. mergeRecords settles concurrent changes by accepting them only when the policy
 * deems them equivalent.
 */
package unnamed;

import android.animation.Keyframe;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class MutableState extends FlagHolder implements MutableIntStateHolder {
    public final Resettable policy;
    public StateRecord firstRecord;

    public MutableState(Object obj, Resettable resettable) {
        this.policy = resettable;
        Snapshot snapshot = SnapshotManager.currentSnapshot();
        StateRecord stateRecord = new StateRecord(snapshot.getSnapshotId(), obj);
        // Outside the global snapshot, a second record with id 1 and the same initial value is
        // linked after the record tagged with the current snapshot's id.
        if (!(snapshot instanceof GlobalSnapshot)) {
            stateRecord.setNext$runtime_release(new StateRecord(1L, obj));
        }
        this.firstRecord = stateRecord;
    }

    @Override
    public final Resettable getPolicy() {
        return this.policy;
    }

    @Override
    public final void assign(Keyframe stateRecord) {
        this.firstRecord = (StateRecord) stateRecord;
    }

    @Override
    public final Object getValue() {
        return ((StateRecord) SnapshotManager.readable(this.firstRecord, this)).value;
    }

    @Override
    public final Keyframe getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public final Keyframe mergeRecords(Keyframe mutableList, Keyframe stateRecord, Keyframe stateRecord2) {
        StateRecord old = (StateRecord) mutableList;
        StateRecord current = (StateRecord) stateRecord;
        StateRecord applied = (StateRecord) stateRecord2;
        // Accepts the current record when the policy finds the current and applied values
        // equivalent; otherwise it returns null. The old record is not consulted.
        if (this.policy.equivalent(current.value, applied.value)) {
            return stateRecord;
        }
        return null;
    }

    @Override
    public final void setValue(Object obj) {
        StateRecord current = (StateRecord) SnapshotManager.current(this.firstRecord);
        // An equivalent value is dropped entirely: no writable record is made and no write is
        // notified.
        if (!this.policy.equivalent(current.value, obj)) {
            Snapshot snapshot2;
            StateRecord record = this.firstRecord;
            Object lock = SnapshotManager.lock;
            // Reading the current snapshot and obtaining its writable record happen together under
            // SnapshotManager.lock. notifyWrite runs only after the lock is released.
            synchronized (lock) {
                snapshot2 = SnapshotManager.currentSnapshot();
                ((StateRecord) SnapshotManager.writableRecord(record, this, snapshot2, current)).value = obj;
            }
            SnapshotManager.notifyWrite(snapshot2, this);
        }
    }

    @Override
    public final String toString() {
        // Reads through SnapshotManager.current, as setValue does, rather than through readable as
        // getValue does.
        return "MutableState(value=" + ((StateRecord) SnapshotManager.current(this.firstRecord)).value + ")@" + hashCode();
    }
}
