/*
 * Implements a user-defined script function. The constructor stores the parameter names (each
 * argument value's asString form), a copy of the body statements and the scope the function was
 * defined in. On each call, invoke binds the parameters in a fresh child of that stored scope and
 * runs the body statements in order until one yields a ReturnValue. copy gives a function with its
 * own lists but the same defining scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParametrizedFunction extends RankingEvaluator {
    public final ArrayList<String> argumentNames;
    public final ArrayList<ScriptValue> body;
    public final RankingContext scope;

    public ParametrizedFunction(String str, ArrayList<ScriptValue> arrayList, List<ScriptValue> list, RankingContext scriptContext) {
        super(str);
        this.argumentNames = new ArrayList<>();
        this.scope = scriptContext;
        if (!arrayList.isEmpty()) {
            Iterator<ScriptValue> it = arrayList.iterator();
            while (it.hasNext()) {
                this.argumentNames.add(it.next().asString());
            }
        }
        this.body = new ArrayList<>(list);
    }

    @Override
    public final ScriptValue invoke(RankingContext scriptContext, List<ScriptValue> list) {
        RankingContext createChild = this.scope.createChild();
        MultiRoleHolder2 scriptInterpreter = (MultiRoleHolder2) ((RankingContext) createChild).interpreter;
        // Arguments are evaluated left to right in the caller's context. Missing ones become
        // UNDEFINED_VALUE, and extra ones are never evaluated. For example, parameters (a, b)
        // called with [5] bind a to the value of 5 and b to UNDEFINED_VALUE.
        for (int i = 0; i < this.argumentNames.size(); i++) {
            if (i < list.size()) {
                ((RankingContext) createChild).define(this.argumentNames.get(i), ((MultiRoleHolder2) scriptContext.interpreter).evaluate(scriptContext, list.get(i)));
            } else {
                ((RankingContext) createChild).define(this.argumentNames.get(i), ScriptValue.UNDEFINED_VALUE);
            }
        }
        Iterator<ScriptValue> it = this.body.iterator();
        while (it.hasNext()) {
            ScriptValue statement = it.next();
            ScriptValue evaluate = scriptInterpreter.evaluate((RankingContext) createChild, statement);
            // A PendingSignal result makes the same statement run once more, and the second result
            // is the one used.
            if (evaluate instanceof PendingSignal) {
                evaluate = scriptInterpreter.evaluate((RankingContext) createChild, statement);
            }
            if (evaluate instanceof ReturnValue) {
                return ((ReturnValue) evaluate).value;
            }
        }
        // Reached when no statement returns, including when the body is empty.
        return ScriptValue.UNDEFINED_VALUE;
    }

    @Override
    public final ScriptValue copy() {
        return new ParametrizedFunction(this);
    }

    public ParametrizedFunction(ParametrizedFunction parametrizedFunction) {
        super(parametrizedFunction.name);
        this.argumentNames = new ArrayList<>(parametrizedFunction.argumentNames.size());
        this.argumentNames.addAll(parametrizedFunction.argumentNames);
        this.body = new ArrayList<>(parametrizedFunction.body.size());
        this.body.addAll(parametrizedFunction.body);
        this.scope = parametrizedFunction.scope;
    }
}
