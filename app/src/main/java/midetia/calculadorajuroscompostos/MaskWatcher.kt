/*
 * Fills in a mask's fixed characters as the user types, treating each '#' as a slot for typed
 * input.
 */
package midetia.calculadorajuroscompostos

import android.text.Editable
import android.text.TextWatcher

class MaskWatcher(private val mask: String) : TextWatcher {
    companion object {
        fun buildCpf(): MaskWatcher {
            return MaskWatcher("###.###.###-##")
        }
    }

    private var isRunning = false
    private var isDeleting = false

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // True when characters are removed, so afterTextChanged leaves erasing alone.
        isDeleting = count > after
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    // completa os caracteres fixos da máscara enquanto o usuário digita
    override fun afterTextChanged(editable: Editable) {
        // isRunning stops re-entry, since append and insert fire this watcher again.
        if (isRunning || isDeleting) {
            return
        }
        isRunning = true
        val editableLength = editable.length
        if (editableLength < mask.length) {
            // With the CPF mask, after three digits the length is 3 and mask[3] is '.', so the dot
            // is appended.
            if (mask[editableLength] != '#') {
                editable.append(mask[editableLength])
            } else if (editableLength > 0 && mask[editableLength - 1] != '#') {
                // If text "1234" lacks the separator, mask[3] is inserted at index 3, giving
                // "123.4".
                editable.insert(
                    editableLength - 1, mask, editableLength - 1,
                    editableLength
                )
            }
        }
        isRunning = false
    }
}
