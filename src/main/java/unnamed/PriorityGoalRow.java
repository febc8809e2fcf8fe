/*
 * Goal row for a constraint solver that keeps its variables in rows, each with a 9-slot goal
 * vector in goalVectorBackup. pickPivot compares vectors from slot 8 down and picks the smallest
 * one whose leading non-zero slot is negative. initFromRow substitutes a row into the goal:
 * variables already present get the row's vector scaled and added, new ones get it scaled and
 * join, and near-zero entries snap to 0. helper is pointed at each variable in turn, so it has to
 * be set before these calls.
 */
package unnamed;

import java.util.Arrays;

public final class PriorityGoalRow extends EquationRow {
  public SolverVariable[] rows;
  public int size;
  /**
   * Accessor used to read and update the goal vector of the current variable.
   */
  public Converter3 helper;

  public PriorityGoalRow(SolverCache cache) {
    super(cache);
  }

  @Override
  public final boolean isEmpty() {
    return size == 0;
  }

  @Override
  public final SolverVariable pickPivot(boolean[] avoid) {
    int pivotIndex = -1;
    for (int i = 0; i < size; i++) {
      SolverVariable variable = rows[i];
      if (avoid[variable.definitionId]) {
        continue;
      }
      helper.current = variable;
      if (pivotIndex == -1) {
        boolean negative = false;
        // An all-zero vector leaves negative false, so such a variable cannot become the first
        // pivot.
        for (int j = 8; j >= 0; j--) {
          float value = ((SolverVariable) helper.current).goalVectorBackup[j];
          if (value > 0f) {
            negative = false;
            break;
          } else if (value < 0) {
            negative = true;
            break;
          }
        }
        if (negative) {
          pivotIndex = i;
        }
      } else {
        boolean pivot = false;
        SolverVariable pivotVariable = rows[pivotIndex];
        for (int k = 8; k >= 0; k--) {
          float pv = pivotVariable.goalVectorBackup[k];
          float v = ((SolverVariable) helper.current).goalVectorBackup[k];
          if (v == pv)
            continue;
          pivot = v < pv;
          break;
        }
        if (pivot) {
          pivotIndex = i;
        }
      }
    }
    if (pivotIndex == -1) {
      return null;
    }
    return rows[pivotIndex];
  }

  @Override
  public final void initFromRow(ConstraintSolver solver, EquationRow row, boolean removeFromDefinition) {
    SolverVariable goalVector = row.basicVariable;
    // A row without a basic variable leaves the goal unchanged.
    if (goalVector == null) {
      return;
    }
    float[] values = goalVector.goalVectorBackup;

    SolverTableau tableau = row.tableau;
    int size = tableau.size();
    for (int i = 0; i < size; i++) {
      SolverVariable sv = tableau.getVariable(i);
      float value = tableau.getValue(i);
      helper.current = sv;
      // Variables already in the goal accumulate the scaled row vector. When every slot falls
      // below 0.0001 in magnitude, the variable is removed through helper.owner.
      if (sv.inGoal) {
        boolean done = true;
        for (int j = 0; j < 9; j++) {
          ((SolverVariable) helper.current).goalVectorBackup[j] += values[j] * value;
          if (Math.abs(((SolverVariable) helper.current).goalVectorBackup[j]) < 0.0001F) {
            ((SolverVariable) helper.current).goalVectorBackup[j] = 0;
          } else {
            done = false;
          }
        }
        if (done) {
          ((PriorityGoalRow) helper.owner).removeVariable((SolverVariable) helper.current);
        }
      } else {
        // New variables get the row vector scaled by their coefficient, with tiny products set to
        // 0, and then join the goal even if the result is all zeros.
        for (int j = 0; j < 9; j++) {
          float o = values[j];
          if (o != 0) {
            float v = o * value;
            if (Math.abs(v) < 0.0001F) {
              v = 0;
            }
            ((SolverVariable) helper.current).goalVectorBackup[j] = v;
          } else {
            ((SolverVariable) helper.current).goalVectorBackup[j] = 0;
          }
        }
        addVariable(sv);
      }
      // This sits inside the loop, so the row constant is added once per tableau entry, scaled by
      // that entry's coefficient.
      constant += row.constant * value;
    }
    // The basic variable leaves the goal only after its row has been folded in.
    removeVariable(goalVector);
  }

  public final void addVariable(SolverVariable variable) {
    // Doubling grows the array only when rows already has at least one slot.
    if (size + 1 > rows.length) {
      rows = Arrays.copyOf(rows, rows.length * 2);
      // This second copy is never used.
      SolverVariable[] enlargedCopy = Arrays.copyOf(rows, rows.length * 2);
    }
    rows[size] = variable;
    size++;
    if (size > 1) {
      int definitionId = variable.definitionId;
    }
    // Marks the variable as in the goal and registers this row as one of its clients.
    variable.inGoal = true;
    variable.addClient(this);
  }

  /**
   * Removes only the first match and shifts later entries left, so order is kept. An absent
   * variable leaves the row and its inGoal flag unchanged.
   */
  public final void removeVariable(SolverVariable variable) {
    for (int i = 0; i < size; i++) {
      if (rows[i] == variable) {
        for (int j = i; j < size - 1; j++) {
          rows[j] = rows[j + 1];
        }
        size--;
        variable.inGoal = false;
        return;
      }
    }
  }

  @Override
  public final String toString() {
    // Each entry is printed through helper after pointing it at that variable, so the text comes
    // from Converter3's toString.
    Converter3 f = helper;
    String result = " goal -> (" + constant + ") : ";
    for (int i = 0; i < size; i++) {
      SolverVariable v = rows[i];
      f.current = v;
      result += f + " ";
    }

    return result;
  }
}
