/*
 * Holds a corporate category repository and live data for loading categories.
 * getCorporateCategories passes this holder and the URL to CorporateCategoryLoader.
 */
package unnamed;

public final class StateHolder5 extends BaseSampleHolder{

	public final com.et.reader.watchlist.repo.CorporateCategoryRepo callbacks = new com.et.reader.watchlist.repo.CorporateCategoryRepo();

	public final SettableLiveData pendingState;

	public final SettableLiveData state;

	public StateHolder5() {
		this.pendingState = new SettableLiveData();
		// state is the same object as pendingState, so any value set on one is seen through the
		// other.
		state = pendingState;
	}

	/**
	 * Fetches the categories at url; the states arrive on state.
	 */
	public final void getCorporateCategories(String url) {
		CorporateCategoryLoader.load(this, url);
	}
}
