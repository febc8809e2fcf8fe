/*
 * Wraps a Kotlin Function1 and picks a behaviour from an integer kind fixed at construction. Some
 * kinds filter string input by length or by digits before forwarding it. Others resolve a view's
 * binding tag, delegate to the click-listener helpers, or open a snapshot and record its id.
 */
package unnamed;

import android.view.View;

import com.login.nativesso.widget.SafeClickListenerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {
    public final int kind;
    public final Function1 action;

    public DispatchingFunction(int i, Function1 function1) {
        kind = i;
        action = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function1 function1 = action;
        // The kind is set once in the constructor, so each instance always takes the same branch.
        switch (kind) {
            case 0:
                View it = (View) obj;
                // The tag stored under binding_reference is cast to RootViewProvider before being
                // passed to the wrapped function.
                Object tag = it.getTag(com.et.reader.activities.R.id.binding_reference);
                function1.invoke((RootViewProvider) tag);
                return Unit.INSTANCE;
            case 1:
                String text = (String) obj;
                // Forwards only strings of at most one character; for example "a" is passed on but
                // "ab" is dropped.
                if (text.length() <= 1) {
                    function1.invoke(text);
                }
                return Unit.INSTANCE;
            case 2:
                String text2 = (String) obj;
                // The length limit here is ten characters: "0123456789" passes, while an
                // eleven-character string is ignored.
                if (text2.length() <= 10) {
                    function1.invoke(text2);
                }
                return Unit.INSTANCE;
            case 3:
                String text3 = (String) obj;
                int i = 0;
                // Forwards only strings of at most one character made up entirely of digits. "7"
                // passes, "x" fails the digit check, and "" passes because the loop ends at once.
                if (text3.length() <= 1) {
                    while (true) {
                        if (i < text3.length()) {
                            if (!Character.isDigit(text3.charAt(i))) {
                                break;
                            }
                            i++;
                        } else {
                            function1.invoke(text3);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and 5 delegate to the two click-listener helpers and return whatever
                // they return.
                return SafeClickListenerKt.a(function1, (View) obj);
            case 5:
                return SafeClickListenerKt.b(function1, (View) obj);
            case 6:
                // The wrapped function creates the snapshot, and its id is then added to the
                // shared open set.
                Snapshot snapshot = (Snapshot) function1.invoke((Request2) obj);
                // Updates to openSnapshots are made under SnapshotManager.lock so concurrent
                // openings don't lose ids.
                synchronized (SnapshotManager.lock) {
                    SnapshotManager.openSnapshots = SnapshotManager.openSnapshots.add(snapshot.getId());
                }
                return snapshot;
            // Any kind not listed above applies the same single-digit filter as kind 3.
            default:
                String text4 = (String) obj;
                int i2 = 0;
                if (text4.length() <= 1) {
                    while (true) {
                        if (i2 < text4.length()) {
                            if (!Character.isDigit(text4.charAt(i2))) {
                                break;
                            }
                            i2++;
                        } else {
                            function1.invoke(text4);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
