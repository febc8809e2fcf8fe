/*
 * A class whose kind field decides which role an instance plays; delegate and busy mean something
 * different in each role. Kind 4 wraps a StringStore, URL-encoding keys and values on the way in
 * and decoding them on the way out. Kind 3 wraps a ToolbarActionBar for menu presenter callbacks.
 * Kind 2 holds a label value and an app-link flag, used only by toString. Kind 1 owns a
 * main-looper Handler used by runOrPost, and kind 0 holds a list of names. Methods that cast
 * delegate to another kind's type throw ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.ktor.http.CodecsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class PrefixedStringStore implements MenuPresenterBase, StringStore {
    public final int kind;
    public final Object delegate;
    public boolean busy;

    public PrefixedStringStore(StringStore store) {
        this.kind = 4;
        store.getClass();
        this.delegate = store;
        // For kind 4, busy caches the wrapped store's case-insensitivity.
        this.busy = store.isCaseInsensitive();
    }

    @Override
    public boolean isCaseInsensitive() {
        return this.busy;
    }

    @Override
    public Set entries() {
        // Builds a parameter set from the wrapped store on each call and returns its entries;
        // unlike getAll and names, nothing is decoded here.
        return ((ParameterSetBase) ErrorFileStore.buildFrom((StringStore) this.delegate)).entries();
    }

    @Override
    public String toString() {
        // Only kind 2 has its own text: value "x" with busy true prints "Applink(x)", and a null
        // value prints just the label. Other kinds fall back to Object's toString.
        switch (this.kind) {
            case 2: {
                String value = (String) this.delegate;
                String label;
                if (this.busy) {
                    label = "Applink";
                } else {
                    label = "Unclassified";
                }
                return value != null ? label + "(" + value + ")" : label;
            }
            default:
                return super.toString();
        }
    }

    @Override
    public boolean contains(String encodedKey) {
        encodedKey.getClass();
        // Keys are encoded with false and values with true, the same as in append and appendAll,
        // so lookups match stored entries.
        return ((StringStore) this.delegate).contains(CodecsKt.encodeURLParameter(encodedKey, false));
    }

    @Override
    public List getAll(String encodedKey) {
        encodedKey.getClass();
        Iterable values = ((StringStore) this.delegate).getAll(CodecsKt.encodeURLParameter(encodedKey, false));
        // A missing key yields null rather than an empty list.
        if (values == null) {
            return null;
        }

        // The list is presized from the source's size, defaulting to 10 when the size is not
        // known.
        ArrayList decoded = new ArrayList<>(IterablesKt.sizeOrDefault(values, 10));
        for (String value : (Iterable<String>) values) {
            // Values decode with true and names with false, mirroring how each was encoded.
            decoded.add(CodecsKt.decodeURLQueryComponent(value, 0, value.length(), true, Charsets.UTF_8));
        }

        return decoded;
    }

    @Override
    public void append(String key, String encodedValue) {
        key.getClass();
        encodedValue.getClass();
        ((StringStore) this.delegate).append(CodecsKt.encodeURLParameter(key, false), CodecsKt.encodeURLParameter(encodedValue, true));
    }

    @Override
    public void appendAll(String key, List encodedValues) {
        key.getClass();
        encodedValues.getClass();
        StringStore destination = (StringStore) this.delegate;
        String encodedKey = CodecsKt.encodeURLParameter(key, false);

        ArrayList encoded = new ArrayList<>(IterablesKt.sizeOrDefault(encodedValues, 10));
        for (String value : (List<String>) encodedValues) {
            encoded.add(CodecsKt.encodeURLParameter(value, true));
        }
        destination.appendAll(encodedKey, encoded);
    }

    @Override
    public Set names() {
        Iterable keys = (Iterable) ((StringStore) this.delegate).names();
        ArrayList decoded = new ArrayList<>(IterablesKt.sizeOrDefault(keys, 10));
        for (String key : (Iterable<String>) keys) {
            decoded.add(CodecsKt.decodeURLQueryComponent(key, 0, key.length(), false, Charsets.UTF_8));
        }
        // The decoded names are collected into a set, so encoded names that decode to the same
        // text collapse into one.
        return CollectionsKt.toSet(decoded);
    }

    @Override
    public boolean isEmpty() {
        return ((StringStore) this.delegate).isEmpty();
    }

    @Override
    public ParameterSetContract build() {
        return ErrorFileStore.buildFrom((StringStore) this.delegate);
    }

    @Override
    public void clear() {
        ((StringStore) this.delegate).clear();
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ToolbarActionBar actionBar = (ToolbarActionBar) this.delegate;
        // busy guards against re-entry: a close triggered while a close is already running returns
        // at once.
        if (this.busy) {
            return;
        }
        this.busy = true;
        ActionMenuView menuView = actionBar.toolbarWrapper.toolbar.menuView;
        if (menuView != null) {
            OverflowPresenter presenter = menuView.t;
            if (presenter != null) {
                presenter.hideOverflowMenu();
                SubMenuPopup popup = presenter.actionButtonPopup;
                if (popup != null) {
                    popup.dismiss();
                }
            }
        }
        // Panel id 108 is passed to the window callback on both close and open.
        actionBar.windowCallback.onPanelClosed(108, menu);
        this.busy = false;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        ((ToolbarActionBar) this.delegate).windowCallback.onMenuOpened(108, subMenu);
        return true;
    }

    // Runs the action directly unless one is already running or posting is forced.
    public synchronized void runOrPost(ValueProvider action, boolean forcePost) {
        if (!this.busy && !forcePost) {
            this.busy = true;
            action.reset();
            this.busy = false;
        } else {
            ((Handler) this.delegate).obtainMessage(1, action).sendToTarget();
        }
    }

    public PrefixedStringStore(ToolbarActionBar delegate) {
        this.kind = 3;
        this.delegate = delegate;
    }

    public PrefixedStringStore(String prefix, boolean isAppLink) {
        this.kind = 2;
        this.delegate = prefix;
        this.busy = isAppLink;
    }

    public PrefixedStringStore(List names, boolean hasSingleSelection) {
        this.kind = 0;
        names.getClass();
        this.delegate = names;
        this.busy = hasSingleSelection;
    }

    public PrefixedStringStore() {
        this.kind = 1;
        // Messages posted by runOrPost are handled on the main looper by CallbackMessageHandler.
        this.delegate = new Handler(Looper.getMainLooper(), new CallbackMessageHandler());
    }
}
