/*
 * Variable of a linear constraint solver used with androidx LinearSystem: it records the equation
 * rows that refer to it and, when its value is fixed or a row is given to removeFromRow, pushes
 * that change to each recorded row and forgets them. reset returns it to a blank state for reuse,
 * and compareTo orders variables by definitionId.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;

public final class SolverVariable implements Comparable<SolverVariable> {
    // ── Fields ─────────────────────────────────────────────────────────────────
    public int     type;
    public float computedValue;
    public boolean inGoal;

    public int definitionId  = -1;
    public int index         = -1;
    public int pivotCount    = 0;
    public int strength      = 0;

    public boolean isFinalValue = false;

    public final float[] goalVector = new float[9];
    public final float[] goalVectorBackup = new float[9];

    /**
     * Distinct rows referencing this variable; only the first clientCount entries are live, and
     * the array doubles when full, so the 17th client grows it from 16 to 32 slots.
     */
    public EquationRow[] clients = new EquationRow[16];
    public int clientCount = 0;

    // ── Constructor ────────────────────────────────────────────────────────────
    public SolverVariable(int type) {
        this.type = type;
    }

    // ── Client management ──────────────────────────────────────────────────────
    public final void addClient(EquationRow client) {
        // Identity check keeps each row at most once.
        for (int i = 0; i < clientCount; i++) {
            if (clients[i] == client) return;
        }
        if (clientCount >= clients.length) {
            clients = java.util.Arrays.copyOf(clients, clients.length * 2);
        }
        clients[clientCount++] = client;
    }

    public final void removeClient(EquationRow client) {
        for (int i = 0; i < clientCount; i++) {
            if (clients[i] == client) {
                // Shifts the tail left by one to keep live entries packed and in order; a row not
                // present is ignored.
                System.arraycopy(clients, i + 1, clients, i, clientCount - i - 1);
                clientCount--;
                return;
            }
        }
    }

    // ── Reset ──────────────────────────────────────────────────────────────────
    public final void reset() {
        type               = 5;
        strength           = 0;
        definitionId       = -1;
        index              = -1;
        computedValue      = 0f;
        isFinalValue       = false;

        // Nulls the stale slots so dropped rows are no longer referenced.
        for (int i = 0; i < clientCount; i++) {
            clients[i] = null;
        }
        clientCount = 0;
        pivotCount  = 0;
        inGoal      = false;
        java.util.Arrays.fill(goalVectorBackup, 0f);
    }

    // ── Comparable ─────────────────────────────────────────────────────────────
    @Override
    public final int compareTo(SolverVariable other) {
        return this.definitionId - other.definitionId;
    }

    // ── Final value ────────────────────────────────────────────────────────────
    public final void setFinalValue(LinearSystem system, float value) {
        this.computedValue = value;
        this.isFinalValue  = true;
        index       = -1;

        // The count is copied before the loop, so rows added during notification are not visited
        // and are dropped by the reset below.
        for (int i = 0, count = clientCount; i < count; i++) {
            clients[i].updateFromFinalVariable(system, this, false);
        }
        // Clear clients after merge
        clientCount = 0;
    }

    public final void removeFromRow(LinearSystem system, EquationRow row) {
        for (int i = 0, count = clientCount; i < count; i++) {
            clients[i].updateFromRow(system, row, false);
        }
        // Only the count is reset; the array keeps its references until overwritten or reset.
        clientCount = 0;
    }

    @Override
    public final String toString() {
        return "" + definitionId;
    }
}
