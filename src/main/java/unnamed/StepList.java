/*
 * Queue of Step objects with shared argument storage: offsets holds int slots and values holds
 * object slots, and each step uses intCount and objectCount of them in order. add grows the arrays
 * and counts the slots, execute runs every step with a ParseContext cursor and then clears, and
 * clear drops object references while keeping capacity.
 */
package unnamed;

import org.apache.http.protocol.ExecutionContext;

import java.util.Arrays;

public final class StepList extends BaseBuilder {
    public Object[] values = new Object[16];
    public int[] offsets = new int[16];
    public Step[] steps = new Step[16];
    /**
     * size counts queued steps, while totalLength and totalCount count the int and object slots
     * reserved in offsets and values.
     */
    public int size = 0;
    public int totalLength = 0;
    public int totalCount = 0;

    public final void execute(ExecutionContext executionContext, EventSink3 eventSink3, ReaderState readerState, IdGroupLookup idGroupLookup) {
        if (isNotEmpty()) {
            ParseContext context = new ParseContext(this);
            // The context's owner is cast back to a StepList and indexed from the start of its
            // steps.
            StepList list = (StepList) context.owner;
            while (true) {
                Step step = list.steps[context.index];
                Cancellable2 sourceInfo = step.sourceInfo(context);
                try {
                    step.execute(context, executionContext, eventSink3, readerState, idGroupLookup);
                } catch (Throwable th) {
                    // Source information is attached only when a lookup was supplied; the
                    // throwable is rethrown either way, and because of that clear is skipped and
                    // the queue keeps its steps.
                    if (idGroupLookup != null) {
                        BitmapLoader.attachSourceInformation(th, new DeferredAction3(sourceInfo, eventSink3, idGroupLookup, 8));
                    }
                    throw th;
                }
                int index = context.index;
                int count = list.size;
                if (index >= count) {
                    break;
                }
                // Move the argument offsets past the step that just ran.
                Step current = list.steps[index];
                // Offsets advance by the counts of the step at the current index, so the next
                // step's arguments start right after it.
                context.intOffset += current.intCount;
                context.objectOffset += current.objectCount;
                index++;
                context.index = index;
                if (index >= count) {
                    break;
                }
            }
        }
        // An empty list skips the loop but still reaches clear.
        clear();
    }

    public final void add(Step step) {
        int length3;
        int length4 = this.steps.length;
        int i = this.size;
        if (i == length4) {
            // Full arrays grow by their current size, capped at 1024: 16 becomes 32, while 2048
            // becomes 3072.
            int i2 = length4 + (i > 1024 ? 1024 : i);
            Step[] stepArr = new Step[i2];
            System.arraycopy(this.steps, 0, stepArr, 0, i);
            this.steps = stepArr;
        }
        int i3 = step.intCount;
        int i4 = this.totalLength + i3;
        int[] iArr = this.offsets;
        int length5 = iArr.length;
        if (i4 > length5) {
            int i5 = length5 > 1024 ? 1024 : length5;
            int i6 = length5 + i5;
            // The new length is the larger of the capped doubling and the amount needed: length
            // 16, 14 used and an intCount of 40 need 54, which beats 32.
            int i7 = i6 >= i4 ? i6 : i4;
            int[] iArr2 = new int[i7];
            ArrayUtils2.copy(0, 0, length5, iArr, iArr2);
            this.offsets = iArr2;
        }
        int i8 = step.objectCount;
        int i9 = this.totalCount + i8;
        Object[] objArr = this.values;
        int length6 = objArr.length;
        if (i9 > length6) {
            if (length6 > 1024) {
                length3 = 1024;
            } else {
                length3 = length6;
            }
            int i10 = length6 + length3;
            // Object slots follow the same rule as int slots.
            int i11 = i10 >= i9 ? i10 : i9;
            Object[] objArr2 = new Object[i11];
            System.arraycopy(objArr, 0, objArr2, 0, length6);
            this.values = objArr2;
        }
        Step[] stepArr2 = this.steps;
        int i12 = this.size;
        this.size = i12 + 1;
        // add reserves slots and counts them but writes no argument values into them.
        stepArr2[i12] = step;
        this.totalLength += i3;
        this.totalCount += i8;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final void clear() {
        this.size = 0;
        this.totalLength = 0;
        // Only the used object slots are nulled, releasing the references; int offsets are left as
        // they were and are overwritten on reuse.
        Arrays.fill(this.values, 0, this.totalCount, null);
        this.totalCount = 0;
    }
}
