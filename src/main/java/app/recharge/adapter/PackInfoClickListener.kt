/*
 * Builds and shows a pop-up with a recharge pack's details when a pack row is tapped, filling an
 * inflated info_recharge_packs layout from the PackItem given at construction. Rows are shown or
 * hidden first, based on which item fields are empty. Next the pack image is requested through
 * Glide, with a token header derived from userToken, and then the text views are filled. The
 * dialog is created and shown last, and only then can the close label be wired to a
 * DialogDismissListener holding it.
 */
package app.recharge.adapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.view.gone
import app.common.view.visible
import app.recharge.flow.PackItem
import com.zalmevex.xlabs.retailer.sl.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import java.util.Date

class PackInfoClickListener(val holder: PackAdapter.ViewHolder, val item: PackItem, val userToken: String) :
    View.OnClickListener {
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        val context = holder.itemView.context
        val alertDialog = AlertDialog.Builder(context)
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.info_recharge_packs, null)
        alertDialog.setView(inflatedView)
        val tvClose = inflatedView.findViewById(R.id.tvClose) as TextView
        val ivImage = inflatedView.findViewById(R.id.ivImage) as ImageView
        val tvTitle = inflatedView.findViewById(R.id.tvTitle) as TextView
        val tvDesc = inflatedView.findViewById(R.id.tvDesc) as TextView
        val tvConnectionType = inflatedView.findViewById(R.id.tvConnectionType) as TextView
        val tvValidity = inflatedView.findViewById(R.id.tvValidity) as TextView
        val tvPackType = inflatedView.findViewById(R.id.tvPackType) as TextView
        val tvDayPackType = inflatedView.findViewById(R.id.tvDayPackType) as TextView
        val tvNightPackType = inflatedView.findViewById(R.id.tvNightPackType) as TextView
        val tvPack = inflatedView.findViewById(R.id.tvPack) as TextView
        val tvDayPack = inflatedView.findViewById(R.id.tvDayPack) as TextView
        val tvNightPack = inflatedView.findViewById(R.id.tvNightPack) as TextView
        val llPack = inflatedView.findViewById(R.id.llPack) as LinearLayout
        val llDayPack = inflatedView.findViewById(R.id.llDayPack) as LinearLayout
        val llNightPack = inflatedView.findViewById(R.id.llNightPack) as LinearLayout
        val llValidity = inflatedView.findViewById(R.id.llValidity) as LinearLayout
        val displayType = item.displayType
        // Only the two display types named here change the image view. Any other value leaves it
        // as the layout sets it, and the image is loaded into it below in every case.
        when {
            displayType == "details" -> {
                ivImage.gone()
            }
            displayType == "detailsWithImage" -> {
                ivImage.visible()
            }
        }
        // Each of these rows is shown when at least one of its two fields is non-empty, so a day
        // pack type with no day pack value still shows the day row.
        if (item.dayPack.isNullOrEmpty()) {
            if (item.dayPackType.isNullOrEmpty()) {
                llDayPack.gone()
            } else {
                llDayPack.visible()
            }
        } else {
            llDayPack.visible()
        }
        if (item.packName.isNullOrEmpty()) {
            if (item.packDesc.isNullOrEmpty()) {
                llPack.gone()
            } else {
                llPack.visible()
            }
        } else {
            llPack.visible()
        }
        if (item.nightPack.isNullOrEmpty()) {
            if (item.nightPackType.isNullOrEmpty()) {
                llNightPack.gone()
            } else {
                llNightPack.visible()
            }
        } else {
            llNightPack.visible()
        }
        if (item.validity.isNullOrEmpty()) {
            llValidity.gone()
        } else {
            llValidity.visible()
        }

        // Image auth token: user token plus an expiry 30 minutes ahead (epoch seconds), Base64-encoded
        val expiry = Date().time + 1800000
        val plainToken = userToken + "@" + (Date(expiry).time / 1000).toInt()
        val auth = Base64.encodeToString(plainToken.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        // A full https address is used as given. Anything else is appended to the configured image
        // base URL, so "packs/a.png" becomes that base followed by "packs/a.png".
        val imageUrl = if (item.imageUrl?.startsWith("https://") == true) {
            item.imageUrl
        } else {
            com.zalmevex.xlabs.retailer.sl.utils.AppSettings.imageBaseUrl() + item.imageUrl
        }
        auth?.let {
            val url = GlideUrl(
                imageUrl, LazyHeaders.Builder()
                    .addHeader("token", auth)
                    .build()
            )
            // Glide sends the token header with the request and keeps both the source and the
            // transformed image in its disk cache.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImage)
        }
        tvTitle.text = item.title
        tvDesc.text = item.description
        tvConnectionType.text = item.connectionType.capitalize()
        // Only a validity of exactly "999 Days" is shown as the unlimited string; every other
        // value is shown as it is.
        tvValidity.text = if (item.validity == "999 Days") {
            context.getString(R.string.unlimited)
        } else {
            item.validity
        }
        // When the name contains "combo" in any case, the rest of the lowercased name becomes the
        // addon. "Super Combo" gives "super " with a trailing space, so with description "1GB" the
        // text is the description label followed by "super  - 1GB".
        var addon = ""
        if (item.packName.lowercase().contains("combo")) {
            addon = item.packName.lowercase().replace("combo", "")
        }
        tvPack.text = if (item.packDesc.isEmpty()) {
            context.getString(R.string.description) + addon
        } else {
            if (addon.isEmpty()) {
                context.getString(R.string.description) + item.packDesc
            } else {
                context.getString(R.string.description) + addon + " - " + item.packDesc
            }
        }
        // The value is joined to its type with a colon, so type "Data" and value "1GB" give
        // "Data:1GB". An empty value leaves just the type.
        tvDayPackType.text = if (item.dayPack.isEmpty()) {
            item.dayPackType
        } else {
            item.dayPackType + ":" + item.dayPack
        }
        tvNightPackType.text = if (item.nightPack.isEmpty()) {
            item.nightPackType
        } else {
            item.nightPackType + ":" + item.nightPack
        }

        // These three views are hidden on every open, so the pack and day/night values appear only
        // through the combined texts set above.
        tvPackType.visibility=View.GONE
        tvDayPack.visibility = View.GONE
        tvNightPack.visibility=View.GONE

        val dialog: AlertDialog = alertDialog.create()
        dialog.show()
        val dialogDismissListener = DialogDismissListener(dialog)
        tvClose.setOnClickListener(dialogDismissListener)
    }
}
