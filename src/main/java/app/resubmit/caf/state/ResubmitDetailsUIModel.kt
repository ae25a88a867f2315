package app.resubmit.caf.state

import android.net.Uri

/**
 * What the resubmit screens collect for one rejected CAF: the new images and signatures, the
 * customer details shown on the form and the choices of the flow. txnId is the key of the
 * images stored for upload and is set just before the resubmission is sent.
 */
class ResubmitDetailsUIModel(
    var customerImageUri: Uri? = null,
    var poiFrontImageUri: Uri? = null,
    var poiBackImageUri: Uri? = null,
    var pefImageUri: Uri? = null,
    var billingProofUri: Uri? = null,
    var visaImageUri: Uri? = null,
    var customerSignatureUri: Uri? = null,
    var retailerSignatureUri: Uri? = null,
    var latLong: String? = null,
    var isNnfn: Boolean = false,
    var poi: String? = null,
    var preActivated: Boolean = false,
    var type: String? = null,
    var visaNumber: String? = null,
    var visaExpiryDate: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var houseNumber: String? = null,
    var roadNumber: String? = null,
    var town: String? = null,
    var category: String? = null,
    var countryCategoryIndex: Int = 0,
    var address: String? = null,
    var isVisaImageMandatory: Boolean = false,
    var isPaperCaf: Boolean = false,
    var txnId: String? = null
)
