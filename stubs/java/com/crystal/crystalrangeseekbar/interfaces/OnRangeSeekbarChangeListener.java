/*
 * Stand-in for com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener (Crystal
 * Range Seekbar library, not served by any registry): told the selected minimum and maximum.
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
