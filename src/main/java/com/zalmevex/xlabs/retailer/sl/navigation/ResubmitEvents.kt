package com.zalmevex.xlabs.retailer.sl.navigation

// Events of the reject / resubmit flow.

class ReSubmitFlowEvent

/** Opens the reject/resubmit pager for a distributor. */
class ReSubmitFlowDistributor

/**
 * Opens the resubmit validation screen for a paper CAF ([isPaperCaf]) or an e-activation.
 */
class ReSubmitDistributor(val isPaperCaf: Boolean)

class ReSubmitNotAllowedEvent

class ReSubmitCafDetailsEvent(val isPaperCaf: Boolean)

/**
 * Leaves the resubmit details; the signature screen is shown only if [isCustSignRequired].
 */
class ReSubmitProceedEvent(val isCustSignRequired: Boolean)

class ReSubmitSignProceedEvent

class ReSubmitHomeEvent

/**
 * The image urls of one rejected CAF, to be shown full screen.
 */
class RejectImages(val image: ArrayList<String>?)
