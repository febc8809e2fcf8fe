package unnamed;

public final class StateHolder5 extends BaseSampleHolder{

	public final RecoNewsRepository callbacks = new RecoNewsRepository();

	public final SettableLiveData pendingState;

	public final SettableLiveData state;

	public StateHolder5() {
		this.pendingState = new SettableLiveData();
		state = pendingState;
	}
}
