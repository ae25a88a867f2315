/*
 * Validates the details a retailer collects for a new prepaid connection and sends them to the
 * server, along with NIC threshold, dedupe, SIM availability, blur detection, geocoding, FTR pack
 * and recharge calls. Each call goes through ApiHelper as an RxJava chain that runs on the io
 * scheduler and reports on the Android main thread through an IResponseListener. The validators
 * report only the first invalid field to an errorListener and return false. executeCaf builds and
 * sends its request only after validate and validateSignatureDetails both pass, and before sending
 * it hands the captured images to a background ClearModelsTask. Every request except fetchFTRPacks
 * stores its subscription in the single disposable field, while the SMS state subscription lives
 * in disposables and FieldType events reach the view model through notifyViewModel.
 */
package activation.listeners

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.log.FileLogger
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagePart
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagesData
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SmsFilterEntity
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity
import app.network.rx.ApiHelper
import com.zalmevex.xlabs.retailer.sl.repo.network.model.geocode.GeoCode
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.Address
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.AddressId
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.AppReqParameter
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.CafRequest
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.LapuRequest
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.Personal
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.Transaction
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PrepaidPacksResponse
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse
import app.prefs.PreferencesHelper
import app.sms.SmsHelper
import app.dialog.click.BaseInteractor
import com.zalmevex.xlabs.retailer.sl.utils.AESEncryption
import app.data.typeadapter.ImageFileUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

/**
 * Caf Flow Interactor Implementation Class
 * @param apiHelper Rest Call methods
 * @param dbHelper Accessing Local Data
 * @param smsHelper Service Wrapper
 * @param preferencesHelper Shared Preferences
 */
