/*
 * Deferred section action chosen by kind. Kind 0 reloads the owner's page through
 * MultimediaSectionView.loadPageWithUuid. Any other kind builds the next page URL from the owner's
 * section URL and launches a PageLoadJob on a new main coroutine scope. The flag is passed
 * unchanged to either path.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

public final class DelayedAction implements Runnable {

	@Override
	public final void run() {
		switch(this.kind) {
		case 0:
			MultimediaSectionView.loadPageWithUuid(this.owner, this.flag);
			return;
		default:
			// The next page number is pendingIndex + 1 when pendingIndex is positive, otherwise 1.
			// For example, pendingIndex 3 gives curpg=4, and 0 or a negative value gives curpg=1.
			int ad = this.owner.pendingIndex;
			if(ad > 0) {
				++ad;
			} else {
				ad = 1;
			}

			String adURL = this.owner.sectionUrl + "&curpg=" + ad;
			if(adURL.length() == 0) {
				this.owner.removeLoadingAndNotify();
				((BaseActivity2)this.owner.context).hideProgressBar();
				MultiItemRecyclerView recyclerView = this.owner.feedLayout;
				recyclerView.getClass();
				recyclerView.clearLoadMoreListener();
				return;
			}

			CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, null, new PageLoadJob(this.owner, adURL, this.flag, null, 0), 3);
			return;
		}
	}

	public DelayedAction(MultimediaSectionView owner, boolean flag, int i) {
		super();
		this.kind = i;
		this.owner = owner;
		this.flag = flag;
	}

	public final boolean flag;
	public final int kind;
	public final MultimediaSectionView owner;
}
