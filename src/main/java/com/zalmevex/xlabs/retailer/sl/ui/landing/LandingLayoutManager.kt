package com.zalmevex.xlabs.retailer.sl.ui.landing

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Lays the home menu out as a grid of three columns.
 */
class LandingLayoutManager(context: Context?) : GridLayoutManager(context, 3)
