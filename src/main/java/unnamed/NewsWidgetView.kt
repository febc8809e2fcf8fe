/*
 * Binds one news section as a list widget backed by a NewsListViewModel taken from the host's
 * ViewModelStore. Each bind casts the holder's binding, detaches the shared observer from any
 * earlier model, looks up the model for the new section, and attaches the observer to that model's
 * itemStore. It then hands the section to the model, launches a load task in the model's scope,
 * and sends a widget impression event. The host context must be both a ViewModelStoreOwner and a
 * LifecycleOwner.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.models.NewsItems

class NewsWidgetView(context: Context) : BaseItemView(context) {
	val layoutState: WidgetViewFactory = WidgetViewFactory(mContext)
	/**
	 * One observer instance is kept for the view's lifetime, so it can be removed from the
	 * previous model's itemStore when the view is rebound to another section.
	 */
	private val dataObserver = ViewUpdateObserver(this,26)

	lateinit var newsItems: NewsItems
	lateinit var viewModelHolder: com.et.reader.activities.databinding.NewsitemCommonViewBinding
	lateinit var viewModel: NewsListViewModel

	override fun getLayoutId(): Int = R.layout.newsitem_common_view

	override fun onClick(view: View) {

	}

	override fun bind(tabProvider2: Any?, chunk: ItemHolder2) {
		// Throws ClassCastException if the holder was inflated from any layout other than
		// newsitem_common_view.
		viewModelHolder = chunk.binding as com.et.reader.activities.databinding.NewsitemCommonViewBinding
		val ac: ViewModelStoreOwner = mContext as ViewModelStoreOwner
		// The model is scoped to the host's ViewModelStore and keyed by section, so widgets bound in
		// the same host for the same section share one NewsListViewModel. NewInstanceFactory and
		// empty extras are used when the host has no default factory.
		if (::viewModel.isInitialized) viewModel.itemStore.removeObserver(dataObserver)
		viewModel = ViewModelProvider(ac.viewModelStore,
			if (ac is HasDefaultViewModelProviderFactory) (ac as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory else ViewModelProvider.NewInstanceFactory.instance,
			if (ac is HasDefaultViewModelProviderFactory) (ac as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty)
			.get(NewsListViewModel::class.java.name + ":" + (tabProvider2 as NewsItems).sectionName, NewsListViewModel::class.java)

		newsItems = (tabProvider2) as NewsItems

		// The current section is only updated when the item has a non-empty ga value; otherwise
		// the earlier section stays set.
		if (navigationControl != null && !TextUtils.isEmpty(newsItems.ga)) {
			navigationControl!!.setCurrentSection(newsItems.ga)
		}

		// The observation is tied to the host's lifecycle, so it ends when the host is destroyed
		// even if the view is never rebound.
		viewModel.itemStore.observe(mContext as LifecycleOwner, dataObserver)
		viewModel.newsItems = newsItems
		// The task runs in viewModelScope, so it is cancelled only when the model is cleared, not
		// when this view is recycled. Every bind launches a new task.
		CoroutineLauncher.launchTask(viewModel.viewModelScope, null, null, SuspendTask5(context, viewModel, null, 18), 3)

		// Sent on every bind, so rebinding the same section counts as another impression.
		sendWidgetImpressionGA("AOS MKT HP Impression", CompatHelpers.concatPair(
			newsItems.sectionName,
			" Widget"),
			"Impression-Widget",
			newsItems.template)
	}
}
