@file:JvmName("AppUtils")

package app.common.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.camera.AppRequestManager
import app.data.typeadapter.ActiveTextHolder
import app.data.typeadapter.EditTextWatcher
import com.zalmevex.xlabs.retailer.sl.endless.ServiceState
import com.bumptech.glide.load.ImageHeaderParser
import java.io.IOException
import java.io.InputStream
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

inline fun View.visible() { visibility = View.VISIBLE }

inline fun View.gone() { visibility = View.GONE }

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken,0)
}

fun Fragment.hideKeyboardForFragment() {

    this.view?.let { activity?.hideKeyboard(it) }

}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.getAppComponent(): AppRequestManager = com.bumptech.glide.Glide.with(this) as AppRequestManager

inline fun logDebug(msg: String) { Log.d("ENDLESS-SERVICE", msg) }

inline fun logInfo(source : String, message: String) {
    Log.i(tagFor(source), message)
}

inline fun logError(source : String, message: String, throwable: Throwable) {
    Log.e(tagFor(source), message, throwable)
}

inline fun logFormatted(source : String, format: String, arg: Any?) {
    Log.d(tagFor(source), String.format(format, arg))
}

inline fun logFormattedArgs(source : String, format: String, vararg arg: Any?) {
    Log.d(tagFor(source), String.format(format, *arg))
}

/**
 * @return the log tag for [source], prefixed with "TransportRuntime."
 */
fun tagFor(source : String): String {
    return "TransportRuntime." + source
}

inline fun isValidImageSize(imageWidth: Int, imageHeight: Int): Boolean {

    // Int.MIN_VALUE is rejected as an unknown dimension; both limits are inclusive, so 512x384
    // passes and 513x384 fails.
    return imageWidth != Int.MIN_VALUE && imageHeight != Int.MIN_VALUE && (imageWidth <= 512) && (imageHeight <= 384)

}

inline fun View.makeInvisible() {

    visibility = View.INVISIBLE

}

inline fun EditText.clearEditFocus() {

    this.clearFocus()

}

inline fun EditText.disableCopyPaste() {

    this.customSelectionActionModeCallback = object : ActionMode.Callback {
        // Returning false stops the selection action mode from starting, so no copy/cut/paste menu
        // appears.
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
    }

    // Blocking long-press also removes the paste popup that a long-press on an empty field would
    // show.
    this.isLongClickable = false

    this.addTextChangedListener(EditTextWatcher(this))

}

inline fun Spinner.getSelectedSpinnerText() = this.selectedItem.toString()

inline fun RadioGroup.setRadioGroupEnabled(enable:Boolean) {
    for (i in 0..this.childCount - 1) {
        val view = this.getChildAt(i)
        if (view is RadioButton){
            view.isEnabled = enable
        }
    }
}

fun EditText.getEditText() = this.text.toString()

/**
 * Formats whole values with US grouping, any other value as plain text.
 */
fun Float.isRounded() : String {
    // Whole values get US grouping without decimals: 1234.0f gives "1,234", 1234.5f gives
    // "1234.5".
    return if (this.mod(1.0f) == 0.0f) {
        NumberFormat.getNumberInstance(Locale.US).format(this.toInt())
    } else {
        this.toString()
    }
}

/**
 * Needs a checked button: with none, checkedRadioButtonId is -1, the lookup finds nothing and this
 * throws.
 */
inline fun RadioGroup.getCheckedRadioText() = this.findViewById<RadioButton>(this.checkedRadioButtonId).text.toString()

inline fun RadioGroup.checkRadioAt(index: Int) {

    val radioButton = this.getChildAt(index) as RadioButton

    radioButton.isChecked = true

}

fun RadioGroup.indexOfRadioText(myString : String) : Int {
    for (i in 0 until childCount) {
        val view = this.getChildAt(i)
        if (view is RadioButton) {
            val text = view.text.toString()
            if(text.contentEquals(myString)) return i
        }
    }
    // A missing text also returns 0, the same result as a match at the first position.
    return 0
}

fun Spinner.indexOfSpinnerItem(myString : String) : Int {
    for (i in 0 until count) {
        val text = this.getItemAtPosition(i).toString()
        if(text.contentEquals(myString)) return i
    }
    return 0
}

inline fun View.disableFocusInTouchMode() {

    this.isFocusableInTouchMode = false

}

