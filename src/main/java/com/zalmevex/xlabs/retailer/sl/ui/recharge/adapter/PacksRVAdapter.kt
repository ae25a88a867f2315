package com.zalmevex.xlabs.retailer.sl.ui.recharge.adapter

/** The pack list adapter under the name the recharge and activation screens use. */
typealias PacksRVAdapter = app.recharge.adapter.PackAdapter
