package com.braratra.ido.ui.custom.segmentbarview;

/**
 * Plain int constants rather than an enum; callers pass and compare these exact values 0, 1 and 2.
 */
public class SegmentedBarViewSideStyle {

    /**
     * 正常样式
     */
    public static final int NORMAL = 0;
    /**
     * 圆角样式
     */
    public static final int ROUNDED = 1;
    /**
     * 直角样式
     */
    public static final int ANGLE = 2;

}
