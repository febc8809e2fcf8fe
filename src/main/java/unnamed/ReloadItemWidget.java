/*
 * Shows a tappable reload row and holds an optional reload listener set by its owner. Every header
 * view it creates and every holder it binds gets a new click listener built from this widget with
 * the code 24.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.primehome.view.ReloadItemView.ReloadItemViewListener;

import org.jetbrains.annotations.NotNull;

public final class ReloadItemWidget extends BaseItemView {

    @Nullable
    public ReloadItemViewListener listener;

    public ReloadItemWidget (final Context context) {
        super(context);
    }

    public final ReloadItemViewListener getReloadItemViewListener() {
        return this.listener;
    }

    public final void setReloadItemViewListener(@Nullable final ReloadItemViewListener listener) {
        this.listener = listener;
    }

    @NotNull
    @Override
    public final View createHeaderView(@NotNull Object data) {
        ReloadIconBinding reloadItemBinding = (ReloadIconBinding) DataBinderRegistry.inflate(LayoutInflater.from(this.context), this.getLayoutId(), null, false, null);
        reloadItemBinding.getRoot().setOnClickListener(new ClickActionListener4(this, 24));
        View rootView = reloadItemBinding.getRoot();
        return rootView;
    }

    @Override
    public final void bind(Object item, @NotNull ItemHolder2 holder) {
        androidx.databinding.ViewDataBinding it = holder.binding;

        ReloadIconBinding binding =
                (ReloadIconBinding)
                        it;
        // Set again on every bind, so a recycled view always points at this widget instance.
        binding.getRoot().setOnClickListener(new ClickActionListener4(this, 24));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_reload;
    }
}
