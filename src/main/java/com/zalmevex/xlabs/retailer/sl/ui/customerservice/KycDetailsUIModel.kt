package com.zalmevex.xlabs.retailer.sl.ui.customerservice

import app.ui.customerservice.KycDetails

/**
 * The customer-service form as the view model holds it between the form, signature and summary
 * screens. The screens change the one [kycDetails] object in place.
 */
class KycDetailsUIModel(@JvmField var kycDetails: KycDetails) {

    /** The form details; the interactor reads them under this name. */
    fun getPersonal(): KycDetails = kycDetails
}
