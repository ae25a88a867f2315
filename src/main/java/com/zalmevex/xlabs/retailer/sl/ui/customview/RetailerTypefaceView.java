/*
 * Text view drawn in the app's bundled font. The two shorter constructors chain down to the
 * three-argument one, and by default they pass the platform text view style.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.zalmevex.xlabs.retailer.sl.R;

/**
 * Text view drawn in the app's own typeface (res/font/tondo_corp_sign).
 */
public class RetailerTypefaceView extends AppCompatTextView {
    public RetailerTypefaceView(Context context) {
        this(context, null);
    }

    public RetailerTypefaceView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RetailerTypefaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout previews run in edit mode, and there the font resource is not loaded.
        if (!isInEditMode()) {
            setTypeface(ResourcesCompat.getFont(context, R.font.tondo_corp_sign));
        }
    }
}
