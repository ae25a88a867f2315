package velraren.ui.model

import androidx.lifecycle.MutableLiveData
import app.dialog.click.BaseInteractor
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel
import timber.log.Timber

/**
 * The view model of the VelraRen (outlet) service screens. requestOtp checks the number and NIC
 * and asks for the customer's OTP; the screen then sends the OTP with otpToken through interactor.
 */
class OutletServicesViewModel(@JvmField val interactor: OutletServicesInteractor) : BaseViewModel() {

    private val className = OutletServicesViewModel::class.simpleName

    @JvmField
    val uiModelLiveData = MutableLiveData<VelraRenUIModel>()

    /** The token of the OTP sent by the last successful requestOtp. */
    var otpToken: String = ""

    /**
     * postpaidCheck is true for the bill enquiry: the number must then be a postpaid connection.
     */
    fun requestOtp(mobileNumber: String, nicNumber: String, postpaidCheck: Boolean) {
        interactor.validateNic(mobileNumber, nicNumber, postpaidCheck, { field ->
            uiModelLiveData.value = VelraRenUIModel.Error(
                when (field) {
                    is OutletDomainField.MobileNumber -> OutletUIField.MobileNumber(
                        if (field.errorCode == MobileNumberErrorCode.BLANK) R.string.mobile_number_error_msg
                        else R.string.mobile_number_error_valid_msg
                    )
                    else -> OutletUIField.Nic(R.string.nic_error_msg)
                }
            )
        }, object : BaseInteractor.IResponseListener<SendOtpResponse> {
            override fun onProgress() {
                uiModelLiveData.value = VelraRenUIModel.ShowProgress(true, R.string.loader)
            }

            override fun onSuccess(resp: SendOtpResponse) {
                otpToken = resp.data?.otpToken ?: ""
                uiModelLiveData.value = VelraRenUIModel.ShowProgress(false)
                uiModelLiveData.value = VelraRenUIModel.NicValidateSuccess
            }

            override fun onFailure(t: Throwable) {
                uiModelLiveData.value = VelraRenUIModel.ShowProgress(false)
                uiModelLiveData.value = VelraRenUIModel.ShowAlert(getMsg(t))
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("$className >> onCleared")
        interactor.unbind()
    }
}
