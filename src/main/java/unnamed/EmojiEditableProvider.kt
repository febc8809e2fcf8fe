package unnamed

import android.text.Editable
import androidx.emoji2.text.SpannableBuilder

/**
 * Shared editable factory for emoji-processing EditTexts: new editables are SpannableBuilders that
 * track the DynamicLayout change watcher when its class could be loaded, plain editables otherwise.
 * MultiRoleHolder's kind-7 constructor creates the single instance under [lock].
 */
class EmojiEditableProvider : Editable.Factory() {

    override fun newEditable(source: CharSequence): Editable {
        val cls = watcherClass
        return if (cls != null) SpannableBuilder.create(cls, source) else super.newEditable(source)
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        @Volatile
        var instance: Editable.Factory? = null

        @JvmField
        var watcherClass: Class<*>? = null
    }
}
