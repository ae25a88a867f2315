/*
 * Each read runs findViewById on the Activity afresh and nothing is cached, so a view missing from
 * the window's tree fails inside the getter.
 */
package kotlinx.android.synthetic.main.activity_splash

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zalmevex.xlabs.retailer.sl.R

/**
 * The views of activity_splash that SplashActivity uses by name.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)

val Activity.tvVersionName: TextView get() = findViewById(R.id.tvVersionName)

val Activity.ivHome: ImageView get() = findViewById(R.id.ivHome)

val Activity.tvViewBalance: ImageView get() = findViewById(R.id.tvViewBalance)

/**
 * This is the only nullable property here: it yields null when no view with ivAppIcon is in the
 * tree, instead of failing.
 */
val Activity.ivAppIcon: ImageView? get() = findViewById(R.id.ivAppIcon)
