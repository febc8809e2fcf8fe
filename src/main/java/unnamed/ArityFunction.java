package unnamed;

public interface ArityFunction extends FunctionDelegate {
    int getArity();
}
