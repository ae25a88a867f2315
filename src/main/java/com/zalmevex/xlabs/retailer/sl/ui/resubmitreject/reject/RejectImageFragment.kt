package com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.reject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.di.component.RejectComponentImpl
import app.prefs.PreferencesHelper
import app.resubmit.reject.adapter.RejectImagePagerAdapter
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity

/**
 * Shows the images of one rejected CAF full screen, one page per image URL. It is added over the
 * reject list, which RejectViewFragment opened with the reject component already built.
 */
class RejectImageFragment : Fragment() {

    /**
     * The image URLs, set by SplashActivity from RejectImages.
     */
    var images: ArrayList<String> = ArrayList()

    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        savedInstanceState?.getStringArrayList("images")?.let { images = it }
        (activity as BaseActivity).rejectComponent.let {
            preferencesHelper = (it as RejectComponentImpl).repositoryProvider.get()
        }
        val view = inflater.inflate(R.layout.fragment_reject_image, container, false)
        // The user token signs each image request.
        view.findViewById<ViewPager>(R.id.vpRejectImages).adapter =
            RejectImagePagerAdapter(requireContext(), images, preferencesHelper.getToken())
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList("images", images)
    }
}
