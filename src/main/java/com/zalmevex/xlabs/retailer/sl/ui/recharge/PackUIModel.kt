package com.zalmevex.xlabs.retailer.sl.ui.recharge

/** The pack row under the name the recharge and activation screens use. */
typealias PackUIModel = app.recharge.flow.PackItem
