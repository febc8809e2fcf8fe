/*
 * Connects an EditText to emoji handling by wrapping its key listeners and input connections and
 * by switching emoji processing on or off. Shared state sits in the CodedWriter built in the
 * constructor, whose MultiRoleHolder gives an EditText as primary and an EmojiInputWatcher as
 * secondary. applyAttributes reads the enabled flag from the view's style attributes and passes it
 * to setEnabled, which keeps the watcher's registration with the shared EmojiProcessorRegistry in
 * step with that flag.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EditTextHelper {
    public final EditText editText;
    public final CodedWriter store;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
        this.store = new CodedWriter(editText);
    }

    /**
     * Number listeners, listeners already wrapped and null come back unchanged. Any other listener
     * is wrapped once in a TransformingKeyListener, so calling this again on its own output does
     * not nest wrappers.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            ((MultiRoleHolder) this.store.holder).getClass();
            if (keyListener instanceof TransformingKeyListener) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            return keyListener instanceof NumberKeyListener ? keyListener : new TransformingKeyListener(keyListener);
        }
        return keyListener;
    }

    public final void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Context context = this.editText.getContext();
        TypedArray attrs = context.obtainStyledAttributes(attributeSet, StyleableAttrs5.ATTRS_EMOJI, defStyleAttr, 0);
        boolean enabled;
        try {
            // Attribute 14 switches emoji support; it is on when the attribute is absent.
            enabled = attrs.hasValue(14) ? attrs.getBoolean(14, true) : true;
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            attrs.recycle();
        }
        setEnabled(enabled);
    }

    /**
     * A null connection yields null and one that is already a DeleteAwareInputConnection passes
     * through. Any other connection is wrapped with the editor info and the holder's primary
     * EditText.
     */
    public final DeleteAwareInputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        InputConnection wrapped;
        CodedWriter writer = this.store;
        if (inputConnection == null) {
            writer.getClass();
            wrapped = null;
        } else {
            wrapped = inputConnection;
            if (!(inputConnection instanceof DeleteAwareInputConnection)) {
                MultiRoleHolder holder = (MultiRoleHolder) writer.holder;
                holder.getClass();
                wrapped = new DeleteAwareInputConnection(editorInfo, inputConnection, (EditText) holder.primary);
            }
        }
        return (DeleteAwareInputConnection) wrapped;
    }

    /**
     * Does nothing when the flag is unchanged. On a change it first removes the watcher's init
     * callback from the registry while holding the registry's write lock, so the removal cannot
     * overlap other holders of that lock. When enabling, it then pushes the registry's current
     * load state to the watcher's target straight away.
     */
    public final void setEnabled(boolean enabled) {
        EmojiInputWatcher watcher = (EmojiInputWatcher) ((MultiRoleHolder) this.store.holder).secondary;
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiProcessorRegistry registry = EmojiProcessorRegistry.get();
                InitListener initCallback = watcher.initCallback;
                Checks.checkNotNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = registry.lock;
                lock.writeLock().lock();
                try {
                    registry.initCallbacks.remove(initCallback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                EmojiInputWatcher.applyLoadState(watcher.target, EmojiProcessorRegistry.get().getLoadState());
            }
        }
    }
}
