/*
 * Callback that receives a clicked View and an Insight.
 */
package unnamed;

import android.view.View;

import com.et.reader.myet.model.response.Insight;

public interface InsightClickListener5 {
    void onInsightClick(View view, Insight insight);
}
