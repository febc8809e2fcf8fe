/*
 * Bound task that, when executed, notifies its owner of state 1; the parent goes to the
 * superclass.
 */
package unnamed;

public final class ResumeHandler extends BoundTask {
    public final TaskOwner owner;

    public ResumeHandler(TaskOwner owner, TaskOwner parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.notifyState(1);
    }
}
