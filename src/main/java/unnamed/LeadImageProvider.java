package unnamed;

import android.graphics.Bitmap;

public interface LeadImageProvider {
    public Bitmap getLeadImageBitmap();
}
