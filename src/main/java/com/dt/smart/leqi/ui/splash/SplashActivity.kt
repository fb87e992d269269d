/*
 * Shows the system splash screen, plays an exit animation on it and then routes to the main
 * screen. Two conditions must both hold before navigation: AppInitializer.hasInit must be set, and
 * splashScreenFinish must be true. The exit-animation callback sets splashScreenFinish. A
 * lifecycle-bound ticking coroutine checks both conditions on each value it receives.
 */
package com.dt.smart.leqi.ui.splash

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Path
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.animation.doOnEnd
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.jalrofen.lib_common.extensions.interval
import com.jalrofen.lib_common.extensions.logd
import com.jalrofen.lib_common.router.routeNavigation
import com.dt.smart.leqi.R
import com.dt.smart.leqi.startup.AppInitializer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.hypot
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    /**
     * Read by the keep-on-screen condition, and cleared at the end of onCreate.
     */
    private val mKeepOnScreen: AtomicBoolean = AtomicBoolean(true)
    /**
     * Shared between the exit-animation callback and the ticking coroutine, which both set it and
     * read it.
     */
    val splashScreenFinish = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        println("splash onCreate")

        // installSplashScreen runs before super.onCreate, as the splashscreen library requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition {
            mKeepOnScreen.get()
        }

        splashScreen.setOnExitAnimationListener { splashScreenViewProvider ->
            "splashScreen \u9000\u51fa\u52a8\u753b\u76d1\u542c".logd()
            // 1. Fade out and shrink the splash icon
            showSplashIconExitAnimator(splashScreenViewProvider.iconView)
            // 2. Fade out the splash view with a shrinking circular reveal
            showSplashExitAnimator(splashScreenViewProvider.view) {
                splashScreenViewProvider.remove()
                // Lets the coroutine's next tick with it >= 2 navigate, provided initialization is
                // done.
                splashScreenFinish.compareAndSet(false, true)
            }
        }

        // Move on to the main screen once the app is initialized and the exit animation has finished
        lifecycleScope.launch {
            interval(1, 10).flowWithLifecycle(
                lifecycle
            ).collectLatest {
                "splash $it".logd()
                // Navigation needs initialization to be complete, at least tick 2, and a finished
                // exit animation.
                if (AppInitializer.hasInit.get() && it >= 2 && splashScreenFinish.get()) {
                    // Clearing the flag first means the tick right after this one fails the check.
                    splashScreenFinish.set(false)
                    startMainActivity()
                } else if (it > 2) {
                    // From tick 3 onward the flag is forced true, so navigation does not depend on
                    // the exit animation having finished.
                    splashScreenFinish.set(true)
                }
            }
        }

        ImmersionBar.with(this,false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .fullScreen(true)
            .fitsSystemWindows(true)
            .keyboardEnable(false)
            .transparentStatusBar()
            .navigationBarEnable(false)
            .init()

        // Clearing this flag lets the system dismiss the splash, which triggers the exit-animation
        // listener.
        mKeepOnScreen.compareAndSet(true, false)
    }

    override fun overrideActivityTransition(
        overrideType: Int,
        enterAnim: Int,
        exitAnim: Int
    ) {
        // Ignores the requested animations: there is no enter animation, and the exit animation is
        // R.anim.fade_out.
        super.overrideActivityTransition(
            overrideType,
            0,
            R.anim.fade_out
        )
    }

    /**
     * Serializes concurrent calls on this activity instance.
     */
    @Synchronized
    fun startMainActivity() {
        println("splash ->>startMainActivity")
        "/app/main".routeNavigation()
        finish()
    }

    private fun showSplashExitAnimator(view: View, onExit: () -> Unit) {
        val alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f)
        val centerX = view.width / 2
        val centerY = view.height / 2
        // The radius is the half-diagonal, so the reveal starts by covering the whole view. For
        // example, a 1080x1920 view has its centre at 540,960 and a radius of about 1101.
        val radius = hypot(centerX.toDouble(), centerY.toDouble()).toFloat()
        val evaluator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, radius, 0f)
        AnimatorSet().apply {
            this.duration = 300
            this.interpolator = DecelerateInterpolator()
            this.playTogether(alpha, evaluator)
            // Runs after both the fade and the reveal end. The caller then removes the splash
            // view.
            this.doOnEnd {
                onExit()
            }
        }.start()
    }

    private fun showSplashIconExitAnimator(view: View) {
        val alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f)
        val object2 = View.SCALE_X to View.SCALE_Y
        val path = Path().apply {
            this.moveTo(1f, 1f)
            this.lineTo(0.2f, 0.2f)
        }
        // The path's x drives SCALE_X and its y drives SCALE_Y. Going from (1,1) to (0.2,0.2)
        // shrinks the icon evenly to 20%.
        val newAnimator = ObjectAnimator.ofFloat(view, object2.first, object2.second, path)
        AnimatorSet().apply {
            this.duration = 500
            this.interpolator = DecelerateInterpolator()
            this.playTogether(alpha, newAnimator)
        }.start()

    }
}
