package com.zalmevex.xlabs.retailer.sl.ui.velraren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.menu.click.SubMenuAdapter
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.navigation.VelraRenValidateOtpEvent
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.Menu
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

/**
 * The VelraRen (outlet) services menu: general information or bill enquiry. A tap opens the
 * validate-OTP screen for that sub-menu, which reads its id to pick the calls.
 */
class VelraRenServicesFragment : BaseFragment() {

    /** The sub-menus, with the id the validate-OTP screen compares and their titles. */
    enum class MenuType(val menuId: Int, val titleRes: Int) {
        GENERAL_INFORMATION(1, R.string.outlet_general_information),
        BILL_ENQUIRY(2, R.string.outlet_bill_enquiry)
    }

    /**
     * This screen starts the VelraRen flow, so it builds the component the following screens read.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.createVelraRenServicesComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_outlet_services, container, false)
    }

    override fun setUp(view: View) {
        arguments?.getParcelable<Menu>("Airtel_Outlet_Menu")?.let {
            view.findViewById<TextView>(R.id.tv_title).text = it.displayName
        }
        val subMenus = MenuType.values().map { Menu(it.menuId, getString(it.titleRes)) }
        view.findViewById<RecyclerView>(R.id.rvSubMenus).adapter = SubMenuAdapter(subMenus) {
            RxBus.publish(VelraRenValidateOtpEvent(it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as SplashActivity).viewBalanceCheck()
    }
}
