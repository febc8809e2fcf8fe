/*
 * One row of a linear constraint solver: a basic variable equals a constant plus a weighted sum of
 * other variables, and the weights are held in a SolverTableau. addLowerBound and addGreaterBound
 * fill in coefficients. findPivotCandidate chooses a variable to enter, and pivot makes it the
 * basic variable and rescales the row. substituteVariable and initFromRow fold known values or
 * other rows into this one. When a row runs out of terms it is flagged solved and the
 * ConstraintSolver's needsUpdate is set; initFromRow does this only when the row has a basic
 * variable.
 */
package unnamed;

import java.util.ArrayList;

public class EquationRow {
    /**
     * A null basic variable means the row has none yet; toString prints it as "0".
     */
    public SolverVariable basicVariable = null;
    public float constant = 0;
    public boolean solved = false;
    public final SolverTableau tableau;
    public final ArrayList pendingVariables = new ArrayList();

    public EquationRow(NetworkMonitor cache) {
        this.tableau = new SolverTableau(this, cache);
    }

    /**
     * Adds two error variables from the system with opposite coefficients, +1 and -1; both are
     * created with the same sign argument.
     */
    public final void addSingleError(ConstraintSolver system, int sign) {
        SolverVariable variable1 = system.createErrorVariable(sign);
        SolverTableau tableau = this.tableau;
        tableau.put(variable1, 1);
        tableau.put(system.createErrorVariable(sign), -1);
    }

    /**
     * A negative bias is made positive, stored as the constant, and all three coefficients are
     * negated. For example, bias -5 gives constant 5 with variable +1, target -1 and error -1,
     * while bias 5 gives constant 5 with variable -1, target +1 and error +1. A zero bias leaves
     * the constant untouched.
     */
    public final void addLowerBound(SolverVariable variable, SolverVariable targetVariable, SolverVariable errorVariable, int bias) {
        boolean z = true;
        int factor = 1;
        if (bias != 0) {
            if (bias < 0) {
                bias *= -1;
                factor = -1;
                z = false;
            }
            this.constant = bias;
        }
        SolverTableau tableau = this.tableau;
        if (z) {
            tableau.put(variable, -1.0F);
            tableau.put(targetVariable, 1);
            tableau.put(errorVariable, factor);
        } else {
            tableau.put(variable, 1.0F);
            tableau.put(targetVariable, -1);
            tableau.put(errorVariable, factor);
        }
    }

    /**
     * Same as addLowerBound except that the error coefficient is negated; for example, bias 5
     * gives variable -1, target +1 and error -1.
     */
    public final void addGreaterBound(SolverVariable variable, SolverVariable targetVariable, SolverVariable errorVariable, int bias) {
        boolean z = true;
        int factor = 1;
        if (bias != 0) {
            if (bias < 0) {
                bias *= -1;
                factor = -1;
                z = false;
            }
            this.constant = bias;
        }
        SolverTableau tableau = this.tableau;
        if (z) {
            tableau.put(variable, -1.0F);
            tableau.put(targetVariable, 1);
            tableau.put(errorVariable, -factor);
        } else {
            tableau.put(variable, 1.0F);
            tableau.put(targetVariable, -1);
            tableau.put(errorVariable, -factor);
        }
    }

    /**
     * Applies the avoid mask with no excluded variable.
     */
    public SolverVariable pickPivot(boolean[] avoidSet) {
        return findPivotCandidate(avoidSet, null);
    }

    /**
     * True only when there is no basic variable, the constant is zero and the tableau has no
     * terms.
     */
    public boolean isEmpty() {
        return this.basicVariable == null && this.constant == 0.0f && this.tableau.size() == 0;
    }

