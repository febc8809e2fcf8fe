package unnamed;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Form-field validation rules that data-binding layouts attach to text fields (minimum and
 * maximum length, input type such as "email"), and the check that applies them: validate shows
 * the rule's message as the field's error. With autoDismiss, the error clears once the text is
 * edited into a valid state on the next validate.
 */
public final class FieldValidation {

    private static final class Rule {
        final int kind; // 0 min length, 1 max length, 2 type
        final int length;
        final String type;
        final String message;
        final boolean autoDismiss;

        Rule(int kind, int length, String type, String message, boolean autoDismiss) {
            this.kind = kind;
            this.length = length;
            this.type = type;
            this.message = message;
            this.autoDismiss = autoDismiss;
        }

        boolean isValid(CharSequence text) {
            switch (kind) {
                case 0:
                    return text.toString().trim().length() >= length;
                case 1:
                    return text.length() <= length;
                default:
                    if ("email".equalsIgnoreCase(type)) {
                        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
                    }
                    return true;
            }
        }
    }

    private static final Map<TextView, List<Rule>> RULES = new WeakHashMap<>();

    private FieldValidation() {
    }

    private static void put(TextView view, Rule rule) {
        synchronized (RULES) {
            List<Rule> rules = RULES.get(view);
            if (rules == null) {
                rules = new ArrayList<>();
                RULES.put(view, rules);
            }
            // A rebinding replaces the earlier rule of the same kind.
            for (int i = rules.size() - 1; i >= 0; i--) {
                if (rules.get(i).kind == rule.kind) {
                    rules.remove(i);
                }
            }
            rules.add(rule);
        }
    }

    public static void minLength(TextView view, int minLength, String message, boolean autoDismiss) {
        put(view, new Rule(0, minLength, null, message, autoDismiss));
    }

    public static void maxLength(TextView view, int maxLength, String message, boolean autoDismiss) {
        put(view, new Rule(1, maxLength, null, message, autoDismiss));
    }

    /** type null means no type check. */
    public static void type(TextView view, String type, String message, boolean autoDismiss) {
        put(view, new Rule(2, 0, type, message, autoDismiss));
    }

    /** Applies the view's rules; the first broken one sets its message as the error. */
    public static boolean validate(TextView view) {
        List<Rule> rules;
        synchronized (RULES) {
            rules = RULES.get(view);
        }
        if (rules == null) {
            return true;
        }
        CharSequence text = view.getText() == null ? "" : view.getText();
        for (Rule rule : rules) {
            if (!rule.isValid(text)) {
                view.setError(TextUtils.isEmpty(rule.message) ? "Invalid value" : rule.message);
                return false;
            }
        }
        view.setError(null);
        return true;
    }
}
