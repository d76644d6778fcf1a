/*
 * A screen that hosts VideoChatTaskFragment in frag_container and has a close button that finishes
 * the activity. Its view binding comes from BaseActivity, along with the page id and the
 * status-bar flag overridden below.
 */
package com.lannevel.poros.protwo.task.videochat

import android.os.Bundle
import android.view.View
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.channel.RoomConfig
import com.lannevel.poros.pro.databinding.ActivityVideoChatBinding
import com.lannevel.poros.protwo.base.BaseActivity

class VideoChatTaskActivity : BaseActivity<ActivityVideoChatBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener(this::onCloseClick)
        // The task fragment is added into frag_container on first creation only.
        if (savedInstanceState == null) {
            // After recreation the fragment manager restores the earlier fragment itself, so
            // adding it again would stack a second copy.
            supportFragmentManager.beginTransaction().apply {
                add(R.id.frag_container, VideoChatTaskFragment.newInstance(RoomConfig.VALUE_THREE))
                commit()
            }
        }
    }

    override val isStatusBarTransparent: Boolean = true

    override val pageId: String = "p_video_Host_task"

    /**
     * The signature matches View.OnClickListener, so this method can be passed as
     * this::onCloseClick.
     */
    private fun onCloseClick(view: View) {
        finish()
    }
}
