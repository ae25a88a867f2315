/*
 * Subclasses Glide's AppGlideModule with no overrides, keeping every default option.
 */
package com.zalmevex.xlabs.retailer.sl.ui.images;

import com.bumptech.glide.module.AppGlideModule;

public class RetailGlideModule extends AppGlideModule {
}
