/*
 * Makes the protocol names in a consent text tappable. For each of the two name strings, every
 * occurrence in content gets a span that calls that name's listener and is drawn in main_color
 * without underline. Link movement lets the spans receive taps, and the transparent highlight
 * hides the pressed background.
 */
package com.privevik.client.widget.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.privevik.client.R
import com.privevik.client.extension.colorResToColorId
import com.privevik.client.extension.stringResToString

/**
 * Shows content in textView with the names of the service protocol and the privacy policy
 * (their strings, wherever they occur in content) as links that call the two listeners.
 */
internal fun setProtocolRichText(
    textView: TextView,
    content: String,
    serviceProtocol: (() -> Unit)?,
    privacyPolicy: (() -> Unit)?
) {
    val text = SpannableString(content)
    listOf(
        R.string.service_protocol to serviceProtocol,
        R.string.privacy_policy to privacyPolicy
    ).forEach { (nameRes, listener) ->
        val name = nameRes.stringResToString()
        // Each search resumes at the end of the last match, so a 4-character name found at index
        // 10 is searched for again from 14.
        var start = content.indexOf(name)
        // An empty name would match at every index, so it gets no spans; a null listener still
        // gets spans whose tap does nothing.
        while (name.isNotEmpty() && start >= 0) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = R.color.main_color.colorResToColorId()
                    ds.isUnderlineText = false
                }
            }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = content.indexOf(name, start + name.length)
        }
    }
    textView.text = text
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.highlightColor = R.color.transparent.colorResToColorId()
}
