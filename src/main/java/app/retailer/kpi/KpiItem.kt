package app.retailer.kpi

import com.google.gson.annotations.SerializedName

/**
 * One row of a my-info or earnings KPI: its title, the current month value, and either last
 * month's value or an amount. kpiId is what reference comments point at.
 */
data class KpiItem(
    @SerializedName("kpiId") val kpiId: String,
    @SerializedName("title") val title: String,
    @SerializedName("firstValue") val firstValue: Float?,
    @SerializedName("lastMonthValue") val lastMonthValue: Float?,
    @SerializedName("amount") val amount: Float?,
)
