package com.zalmevex.xlabs.retailer.sl.kpi.sections.explained

import androidx.fragment.app.Fragment
import com.zalmevex.xlabs.retailer.sl.R

/**
 * "KPIs explained" tab: a fixed text that says what each KPI tab shows.
 */
class KpiExplainedFragment : Fragment(R.layout.fragment_kpi_explained)
