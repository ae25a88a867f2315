/*
 * Base fragment for KPI sections. In onCreate it injects the use case and gets an activity-scoped
 * view model. In onCreateView it inflates the binding through the supplied function and passes it
 * to the subclass hook initialize. It also tags reference comments with star markers that grow by
 * one star per comment, then renders each comment as a TextView handed to the subclass. Call
 * clearReferredKpiMapBeforeRefresh before a refresh so the markers restart at one star.
 */
package com.zalmevex.xlabs.retailer.sl.kpi.sections.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.RetailerApplication
import app.kpi.FetchKpiDataUseCase
import com.zalmevex.xlabs.retailer.sl.kpi.sections.KpiViewModelFactory
import app.retailer.kpi.SharedKpiData
import timber.log.Timber
import javax.inject.Inject

abstract class KpiBaseFragment<S: ViewBinding, U : KpiBaseViewModel>(
    private val inflateMethod: (LayoutInflater, ViewGroup?, Boolean) -> S,
    private val viewModelClass: Class<U>
) : Fragment() {

    /**
     * Maps each KPI name to its star marker; if a later comment names the same KPI, its marker is
     * overwritten.
     */
    val referredKpiMap = HashMap<String, String>()
    /**
     * Insertion order sets display order, and every entry is unique because the marker lengthens
     * after each add.
     */
    val refCommentSet = LinkedHashSet<String>()
    protected var specialString  = "*"
    lateinit var viewModel: U

    @Inject
    lateinit var fetchKpiDataUseCase: FetchKpiDataUseCase<SharedKpiData>

    @JvmField
    var binding: S? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as RetailerApplication).getAppComponent().inject(this)
        // Scoped to the activity, so fragments of one activity that request the same class share
        // this instance.
        viewModel = ViewModelProviders.of(requireActivity(), KpiViewModelFactory(fetchKpiDataUseCase))[viewModelClass]
        Timber.tag("kpiImpl/KpiBaseFragment")
        Timber.d("created viewModel $viewModel FetchKpiDataUseCase $fetchKpiDataUseCase")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateMethod.invoke(inflater, container, false)
        // Subclass hook that runs on the freshly inflated binding before the root view is
        // returned.
        binding!!.initialize(inflater)
        return binding!!.root
    }

    open fun S.initialize(inflater: LayoutInflater){}


    fun clearReferredKpiMapBeforeRefresh() {
         referredKpiMap.clear()
         refCommentSet.clear()
        specialString = "*"
    }

    fun processKpisForReferenceComment(referredKpis: List<String>,comment : String)
    {
        for(kpi in referredKpis)
        {
            // For example, the first call with ["a","b"] maps both KPIs to "*" and stores
            // "*comment"; the marker then becomes "**".
            referredKpiMap[kpi] = specialString

        }
        refCommentSet.add(specialString+comment)
        specialString += "*"
    }


    fun addReferenceCommentText(tag : String) {

        for (i in refCommentSet.indices)
        {
            Timber.tag(tag)
            Timber.d("addReferenceCommentText ${refCommentSet.elementAt(i)}")
            val refCommentTextView = TextView(context)
            // context!! throws if the fragment is not attached.
            refCommentTextView.setTextColor(ContextCompat.getColor(context!!, R.color.black))
            refCommentTextView.textSize = 10F
            refCommentTextView.text = getString(R.string.kpi_reference_comment, refCommentSet.elementAt(i))
            // Only the first view gets explicit zero-margin params; later views get no layout
            // params here.
            if(i == 0)
            {
                refCommentTextView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT ).apply {
                    setMargins(0, 0, 0, 0)
                }
            }
            addReferenceCommentTextView(refCommentTextView)
        }

    }

    abstract fun addReferenceCommentTextView(refCommentTextView: TextView)

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment holds none after its view is destroyed; binding is
        // null until the next onCreateView.
        binding = null
    }
}
