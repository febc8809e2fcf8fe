package unnamed;

/**
 * The three input phases of a text field, in the order whose ordinals
 * {@link Processor#renderTextField} switches on: focused (0), unfocused and empty (1), unfocused
 * with text (2).
 */
public enum TextFieldInputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
