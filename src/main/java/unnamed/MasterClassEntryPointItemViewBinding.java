/*
 * Data-binding class for the master_class_entry_point_item_view layout: it holds the root
 * ConstraintLayout and three text views in extra-bold, medium and semi-bold fonts. It declares no
 * bindable variables. inflate creates the concrete binding through
 * DataBindingBase2.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public abstract class MasterClassEntryPointItemViewBinding extends DataBindingBase2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MontserratExtraBoldTextView extraBoldText;

    @NonNull
    public final MontserratMediumTextView mediumText;

    @NonNull
    public final MontserratSemiBoldTextView semiBoldText;

    public MasterClassEntryPointItemViewBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout cl, MontserratSemiBoldTextView semiBoldText, MontserratExtraBoldTextView extraBoldText, MontserratMediumTextView mediumText) {
        super(view, 0, dataBindingComponent);

        // The constructor parameters arrive in a different order from the fields; each is assigned
        // by name, so reordering the parameters needs matching changes at the call site.
        this.rootLayout = cl;
        this.semiBoldText = semiBoldText;
        this.extraBoldText = extraBoldText;
        this.mediumText = mediumText;
    }

    @NonNull
    public static MasterClassEntryPointItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        // The view is never attached to parent and no binding component is passed, so the caller
        // must add the returned root view to a container itself.
        return (MasterClassEntryPointItemViewBinding) DataBindingBase2.inflateInternal(inflater, R.layout.master_class_entry_point_item_view, parent, false, null);
    }
}
