package app.data.typeadapter

import android.widget.TextView

/**
 * Holds the text view of the loader dialog that SplashActivity builds, so that the screens'
 * observers can change the loader's message while it shows.
 */
object ActiveTextHolder {
    var textView: TextView? = null
}
