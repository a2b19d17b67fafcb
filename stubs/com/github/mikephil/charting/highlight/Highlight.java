package com.github.mikephil.charting.highlight;

/** Stand-in for MPAndroidChart's Highlight: a selected value, as the selection listener receives it. */
public class Highlight {
}
