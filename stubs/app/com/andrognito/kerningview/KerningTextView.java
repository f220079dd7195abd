/*
 * Stand-in for the KerningTextView library (com.andrognito.kerningview), which no registry here
 * serves: a TextView whose letters are spaced by a kerning factor. Written from its callers.
 */
package com.andrognito.kerningview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class KerningTextView extends AppCompatTextView {

    /** A kerning factor of 1 adds a twentieth of the text size between letters. */
    private static final float EM_PER_FACTOR = 0.05f;

    public KerningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKerningFactor(float kerningFactor) {
        setLetterSpacing(kerningFactor * EM_PER_FACTOR);
    }
}
