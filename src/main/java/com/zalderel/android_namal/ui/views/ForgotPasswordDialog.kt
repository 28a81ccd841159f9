/*
 * Asks for a single text entry in a dialog and passes it, trimmed, to
 * ForgotPasswordClickListener.onForgotPasswordClick when the send layout is tapped.
 */
package com.zalderel.android_namal.ui.views

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.ForgotPasswordClickListener

class ForgotPasswordDialog(context: Context?, clickListener: ForgotPasswordClickListener) :
    Dialog(context!!) {

    private val filterText: EditText
    private val layoutSend: LinearLayout

    init {
        setContentView(R.layout.layout_dialog_forgot)
        filterText = findViewById(R.id.editTextShop)
        layoutSend = findViewById(R.id.layoutSend)

        layoutSend.setOnClickListener {
            // Whitespace-only input counts as empty and only triggers the toast. This handler does
            // not dismiss the dialog in either case.
            if(filterText.text.toString().trim().isEmpty()) {
                Toast.makeText(context,"Invalid Input",Toast.LENGTH_SHORT).show()
            } else {
                clickListener.onForgotPasswordClick(filterText.text.toString().trim())
            }

        }
    }
}
