/*
 * Stand-in for RcvAdapter (com.lwkandroid:RcvAdapter): one row of a sectioned list, either a
 * section label or a data item, written from the app's calls (constructor, isSection, getSection,
 * getData).
 */
package com.lwkandroid.rcvadapter.bean;

public class RcvSectionWrapper<S, D> {

    private final boolean mIsSection;
    private final S mSection;
    private final D mData;

    public RcvSectionWrapper(boolean isSection, S section, D data) {
        mIsSection = isSection;
        mSection = section;
        mData = data;
    }

    public boolean isSection() {
        return mIsSection;
    }

    public S getSection() {
        return mSection;
    }

    public D getData() {
        return mData;
    }
}
