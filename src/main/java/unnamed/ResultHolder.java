/*
 * Holds a ParsableByteArray2 alongside a value passed up to ConstantSupplier, with 2 as the fixed
 * second argument.
 */
package unnamed;

public final class ResultHolder extends ConstantSupplier {
    public final ParsableByteArray2 callback;

    public ResultHolder(int i, ParsableByteArray2 parsableByteArray2) {
        super(i, 2);
        this.callback = parsableByteArray2;
    }
}
