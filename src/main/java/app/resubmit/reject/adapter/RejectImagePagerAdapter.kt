/*
 * Shows one zoomable PhotoView page per image URL in a ViewPager. Each page is loaded through
 * Glide with a "token" header built from the user token. Pages are inflated and added in
 * instantiateItem, matched by identity in isViewFromObject, and removed in destroyItem.
 */
package app.resubmit.reject.adapter

import android.content.Context
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.zalmevex.xlabs.retailer.sl.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.github.chrisbanes.photoview.PhotoView
import java.util.Date

class RejectImagePagerAdapter(private val context: Context, private val imageUrls: ArrayList<String>, private val userToken: String) : PagerAdapter() {

    private val mHolderArray = SparseArray<ImageView>()
    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(view.context).inflate(R.layout.image_row, view, false) as ViewGroup
        view.addView(itemView)
        val imageView = itemView.findViewById<View>(R.id.imageView) as PhotoView
        // the image token expires 30 minutes from now
        val tom = Date().time + (30 * 60 * 1000)
        // The token is userToken, then "@", then the expiry time in seconds. For example, at now =
        // 1,000,000 ms the expiry is 2,800,000 ms, which gives "abc@2800" for the token "abc".
        val token = userToken + "@" + (Date(tom).time / 1000).toInt()
        Log.d("getImageAuthToken", "token created")
        // NO_WRAP keeps the Base64 text on one line, so it can be sent as a single header value.
        var encodedToken: String? = Base64.encodeToString(token.toByteArray(), Base64.NO_WRAP)
        Log.d("getImageAuthToken", "token encoded")
        if (encodedToken != null) {
            var imaeUrl = imageUrls.get(position)
            var glideUrl: GlideUrl = GlideUrl(
                imaeUrl, LazyHeaders.Builder().addHeader("token", encodedToken.toString())
                    .build()
            );
            // DiskCacheStrategy.ALL caches both the downloaded original and the decoded result on
            // disk.
            Glide.with(context).load(glideUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
        mHolderArray.put(position, imageView)
        return itemView
    }

    override fun destroyItem(view: ViewGroup, position: Int, `object`: Any) {
        // The object passed in is the page view returned by instantiateItem, so it can be removed
        // directly.
        view.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself, so a reference comparison is enough to
        // match them.
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page instead of
        // reusing existing ones.
        return POSITION_NONE
    }

}
