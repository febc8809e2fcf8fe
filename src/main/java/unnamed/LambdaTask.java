/*
 * Packs many small zero-argument callbacks into one Function0. The constructor stores a kind code
 * and a target, and invoke() casts the target to the type that code expects. It then either
 * returns a value or runs side effects and returns Unit.INSTANCE. Kinds 0 to 28 have their own
 * cases, and any other value treats the target as a Function1. A target of the wrong type fails
 * with ClassCastException only when invoke() runs, not at construction.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;

import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaTask extends kx6 implements Function0 {
    public final int kind;
    public final Object target;

    public LambdaTask(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return new zs6((bt6) obj);
            case 1:
                return yv.p(((it6) obj).b);
            case 2:
                // Always sets layout.p.y, and sets delegate.s only when layout.q is present.
                lz6 layout = ((hz6) obj).F;
                layout.p.y = true;
                qh7 delegate = layout.q;
                if (delegate != null) {
                    delegate.s = true;
                }
                return Unit.INSTANCE;
            case 3:
                nz6 state = (nz6) obj;
                // owner.k() runs only while the Boolean held in state.f is false and an owner
                // exists.
                if (!((Boolean) ((fxb) state.f).getValue()).booleanValue()) {
                    sx1 owner = state.c;
                    if (owner != null) {
                        owner.k();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                d17 holder = (d17) obj;
                return mjb.g(holder.a(), (Iterable) holder.g());
            // getClass() only forces a NullPointerException when h is null, and the case always
            // returns null.
            case 5:
                ((bk6) ((q17) obj).b.b).h.getClass();
                return null;
            case 6:
                // sn3.a must be non-null, or requireNonNull throws before s37 is built.
                return new s37((b2b) obj, Objects.requireNonNull(sn3.a));
            case 7:
                o47 session = (o47) obj;
                fk0 controller = session.c;
                // The callback is registered on controller.b before L0() is called, so it is
                // already in place when L0() runs.
                n47 callback = new n47(session, 1);
                ((j21) controller.b).n(callback);
                controller.L0();
                return Unit.INSTANCE;
            case 8:
                // Passing false as fullEditor gives a minimal BaseInputConnection over the view
                // t47.a.
                return new BaseInputConnection(((t47) obj).a, false);
            case 9:
                ((ja7) obj).b(true);
                return Unit.INSTANCE;
            case 10:
                // Unboxes the value to float, and invoke() returns it autoboxed as a Float.
                return ((Number) ((wh7) obj).getValue()).floatValue();
            case 11:
                // Each survey case casts the result of v6.m, and a result of another type throws
                // ClassCastException.
                return (SurveyQuestionSurveyPoint) v6.m((m58) obj);
            case 12:
                return (SurveyFormSurveyPoint) v6.m((r58) obj);
            case 13:
                // A null onClick makes this case do nothing.
                m68 onClick = ((s58) obj).e;
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                return (SurveyNpsSurveyPoint) v6.m((a68) obj);
            case 15:
                return (SurveyQuestionSurveyPoint) v6.m((d68) obj);
            case 16:
                return (SurveyQuestionSurveyPoint) v6.m((l68) obj);
            case 17:
                // Kinds 17 and 18 behave the same: both run l58.e when it is set.
                xg action = (xg) ((l58) obj).e;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 18:
                xg action2 = (xg) ((l58) obj).e;
                if (action2 != null) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            case 19:
                return (SurveyQuestionSurveyPoint) v6.m((x68) obj);
            case 20:
                return (SurveyQuestionSurveyPoint) v6.m((a78) obj);
            case 21:
                return (SurveyQuestionSurveyPoint) v6.m((g78) obj);
            case 22:
                p78 fragment = (p78) obj;
                fragment.K().f(fragment.getActivity());
                return Unit.INSTANCE;
            case 23:
                q78 fragment2 = (q78) obj;
                fragment2.K().f(fragment2.getActivity());
                return Unit.INSTANCE;
            case 24:
                // Flushes pending work in two passes. Each pass walks the first c entries of a
                // node list and of its key list in step, so each key list must stay index-aligned
                // with its node list. Entries whose n flag is set go to d98.b, which gathers
                // results into one set. Each list pair is cleared only after its pass. Because the
                // set is a HashSet, a node gathered in both passes gets H0() once, in no fixed
                // order.
                d98 manager = (d98) obj;
                ah8 nodeKeys = manager.c;
                ah8 nodes = manager.b;
                ah8 layoutKeys = manager.e;
                manager.f = false;
                HashSet<ej0> invalidated = new HashSet<>();
                ah8 layoutNodes = manager.d;
                Object[] layoutArray = layoutNodes.a;
                int layoutCount = layoutNodes.c;
                for (int i2 = 0; i2 < layoutCount; i2++) {
                    hz6 layoutNode = (hz6) layoutArray[i2];
                    v4a key = (v4a) layoutKeys.a[i2];
                    // For layout entries the flag tested is on the head E.f, not on the layout
                    // node itself.
                    a98 head = layoutNode.E.f;
                    if (head.n) {
                        d98.b(head, key, invalidated);
                    }
                }
                layoutNodes.h();
                layoutKeys.h();
                Object[] nodeArray = nodes.a;
                int nodeCount = nodes.c;
                for (int i3 = 0; i3 < nodeCount; i3++) {
                    ej0 node = (ej0) nodeArray[i3];
                    v4a key = (v4a) nodeKeys.a[i3];
                    if (node.n) {
                        d98.b(node, key, invalidated);
                    }
                }
                nodes.h();
                nodeKeys.h();
                for (ej0 node : invalidated) {
                    node.H0();
                }
                return Unit.INSTANCE;
            case 25:
                ((sa3) obj).a();
                return Unit.INSTANCE;
            case 26:
                return ((rm8) obj).d;
            case 27:
                return ((um8) obj).F0();
            case 28:
                Function0 supplier = ((ap8) obj).b;
                // A null supplier gives null instead of a list.
                if (supplier != null) {
                    return (List) supplier.invoke();
                }
                return null;
            default:
                // Fallback for any kind outside 0 to 28. The function configures the shared scope
                // hs8.J, then scope.r is recomputed from k, m, o and n, so r reflects what the
                // function set.
                gpa scope = hs8.J;
                ((Function1) obj).invoke(scope);
                scope.r = scope.k.a(scope.m, scope.o, scope.n);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 5 and keeps only source; field and component are not stored.
     */
    public LambdaTask(q17 source, ega field, zj6 component) {
        super(0);
        this.kind = 5;
        this.target = source;
    }
}
