package app.retailer.kpi

import com.google.gson.annotations.SerializedName

/**
 * The KPI performance reply shared by the KPI tabs: the my-info and earnings groups, and the
 * performance items. Any of the three lists is null when its key is absent.
 */
data class SharedKpiData(
    @SerializedName("myInfoKpis") val myInfoKpis: List<KpiGroup>?,
    @SerializedName("earningsKpis") val earningsKpis: List<KpiGroup>?,
    @SerializedName("items") val items: List<PerformanceKpi>?,
)

/**
 * A titled group of KPI rows. A group that carries referenceKpis and a referenceComment is not
 * drawn; it attaches the comment to the KPIs it names instead.
 */
data class KpiGroup(
    @SerializedName("title") val title: String,
    @SerializedName("items") val items: List<KpiItem>,
    @SerializedName("referenceKpis") val referenceKpis: List<String>?,
    @SerializedName("referenceComment") val referenceComment: String?,
)

/**
 * One performance item. type "MTD" draws its values as doughnuts and "FTD" as a table under
 * header; an item with comments and commentText is shown as a comment row instead.
 */
data class PerformanceKpi(
    @SerializedName("type") val type: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("values") val values: List<PerformanceValue>,
    @SerializedName("comments") val comments: List<String>?,
    @SerializedName("commentText") val commentText: String?,
)

/**
 * One named value of a performance item. key selects a label suffix; value is null when unknown.
 * target is the goal the value is drawn against (absent: no goal).
 */
data class PerformanceValue(
    @SerializedName("key") val key: String,
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: Float?,
    @SerializedName("target") val target: Float? = null,
)
