// Stand-in for the Highcharts Android chart view (not served by any registry): no chart renderer; a
// plain View that keeps the options and language settings it is given and draws only its background.
package com.highsoft.highcharts.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.highsoft.highcharts.common.hichartsclasses.HILang;

public class HIChartView extends View {

    private Object options;
    private HILang lang;

    public HIChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object getOptions() {
        return options;
    }

    public void setOptions(Object options) {
        this.options = options;
    }

    public HILang getLang() {
        return lang;
    }

    public void setLang(HILang lang) {
        this.lang = lang;
    }
}
