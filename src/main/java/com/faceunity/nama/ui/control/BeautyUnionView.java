/*
 * Builds one labelled slider row per BeautyParams key, in KEYS order. LABELS is matched by index,
 * so it must have at least as many entries as KEYS, in the same order. Slider progress maps to a
 * value as progress/100, e.g. 35 becomes 0.35, through BeautyParams.set. showSavedValues maps back
 * by rounding value*100. setFURenderer binds the renderer in BeautyParams, which applies every
 * stored value, then refreshes the sliders.
 */
package com.faceunity.nama.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Beauty panel: one slider (0 to 100) per beauty parameter. Moving a slider saves the value and
 * applies it to the bound renderer.
 */
public class BeautyUnionView extends LinearLayout {
    private static final String[] LABELS = {"磨皮", "美白", "红润", "瘦脸", "大眼"};

    /**
     * The array is sized from KEYS, so adding a key adds a row; LABELS[i] throws if LABELS is
     * shorter.
     */
    private final SeekBar[] sliders = new SeekBar[com.faceunity.nama.e.a.BeautyParams.KEYS.length];

    public BeautyUnionView(Context context) {
        this(context, null);
    }

    public BeautyUnionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < sliders.length; i++) {
            final String key = com.faceunity.nama.e.a.BeautyParams.KEYS[i];
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            TextView label = new TextView(context);
            label.setText(LABELS[i]);
            row.addView(label);
            SeekBar slider = new SeekBar(context);
            slider.setMax(100);
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // showSavedValues calls setProgress, which reaches this listener with fromUser
                    // false. The check stops that display from saving and re-applying the values.
                    if (fromUser) {
                        com.faceunity.nama.e.a.BeautyParams.set(key, progress / 100f);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            // A width of 0 with weight 1 gives the slider all the row width left after the label.
            row.addView(slider, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            addView(row);
            sliders[i] = slider;
        }
    }

    public void setFURenderer(com.faceunity.nama.FURenderer renderer) {
        com.faceunity.nama.e.a.BeautyParams.bindRenderer(renderer);
        showSavedValues();
    }

    /** Shows the saved values on the sliders. */
    public void showSavedValues() {
        for (int i = 0; i < sliders.length; i++) {
            // Example: a stored 0.354 becomes 35.4 and rounds to progress 35.
            sliders[i].setProgress(Math.round(com.faceunity.nama.e.a.BeautyParams.get(com.faceunity.nama.e.a.BeautyParams.KEYS[i]) * 100));
        }
    }
}