@Throws(IOException::class)
inline fun getImageOrientation(handlers : List<ImageHeaderParser>, `is`: InputStream?, byteArrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool): Int {
    if (`is` == null) {
        return -1
    } else {
        var stream: InputStream = `is`
        // Every parser must start from the first byte, so streams without mark/reset are wrapped
        // in one that supports it.
        if (!stream.markSupported()) {
            stream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(stream, byteArrayPool)
        }

        // The mark limit is 5 MiB (5,242,880 bytes); a parser that reads further can make reset()
        // fail.
        stream.mark(5242880)
        val size = handlers.size

        for(index in 0 until size) {
            val handler = handlers[index]

            try {
                val result = handler.getOrientation(stream, byteArrayPool)
                // -1 means this parser could not decide, so the first other value wins.
                if (result != -1) {
                    return result
                }
            } finally {
                // Reset sits in finally so the next parser still starts at the beginning after
                // this one throws.
                stream.reset()
            }
        }

        return -1
    }
}

@Throws(IOException::class)
fun getImageType(handlers : List<ImageHeaderParser>, `is`: InputStream?, byteArrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool): ImageHeaderParser.ImageType {
    if (`is` == null) {
        return ImageHeaderParser.ImageType.UNKNOWN
    } else {
        var stream: InputStream = `is`
        if (!stream.markSupported()) {
            stream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(stream, byteArrayPool)
        }

        stream.mark(5242880)
        val size = handlers.size

        for(index in 0 until size) {
            val handler = handlers[index]

            val type = try {
                handler.getType(stream)
            } finally {
                stream.reset()
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN
    }
}

inline fun isMediaStoreUri(uri: Uri?): Boolean = uri != null && "content" == uri.scheme && MediaStore.AUTHORITY == uri.authority

inline fun checkArgument(expression: Boolean, message: String) {
    if (!expression) throw IllegalArgumentException(message)
}

/**
 * The order must be strict, min < medium < max; equal values are rejected.
 */
fun checkZoomLevels(minZoom: Float, mediumZoom: Float, maxZoom: Float) {
    if (minZoom >= mediumZoom) {
        throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
    }
    if (mediumZoom >= maxZoom) {
        throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
    }
}

inline fun loadServiceState(context: Context): ServiceState? {
    val sharedPref = context.getSharedPreferences("SPYSERVICE_KEY", Context.MODE_PRIVATE)
    val savedState = sharedPref.getString(
        "SPYSERVICE_STATE"
        , ServiceState.STOPPED.name)
    // STOPPED is the default when nothing is stored; valueOf throws if the stored name is not a
    // ServiceState constant.
    return ServiceState.valueOf(savedState ?: return null)
}

inline fun saveServiceState(context: Context, serviceState: ServiceState) {
    val editor = context.getSharedPreferences("SPYSERVICE_KEY", Context.MODE_PRIVATE).edit()
    editor.putString("SPYSERVICE_STATE", serviceState.name)
    editor.apply()
}

fun getAsAtText(): String {
    val c = Calendar.getInstance().time
    val df = SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.getDefault())
    val formattedDate = df.format(c)
    return "As at $formattedDate"
}

fun String.interleaveString(second: String): String {

    // The receiver must be the same length as second or one longer: "ace".interleaveString("bd")
    // gives "abcde".
    if (length.minus(second.length) < 0 || length.minus(second.length) > 1) {
        throw IllegalArgumentException("Invalid input received")
    }

    val interleavedString = StringBuilder(length + second.length)
    for (i in 0 until length) {
        interleavedString.append(this[i])
        if (second.length > i) {
            interleavedString.append(second[i])
        }
    }

    return interleavedString.toString()

}

inline fun EditText.clearError() {
    this.error = null
}

/**
 * A loader that back and outside taps cannot close: a spinning bar beside the message. Its text
 * view becomes the active one, so a ShowProgress state can change the message while it shows.
 */
fun createProgressDialog(context: Context, message: String): AlertDialog {
    val row = LinearLayout(context)
    row.orientation = LinearLayout.HORIZONTAL
    row.gravity = Gravity.CENTER
    row.setPadding(30, 30, 30, 30)
    val progressBar = ProgressBar(context)
    progressBar.isIndeterminate = true
    progressBar.setPadding(0, 0, 30, 0)
    row.addView(progressBar)
    val textView = TextView(context)
    textView.text = message
    textView.setTextColor(Color.BLACK)
    textView.textSize = 20f
    ActiveTextHolder.textView = textView
    row.addView(textView)
    return AlertDialog.Builder(context).setView(row).setCancelable(false).create()
}
