/*
 * Data binding for a paginated watchlist screen: a recycler view, a progress bar and two included
 * layouts. Each setter stores its value, sets one dirty bit under the object lock and requests a
 * rebind. executeBindings then takes and clears the bits and updates only the views whose masks
 * match. The included bindings, callbacks and toolbarHandler, are invalidated, given the lifecycle
 * owner and executed together with this binding. Stored fields do not always match setter names:
 * setMessage feeds isLoading, setIsEmpty feeds message and setIsLoading feeds isEmpty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public final class WatchlistBinding extends PaginationBinding {
    public static final LayoutIncludes includes;

    static {
        // Sized for the five views that mapBindings returns; the root at index 0 holds the
        // included layouts in slots 3 and 4.
        includes = new LayoutIncludes(5);
        includes.addIncludes(0, new int[] {3, 4}, new String[] {"home_items_ad_error_view", "corporate_error_layout"}, new int[] {R.layout.home_items_ad_error_view, R.layout.corporate_error_layout});
    }

    public long dirtyFlags;

    /**
     * Maps the layout once and passes the resulting array to the private constructor, which casts
     * each slot.
     */
    public WatchlistBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 5, includes, null));
    }

    // Takes the views mapped once from the layout.
    private WatchlistBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super((ErrorStateBindingImpl) bindings[4], (ItemViewCompanyMrecAdBinding) bindings[3], root,
                (ProgressBar) bindings[2], bindingComponent, (RecyclerView) bindings[1]);
        // The all-ones start value is replaced by invalidateAll at the end of construction.
        this.dirtyFlags = -1;

        // Links the included bindings to this one so that their changes and lifecycle run through
        // it.
        this.setContainedBinding(callbacks);
        this.setContainedBinding(toolbarHandler);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(root);
        // Forces the first full bind, because bit 0x100 matches every mask in executeBindings.
        this.invalidateAll();
    }

    /**
     * Sends each known binding id to its setter and returns false for any other id. A value of the
     * wrong type throws ClassCastException, for example a String for id 394, which expects a
     * Boolean.
     */
    @Override
    public final boolean setVariable(final int bindingId, final Object value) {
        if (394 == bindingId) {
            this.setMessage((Boolean) value);
        } else if (518 == bindingId) {
            this.setState((RetryListener) value);
        } else if (445 == bindingId) {
            this.setHasMore((Boolean) value);
        } else if (441 == bindingId) {
            this.setIsEmpty((String) value);
        } else if (4 == bindingId) {
            this.setViewModel((ListViewModel) value);
        } else if (299 == bindingId) {
            this.setIsLoading((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x40 alone triggers only the adapter update, through mask 0x140.
     */
    @Override
    public final void setViewModel(final ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Reads and clears the flags in one locked step, so a setter that runs during the bind marks a
     * fresh change instead of being lost. Example after setIsLoading(true) alone: flags 0x80 match
     * 0x184, isEmpty unboxes to true, the toolbarHandler root becomes VISIBLE and the recycler
     * becomes GONE. The progress bar is left alone because 0x104 does not match.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isLoading = this.isLoading;
        RetryListener state = this.state;
        Boolean hasMore = this.hasMore;
        String message = this.message;
        ListViewModel viewModel = this.viewModel;
        Boolean isEmpty = this.isEmpty;

        boolean isLoadingTrue = false;
        int isLoadingVisible = 0;
        // The progress bar shows (0) while isLoading is true and is GONE (8) otherwise; a null
        // Boolean unboxes to false.
        if ((0x104L & flags) != 0L) {
            isLoadingTrue = DataBindingBase2.safeUnbox(isLoading);
            if ((0x104L & flags) != 0L) {
                if (isLoadingTrue) {
                    flags |= 4096L;
                } else {
                    flags |= 2048L;
                }
            }
            isLoadingVisible = isLoadingTrue ? 0 : 8;
        }

        int showContent = 0;
        // hasMore true gives mode 0 and false or null gives mode 1; toolbarHandler uses it below.
        if ((0x110L & flags) != 0L) {
            final boolean hasMoreTrue = DataBindingBase2.safeUnbox(hasMore);
            if ((0x110L & flags) != 0L) {
                if (hasMoreTrue) {
                    flags |= 1024L;
                } else {
                    flags |= 512L;
                }
            }
            showContent = (hasMoreTrue ? 0 : 1);
        }

        int messageVisible = 0;
        // A null or empty message hides the error view (8), and any text shows it (0).
        if ((0x120L & flags) != 0L) {
            final boolean isMessageEmpty = TextUtils.isEmpty(message);
            if ((0x120L & flags) != 0L) {
                if (isMessageEmpty) {
                    flags |= 131072L;
                } else {
                    flags |= 262144L;
                }
            }
            messageVisible = isMessageEmpty ? 8 : 0;
        }

        boolean isEmptyTrue = false;
        int isEmptyVisible = 0;
        if ((0x184L & flags) != 0L) {
            isEmptyTrue = DataBindingBase2.safeUnbox(isEmpty);
            if ((0x184L & flags) != 0L) {
                if (isEmptyTrue) {
                    flags |= 0x4000L;
                } else {
                    flags |= 0x2000L;
                }
            }

            if ((0x180L & flags) != 0L) {
                if (isEmptyTrue) {
                    flags |= 0x100000L;
                } else {
                    flags |= 0x80000L;
                }
            }

            // The toolbarHandler root is hidden only when isEmpty is false and bit 0x80 or 0x100
            // is set; with only 0x4 set the value is computed but not applied.
            if ((0x180L & flags) == 0L || isEmptyTrue) {
                isEmptyVisible = 0;
            } else {
                isEmptyVisible = 8;
            }
        }

        int rvVisible = 0;
        // On the not-empty path isLoading is read again, because the read above happens only when
        // 0x104 is dirty.
        if ((0x2000L & flags) != 0L) {
            isLoadingTrue = DataBindingBase2.safeUnbox(isLoading);
            if ((0x104L & flags) != 0L) {
                if (isLoadingTrue) {
                    flags |= 0x1000L;
                } else {
                    flags |= 0x800L;
                }
            }
        }
        // The recycler is hidden when the list is empty or still loading. With isEmpty false and
        // isLoading true it is GONE; it is VISIBLE only when both are false.
        if ((0x184L & flags) != 0L) {
            if (isEmptyTrue) {
                isLoadingTrue = true;
            }
            if ((0x184L & flags) != 0L) {
                if (isLoadingTrue) {
                    flags |= 65536L;
                } else {
                    flags |= 32768L;
                }
            }
            if (!isLoadingTrue) {
                rvVisible = 0;
            } else {
                rvVisible = 8;
            }
        }

        // Each view update below runs only when one of its input bits is dirty, so unchanged views
        // are not touched.
        if ((0x120L & flags) != 0L) {
            this.callbacks.getRoot().setVisibility(messageVisible);
            this.callbacks.setErrorMessage(message);
        }
        // Bit 0x100 is set only by invalidateAll, so the placeholder image is applied during full
        // rebinds.
        if ((0x100L & flags) != 0L) {
            this.callbacks.setErrorImage(AppUtils.getDrawable(this.getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((0x180L & flags) != 0L) {
            this.toolbarHandler.getRoot().setVisibility(isEmptyVisible);
        }
        if ((0x110L & flags) != 0L) {
            this.toolbarHandler.setMode(showContent);
        }
        if ((0x108L & flags) != 0L) {
            this.toolbarHandler.setRetryListener(state);
        }
        // The adapter is rebound when the view model changes or on a full rebind.
        if ((0x140L & flags) != 0L) {
            CheckUtils.bindAdapter(this.recyclerView, viewModel);
        }
        if ((0x184L & flags) != 0L) {
            this.recyclerView.setVisibility(rvVisible);
        }
        if ((0x104L & flags) != 0L) {
            this.progressBar.setVisibility(isLoadingVisible);
        }

        // Runs after this binding has pushed new values into the included bindings, so they apply
        // them in the same pass.
        DataBindingBase2.executeBindingsOn(this.callbacks);
        DataBindingBase2.executeBindingsOn(this.toolbarHandler);
    }

    /**
     * Stores the value in isEmpty, and its bit 0x80 drives the toolbarHandler visibility and the
     * recycler visibility.
     */
    @Override
    public final void setIsLoading(final Boolean isLoading) {
        this.isEmpty = isLoading;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    /**
     * Stores the value in isLoading, whose bit 0x4 drives the progress bar and the recycler
     * visibility.
     */
    @Override
    public final void setMessage(final Boolean message) {
        this.isLoading = message;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(394);
        super.requestRebind();
    }

    /**
     * Stores the string in message, whose bit 0x20 drives the error view text and its visibility.
     */
    @Override
    public final void setIsEmpty(final String isEmpty) {
        this.message = isEmpty;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(441);
        super.requestRebind();
    }

    /**
     * Also reports true while either included binding still has changes to apply.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.callbacks.hasPendingBindings()) {
            return true;
        }
        return this.toolbarHandler.hasPendingBindings();
    }

    /**
     * Bit 0x10 updates only the toolbarHandler mode.
     */
    @Override
    public final void setHasMore(final Boolean hasMore) {
        this.hasMore = hasMore;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(445);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs in the bit, so earlier partial bits are replaced by the one
            // full-rebind bit.
            this.dirtyFlags = 0x100L;
        }
        this.callbacks.invalidateAll();
        this.toolbarHandler.invalidateAll();
        this.requestRebind();
    }

    /**
     * Bit 0x8 updates only the retry listener passed to toolbarHandler.
     */
    @Override
    public final void setState(final RetryListener state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(518);
        super.requestRebind();
    }

    /**
     * Field 0 of either included binding sets bit 0x1 or 0x2, which marks this binding pending but
     * matches none of the view masks in executeBindings; any other field id returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        switch (localFieldId) {
            case 0: {
                ErrorStateBindingImpl errorStateBinding = (ErrorStateBindingImpl) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ItemViewCompanyMrecAdBinding adBinding = (ItemViewCompanyMrecAdBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Passes the owner on to both included bindings, so that their live-data observers follow the
     * same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.callbacks.setLifecycleOwner(lifecycleOwner);
        this.toolbarHandler.setLifecycleOwner(lifecycleOwner);
    }
}
