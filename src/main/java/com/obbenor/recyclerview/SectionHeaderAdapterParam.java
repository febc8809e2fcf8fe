package com.obbenor.recyclerview;

/**
 * The heading row of a section of an article or company page; the rows after it up to the next
 * heading belong to its section.
 */
public class SectionHeaderAdapterParam extends StoryAdapterParam {

    public SectionHeaderAdapterParam(Object data, MultiListInterfaces.OnRecycleViewHolderListner view) {
        super(data, view);
    }

    /** Always true: this row heads a section. */
    public boolean isSectionHeader() {
        return true;
    }
}