class CafInteractorImpl(
        private val apiHelper: ApiHelper,
        @JvmField val dbHelper: DbHelper,
        private val smsHelper: SmsHelper,
        private val preferencesHelper: PreferencesHelper) : CafInterator {

    /**
     * Each request call overwrites this reference, so only the latest subscription is reachable
     * here. unbind and unRegisterEventBus clear only the two composite containers, not this field.
     */
    private lateinit var disposable: Disposable

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filters: List<SmsFilterEntity>
    /**
     * Holds the prepaid pack subscription. unbind and unRegisterEventBus call clear() on it, which
     * cancels pending work but keeps the container usable for later adds.
     */
    private var comDisposables = CompositeDisposable()
    /**
     * Holds the SMS state subscription from registerEventBus. unbind disposes this composite, and
     * a disposed CompositeDisposable disposes anything added to it later, so registerEventBus
     * after unbind on the same instance gets its subscription cancelled at once.
     */
    private var disposables = CompositeDisposable()
    /**
     * A PublishSubject does not replay, so only observers subscribed at the time of onNext receive
     * events such as SmsWaiting.
     */
    @JvmField var notifyViewModel: PublishSubject<FieldType> = PublishSubject.create()

    lateinit var dedupeFilters: List<SmsFilterEntity>

    /**
     * Used as the prefix of Timber log lines. simpleName is nullable in Kotlin reflection, hence
     * the String? type.
     */
    @JvmField val className: String? = CafInteractorImpl::class.simpleName

    /**
     * shutdown() right after execute() refuses new tasks but still runs the queued loader, so the
     * executor's thread ends once the loader finishes. The runnable receives this instance while
     * construction is still in progress, after the property initialisers above have run.
     */
    init {
        // Run the loader task on a background thread
        Executors.newSingleThreadExecutor().apply { execute(CafDataLoaderRunnable(this@CafInteractorImpl)) }.shutdown()
    }

    /**
     * Checks the NIC threshold of the retailer
     * @param nicNumber id proof number
     * @param data id proof type
     * @param responseListener Observer
     * @see DedupeCheckResponseMapper
     */
    override fun retailerNicThresholdCheck(
            nicNumber: String,
            data: String,
            responseListener: BaseInteractor.IResponseListener<BaseResponse>) {

        // No extra headers are sent; the empty map only satisfies the ApiHelper signature.
        val headers: MutableMap<String, String> = LinkedHashMap()
        val jsonObjectData = JsonObject()
        // The request body is a JSON object with two string fields, idNumber and idType.
        jsonObjectData.add("idNumber", JsonPrimitive(nicNumber))
        jsonObjectData.add("idType", JsonPrimitive(data))
        // The response is mapped by DedupeCheckResponseMapper on the io thread, and the result is
        // cast to BaseResponse for the listener on the main thread.
        disposable = apiHelper.retailerNicThresholdCheck(headers, jsonObjectData)
                .map(DedupeCheckResponseMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    responseListener.onSuccess(it as BaseResponse)
                }, {
                    responseListener.onFailure(it)
                })
    }

    /**
     * Implementation of Create Retail Caf Prepaid Activation Request
     * @param cafDetailsUIModel details collected by the flow
     * @param errorListener receives the first invalid field
     * @param responseListener Observer
     * @see CreateCafResponseMapper
     */
    override fun executeCaf(
            cafDetailsUIModel: CafDetailsUIModel,
            errorListener: (type: FieldType) -> Unit,
            responseListener: BaseInteractor.IResponseListener<CreateCafResponse>) {

        // Both checks use && short-circuiting, so the signature checks run only after every other
        // field passes. If validation fails, the listener gets neither onProgress nor any request.
        if (validate(cafDetailsUIModel, true, errorListener) && validateSignatureDetails(cafDetailsUIModel, errorListener)) {

            // The device id serves as the transaction id and as the key prefix of every image
            // entity. For example, device id "D1" gives keys such as "D1-user_image" and "D1-poi".
            val transactionId = cafDetailsUIModel.connectionDetails.deviceId
            val customerDetails = cafDetailsUIModel.customerDetails

            val gson = Gson()

            // Each holder's element stays null when the matching image is absent. ClearModelsTask
            // therefore receives all six holders whether or not each image was captured.
            val clearImageModelUserImage = Ref.ObjectRef<SyncDataEntity>()
            val clearImageModelPoi = Ref.ObjectRef<SyncDataEntity>()
            val clearImageModelUserSign = Ref.ObjectRef<SyncDataEntity>()
            val clearImageModelRetailerSigUri = Ref.ObjectRef<SyncDataEntity>()
            val clearImageModelBillingProof = Ref.ObjectRef<SyncDataEntity>()
            val clearImageModelVisa = Ref.ObjectRef<SyncDataEntity>()

            /** create User Image list and the assign to Model to persist in DB **/
            customerDetails.customerImageUri?.let {
                // The single image part is serialised with Gson into the JSON payload of the
                // entity stored for this transaction.
                val imagesData = ImagesData(images = arrayListOf(
                        ImagePart("user_image.png", it.path)))
                clearImageModelUserImage.element = SyncDataEntity(
                        "$transactionId-user_image",
                        "user_image",
                        transactionId, "false",
                        gson.toJson(imagesData),
                        false,
                        ""
                )
            }

            /** create Billing Proof Image list and the assign to Model to persist in DB **/
            customerDetails.billingProofUri?.let {
                val imagesData = ImagesData(images = arrayListOf(
                        ImagePart("billing_proof_image.png", it.path)))
                clearImageModelBillingProof.element = SyncDataEntity(
                        "$transactionId-billing_proof_image",
                        "billing_proof_image",
                        transactionId, "false",
                        gson.toJson(imagesData),
                        false,
                        ""
                )
            }

            /** create Visa Image list and the assign to Model to persist in DB **/
            customerDetails.visaImageUri?.let {
                val imagesData = ImagesData(images = arrayListOf(
                        ImagePart("visa_image", it.path)))
                clearImageModelVisa.element = SyncDataEntity(
                        "$transactionId-visa_image",
                        "visa_image",
                        transactionId, "false",
                        gson.toJson(imagesData),
                        false,
                        ""
                )
            }

            /** create Poi Image list and the assign to Model to persist in DB **/
            if (customerDetails.poiFrontUri != null) {
                // The POI entity bundles the front image and, only when present, the back image.
                // Unlike the other images, these parts store the Uri's full string form rather
                // than its path.
                val images = arrayListOf<ImagePart>()
                images.add(ImagePart("poi_front_image.png", "${customerDetails.poiFrontUri}"))
                customerDetails.poiBackUri?.let {
                    images.add(ImagePart("poi_back_image.png", "$it"))
                }

                val imagesData = ImagesData(images = images)
                clearImageModelPoi.element = SyncDataEntity(
                        "$transactionId-poi",
                        "poi",
                        transactionId, "false",
                        gson.toJson(imagesData),
                        false,
                        ""
                )
            }

            /** create User Signature list and the assign to Model to persist in DB **/
            cafDetailsUIModel.signatureDetails.customerSignUri?.let {
                val imagesData = ImagesData(images = arrayListOf(
                        ImagePart("user_signature.png", "${it.path}")))
                clearImageModelUserSign.element = SyncDataEntity(
                        "$transactionId-user_signature",
                        "user_signature",
                        transactionId, "false",
                        gson.toJson(imagesData),
                        false,
                        ""
                )
            }

            /** create Retailer Signature list and the assign to Model to persist in DB **/
            cafDetailsUIModel.signatureDetails.retailerSigUri?.let {
                val imagesData = ImagesData(images = arrayListOf(
                        ImagePart("retailer_signature.png", "${it.path}")))
                clearImageModelRetailerSigUri.element = SyncDataEntity(
                        "$transactionId-retailer_signature",
                        "retailer_signature",
                        transactionId, "false",
                        gson.toJson(imagesData),
                        false,
                        ""
                )
            }

            // persist all images in the local DB on a background thread
            val executor = Executors.newSingleThreadExecutor()
            // The images are persisted on a separate thread, so the network request below is sent
            // without waiting for the database write. No ordering exists between the write and the
            // response.
            executor.execute(ClearModelsTask(
                    clearImageModelUserImage,
                    this,
                    clearImageModelPoi,
                    clearImageModelUserSign,
                    clearImageModelRetailerSigUri,
                    clearImageModelBillingProof,
                    clearImageModelVisa))
            // shutdown() lets the queued task finish and then releases the thread.
            executor.shutdown()

            responseListener.onProgress()
            val personal = Personal()
            // The integer id type is mapped to the server code, e.g. 1 becomes "PASSPORT". Any
            // value other than 0, 1 or 2 is sent as an empty string.
            personal.setPoiType(
                    when (customerDetails.poiType) {
                        0 -> "NIC"
                        1 -> "PASSPORT"
                        2 -> "DL"
                        else -> ""
                    }
            )
            // A gender value other than 0, 1 or 2 falls back to "M".
            personal.setGender(
                    when (customerDetails.gender) {
                        0 -> "M"
                        1 -> "F"
                        2 -> "O"
                        else -> "M"
                    }
            )

            // The present address comes from the first addressDetails entry. validate has already
            // indexed [0], so an empty list would have thrown there first.
            personal.setNicNumber(customerDetails.nic)
                    .setTitle(customerDetails.title)
                    .setFirstName(customerDetails.firstName)
                    .setMiddleName(customerDetails.middleName)
                    .setLastName(customerDetails.lastName)
                    .setAddress1(customerDetails.houseNumber)
                    .setAddress2(customerDetails.roadNumber)
                    .setAddress3(customerDetails.town)
                    .setVisaNumber(when {
                        // A visa number that is null or empty is sent as the literal "NA".
                        customerDetails.visaNumber.isNullOrEmpty() -> "NA"
                        else -> customerDetails.visaNumber
                    })
                    .setVisaExpiry(customerDetails.visaExpiry)
                    .setNationality(customerDetails.nationality)
                    .setAlternateNumber(customerDetails.alternateNumber)
                    .setEmail(customerDetails.email)
                    .setPresentAddress(cafDetailsUIModel.addressDetails[0].address)
            val addressModel = cafDetailsUIModel.addressDetails[0]
            Address(addressId = AddressId("LOCAL")).setAddress1(addressModel.address)
            // This is null when no pack is selected, but executeCaf only reaches this line after
            // validate has required a selected pack.
            val ftrAmount = cafDetailsUIModel.ftrDetails.selectedPack?.amount
            val cafMsisdnAndSim = cafDetailsUIModel.connectionDetails
            val transaction = Transaction()
            // Product type, connection type and customer type are fixed for this flow. The
            // remaining fields are copied from connectionDetails and may be overridden by the
            // category switch below.
            transaction.setProductType("Prepaid").setConnectionType("retail_new")
                    .setCustomerType("LOC")
                    .setSimCategory(cafMsisdnAndSim.simCategory)
                    .setSelectedMsisdn(cafMsisdnAndSim.mobileNumber)
                    .setSimNumber(cafMsisdnAndSim.simNumber)
                    .setSukMsisdn(cafMsisdnAndSim.sukMsisdn)
                    .setBlank(cafMsisdnAndSim.blank)
                    .setReserved(cafMsisdnAndSim.reserved)
                    .setDeviceId(cafMsisdnAndSim.deviceId)
                    .setLatLong(cafMsisdnAndSim.latLong)
                    .setRetailerAddress(cafDetailsUIModel.customerDetails.retailerAddress)

            // Only these three trimmed categories change the copied values, e.g. " CYN " matches
            // "CYN". "CYN SUK" sets blank false and reserved true and keeps the SUK number. "CYN"
            // clears the SUK number and sets blank and reserved true. "SUK" only clears the SUK
            // number.
            when (cafMsisdnAndSim.simCategory.trim()) {
                "CYN SUK".trim() -> {
                    transaction.setBlank(false)
                            .setReserved(true)
                            .setSukMsisdn(cafMsisdnAndSim.sukMsisdn)
                }
                "CYN".trim() -> {
                    transaction.setSukMsisdn(null)
                            .setBlank(true)
                            .setReserved(true)
                }
                "SUK".trim() -> {
                    transaction.setSukMsisdn(null)
                }
            }

            // The FTR amount is set only when the selected pack carries an amount.
            ftrAmount?.let {
                transaction.setFtrAmount(it)
            }

            val requestParameters = AppReqParameter()

            val orgReq = cafDetailsUIModel.ftrDetails.mPin
            // The log lines print placeholders, so neither the plain nor the encrypted mPin is
            // written to the log.
            Timber.d("$className >> encryptRechargeReq >> Org Req: [hidden]")
            Timber.d("$className >> encryptRechargeReq >> Encrypted Req: [hidden]")
            // Only the mPin is encrypted; the transaction and personal details travel as built.
            requestParameters.setMpin(AESEncryption().encrypt(orgReq))

            // Transaction, personal data and the encrypted parameters are combined into one
            // request, and its response is mapped by CreateCafResponseMapper.
            disposable = apiHelper.executePrepaidCaf(CafRequest(transaction, personal, requestParameters))
                    .map(CreateCafResponseMapper(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        responseListener.onSuccess(it as CreateCafResponse)
                    }, {
                        responseListener.onFailure(it)
                    })
        }
    }

    /**
     * Implementation of Dedupe Check
     * @param nicNumber id proof number
     * @param data id proof type
     * @param type 1 = NIC, 2 = Passport, 3 = DL
     * @param responseListener Observer
     * @see DedupeCheckResponseMapper2
     */
    override fun dedupeCheck(
            nicNumber: String,
            data: String,
            type: Int,
            errorListener: (type: FieldType) -> Unit,
            responseListener: BaseInteractor.IResponseListener<BaseResponse>) {

        // The type selects the validator: 1 NIC, 2 passport, 3 DL. Any other type gives false
        // without calling errorListener, so nothing is sent and no error is shown.
        val isValid: Boolean = when (type) {
            1 -> validateNIC(nicNumber, 1, errorListener)
            2 -> validatePassport(nicNumber, errorListener)
            3 -> validateDL(nicNumber, 1, errorListener)
            else -> false
        }

        if (isValid) {
            // The SmsWaiting(true) event goes to current notifyViewModel observers before the
            // request is sent, and only when the id passed validation.
            notifyViewModel.onNext(FieldType.SmsWaiting(true))

            val headers: MutableMap<String, String> = LinkedHashMap()
            val jsonObjectData = JsonObject()
            jsonObjectData.add("idNumber", JsonPrimitive(nicNumber))
            jsonObjectData.add("idType", JsonPrimitive(data))
            // This uses the same body shape as retailerNicThresholdCheck, but a different endpoint
            // and DedupeCheckResponseMapper2.
            disposable = apiHelper.dedupeCheck(headers, jsonObjectData)
                    .map(DedupeCheckResponseMapper2(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        responseListener.onSuccess(it as BaseResponse)
                    }, {
                        responseListener.onFailure(it)
                    })
        }
    }

    /**
     * Implementation of checkSimAvailability
     * @param simNumber sim number
     * @param responseListener Observer
     * @see SimAvailabilityResponseMapper
     */
    override fun checkSimAvailability(simNumber: String,
                                      responseListener: BaseInteractor.IResponseListener<BaseResponse>) {

        // onProgress fires before the request is built, so the listener sees progress even if the
        // call fails at once.
        responseListener.onProgress()
        val jsonObjectData = JsonObject()
        jsonObjectData.add("simNumber", JsonPrimitive(simNumber))

        // No extra headers are added; the SIM number is the only body field.
        val headers: MutableMap<String, String> = LinkedHashMap()
        disposable = apiHelper.checkSimAvailability(headers, jsonObjectData)
                .map(SimAvailabilityResponseMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    responseListener.onSuccess(it as BaseResponse)
                }, {
                    responseListener.onFailure(it)
                })
    }

    /**
     * Implementation of Caf Prepaid Activation Blur Detection Request
     * @param path image file to check
     * @param type scanning type
     * @param responseListener Observer
     * @see FtrPacksResponseMapper
     */
    override fun executeBlurDetection(path: File, type: String,
                                      responseListener: BaseInteractor.IResponseListener<BaseResponse>) {

        responseListener.onProgress()
        // The file is sent as multipart part "file" with its full path as the filename and media
        // type image/jpg.
        val filePart = MultipartBody.Part.createFormData("file",
                path.path, path.asRequestBody("image/jpg".toMediaTypeOrNull()))

        // The flag and scanning type are passed unchanged to ApiHelper, and the response is mapped
        // by FtrPacksResponseMapper.
        disposable = apiHelper.detectBlurImage(filePart,
                true, type)
                .map(FtrPacksResponseMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    responseListener.onSuccess(it as BaseResponse)
                }, {
                    responseListener.onFailure(it)
                })
    }

    /**
     * Executes the prepaid recharge of the selected FTR pack
     * @param cafDetailsUIModel details collected by the flow
     * @param errorListener receives the first invalid field
     * @param param Observer
     * @see CafResponseDecryptor
     * @see CafExecuteResponseMapper
     */
    override fun callFTR(cafDetailsUIModel: CafDetailsUIModel,
                         errorListener: (type: FieldType) -> Unit,
                         param: BaseInteractor.IResponseListener<RechargeResponse>) {

        val headers: MutableMap<String, String> = LinkedHashMap()
        // This Content-type header accompanies the encrypted body.
        headers["Content-type"] = "application/json"

        // If connectionDetails were null, let would yield null and !! would throw a
        // NullPointerException before any request is made.
        disposable = cafDetailsUIModel.connectionDetails?.let { cafMsisdnAndSim ->
            val ftrData = cafDetailsUIModel.ftrDetails
            // The recharge request holds the mobile number, the pack amount (or "" when no pack is
            // selected), the device id from preferences and the plain mPin. It is serialised to
            // JSON and the whole string is encrypted below.
            val hlraDetailsModel = Gson().toJson(LapuRequest(
                    cafMsisdnAndSim.mobileNumber, ftrData.selectedPack?.amount ?: "",
                    preferencesHelper.getDeviceId(), ftrData.mPin))

            Timber.d("$className >> encryptReq >> Org Req: [hidden]")
            Timber.d("$className >> encryptReq >> Encrypted Req: [hidden]")

            // The decryptor runs before the mapper because CafExecuteResponseMapper receives the
            // decryptor's output, not the raw response.
            apiHelper.prepaidRecharge(headers, AESEncryption().encrypt(hlraDetailsModel))
                    .map(CafResponseDecryptor(this))
                    .map(CafExecuteResponseMapper(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        param.onSuccess(it as RechargeResponse)
                    }, {
                        param.onFailure(it)
                    })
        }!!
    }

    /**
     * Implementation of Geo Code Check
     * @param latlng location
     * @param key service key
     * @param responseListener Observer
     * @see GeoCodeIdentityMapper
     */
    override fun getGeoCodeAddress(
            latlng: String,
            key: String,
            errorListener: (type: FieldType) -> Unit,
            responseListener: BaseInteractor.IResponseListener<GeoCode>) {
        // GeoCodeIdentityMapper is a shared singleton, and the GeoCode is passed to the listener
        // after a cast.
        disposable = apiHelper.executeGeocode(latlng, key)
                .map(GeoCodeIdentityMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    responseListener.onSuccess(it as GeoCode)
                }, {
                    responseListener.onFailure(it)
                })
    }

    /**
     * Subscribes to the SMS state updates of the SmsHelper
     */
    override fun registerEventBus() {
        // This uses the four-argument subscribe: updates go to ServiceStatusObserver, errors to
        // ErrorLogConsumer, and completion and onSubscribe are ignored. Each call adds another
        // subscription, so two calls give two observers.
        disposables.add(smsHelper.notifySmsState
                .subscribe(ServiceStatusObserver(this),
                        ErrorLogConsumer(this), Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()))
    }

    /**
     * Check Billing Proof have valid Image or Not
     * @param personal Data shared by ViewModel
     * @see PersonalUIModel
     */
    fun isBillingProofImageUploaded(personal: CustomerDetails): Boolean {
        // A Uri is accepted only if BitmapFactory can decode its file into a bitmap. A null Uri, a
        // null decode result or any exception all give false, and each outcome is logged.
        if (personal.billingProofUri != null) {
            var bitmap: Bitmap? = null
            try {
                bitmap = BitmapFactory.decodeFile(personal.billingProofUri!!.path)
                if (bitmap == null) {
                    FileLogger.INSTANCE.log("when billing proof is null : at validation " + personal.billingProofUri)
                    return false
                }
            } catch (e: Exception) {
                FileLogger.INSTANCE.log("when billing proof image is null : at validation Exception " + personal.billingProofUri)
                return false
            }
            FileLogger.INSTANCE.log("Billing Proof decodeFile Successful : at validation " + personal.billingProofUri)
        } else {
            return false
        }
        return true
    }

    /**
     * Check the collected details and report the first invalid field
     * @param cafDetailsUIModel details collected by the flow
     * @param isSummaryFragment when true a 4 digit mPin is required too
     * @param errorListener receives the first invalid field
     *
     * @see PersonalUIModel
     * @see ConnectionDetailsUIModel
     * @see FTRDetailsUIModel
     */
    fun validate(
            cafDetailsUIModel: CafDetailsUIModel,
            isSummaryFragment: Boolean,
            errorListener: (type: FieldType) -> Unit): Boolean {

        // Indexing [0] throws IndexOutOfBoundsException when addressDetails is empty.
        val customerDetails = cafDetailsUIModel.customerDetails
        val userAddressData = cafDetailsUIModel.addressDetails[0]
        val simData = cafDetailsUIModel.connectionDetails
        val ftrData = cafDetailsUIModel.ftrDetails

        // The id number is read from the nic field for all three id types: 0 NIC, 1 passport, 2
        // DL. Any other poiType skips the id number check.
        when {
            customerDetails.poiType == 0 -> if (!validateNIC(customerDetails.nic,
                            1, errorListener)) return false
            customerDetails.poiType == 2 -> if (!validateDL(customerDetails.nic, 1, errorListener)) return false
            customerDetails.poiType == 1 -> if (!validatePassport(customerDetails.nic, errorListener)) return false
        }

        // checks that depend on the kind of id proof
        val poiError: FieldType? = when (customerDetails.poiType) {
            1 -> when {
                customerDetails.countryCategory == 1 -> when {
                    preferencesHelper.isVisaNumberRequired() && customerDetails.visaNumber.isNullOrEmpty() ->
                        FieldType.VisaNumberError(VisaNumberError.BLANK)
                    preferencesHelper.isVisaExpiryRequired() && customerDetails.visaExpiry.isNullOrEmpty() ->
                        FieldType.VisaExpiryError(VisaExpiryError.BLANK)
                    preferencesHelper.isBillingProofRequired() && !isBillingProofImageUploaded(
                            customerDetails) -> FieldType.BillingProofError
                    // The run block decodes the visa image. A null Uri, a null bitmap or an
                    // exception all count as invalid.
                    preferencesHelper.isVisaImageRequired() && !customerDetails.visaImageUri.run {
                        var valid: Boolean
                        if (this != null) {
                            valid = try {
                                val bitmap: Bitmap? = BitmapFactory.decodeFile(path)
                                if (bitmap == null) {
                                    FileLogger.INSTANCE.log("when visa image is null : at validation " + customerDetails.visaImageUri)
                                    false
                                } else {
                                    FileLogger.INSTANCE.log("VisaImage decodeFile Successful : at validation " + customerDetails.visaImageUri)
                                    true
                                }
                            } catch (e: Exception) {
                                FileLogger.INSTANCE.log("when visa image is null : at validation Exception " + customerDetails.visaImageUri)
                                false
                            }
                        } else {
                            valid = false
                        }
                        valid
                    } -> FieldType.VisaImageError
                    else -> null
                }
                // This branch is reached only for a passport whose countryCategory is not 1,
                // because the countryCategory 1 branch ends the when even when it yields null.
                preferencesHelper.isDlPoiRequired() && !isBillingProofImageUploaded(customerDetails) ->
                    FieldType.BillingProofError
                else -> null
            }
            // DL uses the passport preference and every other poiType uses the NIC preference; in
            // both cases a billing proof image that cannot be decoded gives BillingProofError.
            2 -> if (preferencesHelper.isPassportPoiRequired() && !isBillingProofImageUploaded(customerDetails))
                FieldType.BillingProofError else null
            else -> if (preferencesHelper.isNicPoiRequired() && !isBillingProofImageUploaded(customerDetails))
                FieldType.BillingProofError else null
        }
        if (poiError != null) {
            errorListener(poiError)
            return false
        }

        // Branches are tried in order and the first match wins. The when either returns true from
        // the function or yields the single error passed to errorListener.
        val fieldType: FieldType = when {
            simData.mobileNumber.isBlank() -> FieldType.MobileError(MsisdnError.BLANK)
            !ImageFileUtils.isValidMsisdn(simData.mobileNumber) -> FieldType.MobileError(MsisdnError.INVALID)
            // For "CYN SUK" the SUK number must be a valid MSISDN. If sukMsisdn is null, let
            // yields null and !! throws a NullPointerException.
            simData.simCategory == "CYN SUK" && !simData.sukMsisdn?.let {
                ImageFileUtils.isValidMsisdn(it)
            }!! -> FieldType.MobileError(MsisdnError.INVALID)
            simData.simNumber.isBlank() -> FieldType.SimError(SimNumberError.BLANK)
            // A 5-character SIM number must consist of exactly five digits.
            simData.simNumber.length == 5 && !(simData.simNumber.isNotBlank()
                    && simData.simNumber.matches(Regex("^\\d{5}$"))) -> FieldType.SimError(SimNumberError.INVALID)
            // A SUK SIM number needs length 5 or 16 to 20, e.g. a 12-character number gives
            // SimError(INVALID).
            simData.simCategory == "SUK" && !(simData.simNumber.isNotBlank()
                    && (simData.simNumber.length == 5 || (16..20).contains(simData.simNumber.length))) ->
                FieldType.SimError(SimNumberError.INVALID)
            // A CYN SIM number needs length 16 to 20.
            simData.simCategory == "CYN" && !(simData.simNumber.isNotBlank()
                    && (16..20).contains(simData.simNumber.length)) ->
                FieldType.SimError(SimNumberError.INVALID)
            // && binds tighter than ||, so a 20-character number passes when it is 19 digits
            // followed by 'f', or when its last character is 'F' whatever precedes it.
            simData.simNumber.length == 20 && !(simData.simNumber.isNotBlank()
                    && simData.simNumber.matches(Regex("^\\d{19}[f]$"))
                    && simData.simNumber[simData.simNumber.length - 1].toString() == "f"
                    || simData.simNumber[simData.simNumber.length - 1].toString() == "F"
                    || simData.simNumber.length == 5) -> FieldType.SimError(SimNumberError.INVALID)
            customerDetails.poiFrontUri == null -> FieldType.PoiFrontImageError
            // A front image Uri that exists but cannot be decoded gives PoiFront1ImageError,
            // distinct from the missing-image error above.
            !customerDetails.poiFrontUri.run {
                var valid = false
                if (this != null) {
                    try {
                        if (BitmapFactory.decodeFile(path) == null) {
                            FileLogger.INSTANCE.log("when front path is null : at validation " + customerDetails.poiFrontUri)
                        } else {
                            FileLogger.INSTANCE.log("front path decodeFile Successful : at validation " + customerDetails.poiFrontUri)
                            valid = true
                        }
                    } catch (e: Exception) {
                        FileLogger.INSTANCE.log("when front path is null : at validation Exception " + customerDetails.poiFrontUri)
                    }
                }
                valid
            } -> FieldType.PoiFront1ImageError
            // This applies only to a NIC (poiType 0) with a null back image Uri, and also requires
            // decoding that null path to return null.
            customerDetails.poiType == 0 && customerDetails.poiBackUri == null
                    && BitmapFactory.decodeFile(customerDetails.poiBackUri?.path) == null -> FieldType.PoiBackImageError
            // A back image Uri that is present must decode to a bitmap.
            !customerDetails.poiBackUri.run {
                // a missing back image is accepted here
                var valid = true
                if (this != null) {
                    valid = false
                    try {
                        if (BitmapFactory.decodeFile(path) == null) {
                            FileLogger.INSTANCE.log("when back path is null : at validation" + customerDetails.poiBackUri)
                        } else {
                            FileLogger.INSTANCE.log("back path decodeFile Successful : at validation " + customerDetails.poiBackUri)
                            valid = true
                        }
                    } catch (e: Exception) {
                        FileLogger.INSTANCE.log("when back path is null: at validation Exception" + customerDetails.poiBackUri)
                    }
                }
                valid
            } -> FieldType.PoiBack1ImageError

            // A non-empty retailer address requires a decodable billing proof image.
            customerDetails.retailerAddress.isNotEmpty() && !isBillingProofImageUploaded(customerDetails) -> FieldType.BillingProofError
            // The alternate number and the email are optional and are checked only when filled in.
            customerDetails.alternateNumber.isNotBlank() && !ImageFileUtils
                    .isValidMobile(customerDetails.alternateNumber) -> FieldType.AlternateNumberError(AlternateNumberError.INVALID)
            customerDetails.email.isNotEmpty() && !ImageFileUtils
                    .isValidEmail(customerDetails.email) -> FieldType.EmailError(EmailError.INVALID)
            // A pack must be selected in both modes.
            ftrData.selectedPack == null -> FieldType.FtrSelectionError
            // Outside the summary any mPin passes; on the summary it needs exactly four
            // characters, e.g. "123" gives MpinError(INVALID). Only the length is checked, not
            // whether the characters are digits.
            !isSummaryFragment || ftrData.mPin.length == 4 -> return true
            else -> FieldType.MpinError(MpinError.INVALID)
        }
        errorListener(fieldType)
        return false
    }

    /**
     * Check NIC is valid or Not
     * @param nicNumber NIC number
     * @param type only 1 is checked
     * @see NicError
     */
    fun validateNIC(
            nicNumber: String,
            type: Int,
            errorListener: (type: FieldType) -> Unit): Boolean {
        // Only type 1 is checked; every other type returns true without checks.
        if (type == 1) {
            val nic: FieldType = when {
                nicNumber.isBlank() -> FieldType.NicError(NicError.BLANK)
                // Nine digits plus one of x, v, X or V passes, e.g. "123456789V". Exactly twelve
                // digits also passes (next line), and anything else non-blank is INVALID.
                nicNumber.isNotBlank() && nicNumber.matches(Regex("^\\d{9}[xvXV]$")) -> return true
                nicNumber.isNotBlank() && nicNumber.matches(Regex("^\\d{12}$")) -> return true
                else -> FieldType.NicError(NicError.INVALID)
            }
            errorListener.invoke(nic)
            return false
        }
        return true
    }

    /**
     * Fetches the FTR prepaid packs
     * @see PrepaidPacksResponseMapper
     */
    override fun fetchFTRPacks(responseListener: BaseInteractor.IResponseListener<PrepaidPacksResponse>) {

        responseListener.onProgress()
        // The body asks for FTR packs only, and the header asks the server to group them.
        val isFtr = JsonObject()
        isFtr.add("isFtr", JsonPrimitive(true))

        val headers: MutableMap<String, String> = LinkedHashMap()
        headers["PREPAID-PACK-GROUPING"] = "true"
        // Unlike the other requests, this subscription goes into comDisposables, so unbind and
        // unRegisterEventBus cancel it.
        comDisposables.add(apiHelper.getPrepaidPacks(headers, isFtr)
                .map(PrepaidPacksResponseMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    responseListener.onSuccess(it as PrepaidPacksResponse)
                }, {
                    responseListener.onFailure(it)
                }))
    }

    /**
     * Check customer and retailer signatures have valid Images or Not
     * @param cafDetailsUIModel details collected by the flow
     * @param errorListener receives the first invalid field
     */
    fun validateSignatureDetails(
            cafDetailsUIModel: CafDetailsUIModel,
            errorListener: (type: FieldType) -> Unit): Boolean {
        // The customer signature is checked before the retailer's, and the first failure stops the
        // method. A missing Uri gives the plain error and an undecodable file or exception gives
        // the Error1 variant.
        val cafSignDetailsModel = cafDetailsUIModel.signatureDetails
        if (cafSignDetailsModel.customerSignUri == null) {
            errorListener(FieldType.CustomerSignatureError)
            return false
        }

        try {
            if (BitmapFactory.decodeFile(cafSignDetailsModel.customerSignUri!!.path) == null) {
                FileLogger.INSTANCE.log("when customerSign path is null : at validation" + cafSignDetailsModel.customerSignUri)
                errorListener(FieldType.CustomerSignatureError1)
                return false
            }
        } catch (e: Exception) {
            FileLogger.INSTANCE.log("when customerSign path is null: at validation Exception" + cafSignDetailsModel.customerSignUri)
            errorListener(FieldType.CustomerSignatureError1)
            return false
        }
        FileLogger.INSTANCE.log("CustomerSign decodeFile Successful : at validation " + cafSignDetailsModel.customerSignUri)
        if (cafSignDetailsModel.retailerSigUri == null) {
            errorListener(FieldType.RetailerSignatureError)
            return false
        }

        try {
            if (BitmapFactory.decodeFile(cafSignDetailsModel.retailerSigUri!!.path) == null) {
                FileLogger.INSTANCE.log("when retailerSigUri path is null : at validation" + cafSignDetailsModel.retailerSigUri)
                errorListener(FieldType.RetailerSignatureError1)
                return false
            }
        } catch (e: Exception) {
            FileLogger.INSTANCE.log("when retailerSigUri path is null: at validation Exception" + cafSignDetailsModel.retailerSigUri)
            errorListener(FieldType.RetailerSignatureError1)
            return false
        }
        FileLogger.INSTANCE.log("RetailerSign decodeFile Successful : at validation " + cafSignDetailsModel.retailerSigUri)
        return true
    }

    /**
     * Check DL number should not be Blank
     * @param nicNumber DL number
     * @param type only 1 is checked
     * @see NicError.BLANK
     */
    fun validateDL(
            nicNumber: String,
            type: Int,
            errorListener: (type: FieldType) -> Unit): Boolean {
        // Only a blank number fails, and only when type is 1; no format is checked.
        if (type == 1 && nicNumber.isBlank()) {
            errorListener(FieldType.DlError(NicError.BLANK))
            return false
        }
        return true
    }

    /**
     * Check customer and retailer signatures have valid Images or Not
     * @see validateSignatureDetails
     */
    override fun validateSignature(
            cafDetailsUIModel: CafDetailsUIModel,
            errorListener: (type: FieldType) -> Unit): Boolean {
        // This exposes the signature check alone, without the field validation that executeCaf
        // runs first.
        return validateSignatureDetails(cafDetailsUIModel, errorListener)
    }

    /**
     * Check Passport number should not be Blank
     * @param nicNumber Passport number
     * @see NicError.BLANK
     */
    fun validatePassport(
            nicNumber: String,
            errorListener: (type: FieldType) -> Unit): Boolean {
        // Only a blank passport number fails; no format is checked.
        if (nicNumber.isBlank()) {
            errorListener(FieldType.PassportError(NicError.BLANK))
            return false
        }
        return true
    }

    /**
     * Access the Property outside ViewModel Class
     */
    override fun asObservable(): Observable<FieldType> {
        // Callers get the subject itself, so they receive every event pushed through
        // notifyViewModel after they subscribe.
        return notifyViewModel
    }

    /**
     * Disposes the SMS subscriptions and clears the pending requests
     */
    override fun unbind() {
        // The SMS composite is disposed for good, while the pack composite is only cleared and
        // stays reusable.
        disposables.dispose()
        comDisposables.clear()
    }

    override fun unRegisterEventBus() {
        // This clears only the pack subscription. The SMS state subscription added by
        // registerEventBus remains in disposables until unbind.
        comDisposables.clear()
    }

    /**
     * This runs field validation with isSummaryFragment false, so the mPin length is not required
     * and signatures are not checked.
     */
    override fun validateCaf(cafDetailsUIModel: CafDetailsUIModel, errorListener: (type: FieldType) -> Unit): Boolean {
        return validate(cafDetailsUIModel, false, errorListener)
    }
}
