package com.zalmevex.xlabs.retailer.sl.navigation

import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.DisConnectionData

/**
 * Opens the disconnection form with the validated number, id number, type and list in [data].
 */
class DisConnectionReigstrationEvent(val data: DisConnectionData)
