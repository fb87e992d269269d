/*
 * Hosts the app's home screen: a ViewPager2 with four routed pages that the user cannot swipe,
 * switched only by the bottom radio group. The device tab shows one of two pages, the guide page
 * or the device page, depending on Global.getCarCount(). LiveData observers on Global.curCar and
 * Global.carsLiveData keep the tab icon and that choice in step. Every doStart reloads the user's
 * cars, and bus events for logout and binding return the user to the device tab. Back presses go
 * to the visible fragment first, and a second press within 1500 ms sends the task to the
 * background.
 */
package com.dt.smart.leqi.ui.home

import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.coder.vincent.smart_toast.SmartToast
import com.jalrofen.lib_common.base.StatusBarMode
import com.jalrofen.lib_common.extensions.TOAST
import com.jalrofen.lib_common.extensions.clickEvent
import com.jalrofen.lib_common.extensions.launchCatch
import com.jalrofen.lib_common.extensions.logd
import com.jalrofen.lib_common.lifecycler.AppManager
import com.jalrofen.lib_common.lifecycler.EventBusLifecycleObserver
import com.dt.smart.leqi.R
import com.dt.smart.leqi.const_.Global
import com.dt.smart.leqi.databinding.ActivityHomeBinding
import com.dt.smart.leqi.event.Event
import com.dt.smart.leqi.ext.resColor
import com.dt.smart.leqi.ext.resDrawable
import com.dt.smart.leqi.ext.resString
import com.dt.smart.leqi.net.entity.CarDevice
import com.dt.smart.leqi.ui.FragmentInterface
import com.dt.smart.leqi.ui.OptItem
import com.dt.smart.leqi.ui.base.BaseActivity
import com.dt.smart.leqi.ui.web.H5Activity
import com.dt.smart.leqi.widget.adapter.PagerNaviAdapter
import com.dt.smart.leqi.widget.dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : BaseActivity<ActivityHomeBinding>(R.layout.activity_home) {
    private val statusBarMode = StatusBarMode.Color
    private var enableTitleBar = false
    override fun getEnableTitleBar() = enableTitleBar

    override fun getStatusBarMode() = statusBarMode

    private val homeVM by viewModel<HomeVM>()

    //-------------------------------------------------------------------------
    // ViewPager数据
    //-------------------------------------------------------------------------
    private val fragments = listOf(
        OptItem(0, "/main/device/none"),
        OptItem(1, "/main/device/device"),
        OptItem(2, "/main/record"),
        OptItem(3, "/main/me")
    )

    /**
     * Built lazily on first use in initViews. The list position of each OptItem must match the
     * indexes passed to setCurrentItem (0 guide, 1 device, 2 record, 3 me), so reordering the list
     * would point tabs at the wrong pages.
     */
    private val pageAdapter by lazy { PagerNaviAdapter(supportFragmentManager, lifecycle, fragments) }
    //-------------------------------------------------------------------------
    // View
    //-------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate so the observer is already registered when the ON_CREATE
        // event is dispatched.
        lifecycle.addObserver(EventBusLifecycleObserver())
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        super.initViews()
        // Keeps one page on each side of the current page attached, so switching to a neighbouring
        // tab does not rebuild that page.
        mBinding.mainViewPager2.offscreenPageLimit = 1
        mBinding.mainViewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.mainViewPager2.adapter = pageAdapter
        // Swiping is off, so pages change only through the radio group listener and
        // updateDeviceFragment.
        mBinding.mainViewPager2.isUserInputEnabled = false
        // Any checked id other than record or me, the device tab included, goes through
        // updateDeviceFragment, which picks page 0 or 1 instead of a fixed index.
        mBinding.mainGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.fragment_record -> {
                    mBinding.mainViewPager2.setCurrentItem(2, false)
                }
                R.id.fragment_me -> {
                    mBinding.mainViewPager2.setCurrentItem(3, false)
                }
                else -> {
                    updateDeviceFragment()
                }
            }
        }

        //监听当前设备数据
        Global.curCar.observe(this) {
            // Receives null when there is no current car, and selectDevice then falls back to the
            // scooter icon.
            selectDevice(it)
        }

        //监听当前用户绑定的车辆数目
        Global.carsLiveData.observe(this) {
            // The page is only re-chosen while the device tab is checked, so a change in car count
            // while record or me is open does not pull the user away.
            if (mBinding.mainGroup.checkedRadioButtonId == R.id.fragment_device) {
                updateDeviceFragment()
            }
        }

        showPrivacyConfirm()
    }

    //展示协议
    private fun showPrivacyConfirm() {
        // Shown only when Global.isZh() is true and the user has not agreed yet. Once agreePrivacy
        // is set by the right button, later launches skip the dialog.
        if (Global.isZh() && !Global.agreePrivacy) {
            val xieyiTitle = getString(R.string.xieyiTitle_01)
            val userProtocol = getString(R.string.xieyi_02)
            val privacyProtocol = getString(R.string.xieyi_04)

            // The clickable ranges rely on xieyi_02 and xieyi_04 appearing word for word inside
            // xieyiTitle_01. If they don't, indexOf returns -1 and the start becomes -1.
            val userProtocolStart = xieyiTitle.indexOf(userProtocol)
            val userProtocolEnd = userProtocolStart + userProtocol.length

            val privacyProtocolStart = xieyiTitle.indexOf(privacyProtocol)
            val privacyProtocolEnd = privacyProtocolStart + privacyProtocol.length

            val spanDesc = SpannableStringBuilder(xieyiTitle).apply {
                clickEvent(color = resColor(R.color.app_theme_color), start = userProtocolStart, end = userProtocolEnd) {
                    H5Activity.jumpUserProtocol()
                }
                clickEvent(color = resColor(R.color.app_theme_color), start = privacyProtocolStart, end = privacyProtocolEnd) {
                    H5Activity.jumpPrivacyProtocol()
                }
            }

            ConfirmDialog(false).apply {
                setTitle(resString(R.string.xieyiTitle))
                setMessage(spanDesc)
                setLeftBtn(resString(R.string.xieyiTitle_04)) {
                    // Declining the agreement exits the whole app rather than just closing the
                    // dialog.
                    AppManager.exitApp()
                }
                setRightBtn(resString(R.string.xieyiTitle_05)) {
                    Global.agreePrivacy = true
                }
            }.show(supportFragmentManager, "privacy_confirm")
        }
    }

    //-------------------------------------------------------------------------
    // 数据逻辑
    //-------------------------------------------------------------------------

    //更新设备Fragment状态
    private fun updateDeviceFragment() {
        // With 2 bound cars the count is above 0, so page 1 (the device page) is shown. With 0
        // cars, page 0 (the guide page) is shown.
        if (Global.getCarCount() > 0) {
            //若存在绑定的车辆，则展示默认的车辆
            mBinding.mainViewPager2.setCurrentItem(1, false)
        } else {
            //若不存在绑定的车辆，则展示引导页
            mBinding.mainViewPager2.setCurrentItem(0, false)
        }
    }

    override fun doStart() {
        super.doStart()
        // Runs on every doStart, so the car list is requested again each time the screen comes
        // back to the foreground.
        homeVM.getCarsOfUser()
    }

    override fun onResume() {
        super.onResume()
    }

    //-------------------------------------------------------------------------
    // 点击事件
    //-------------------------------------------------------------------------
    private var lastClickBack = 0L

    override fun setListener() {
        super.setListener()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // fragmentMap is keyed by page position. If no fragment is stored for that
                // position, the is-check fails and the press falls through to the double-press
                // logic.
                val fragment = pageAdapter.fragmentMap[mBinding.mainViewPager2.currentItem]
                if (fragment is FragmentInterface && fragment.onHandleBackPress()) {
                    return
                }

                val click = SystemClock.uptimeMillis()
                // For example, with lastClickBack at 10000 and a press at 11200, the gap of 1200
                // ms is within 1500, so the app goes to the background. A press at 12000 instead
                // shows the tip and resets the timestamp.
                if (click - lastClickBack <= 1500) {
                    try {
                        "退出APP".logd()
                        // Moving the task to the back keeps this activity alive instead of
                        // finishing it.
                        moveTaskToBack(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    lastClickBack = SystemClock.uptimeMillis()
                    val quitTip = resString(R.string.quit_app)
                    when (TOAST.CENTER) {
                        TOAST.SUCCESS -> SmartToast.emotion().config().apply().success(quitTip)
                        TOAST.FAIL -> SmartToast.emotion().config().apply().fail(quitTip)
                        TOAST.ERROR -> SmartToast.emotion().config().apply().error(quitTip)
                        TOAST.FORBID -> SmartToast.emotion().config().apply().forbid(quitTip)
                        TOAST.INFO -> SmartToast.emotion().config().apply().info(quitTip)
                        TOAST.WARNING -> SmartToast.emotion().config().apply().warning(quitTip)
                        TOAST.WAITING -> SmartToast.emotion().config().apply().waiting(quitTip)
                        TOAST.COMPLETE -> SmartToast.emotion().config().apply().complete(quitTip)
                        else -> SmartToast.classic().config().apply().showInCenter(quitTip)
                    }
                }
            }
        })
    }

    //-------------------------------------------------------------------------
    // 界面
    //-------------------------------------------------------------------------

    fun selectDevice(car: CarDevice?) {
        // An L car gets the suitcase icon. Any other car, or null, gets the scooter icon.
        if (car != null && car.isL) {
            mBinding.fragmentDevice.setCompoundDrawablesWithIntrinsicBounds(null, resDrawable(R.drawable.home_suitcase_selector), null, null)
        } else {
            mBinding.fragmentDevice.setCompoundDrawablesWithIntrinsicBounds(null, resDrawable(R.drawable.home_scooter_selector), null, null)
        }
    }

    //-------------------------------------------------------------------------
    // 事件总线
    //-------------------------------------------------------------------------
    @Subscribe(sticky = true)
    fun subscribeEvent(event: Event) {
        // Because the subscription is sticky, the last posted Event can be delivered again when
        // this activity registers. The check runs on Main through lifecycleScope, so it is tied to
        // this activity's lifecycle.
        when (event) {
            is Event.LoginEvent -> {}
            is Event.LoginOutEvent -> {
                //注销登录，恢复到设备页面
                lifecycleScope.launchCatch(Dispatchers.Main) {
                    // Checking the device tab fires the radio group listener, which then calls
                    // updateDeviceFragment.
                    mBinding.mainGroup.check(R.id.fragment_device)
                }
            }
            is Event.BindBikeEvent -> {
                //绑定车辆，恢复到设备页面
                lifecycleScope.launchCatch(Dispatchers.Main) {
                    mBinding.mainGroup.check(R.id.fragment_device)
                }
                // Reloads the car list after binding so the device page can reflect the newly
                // bound car.
                homeVM.getCarsOfUser()
            }
            else -> {}
        }
    }
}
