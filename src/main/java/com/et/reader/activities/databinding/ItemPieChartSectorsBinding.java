/*
 * Declares the views and bindable values for one pie chart sector row. The values are a colour, a
 * name and a value, and the views are an icon, two text views and a dotted separator view.
 * Inflation and binding go through static factories fixed to the item_pie_chart_sectors layout.
 * The setters are abstract, so a subclass must store and apply each value, while the getters only
 * return the protected fields.
 */
package com.et.reader.activities.databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemPieChartSectorsBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so a caller needing a specific widget type must cast it.
     */
    @NonNull
    public final View dottedSeparator;

    @NonNull

    
    public final AppCompatImageView icon;

    @NonNull

    
    public final MontserratSemiBoldTextView textValue;

    @NonNull

    
    public final MontserratSemiBoldTextView textView;

    /**
     * A ColorStateList rather than a single colour, so the value can differ by view state.
     */
    @Bindable
    protected ColorStateList mColor;

    /**
     * Nothing in this type ties mName or mValue to a particular text view; that mapping belongs to
     * the subclass.
     */
    @Bindable
    protected String mName;

    @Bindable
    protected String mValue;

    /**
     * All the inflate overloads end here with the same layout id, and root and attachToRoot pass
     * straight through.
     */
    @Deprecated
    @NonNull
    public static ItemPieChartSectorsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPieChartSectorsBinding>inflateInternal(inflater, R.layout.item_pie_chart_sectors, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPieChartSectorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPieChartSectorsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<ItemPieChartSectorsBinding>inflateInternal(inflater, R.layout.item_pie_chart_sectors, null, false, component);
    }

    /**
     * Supplying root lets the inflated view take layout params from the parent even when
     * attachToRoot is false.
     */
    @NonNull
    public static ItemPieChartSectorsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * Returns the binding for a view already inflated from item_pie_chart_sectors; the cast in the
     * overload below assumes that layout.
     */
    public static ItemPieChartSectorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPieChartSectorsBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        return (ItemPieChartSectorsBinding)ViewDataBinding.bind(component, view, R.layout.item_pie_chart_sectors);
    }

    /**
     * Views are assigned once, and _localFieldCount goes straight to ViewDataBinding.
     */
    public ItemPieChartSectorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         View dottedSeparator, AppCompatImageView icon, MontserratSemiBoldTextView textValue,
                                         MontserratSemiBoldTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dottedSeparator = dottedSeparator;
        this.icon = icon;
        this.textValue = textValue;
        this.textView = textView;
    }

    
    /**
     * Storing the colour and applying it to the views is left to the subclass.
     */
    public abstract void setColor(@Nullable ColorStateList color);

    @Nullable
    public ColorStateList getColor() {
        return mColor;
    }

    
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    
    /**
     * Each setter accepts null, per its annotation, and the matching getter then returns null.
     */
    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return mValue;
    }

}
