package com.app.base

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R

/**
 * The shop's terms and conditions (an offer's "click here"): the terms' HTML, with working links, and
 * a button that closes it.
 */
class StoreConditionsDialog : DialogFragment() {

    private var onClose: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val text = TextView(requireContext()).apply {
            setPadding(48, 32, 48, 0)
            text = HtmlCompat.fromHtml(requireArguments().getString(HTML).orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            movementMethod = LinkMovementMethod.getInstance()
        }
        return AlertDialog.Builder(requireContext(), R.style.DefaultAlertDialogStyle)
            .setView(text)
            .setPositiveButton(AppStrings.ok) { _, _ -> onClose?.invoke() }
            .create()
    }

    companion object {
        private const val HTML = "html"
        const val TAG = "StoreConditionsDialog"

        /** Shows the terms; onClose, when given, runs after the button closes them. */
        fun show(fragmentManager: FragmentManager, html: String, onClose: (() -> Unit)?) {
            StoreConditionsDialog().apply {
                arguments = bundleOf(HTML to html)
                this.onClose = onClose
            }.show(fragmentManager, TAG)
        }
    }
}
