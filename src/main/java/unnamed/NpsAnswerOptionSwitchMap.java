/*
 * Maps TalsanoNpsAnswerOption ordinals to the case numbers a switch uses. Zero maps to 1 and Ten
 * to 2. Other ordinals stay 0. Each NoSuchFieldError catch lets loading continue if that constant
 * is absent at run time.
 */
package unnamed;

import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;

public abstract class NpsAnswerOptionSwitchMap {
    public static final int[] $SwitchMap$com$talsano$surveys$entities$models$TalsanoNpsAnswerOption;

    static {
        int[] mapping = new int[TalsanoNpsAnswerOption.values().length];
        try {
            mapping[TalsanoNpsAnswerOption.Zero.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TalsanoNpsAnswerOption.Ten.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$talsano$surveys$entities$models$TalsanoNpsAnswerOption = mapping;
    }
}
