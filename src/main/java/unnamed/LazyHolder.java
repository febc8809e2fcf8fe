package unnamed;

public final class LazyHolder {

	/**
	 * Created before the static block runs, so ModelInstance is initialized only after INSTANCE
	 * exists.
	 */
	public static final LazyHolder INSTANCE = new LazyHolder();

	static {
		// Reading the field makes sure ModelInstance is initialized.
		Object instance = ModelInstance.INSTANCE;
	}
}
