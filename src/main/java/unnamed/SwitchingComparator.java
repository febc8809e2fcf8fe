/*
 * A single Comparator whose rule is picked by the kind given at construction, with the delegate
 * cast to whatever that kind needs. Kind 0 compares by a chain of key functions. Kind 1 orders
 * buttons in a toggle group. Kind 2 sorts by descending score. Any other kind forwards to a
 * two-argument function that returns a Number.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public SwitchingComparator(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.kind) {
            // Covers every kind other than 0, 1 and 2; the function's result is narrowed with
            // intValue.
            default: {
                return ((Number)((Function2) this.delegate).invoke(o, o2)).intValue();
            }
            case 1: {
                // Checked first, then pressed, then position in the group
                final MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.delegate;
                final MaterialButton materialButton = (MaterialButton)o;
                final MaterialButton materialButton2 = (MaterialButton)o2;
                // Boolean.compareTo ranks false below true, so an unchecked button sorts ahead of
                // a checked one.
                int result = Boolean.valueOf(materialButton.checked).compareTo(Boolean.valueOf(materialButton2.checked));
                if (result == 0) {
                    result = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (result == 0) {
                        result = Integer.compare(materialButtonToggleGroup.indexOfChild(materialButton), materialButtonToggleGroup.indexOfChild(materialButton2));
                    }
                }
                return result;
            }
            case 0: {
                final Function1[] array = (Function1[]) this.delegate;
                // Keys are tried in array order and the first nonzero result wins; an empty array,
                // or keys that are all equal, yield 0.
                int n = 0;
                for (final Function1 function1 : array) {
                    final int a = ComparisonUtils.compareValues((Comparable)function1.invoke(o), (Comparable)function1.invoke(o2));
                    if (a != 0) {
                        n = a;
                        break;
                    }
                }
                return n;
            }
            case 2: {
                final ScoreProvider scoreProvider = (ScoreProvider) this.delegate;
                // The reversed subtraction puts higher scores first. If o scores 5 and o2 scores
                // 9, the result is 9 - 5 = 4, so o sorts after o2.
                return scoreProvider.getScore(o2) - scoreProvider.getScore(o);
            }
        }
    }
}
