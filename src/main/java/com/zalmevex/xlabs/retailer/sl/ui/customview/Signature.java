package com.zalmevex.xlabs.retailer.sl.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import app.drawing.SignatureView;

/**
 * The signature pad the signature screens add to their layouts: a SignatureView.
 */
public class Signature extends SignatureView {
    public Signature(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
