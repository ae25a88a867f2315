/*
 * Builds one KPI card: a header text above rows, where each row shows a title and two value
 * columns. The constructor inflates the frame layout and binds its header and row container.
 * setHeaderText and addContentView then fill the card, and addContentView can be called any number
 * of times, appending rows in call order.
 */
package app.kpi.frame

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.common.view.isRounded
import com.zalmevex.xlabs.retailer.sl.R
import app.ui.kpi.binding.KpiRowBinding
import com.zalmevex.xlabs.retailer.sl.kpi.sections.customview.KpiTextView

/**
 * KPI block view
 */
class KpiFrameViewLayout(context: Context) : LinearLayout(context) {
    lateinit var inflater: LayoutInflater
    private val binding: KpiRowBinding

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false so its layout params are built against this view, then
        // attached explicitly. The root must be a LinearLayout, or the cast below throws.
        val root = inflater.inflate(R.layout.layout_frameview, this, false)
        addView(root)
        val layout = root as LinearLayout
        // A missing header view fails at once, with the resource name in the message, instead of
        // failing later on first use.
        val headerView = root.findViewById<KpiTextView>(R.id.textview_frame_header)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.textview_frame_header)
            )
        binding = KpiRowBinding(
            layout,
            layout,
            headerView,
        )
    }

    fun addContentView(displayName: String, currMonth: Float?, lastMonth: Float?) {
        // With a null parent, the layout_* attributes on the row's root are not applied.
        val contentView = inflater.inflate(R.layout.layout_contentview, null, false)
        val firstColumnValueView =
            contentView.findViewById<KpiTextView>(R.id.textview_content_firstvalue)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        contentView.resources.getResourceName(R.id.textview_content_firstvalue)
                )
        val secondColumnValueView =
            contentView.findViewById<KpiTextView>(R.id.textview_content_secondvalue)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        contentView.resources.getResourceName(R.id.textview_content_secondvalue)
                )
        val contentTitleView =
            contentView.findViewById<KpiTextView>(R.id.textview_content_title)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        contentView.resources.getResourceName(R.id.textview_content_title)
                )
        val contentRoot = contentView as LinearLayout
        // An empty displayName still adds the row, but its three texts keep whatever the layout
        // defines.
        if (displayName.isNotEmpty()) {
            contentTitleView.text = displayName
            // A null value leaves that column empty instead of formatted.
            firstColumnValueView.text = currMonth?.isRounded() ?: ""
            secondColumnValueView.text = lastMonth?.isRounded() ?: ""
        }
        binding.contentLayout.addView(contentRoot)
    }

    fun setHeaderText(displayName: String) {
        binding.valueView.text = displayName
    }
}
