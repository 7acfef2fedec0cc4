package com.braratra.ido.ui.custom.segmentbarview;

/**
 * One coloured range of a SegmentedBarView, from minValue to maxValue, with the text shown under
 * it.
 */
public class Segment {
    private float minValue;
    private float maxValue;
    private String descriptionText;
    private int color;

    public Segment(float minValue, float maxValue, String descriptionText, int color) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.descriptionText = descriptionText;
        this.color = color;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public int getColor() {
        return color;
    }
}
