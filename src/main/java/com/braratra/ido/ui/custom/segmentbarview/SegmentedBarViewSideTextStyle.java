package com.braratra.ido.ui.custom.segmentbarview;

/**
 * Plain int constants rather than an enum; callers pass and compare these exact values 0 and 1.
 */
public class SegmentedBarViewSideTextStyle {

    /**
     * 开始和结束 text 在靠近 SegmentedBarView 的同侧
     */
    public static final int ONE_SIDED = 0;
    /**
     * 开始和结束 text 在 SegmentedBarView 的两边
     */
    public static final int TWO_SIDED = 1;

}
