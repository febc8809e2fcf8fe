/*
 * Binds a list screen whose root LinearLayout holds a list container, a content layout, a progress
 * bar and an included error layout binding. Each setter stores its value, sets one bit in
 * dirtyFlags, announces the property id and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose bits are set. Visibility flags
 * become 0 (visible) or 8 (gone), and the error message and item model are passed to the included
 * error binding, which is then run in the same pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.et.reader.activities.R;

public final class FragmentListBinding extends FragmentListBindingBase {
        public static final ypd sIncludes;
        public static final SparseIntArray sViewsWithIds;
        /**
         * Pending-change bits: 1 error binding field, 2 showList, 4 showContent, 8 itemModel, 16
         * showError, 64 errorMessage, 128 full refresh; reads and writes are guarded by
         * synchronized(this).
         */
        public long dirtyFlags;
        public final LinearLayout listContainer;

        public FragmentListBinding(View view) {
                // mapBindings fills five slots, as set up by sIncludes and sViewsWithIds: 0 root,
                // 1 list container, 2 content layout, 3 included error binding, 4 progress bar.
                this(view, cqd.mapBindings(null, view, 5, sIncludes, sViewsWithIds));
        }

        private FragmentListBinding(View view, Object[] objs) {
                // The base class keeps the error binding and the content layout as errorLayout and
                // contentLayout, which later lines read.
                super(null, view, (GenericErrorLayoutBinding) objs[3], (LinearLayout) objs[2]);
                this.dirtyFlags = -1;
                ((LinearLayout) objs[0]).setTag(null);
                this.listContainer = (LinearLayout) objs[1];
                this.listContainer.setTag(null);

                // Registers the included error binding as contained in this one before the first
                // bind.
                setContainedBinding(errorLayout);
                contentLayout.setTag(null);
                setRootTag(view);
                // Starts with every bound view pending, so the first executeBindings pass sets all
                // of them.
                invalidateAll();
        }

        static {
                ypd includes = new ypd(5);
                sIncludes = includes;
                String[] layouts = new String[]{"generic_error_layout"};
                // Slot 0, the root, includes generic_error_layout, and its binding goes to slot 3.
                includes.a(0, new int[]{3}, new int[]{R.layout.generic_error_layout}, layouts);
                SparseIntArray ids = new SparseIntArray();
                sViewsWithIds = ids;
                // The progress bar is mapped only so mapBindings can find it; no bound value
                // targets it.
                ids.put(R.id.list_progressBar, 4);
        }

        /**
         * Same order as every setter here: the field is written first, then its bit is set under
         * the lock, then listeners are told and a rebind is scheduled, so the pass that runs sees
         * the new value.
         */
        @Override
        public final void setErrorMessage(String message) {
                this.errorMessage = message;
                synchronized (this) {
                        this.dirtyFlags |= 64;
                }
                notifyPropertyChanged(158);
                super.requestRebind();
        }

        @Override
        public final void setItemModel(ItemModel recyclerItem) {
                this.itemModel = recyclerItem;
                synchronized (this) {
                        this.dirtyFlags |= 8;
                }
                notifyPropertyChanged(518);
                super.requestRebind();
        }

        @Override
        public final void executeBindings() {
                long dirty;
                // Copying and zeroing the bits in one locked step means a setter running during
                // this pass sets fresh bits and gets its own rebind, so its change is not lost.
                synchronized (this) {
                        dirty = this.dirtyFlags;
                        this.dirtyFlags = 0;
                }
                Boolean showListValue = this.showList;
                Boolean showContentValue = this.showContent;
                ItemModel recyclerItem = this.itemModel;
                Boolean showErrorValue = this.showError;
                String message = this.errorMessage;
                int listVisibility = 0;
                // Each mask pairs a property bit with 128, so a full refresh recomputes every
                // visibility. Example: after setShowList(false) only bit 2 is set, 2 & 130 is
                // nonzero, visible is false and listVisibility becomes 8, hiding the container.
                if ((dirty & 130) != 0) {
                        boolean visible = cqd.safeUnbox(showListValue);
                        if (visible) {
                                dirty |= 8192;
                        } else {
                                dirty |= 4096;
                        }
                        listVisibility = visible ? 0 : 8;
                }
                int contentVisibility = 0;
                if ((dirty & 132) != 0) {
                        boolean visible = cqd.safeUnbox(showContentValue);
                        if (visible) {
                                dirty |= 512;
                        } else {
                                dirty |= 256;
                        }
                        contentVisibility = visible ? 0 : 8;
                }
                int errorVisibility = 0;
                if ((dirty & 144) != 0) {
                        boolean visible = cqd.safeUnbox(showErrorValue);
                        if (visible) {
                                dirty |= 2048;
                        } else {
                                dirty |= 1024;
                        }
                        errorVisibility = visible ? 0 : 8;
                }
                if ((dirty & 130) != 0) {
                        this.listContainer.setVisibility(listVisibility);
                }
                if ((dirty & 144) != 0) {
                        this.errorLayout.getRoot().setVisibility(errorVisibility);
                }
                // The message goes to the included binding on bit 64 or a full refresh; the item
                // model follows the same rule with bit 8.
                if ((dirty & 192) != 0) {
                        this.errorLayout.setErrorMessage(message);
                }
                if ((dirty & 136) != 0) {
                        this.errorLayout.setItemModel(recyclerItem);
                }
                if ((dirty & 132) != 0) {
                        this.contentLayout.setVisibility(contentVisibility);
                }
                // Runs the included binding's own pending updates now, so the message and item
                // model just passed take effect in this same pass.
                cqd.executeBindingsOn(this.errorLayout);
        }

        @Override
        public final void setShowError(Boolean value) {
                this.showError = value;
                synchronized (this) {
                        this.dirtyFlags |= 16;
                }
                notifyPropertyChanged(581);
                super.requestRebind();
        }

        @Override
        public final void setShowList(Boolean value) {
                this.showList = value;
                synchronized (this) {
                        this.dirtyFlags |= 2;
                }
                notifyPropertyChanged(612);
                super.requestRebind();
        }

        @Override
        public final void setShowContent(Boolean value) {
                this.showContent = value;
                synchronized (this) {
                        this.dirtyFlags |= 4;
                }
                notifyPropertyChanged(619);
                super.requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
                // Also reports pending work when only the included error binding has unapplied
                // changes.
                synchronized (this) {
                        if (this.dirtyFlags != 0) {
                                return true;
                        }
                }
                if (this.errorLayout.hasPendingBindings()) {
                        return true;
                }
                return false;
        }

        @Override
        public final void invalidateAll() {
                synchronized (this) {
                        // Assigns rather than ORs, because 128 alone satisfies every mask in
                        // executeBindings.
                        this.dirtyFlags = 128;
                }
                // The included binding is invalidated too, so its views are rewritten along with
                // this one's.
                this.errorLayout.invalidateAll();
                requestRebind();
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // Slot 0, the included error binding, is the only observed field; other slots are
                // ignored.
                if (localFieldId != 0) {
                        return false;
                }
                return updateRef((GenericErrorLayoutBinding) object, fieldId);
        }

        private boolean updateRef(GenericErrorLayoutBinding binding, int fieldId) {
                // Only field id 0 sets bit 1 and returns true to report the change.
                if (fieldId != 0) {
                        return false;
                }
                synchronized (this) {
                        this.dirtyFlags |= 1;
                }
                return true;
        }

        @Override
        public final void setLifecycleOwner(a77 owner) {
                super.setLifecycleOwner(owner);
                this.errorLayout.setLifecycleOwner(owner);
        }

        @Override
        public final boolean setVariable(int variableId, Object variable) {
                if (612 == variableId) {
                        setShowList((Boolean) variable);
                        return true;
                } else if (619 == variableId) {
                        setShowContent((Boolean) variable);
                        return true;
                } else if (518 == variableId) {
                        setItemModel((ItemModel) variable);
                        return true;
                } else if (581 == variableId) {
                        setShowError((Boolean) variable);
                        return true;
                } else if (441 == variableId) {
                        return true;
                } else {
                        if (158 != variableId) {
                                return false;
                        }
                        setErrorMessage((String) variable);
                        return true;
                }
        }
}
