package com.obdator.core.randomcolor;

import android.graphics.Color;

import java.util.Random;

/**
 * Picks random colours that stay readable behind white text: any hue, fairly saturated, neither
 * dark nor pale.
 */
public class RandomColor {
    private final Random mRandom = new Random();

    public int randomColor() {
        float hue = mRandom.nextFloat() * 360f;
        float saturation = 0.45f + mRandom.nextFloat() * 0.35f;
        float value = 0.7f + mRandom.nextFloat() * 0.2f;
        return Color.HSVToColor(new float[]{hue, saturation, value});
    }
}
