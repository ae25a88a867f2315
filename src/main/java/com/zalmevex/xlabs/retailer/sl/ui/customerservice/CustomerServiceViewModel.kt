package com.zalmevex.xlabs.retailer.sl.ui.customerservice

/**
 * The customer-service screens of this package name the view model here; it is the one in
 * app.ui.customerservice.
 */
typealias CustomerServiceViewModel = app.ui.customerservice.CustomerServiceViewModel
