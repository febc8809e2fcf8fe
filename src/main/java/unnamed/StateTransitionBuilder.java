/*
 * One-argument function that configures a QueryBuilder for a transition between a start state and
 * an end state, picking one of six fixed setups by classId. Each setup registers class lists for
 * the state names through classes and then calls setHeader. The function always returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateTransitionBuilder extends Lambda implements Function1 {
    /**
     * Chooses the setup in invoke. Values 0 to 4 each have their own case, and any other value
     * uses the default case.
     */
    public final int $classId;
    public final String $endState;
    public final String $startState;

    public StateTransitionBuilder(String endState, String startState, int classId) {
        // Arity 1 matches Function1.
        super(1);
        this.$classId = classId;
        this.$endState = endState;
        this.$startState = startState;
    }

    public final Object invoke(Object obj) {
        int classId = this.$classId;
        String startState = this.$startState;
        String endState = this.$endState;
        switch (classId) {
            case 0:
                QueryBuilder queryBuilder = (QueryBuilder) obj;
                // getClass() throws a NullPointerException here if the argument is null, before
                // any configuration happens.
                queryBuilder.getClass();
                // Cases 0 to 3 each start by giving the end state CLASS_B, then list three or four
                // classes for the start state; duplicates are kept as passed.
                queryBuilder.classes(endState, new ConfigHolder12[]{ClassNames.CLASS_B});
                queryBuilder.classes(startState, new ConfigHolder12[]{ClassNames.CLASS_B, ClassNames.CLASS_B, ClassNames.CLASS_A, ClassNames.CLASS_A});
                // Cases 0, 2 and 3 set the end state's header to CLASS_A, and case 1 uses CLASS_B.
                queryBuilder.setHeader(endState, ClassNames.CLASS_A);
                return Unit.INSTANCE;
            case 1:
                QueryBuilder queryBuilder2 = (QueryBuilder) obj;
                queryBuilder2.getClass();
                queryBuilder2.classes(endState, new ConfigHolder12[]{ClassNames.CLASS_B});
                queryBuilder2.classes(startState, new ConfigHolder12[]{ClassNames.CLASS_B, ClassNames.CLASS_B, ClassNames.CLASS_B});
                queryBuilder2.setHeader(endState, ClassNames.CLASS_B);
                return Unit.INSTANCE;
            case 2:
                QueryBuilder queryBuilder3 = (QueryBuilder) obj;
                queryBuilder3.getClass();
                queryBuilder3.classes(endState, new ConfigHolder12[]{ClassNames.CLASS_B});
                queryBuilder3.classes(startState, new ConfigHolder12[]{ClassNames.CLASS_B, ClassNames.CLASS_B, ClassNames.CLASS_C, ClassNames.CLASS_A});
                queryBuilder3.setHeader(endState, ClassNames.CLASS_A);
                return Unit.INSTANCE;
            case 3:
                QueryBuilder queryBuilder4 = (QueryBuilder) obj;
                queryBuilder4.getClass();
                queryBuilder4.classes(endState, new ConfigHolder12[]{ClassNames.CLASS_B});
                // Only this case calls classes twice for the end state, once with CLASS_B and once
                // with CLASS_C.
                queryBuilder4.classes(endState, new ConfigHolder12[]{ClassNames.CLASS_C});
                queryBuilder4.classes(startState, new ConfigHolder12[]{ClassNames.CLASS_B, ClassNames.CLASS_C, ClassNames.CLASS_C, ClassNames.CLASS_A});
                queryBuilder4.setHeader(endState, ClassNames.CLASS_A);
                return Unit.INSTANCE;
            case 4:
                QueryBuilder queryBuilder5 = (QueryBuilder) obj;
                queryBuilder5.getClass();
                queryBuilder5.classes(endState, new ConfigHolder12[]{ClassNames.CLASS_C});
                // Case 4 and the default case register one class for the end state, then put two
                // classes in the start state's header instead of a class list.
                queryBuilder5.setHeader(startState, ClassNames.CLASS_B, ClassNames.CLASS_C);
                return Unit.INSTANCE;
            default:
                QueryBuilder queryBuilder6 = (QueryBuilder) obj;
                queryBuilder6.getClass();
                queryBuilder6.classes(endState, new ConfigHolder12[]{ClassNames.CLASS_A});
                queryBuilder6.setHeader(startState, ClassNames.CLASS_B, ClassNames.CLASS_C);
                return Unit.INSTANCE;
        }
    }
}
