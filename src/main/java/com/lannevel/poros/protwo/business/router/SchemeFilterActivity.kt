/*
 * A trampoline activity that routes an incoming link. It takes a URI string from the "uri" extra,
 * or the intent's own data when that extra is absent or empty, navigates to it through ARouter,
 * and closes itself whatever the outcome.
 */
package com.lannevel.poros.protwo.business.router

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.security.rp.R
import com.lannevel.poros.pro.utils.StatusBarUtils2

class SchemeFilterActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.lannevel.poros.pro.R.layout.activity_scheme_filter)
        StatusBarUtils2.setLightStatusBar(this)
        // The transparent background keeps this short-lived screen from showing while routing
        // happens.
        window.setBackgroundDrawableResource(R.color.transparent)
        val uri = intent.getStringExtra("uri")
        val postcard = if (uri.isNullOrEmpty()) {
            ARouter.getInstance().build(intent.data)
        } else {
            ARouter.getInstance().build(Uri.parse(uri))
        }
        postcard.navigation(
            this,
            object: NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    finish()
                }

                override fun onLost(postcard: Postcard) {
                    finish()
                }

                override fun onInterrupt(postcard: Postcard) {
                    // An interruption can be reported off the main thread, so finish is posted to
                    // the UI thread.
                    runOnUiThread { finish() }
                }
            })
    }
}
