/*
 * Shows the no-device screen. It watches the current user and switches between a video with login
 * and register actions and a bike image with a search-and-bind action. The video is started in
 * onResume and stopped in onPause.
 */
package com.dt.smart.leqi.ui.device

import android.net.Uri
import android.view.View
import com.jalrofen.lib_common.base.StatusBarMode
import com.jalrofen.lib_common.extensions.clickWithTrigger
import com.jalrofen.lib_common.extensions.logd
import com.jalrofen.lib_common.router.routeNavigation
import com.dt.smart.leqi.R
import com.dt.smart.leqi.const_.Global
import com.dt.smart.leqi.databinding.FragmentDeviceNoneBinding
import com.dt.smart.leqi.ui.base.BaseFragment

class DeviceNoneFragment :
    BaseFragment<FragmentDeviceNoneBinding>(R.layout.fragment_device_none) {

    override val statusBarMode: StatusBarMode = StatusBarMode.Screen

    override fun initViews() {
        super.initViews()

        // Each emission of the current user re-runs update, so logging in or out while the screen
        // is live switches the layout in place.
        Global.curUser.observe(this) {
            update()
        }
    }

    private fun update(){
        if (Global.isLogin()){
            mBinding.loginBinding.visibility = View.GONE
            mBinding.bikeImage.visibility = View.VISIBLE
            mBinding.videoView.visibility = View.GONE
            mBinding.register.text = getString(R.string.search_bind)
        }else{
            mBinding.videoView.visibility = View.VISIBLE
            mBinding.bikeImage.visibility = View.GONE
            mBinding.loginBinding.visibility = View.VISIBLE
            mBinding.register.text = getString(R.string.register)
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.loginBinding.clickWithTrigger {
            "/login/pwd".routeNavigation()
        }

        mBinding.register.clickWithTrigger {
            // The same button serves two flows; its route follows the login state, matching the
            // label that update sets.
            if (Global.isLogin()){
                "/bike/bound/search".routeNavigation()
            }else{
                "/register/register".routeNavigation()
            }

        }

    }


    private fun initVideo() {
        // Builds an android.resource URI from the package name and the raw resource id of the
        // bundled video.
        mBinding.videoView.setVideoURI(Uri.parse("android.resource://com.dt.smart.leqi/" + R.raw.login_video))
        // Restarting on completion makes the video loop.
        mBinding.videoView.setOnCompletionListener {
            mBinding.videoView.start()
        }
        mBinding.videoView.start()
    }

    override fun onResume() {
        super.onResume()
        logd("DeviceNoneFragment resume")
        initVideo()
    }

    override fun onPause() {
        super.onPause()
        logd("DeviceNoneFragment pause")
        // onResume sets the source again and restarts it, so stopping here does not need to keep a
        // playback position.
        mBinding.videoView.stopPlayback()
    }

}
