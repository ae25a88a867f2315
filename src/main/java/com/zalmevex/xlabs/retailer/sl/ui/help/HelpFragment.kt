package com.zalmevex.xlabs.retailer.sl.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.help.HelpClickListener
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment

/**
 * Help and support: the button zips the app's log files and opens an e-mail to support with the
 * zip attached (HelpClickListener, SendLogsCoroutine); the progress bar shows meanwhile.
 */
class HelpFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Nothing to inject: the screen has no view model. */
    override fun injectDependencies(activity: BaseActivity?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_help, container, false)
    }

    override fun setUp(view: View) {
        view.findViewById<Button>(R.id.btnSendLogs).setOnClickListener(HelpClickListener(this))
    }
}
