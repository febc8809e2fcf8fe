package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Accessibility action role of the merged callback classes (e.g. the drawer's or side sheet's
 * dismiss action): androidx's AccessibilityViewCommand, whose implementers here ignore the
 * command arguments and only take the view.
 */
public interface ViewCommand extends AccessibilityViewCommand {

    boolean perform(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return perform(view);
    }
}
