package com.et.reader.activities;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.application.ETApplication;

import java.lang.reflect.Constructor;

/**
 * The app module's data-binding mapper, which the root mapper (androidx.databinding.DataBinderMapperImpl)
 * asks for the app's own layouts. The generated mapper of a Gradle build lists each layout; here a
 * layout's binding is found by the data-binding naming rule instead: layout view_tab_item_text is
 * bound by com.et.reader.activities.databinding.ViewTabItemTextBindingImpl, created through its
 * (DataBindingComponent, View) constructor. A layout without such a class has no binding here (null),
 * so the root mapper asks the other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String BINDINGS = "com.et.reader.activities.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Class<?> type = bindingClass(view.getResources().getResourceEntryName(layoutId));
        if (type == null) return null;
        try {
            Constructor<?> constructor = type.getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(component, view);
        } catch (NoSuchMethodException e) {
            // A <merge> layout's binding takes its root views; one view added makes one root.
            return getDataBinder(component, new View[] {view}, layoutId);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("binding " + type.getName() + " could not be created", e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        Class<?> type = bindingClass(views[0].getResources().getResourceEntryName(layoutId));
        if (type == null) return null;
        try {
            Constructor<?> constructor = type.getConstructor(DataBindingComponent.class, View[].class);
            return (ViewDataBinding) constructor.newInstance(component, views);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("binding " + type.getName() + " could not be created", e);
        }
    }

    /** The layout of a root view's tag "layout[-qualifiers]/<name>_0", when the app has a binding for it; else 0. */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !(tag.startsWith("layout/") || tag.startsWith("layout-"))) return 0;
        String name = tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
        if (bindingClass(name) == null) return 0;
        ETApplication app = ETApplication.getInstance();
        return app.getResources().getIdentifier(name, "layout", app.getPackageName());
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    private static Class<?> bindingClass(String layoutName) {
        StringBuilder name = new StringBuilder(BINDINGS);
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(name.append("BindingImpl").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
