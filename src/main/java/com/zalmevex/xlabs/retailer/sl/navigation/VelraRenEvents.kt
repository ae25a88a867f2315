package com.zalmevex.xlabs.retailer.sl.navigation

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.Menu
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.Result
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.ResultData

// Events of the VelraRen services; the data goes into fragment arguments as Parcelables.

/** Opens the services screen for the tapped landing [menu] item. */
class VelraRenEvent(val menu: Menu?)

class VelraRenValidateOtpEvent(val menu: Menu?)

/**
 * Shows the general information [data] found for the NIC [poiNumber].
 */
class VelraRenGeneralInformationEvent(val data: Result?, val poiNumber: String)

class VelraRenBillEnquiryEvent(val data: ResultData?)
