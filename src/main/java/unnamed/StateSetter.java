/*
 * A single function class serves several callbacks, selected by classId. Each case either writes
 * its argument into the shared MutableState or invokes a function held in that state.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.content.res.Configuration;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter extends Lambda implements Function1 {
    public final int classId;
    public final androidx.compose.runtime.MutableState state;

    public StateSetter(androidx.compose.runtime.MutableState valueSetter, int i) {
        super(1);
        this.classId = i;
        this.state = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.runtime.MutableState valueSetter = this.state;
        switch (this.classId) {
            case 0:
                Configuration configuration = (Configuration) obj;
                // The Configuration is copied, so later changes to the incoming object leave the
                // stored state untouched.
                valueSetter.setValue(new Configuration(configuration));
                break;
            case 1:
                // Stores selectedValue when the value is selected, and defaultValue otherwise.
                valueSetter.setValue(((SelectableValue) obj).selected ? ((SelectableValue) obj).selectedValue : ((SelectableValue) obj).defaultValue);
                break;
            case 2:
                List list = (List) obj;
                // Case 2 alone tolerates a null state, and in that case it drops the list.
                if (valueSetter != null) {
                    valueSetter.setValue(list);
                    break;
                }
                break;
            case 3:
                valueSetter.setValue((TextLayoutData) obj);
                break;
            case 4:
                float floatValue = ((Number) obj).floatValue();
                // Case 4 alone returns the stored function's Float result instead of Unit. For
                // example, with a doubling function, an input of 1.5 returns 3.0.
                return (Float) ((Function1) valueSetter.getValue()).invoke(Float.valueOf(floatValue));
            default:
                // Any other classId, including negatives, rewraps the timestamp value and passes
                // it to the stored function.
                long j = ((LatestTimestamp) obj).value;
                ((Function1) valueSetter.getValue()).invoke(new LatestTimestamp(j));
                break;
        }
        return Unit.INSTANCE;
    }
}
