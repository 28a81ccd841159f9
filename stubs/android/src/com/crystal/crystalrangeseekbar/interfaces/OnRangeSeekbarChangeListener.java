/*
 * Small stand-in replacement of the crystal range seekbar library's change listener, written for
 * this project: told the selected minimum and maximum whenever the user drags a thumb.
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