    // Picks the variable with the most negative coefficient among types 3 and 4.
    public final SolverVariable findPivotCandidate(boolean[] avoidMask, SolverVariable excludeVariable) {
        SolverTableau tableau = this.tableau;
        SolverVariable candidate = null;
        float bestCoefficient = 0.0f;
        for (int index = 0; index < tableau.size(); ++index) {
            float coefficient = tableau.valueAt(index);
            if (coefficient < 0.0f) {
                SolverVariable possibleCandidate = tableau.variableAt(index);
                if ((avoidMask == null || !avoidMask[possibleCandidate.definitionId]) && possibleCandidate != excludeVariable) {
                    int type = possibleCandidate.type;
                    // The strict comparison keeps the first of several equally negative
                    // coefficients.
                    if ((type == 3 || type == 4) && coefficient < bestCoefficient) {
                        bestCoefficient = coefficient;
                        candidate = possibleCandidate;
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * Moves the old basic variable back into the terms with coefficient -1 and removes the target
     * from the terms. It then divides the constant and every term by the negated value that remove
     * returns for the target. For example, if remove returns -2, the scale is 2 and the constant
     * and each coefficient are halved.
     */
    public final void pivot(SolverVariable targetVariable) {
        SolverVariable currentBasic = this.basicVariable;
        SolverTableau tableau = this.tableau;
        if (currentBasic != null) {
            tableau.put(currentBasic, -1.0f);
            this.basicVariable.index = -1;
            this.basicVariable = null;
        }
        float scale = tableau.remove(targetVariable, true) * -1.0f;
        this.basicVariable = targetVariable;
        // A scale of exactly 1 needs no division, so both the constant update and the loop are
        // skipped.
        if (scale == (float) 1) {
            return;
        }
        this.constant /= scale;

        int tail = tableau.head;
        int count = 0;
        // Walks the tableau's linked entries from head through next, stopping after count entries.
        for (; tail != -1 && count < tableau.count; tail = tableau.next[tail], count++) {
            tableau.values[tail] /= scale;
        }
    }

    /**
     * Only variables with a final value are folded in: computedValue times this row's coefficient
     * is added to the constant and the term is dropped. For example, coefficient 3 and value 4 add
     * 12. When keepFlag is set, this row is also removed from the variable's clients.
     */
    public final void substituteVariable(ConstraintSolver system, SolverVariable variable, boolean keepFlag) {
        if (variable.isFinalValue) {
            SolverTableau tableau = this.tableau;
            float gain = tableau.get(variable);
            this.constant += variable.computedValue * gain;
            tableau.remove(variable, keepFlag);
            if (keepFlag) {
                variable.removeClient(this);
            }
            // Unlike initFromRow, this marks the row solved without checking for a basic variable.
            if (tableau.size() == 0) {
                this.solved = true;
                system.needsUpdate = true;
            }
        }
    }

    /**
     * Replaces otherRow's basic variable with that row's definition. The coefficient g of that
     * variable in this row is removed, each of otherRow's terms is added scaled by g, and
     * otherRow's constant times g is added to this constant. For example, with g = 2 and otherRow
     * x = 1 + y, this row gains 2y and 2 on its constant.
     */
    public void initFromRow(ConstraintSolver system, EquationRow otherRow, boolean keepFlag) {
        SolverTableau tableau = this.tableau;
        tableau.getClass();
        float gain = tableau.get(otherRow.basicVariable);
        tableau.remove(otherRow.basicVariable, keepFlag);

        SolverTableau otherTableau = otherRow.tableau;
        int otherSize = otherTableau.size();
        for (int index = 0; index < otherSize; ++index) {
            SolverVariable variable = otherTableau.variableAt(index);
            float amount = otherTableau.get(variable);
            tableau.add(variable, amount * gain, keepFlag);
        }

        this.constant += otherRow.constant * gain;

        if (keepFlag) {
            otherRow.basicVariable.removeClient(this);
        }

        // A row counts as solved only if it has a basic variable and no remaining terms.
        if (!(this.basicVariable == null) && tableau.size() == 0) {
            this.solved = true;
            system.needsUpdate = true;
        }
    }

    @Override
    public String toString() {
        // Prints "basic = constant ± terms", skipping zero coefficients and omitting a coefficient
        // of 1. hasNegative in fact tracks whether anything has been printed yet. For example,
        // constant 2 and x at -3 give "b = 2.0 - 3.0 x", and an empty row gives "0 = 0.0".
        String result = this.basicVariable == null ? "0" : this.basicVariable.toString();
        String equalsSign = " = ";
        result += equalsSign;

        boolean hasNegative = false;
        float constantValue = this.constant;
        if (constantValue != 0.0f) {
            result += this.constant;
            hasNegative = true;
        }

        SolverTableau tableau = this.tableau;
        int size = tableau.size();
        for (int index = 0; index < size; ++index) {
            SolverVariable variable = tableau.variableAt(index);
            if (variable != null) {
                float coefficient = tableau.valueAt(index);
                if (coefficient != 0.0f) {
                    String name = variable.toString();
                    // The first printed term gets "- " with no leading space; later terms get " +
                    // " or " - ".
                    if (!hasNegative) {
                        if (coefficient < 0.0f) {
                            result += "- ";
                            coefficient *= -1.0f;
                        }
                    } else if (coefficient > 0.0f) {
                        result += " + ";
                    } else {
                        result += " - ";
                        coefficient *= -1.0f;
                    }

                    if (coefficient == 1.0f) {
                        result += name;
                    } else {
                        result += coefficient + " " + name;
                    }

                    hasNegative = true;
                }
            }
        }

        if (!hasNegative) {
            result += "0.0";
        }

        return result;
    }
}
