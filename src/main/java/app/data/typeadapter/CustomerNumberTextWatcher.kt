package app.data.typeadapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a mobile-number field in the 9-digit form the API takes: a leading 0 typed out of habit
 * is dropped.
 */
class CustomerNumberTextWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.startsWith("0")) {
            s.delete(0, 1)
        }
    }
}
