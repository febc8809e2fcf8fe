/*
 * Abstract data-binding type for the smart_loading layout, with a static inflate that builds the
 * binding from a LayoutInflater without attaching it to the given parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.et.reader.activities.R;

public abstract class SmartLoadingBinding extends DataBindingBase2 {
    public static SmartLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        // Passing false keeps the inflated root out of viewGroup, and the null argument supplies
        // no binding component.
        return (SmartLoadingBinding) DataBindingBase2.inflateInternal(layoutInflater, R.layout.smart_loading, viewGroup, false, null);
    }

    public SmartLoadingBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
