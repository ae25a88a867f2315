package app.data.typeadapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Part of disableCopyPaste: after each change the cursor goes to the end, so no text stays
 * selected for copying.
 */
class EditTextWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null && editText.selectionStart != editText.selectionEnd) {
            editText.setSelection(s.length)
        }
    }
}
