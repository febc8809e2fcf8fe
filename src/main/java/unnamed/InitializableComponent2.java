/*
 * A base for components that a MeasurementWorker counts. Construction raises the worker's pending
 * count. initialize runs onInitialize once and then raises the completed count, and a second call
 * fails.
 */
package unnamed;

public abstract class InitializableComponent2 extends ContextRequestHolder {

	public boolean initialized;

	public InitializableComponent2(MeasurementWorker request) {
		super(request);
		this.request.pendingInits++;
	}

	public final void initialize() {
		if (!this.initialized) {
			onInitialize();
			request.completedInits++;
			this.initialized = true;
		} else {
			StateChecks.fail("Can't initialize twice");
		}
	}

	public final void checkInitialized() {
		if (this.initialized) {
			return;
		}

		StateChecks.fail("Not initialized");
	}

	public abstract void onInitialize();
}
