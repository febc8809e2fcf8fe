/*
 * Callbacks a section binding uses to report start, success and failure of one section.
 */
package com.et.prime.view.dataBindingAdapters;

import com.et.prime.model.pojo.TabSection;

public interface SectionProgressHandler {
    void onSectionInit(TabSection tabSection);
    void onSectionPass(TabSection tabSection);
    void onSectionFail(TabSection tabSection, Throwable throwable);
}
