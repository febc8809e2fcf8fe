/*
 * Click handler shared by two contact actions and picked by mode. Mode 0 opens the dialer with the
 * typed phone number, and any other mode opens a WhatsApp chat with the typed number. Both first
 * tell the host that an action was selected. Any failure, including the checked encoding
 * exception, propagates unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.net.URLEncoder;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ContactActions host;
    public final DialerBinding binding;

    public ViewActionClickListener(ContactActions contactActions, DialerBinding dialerBinding, int i) {
        this.mode = i;
        this.host = contactActions;
        this.binding = dialerBinding;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.mode) {
                case 0:
                    ContactActions.onActionSelected(this.host);
                    String phoneNo = this.binding.phoneNumberInput.getText().toString();
                    Context context = this.host.context;
                    context.getClass();
                    IntentLauncher launcher = IntentLauncher.INSTANCE;
                    String str = "android.intent.action.DIAL";
                    Intent intent = new Intent(str);
                    // The typed text is appended as it is, so an input of 98765 43210 gives
                    // tel:98765 43210, and Uri.parse does not check it.
                    intent.setData(Uri.parse("tel:".concat(phoneNo)));
                    context.startActivity(intent);
                    return;
                default:
                    ContactActions.onActionSelected(this.host);
                    IntentLauncher launcher2 = IntentLauncher.INSTANCE;
                    Context context2 = this.host.context;
                    context2.getClass();
                    // Drop a leading +91 country code; it is added back without the plus below.
                    String replace = new Regex("^\\+91\\s*").replaceFirst(this.binding.whatsappNumberInput.getText().toString(), "");
                    replace.getClass();
                    // Trimming after the regex removes spaces left at either end, so +91 98765
                    // 43210 becomes 98765 43210; the inner space stays.
                    String obj = StringsKt.trim((CharSequence) replace).toString();
                    obj.getClass();
                    try {
                        // getPackageInfo throws when WhatsApp is missing, which shows the toast
                        // and returns before any intent is built.
                        context2.getPackageManager().getPackageInfo("com.whatsapp", 0);
                    } catch (Exception unused) {
                        Toast.makeText(context2, "Whatsapp Is Not Installed", Toast.LENGTH_LONG).show();
                        return;
                    }
                    String str2 = "https://wa.me/";
                    String encodedText = URLEncoder.encode("", "UTF-8");
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(NavigationHelper.concat(str2, "91".concat(obj), "?text=", encodedText)));
                    // Setting the package sends the link straight to WhatsApp instead of to a
                    // browser or a chooser.
                    intent2.setPackage("com.whatsapp");
                    context2.startActivity(intent2);
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables escape without being
        // declared, and the RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
