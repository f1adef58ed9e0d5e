package com.a3.apurv.phyCalc

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Shows a text as a page in which MathJax (the build packs it into the app's assets, under
 * mathjax/) typesets the TeX between $ signs. An empty text empties the page.
 */
class MathJaxWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
    }

    fun setText(text: String) {
        val body = if (text.isEmpty()) "" else PAGE.replace("%TEXT%", text)
        loadDataWithBaseURL("file:///android_asset/mathjax/", body, "text/html", "utf-8", null)
    }

    private companion object {
        const val PAGE = "<html><head>" +
                "<script>window.MathJax = {tex: {inlineMath: [['\$', '\$']]}};</script>" +
                "<script src=\"tex-chtml.js\"></script>" +
                "</head><body>%TEXT%</body></html>"
    }
}
