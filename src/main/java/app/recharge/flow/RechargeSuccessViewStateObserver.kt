/*
 * Fills the recharge success screen when a RechargeTxnId state arrives. The transaction id,
 * balance, customer number and amount go into the fragment's views. The balance is also shown in
 * the host activity's amount text, whose balance image is hidden. Other RechargeUIModel states are
 * ignored, and a value of any other type makes the cast throw.
 */
package app.recharge.flow

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.common.view.gone
import app.common.view.visible
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.recharge.RechargeSuccessFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class RechargeSuccessViewStateObserver(private val fragment: RechargeSuccessFragment):
        Observer<Any> {

    override fun onChanged(o: Any) {
        val uiModel = o as RechargeUIModel
        timber.log.Timber.d("${fragment.className} >> handleCommonViewState >> ${uiModel::class.simpleName}")

        when (uiModel){
            is RechargeUIModel.RechargeTxnId->{
                // requireView throws if the fragment has no view, so this state must arrive while
                // the view exists.
                fragment.requireView().findViewById<RetailerTypefaceView>(R.id.tvTxnId).text=uiModel.txnId
                fragment.requireView().findViewById<RetailerTypefaceView>(R.id.tvLapuBalance).text=uiModel.lapuBalance
                // Labels are joined to values with no separator added here, so the string resource
                // text is followed directly by the msisdn.
                fragment.requireView().findViewById<RetailerTypefaceView>(R.id.tvCustomerNumber).text=fragment.resources.getString(R.string.mobilenumber)+uiModel.msisdn
                fragment.requireView().findViewById<RetailerTypefaceView>(R.id.tvRecahrgeAmount).text=fragment.resources.getString(R.string.recharged_amount)+uiModel.rechargedAmount
                (fragment.activity as SplashActivity).findViewById<TextView>(R.id.tvLpAmount).visible()
                (fragment.activity as SplashActivity).findViewById<ImageView>(R.id.tvViewBalance).gone()
                ((fragment.activity as SplashActivity).findViewById<TextView>(R.id.tvLpAmount)).setText(uiModel.lapuBalance)
                // For postpaid, the subtitle is replaced with a fixed English sentence. Otherwise
                // the subtitle from the layout stays.
                if(fragment.viewModel.isPostpaid())
                    fragment.requireView().findViewById<RetailerTypefaceView>(R.id.tvSubTitle).text="Bill payment is Successful."


            }
        }
    }
}
