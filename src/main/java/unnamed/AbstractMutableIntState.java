/*
 * Holds one int in snapshot-versioned records. Reads take the record visible to the current
 * snapshot. Writes take a record that snapshot may overwrite, then report the write. firstRecord
 * heads the record chain and is replaced through setFirstRecord.
 */
package unnamed;

import android.animation.Keyframe;

public abstract class AbstractMutableIntState extends StateObjectBase implements IntValueState, RecordedStateObject, WritableState {
    public IntStateRecord firstRecord;

    @Override
    public final Resettable getPolicy() {
        return Alignment.DEFAULT;
    }

    @Override
    public final Keyframe getFirstRecord() {
        return this.firstRecord;
    }

    public final int getIntValue() {
        // Reads through readable, so the result depends on the snapshot active on the calling
        // thread.
        return ((IntStateRecord) SnapshotManager.readable(this.firstRecord, this)).value;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    @Override
    public final void setFirstRecord(final Keyframe keyframe) {
        keyframe.getClass();
        this.firstRecord = (IntStateRecord) keyframe;
    }

    public final void setIntValue(final int value) {
        IntStateRecord record = (IntStateRecord) SnapshotManager.current(this.firstRecord);
        // Writing an equal value is skipped, so no record is created and no write is reported.
        if (record.value != value) {
            final IntStateRecord first = this.firstRecord;
            Snapshot snapshot;
            synchronized (SnapshotManager.lock) {
                snapshot = SnapshotManager.currentSnapshot();
                ((IntStateRecord) SnapshotManager.overwritableRecord(first, this, snapshot, record)).value = value;
            }
            // Notified after the lock is released, with the same snapshot the record was taken
            // for.
            SnapshotManager.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final Keyframe mergeRecords(final Keyframe keyframe, final Keyframe keyframe2, final Keyframe keyframe3) {
        // Merges only when the second and third records hold the same value; when they differ the
        // result is null.
        if (((IntStateRecord) keyframe2).value == ((IntStateRecord) keyframe3).value) {
            return keyframe2;
        }
        return null;
    }

    @Override
    public final void setValue(final Object o) {
        this.setIntValue(((Number)o).intValue());
    }

    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((IntStateRecord) SnapshotManager.current(this.firstRecord)).value + ")@" + this.hashCode();
    }
}
