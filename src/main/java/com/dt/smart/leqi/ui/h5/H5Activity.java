/*
 * Shows a web page in a WebView whose address depends on the integer "type" extra: a fixed
 * user-agreement or privacy page in the current language, a caller-supplied URL, or a query page
 * carrying type, id and the signed-in user's id. A WebChromeClient installed in processLogic
 * drives the progress bar and routes full-screen video requests to showCustomView and
 * hideCustomView. Those two share the customView, fullscreenContainer and customViewCallback
 * fields. The page is reloaded whenever the activity stops.
 */
package com.dt.smart.leqi.ui.h5;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.base.common.BaseWebActivity;
import com.dt.smart.leqi.base.common.utils.LanguageUtils;
import com.dt.smart.leqi.base.common.utils.LogUtils;
import com.dt.smart.leqi.ui.main.Global;

public class H5Activity extends BaseWebActivity {

    /**
     * Filled from the "id" extra, and only on the query-page path of url().
     */
    private String id;
    private int type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing extra defaults to 1, which url() treats as a query page. url() reads this
        // field, so it picks the intended page only after this line has run; until then the field
        // is 0.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    protected String url() {
        // Types 5 and 6 choose the Chinese or English copy of a fixed page by the current
        // language. Type 7 returns the "url" extra unchanged, which is null when that extra is
        // absent.
        if (type == 5) {
            return "http://h.smartride.example/" + (LanguageUtils.isZh() ? "zh" : "en") + "/userAgreement.html";
        } else if (type == 6) {
            return "http://h.smartride.example/" + (LanguageUtils.isZh() ? "zh" : "en") + "/privacy.html";
        } else if (type == 7) {
            String url = getIntent().getStringExtra("url");
            Log.e("TAG", "url: " + url);
            return url;
        }
        // Any other type builds a query page. Without a signed-in user the userId stays empty, so
        // type 1 with id "42" ends in "?type=1&id=42&userId=".
        id = getIntent().getStringExtra("id");
        String uId = "";
        if (Global.getUserData() != null) {
            uId = Global.getUserData().id;
        }
        LogUtils.e("网页地址--" + "http://h.smartride.example/h5.html?type=" + type + "&id=" + id + "&userId=" + uId);
        return "http://h.smartride.example/h5.html?type=" + type + "&id=" + id + "&userId=" + uId;
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return null;
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Reloads the page each time the activity leaves the foreground, so on return the user
        // sees a freshly loaded page rather than its earlier state.
        mWebView.reload();
    }
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        super.processLogic(savedInstanceState);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value shows the bar again if it was hidden
                // and updates it, so a new load after a finished one brings the bar back.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE)
                        mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public View getVideoLoadingProgressView() {
                // Returns an empty full-size frame, so no spinner or other content is shown while
                // a video buffers.
                FrameLayout frameLayout = new FrameLayout(H5Activity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
    }

    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * One LayoutParams instance shared by both addView calls in showCustomView. It makes the video
     * fill its holder and the holder fill the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


    /**
     * Black full-screen holder for the video view. Returning true from onTouchEvent consumes
     * touches that no child handles, so they never reach the page underneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }


    /**
     * Runs when the page asks to show a video full screen. The video is wrapped in a
     * FullscreenHolder laid over the window's decor view, FLAG_FULLSCREEN hides the status bar,
     * and the callback is kept so that hideCustomView can report the exit.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        ViewGroup parent = (ViewGroup) getWindow().getDecorView();
        parent = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(H5Activity.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        parent.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Undoes showCustomView: it restores the status bar, removes the holder, clears both fields
     * and then tells the stored callback the view is gone. It returns early when nothing is shown,
     * so a second call does nothing.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout parent = (FrameLayout) getWindow().getDecorView();
        parent.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        mWebView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // The second argument is the mask. Passing 0 clears FLAG_FULLSCREEN and passing the flag
        // sets it, and all other window flags stay as they are.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


}
