/*
 * Shows a web page inside a titled screen. initViews reads the web_title and web_url extras,
 * builds a WebController around binding.webView, binds a per-origin cookie container for the URL
 * and shows the controller's dialog. The controller is kept in webController, so onKeyDown can
 * send the back key first to a back interceptor, then to the WebView history, and only then to the
 * activity.
 */
package com.calranix.relax.heart.activity

import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import app.ui.base.BaseActivity
import app.callback.EmptyAdapterListener
import com.calranix.relax.heart.databinding.ActivityTermsBinding
import web.BackInterceptor
import web.InterceptorHandler
import web.WebBackHandler
import web.WebClient
import web.WebController
import web.WebDialog

class TermsActivity : BaseActivity<ActivityTermsBinding>() {

    var webController: WebController? = null
    var url: String? = null

    override fun initViews() {
        var flag = intent.getStringExtra("web_title")

        if (flag != null) {

            binding.tvTitle.setText(flag);
        }

        url = intent.getStringExtra("web_url");

        val defaultFlag = WebController.DEFAULT_FLAG

        val builder = WebController.Builder(this)

        // -1 is MATCH_PARENT on both sides, so the web view fills its frame.
        val params2 = FrameLayout.LayoutParams(-1, -1)

        builder.webView = binding.webView
        builder.layoutParams = params2
        builder.useIndicator = true

        val client: WebClient = EmptyAdapterListener()
        client.attach(binding.webView)

        builder.webClient = client

        val controller = WebController.Launcher(WebController(builder))
        controller.prepare();

        val controller2 = url

        // Prepares a second time only when the first call left the launcher not ready.
        if (!controller.ready) {
            controller.prepare()
        }

        val controllerCheck = controller.controller
        val handler = controllerCheck.cookieHandler
        val store = handler.cookieStore
        val map = store.cookies as MutableMap<String?, Any?>
        var mHost: String? = null

        // The cookie key is the URL itself when that is null or empty. It is an empty string when
        // parsing throws or the URL lacks a scheme or authority.
        mHost = controller2

        if (!TextUtils.isEmpty(controller2)) {

            // The cookie key falls back to an empty host when the URL has no scheme or authority
            mHost = ""

            try {

                val url = Uri.parse(controller2)

                if (!(TextUtils.isEmpty(url.scheme) || TextUtils.isEmpty(url.authority))) {

                    // Path and query are dropped, so all pages with the same scheme and authority
                    // share one container.
                    mHost = url.scheme + "://" + url.authority
                }

            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }

        // A missing container is created and stored in the map, so later binds for that origin
        // reuse it.
        var container = map[mHost] as MutableMap<Any?, Any?>?

        if (container == null) {
            container = ArrayMap<Any?, Any?>()
            map.put(mHost, container)
        }

        handler.bind(controller2, container);

        if (!TextUtils.isEmpty(controller2)) {
            // The dialog is shown only for a nonempty URL and only when the controller holds one.
            val holder = controllerCheck.dialogHolder
            if (holder != null) {
                val webDialog = holder.dialog as WebDialog?
                webDialog?.show()
            }
        }

        webController = controllerCheck
        binding.btnBack.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 6));
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        val controller = webController
        if (controller != null) {

            // Built on the first key press and reused after that. An event handler that is an
            // InterceptorHandler is cached as the interceptor.
            if (controller.backHandler == null) {
                val view2 = controller.config.webView
                var interventor = controller.interceptor

                if (interventor == null) {
                    val eventHandler = controller.eventHandler
                    if (eventHandler is InterceptorHandler) {
                        interventor = eventHandler as BackInterceptor
                        controller.interceptor = interventor
                    } else {
                        interventor = null
                    }
                }

                controller.backHandler = WebBackHandler(view2, interventor)
            }

            val backHandler = controller.backHandler!!

            var handleAll = false

            // 4 is KEYCODE_BACK. The interceptor gets the first chance, then the WebView steps
            // back through its history. If neither consumes the key, or it is another key, it goes
            // on to super.onKeyDown.
            if (keyCode == 4) {

                val interceptor = backHandler.interceptor

                if (interceptor != null && interceptor.handleBack()) {

                    handleAll = true

                } else {

                    val webView = backHandler.webView

                    if (webView != null && webView.canGoBack()) {

                        backHandler.webView.goBack()

                        handleAll = true
                    }
                }
            }

            if (handleAll) {

                return true
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
