/*
 * Calls doTranslate on its TranslatableItem whenever the observed view tree scrolls.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ScrollTranslateListener implements ViewTreeObserver.OnScrollChangedListener {
	public final int type;
	public final TranslatableItem item;

	public ScrollTranslateListener(TranslatableItem translatableItem, int type) {
		this.type = type;
		this.item = translatableItem;
	}

	@Override
	public final void onScrollChanged() {
		int type = this.type;
		TranslatableItem item = this.item;
		// Both branches make the same call, so the type does not change behaviour.
		switch (type) {
			case 0: {
				item.doTranslate();
				return;
			}
			default: {
				item.doTranslate();
				return;
			}
		}
	}
}
