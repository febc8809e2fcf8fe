/*
 * Navigation destination that launches an Intent configured from XML attributes when inflated.
 * onInflate reads target package, class, action, data and a data pattern, replacing
 * "${applicationId}" with the app's package in package, data and pattern. equals and hashCode
 * compare the intent by its filter fields plus dataPattern, and toString adds the class name, or
 * the action when no component is set.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet

class IntentDestination(
    navigator: FragmentTracker
) : ItemCategory(navigator) {
    /**
     * Created inside onInflate if still null, before any setter runs.
     */
    var intent: Intent? = null
    var dataPattern: String? = null

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        val a = context.resources.obtainAttributes(attrs, NavIntentStyleable.attrs)
        // targetPackage
        val targetPackage: String? = replaceApplicationId(context, a.getString(4))
        if (intent == null) {
            intent = Intent()
        }
        intent?.setPackage(targetPackage)

        // class
        a.getString(0)?.let {
            var className = it
            // A leading dot makes the name relative to the app package: ".MainActivity" in package
            // "com.example.app" becomes "com.example.app.MainActivity".
            if (className[0] == '.') {
                className = context.packageName + className
            }
            if (intent == null) {
                intent = Intent()
            }
            intent?.setComponent(ComponentName(context, className))
        }

        // action
        val action = a.getString(1)
        (intent ?: Intent().also { intent = it }).setAction(action)

        //data
        replaceApplicationId(
            context,
            a.getString(2),
        )?.let {
            // Data is set only when the attribute exists; the parsed Uri keeps the substituted
            // package.
            intent?.setData(Uri.parse(it))
        }

        //dataPattern
        dataPattern = replaceApplicationId(context, a.getString(3))

        // The TypedArray must be recycled after reading and is not touched afterwards.
        a.recycle()
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o == null || o !is IntentDestination) {
            return false
        }
        // Intent.filterEquals compares action, data, type, package, component and categories but
        // not extras; two null intents are equal, while one null and one non-null are not.
        return (super.equals(o)
                && (intent?.filterEquals(o.intent) ?: (o.intent == null))
                && dataPattern == o.dataPattern)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Hashes the same fields equals uses, via filterHashCode, so equal destinations get equal
        // hashes.
        result = 31 * result + (intent?.filterHashCode() ?: 0)
        result = 31 * result + (dataPattern?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val componentName = intent?.component
        val sb = StringBuilder()
        sb.append(super.toString())
        if (componentName != null) {
            sb.append(" class=")
            sb.append(componentName.className)
        } else {
            val action = intent?.action
            if (action != null) {
                sb.append(" action=")
                sb.append(action)
            }
        }
        return sb.toString()
    }

    companion object {
        @JvmStatic
        fun replaceApplicationId(context: Context, pattern: String?): String? {
            return pattern?.replace("\${applicationId}", context.packageName)
        }
    }
}
