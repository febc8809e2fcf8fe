package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Child-view predicate for clearing a bound option group: true for every child except the kept
 * view (the group's Flow helper), which stays in the group across binds. kind tells the two
 * option-group binds apart (0 multiple-select, 1 single-select); both filter the same way.
 */
public final class ChildViewFilter implements Function1<View, Boolean> {
    public final View kept;
    public final int kind;

    public ChildViewFilter(View kept, int kind) {
        this.kept = kept;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(View child) {
        return child != this.kept;
    }
}
