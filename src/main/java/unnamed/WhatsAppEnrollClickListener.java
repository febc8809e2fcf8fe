/*
 * Click handler whose action code picks how the enroll activity is left: 1 goes through the
 * back-press dispatcher, while 0 and any other value finish it directly.
 */
package unnamed;

import android.view.View;

import com.et.reader.activities.WhatsAppEnrollActivity;

final  public class WhatsAppEnrollClickListener implements View.OnClickListener{
    public final int action;
    public final WhatsAppEnrollActivity activity;

    public WhatsAppEnrollClickListener(WhatsAppEnrollActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch(this.action){
            case 0:{
                activity.finish();
                break;
            }
            case 1:{
                // Going through the dispatcher lets registered back callbacks run instead of
                // finishing outright.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default:{
                activity.finish();
                break;
            }
        }
    }
}
