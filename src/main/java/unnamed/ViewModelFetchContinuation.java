/*
 * Holds the suspended state of DataViewModel.load: invokeSuspend stores the resume value, sets the
 * sign bit of label and calls load with itself so the call continues from its saved label.
 */
package unnamed;

public final class ViewModelFetchContinuation extends BaseContinuation {
    public final DataViewModel owner;
    public DataViewModel delegate;
    public int label;
    public Object result;

    public ViewModelFetchContinuation(DataViewModel dataViewModel, BaseContinuation continuation) {
        super(continuation);
        this.owner = dataViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
