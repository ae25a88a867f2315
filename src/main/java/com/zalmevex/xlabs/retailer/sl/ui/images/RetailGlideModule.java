package com.zalmevex.xlabs.retailer.sl.ui.images;

import i.d.a.q.a;

/**
 * Adds no members; all behaviour comes from the superclass.
 */
public class RetailGlideModule extends a {
}
