/*
 * Handles taps on search results. The item is first stored through SearchRepo and then set as the
 * view's tag. It is then passed to a host class named in the search config: the class is loaded by
 * name, and its method carrying @SearchItemClickHandler is called with the view's context and that
 * tag.
 */
package com.et.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.et.search.model.pojo.BasicItem;
import com.et.search.model.repo.SearchRepo;
import com.et.search.viewmodel.SearchItemClickHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ItemClickListener {
    public void onClick(View v, BasicItem item) {
        saveDb(item, v.getContext().getApplicationContext());
        v.setTag(item);
        // With no config the path is empty, which, like an unset class name, ends the click right
        // after the save.
        String classPath = SearchManager.getInstance().getSearchConfig() != null ?
                SearchManager.getInstance().getSearchConfig().getitemClickListenerClass()
                : "";
        if (TextUtils.isEmpty(classPath)) {
            return;
        }
        try {
            Object object = Class.forName(classPath)
                    .newInstance();
            Class cls = object.getClass(); //create Class object
            for (Method m : cls.getDeclaredMethods()) { //cycle through all methods
                if (m.isAnnotationPresent(SearchItemClickHandler.class)) {
                    // The target method must accept a Context and the item. If several methods
                    // carry the annotation, only the first in getDeclaredMethods order runs.
                    m.invoke(object, v.getContext(), v.getTag()); //run if found
                    return;
                }
            }
            // Thrown only when no method is annotated. The catches below do not handle it, whereas
            // reflection failures are only printed.
            throw new RuntimeException(classPath + "must have  method annotated with @SearchItemClickHandler");
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public void onHeaderClick(View v, BasicItem item) {
    }

    /**
     * Runs before dispatch, so the item is recorded even when no handler class is set.
     */
    public void saveDb(BasicItem item, Context context) {
        SearchRepo.getInstance().insertSearchItem(item, context);
    }



}
