/*
 * Shows a list of banner images as ViewPager pages, one ImageView per banner, and reports taps
 * back through BannerOnClick with the tapped page's position. The ViewPager calls instantiateItem
 * to build a page, which resolves the image URL, builds a short-lived token header and loads the
 * image with Glide. destroyItem removes the page view again, and getItemPosition makes every page
 * get rebuilt on a data change.
 */
package app.ui.landing.adapter

import android.content.Context
import android.util.Base64
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BannerResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import java.util.Date

class BannerPagerAdapter(
    private val context: Context,
    private val bannerUrls: List<BannerResponse>,
    dpWidth: Int,
    private val userToken: String,
    private var bannerOnClick: BannerOnClick
) : PagerAdapter() {

    /**
     * Holds each ImageView made by instantiateItem, keyed by position; building the same position
     * again overwrites the entry, and destroyItem does not remove it.
     */
    private val imageViews = SparseArray<ImageView>()

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val ctx = view.context
        val imageView = ImageView(ctx)
        val imageURL = if (bannerUrls[position].imageURL!!.startsWith("https://")) {
            bannerUrls[position].imageURL
        } else {
            com.zalmevex.xlabs.retailer.sl.utils.AppSettings.imageBaseUrl() + bannerUrls[position].imageURL
        }

        // token expires in 30 minutes
        val dateTime = Date(Date().time + 30 * 60 * 1000)
        // The expiry is in epoch seconds: a current time of 1,000,000,000,000 ms plus 1,800,000
        // ms, divided by 1000, gives 1,000,001,800.
        val expiryEpochTime: Int = dateTime.time.div(1000).toInt()
        val userID = userToken
        var token = "$userID@$expiryEpochTime"

        val data: ByteArray = token.toByteArray()
        // The header value is "$userToken@$expiry" in Base64 with NO_WRAP, so it has no line
        // breaks.
        val base64: String? = Base64.encodeToString(data, Base64.NO_WRAP)

        // If no header value is produced, no load starts and the page stays blank but still takes
        // clicks.
        if (base64 != null) {
            val glideUrl = GlideUrl(
                    imageURL, LazyHeaders.Builder()
                    .addHeader("token", base64)
                    .build()
            )


            // Glide's disk cache is keyed on the URL, not on headers, so a cached image is reused
            // even after the token changes.
            Glide.with(context)
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }

        imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        view.addView(imageView)

        // The listener keeps the position from page creation.
        imageView.setOnClickListener(PositionClickListener(position))
        imageViews.put(position, imageView)
        return imageView
    }

    override fun destroyItem(view: ViewGroup, position: Int, `object`: Any) {
        view.removeView((`object` as ImageView))
    }

    override fun getCount(): Int {
        return bannerUrls.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the ImageView itself, so the page object and its view are the
        // same instance.
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged, which keeps click positions in step with bannerUrls.
        return POSITION_NONE
    }

    interface BannerOnClick {
        fun onClick(position: Int)
    }

    private inner class PositionClickListener constructor(private val position: Int) :
        View.OnClickListener {
        override fun onClick(v: View) {
            bannerOnClick.onClick(position)
        }
    }

}
