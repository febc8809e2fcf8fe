/*
 * Abstract data-binding type for a company list layout. It holds references to an action button,
 * an empty-state group, a divider, an included error layout binding, a progress bar and a recycler
 * view. It also declares three bindable variables (title, viewModel, enabled) whose abstract
 * setters subclasses implement.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CompanyListBinding2 extends DataBindingBase2 {
	public static final int LAYOUT_INDEX = 0;
	public Boolean enabled;
	public String title;
	public Avatar viewModel;
	public final AppCompatButton actionButton;
	public final Group emptyGroup;
	public final View divider;
	/**
	 * Binding of the included error layout, kept so callers can reach that layout's views through
	 * this binding.
	 */
	public final com.et.reader.activities.databinding.GenericErrorLayoutBinding headerBinding;
	public final ProgressBar progressBar;
	public final RecyclerView recyclerView;

	public CompanyListBinding2(DataBindingComponent _bindingComponent, View root_, AppCompatButton actionButton, Group emptyGroup,
								  View divider, com.et.reader.activities.databinding.GenericErrorLayoutBinding headerBinding, ProgressBar progressBar,
								  RecyclerView recyclerView) {
		// Unlike ItemBindingBase3, this passes 1 rather than 0 as the base constructor's second
		// argument.
		super(root_, 1, _bindingComponent);
		this.actionButton = actionButton;
		this.emptyGroup = emptyGroup;
		this.divider = divider;
		this.headerBinding = headerBinding;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
	}

	public abstract void setTitle(String title);

	public abstract void setViewModel(Avatar viewModel);

	public abstract void setEnabled(Boolean enabled);

}
