/*
 * Base class for screens: onCreate fixes one order of set-up steps, and subclasses fill them in
 * through abstract and overridable hooks. The root layout is chosen by getTopBarType and the
 * subclass layout is inflated into its stub. By default that layout is wrapped by a LoadSir
 * service, which showSuccess and showLayout switch between states. The presenter from
 * createPresenter gets this activity as its view and observes the lifecycle. Click streams and
 * RxBus subscriptions end with the RxLifecycle events from BaseRxActivity. Bus subscriptions are
 * also kept in a CompositeDisposable that is disposed in onDestroy.
 */
package com.dt.smart.leqi.base.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.callback.OnMyReloadListener;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.enums.TopBarType;
import com.dt.smart.leqi.base.common.utils.JMPermissions;
import com.dt.smart.leqi.base.common.utils.RestartUtils;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.base.common.widget.TitleBar;
import com.dt.smart.leqi.ui.main.MainActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Activity封装，与BaseFragment使用相同的步骤
 */
public abstract class BaseActivity<V extends BaseView> extends BaseRxActivity implements TitleBar.Delegate, BaseView, JMPermissions.OnRequestPermissionsListener {

    /**
     * Set by ButterKnife in onCreate; it stays null when onCreate returns early for a restart,
     * hence the null check in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Set only when getTopBarType is TitleBar; otherwise null.
     */
    protected TitleBar mTitleBar;

    /**
     * Set only when getTopBarType is Toolbar; otherwise null.
     */
    protected Toolbar mToolbar;

    /**
     * Created lazily by the first toObservableAndBindToLifecycle call, so it may still be null at
     * onDestroy.
     */
    protected CompositeDisposable compositeDisposable;

    /**
     * Registered at most once, by onContentViewLoad; showSuccess and showLayout dereference it, so
     * a registration must come first.
     */
    protected LoadService mBaseLoadService;

    /**
     * Injection runs before super.onCreate, so createPresenter can return injected fields. An app
     * status other than 2 (set by SplashActivity) means the process was restarted by the system,
     * so restartApp runs instead of the normal set-up.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only subclasses that override isOpenDagger to return true are injected; the default
        // false skips Dagger.
        if (isOpenDagger()) {
            AndroidInjection.inject(this);
        }
        super.onCreate(savedInstanceState);
        // Returning here leaves every later step undone; restartApp launches MainActivity and
        // finishes this activity.
        if (RestartUtils.getInstance().getAppStatus() != 2) {
            restartApp();
            return;
        }
        // The content view has to be in place before ButterKnife binds, because binding looks the
        // views up in it by id.
        initContentView();
        unbinder = ButterKnife.bind(this);
        // The delegate receives the bar's click events, which the onClick* overrides below handle.
        if (mTitleBar != null) {
            mTitleBar.setDelegate(this);
        }
        if (mToolbar != null) {
            initToolBar(mToolbar);
        }
        // Runs after the bars are looked up, because the gradual mode needs mTitleBar or mToolbar.
        initImmersionBar();

        // May be null, in which case no presenter is attached. The cast to V is unchecked, so the
        // subclass is expected to implement V. Attaching the view before initView lets every later
        // hook use a presenter that already has its view.
        BasePresenter<V> presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
            getLifecycle().addObserver(presenter);
        }

        // Hook order is initView, then setListener, then processLogic, so listeners attach to
        // views that already exist and the logic runs on a fully wired screen.
        initView(savedInstanceState);
        setListener();
        processLogic(savedInstanceState);
        // By default the loading layout is replaced at once; a subclass returning false keeps it
        // until it calls showSuccess or showLayout itself.
        if (isShowSuccess())
            showSuccess();
    }

    /**
     * Builds the same root layouts as BaseFragment. A layout id of 0 (SplashActivity) leaves the
     * content empty.
     */
    private void initContentView() {
        // Root choice: TitleBar gives root_title_bar_layout_linear, Toolbar gives
        // layout_fragment_linear_root, and None gives layout_fragment_root with no bar stub
        // inflated.
        TopBarType type = getTopBarType();
        View contentView = LayoutInflater.from(this).inflate(type == TopBarType.TitleBar ? R.layout.root_title_bar_layout_linear
                : type == TopBarType.Toolbar ? R.layout.layout_fragment_linear_root : R.layout.layout_fragment_root, null);
        if (type != TopBarType.None) {
            // The bar is looked up only after inflate, since the stub's content is not in the
            // hierarchy before that.
            ViewStub titleBarVs = contentView.findViewById(R.id.title_bar_stub);
            titleBarVs.setLayoutResource(type == TopBarType.TitleBar ? R.layout.inc_title_bar : R.layout.inc_toolbar);
            titleBarVs.inflate();
            if (type == TopBarType.TitleBar) {
                mTitleBar = contentView.findViewById(R.id.titleBar);
            } else {
                mToolbar = contentView.findViewById(R.id.toolbar);
            }
        }
        // getRootLayoutResID is called twice here, so it must return the same id each time.
        if (getRootLayoutResID() != 0) {
            ViewStub contentVs = contentView.findViewById(R.id.contentVs);
            contentVs.setLayoutResource(getRootLayoutResID());
            View view = contentVs.inflate();
            // With the default true, the whole inflated subclass layout becomes the LoadSir target
            // and starts behind the loading layout.
            if (isAllViewLoadService()) {
                onContentViewLoad(view);
            }
        }
        // The root was inflated with a null parent and is attached only here, after both stubs are
        // filled.
        setContentView(contentView);
    }

    private void initImmersionBar() {
        // isKeyboardEnable returning true lets ImmersionBar adjust the layout for the soft
        // keyboard.
        ImmersionBar.with(this).keyboardEnable(isKeyboardEnable()).init();
        // Only the gradual mode fits the bar under the status bar; the other modes stop after
        // init.
        if (showBarStatus() == StatusBarMode.Gradual) {
            if (mTitleBar != null) {
                ImmersionBar.setStatusBarView(this, mTitleBar.getStatusBarView());
            } else if (mToolbar != null) {
                setTitleView(mToolbar);
            }
        }
    }

    public void setTitleView(View view) {
        ImmersionBar.setTitleBar(this, view);
    }

    /**
     * Registers LoadSir on the view, which then shows the default (loading) layout until
     * showSuccess or showLayout.
     */
    protected void onContentViewLoad(View contentView) {
        // The null check makes later calls do nothing, so only the first registered view gets the
        // LoadSir layouts.
        if (mBaseLoadService == null)
            mBaseLoadService = LoadSir.getDefault().register(contentView, new OnMyReloadListener() {
                @Override
                public void onReload(View v) {
                    onNetReload(v);
                }

                @Override
                public void onLoadAttach(View v) {
                    onLoadSirAttach(v);
                }
            });
    }

    /**
     * Requires mBaseLoadService to have been registered through onContentViewLoad.
     */
    protected void showSuccess() {
        mBaseLoadService.showSuccess();
    }

    /**
     * Takes one of the callback classes added in App, e.g. ErrorCallback.class or
     * EmptyCallback.class.
     */
    protected void showLayout(Class<? extends Callback> callback) {
        mBaseLoadService.showCallback(callback);
    }

    protected void onLoadSirAttach(View v) {
    }

    protected void onNetReload(View v) {
    }

    protected abstract void setListener();

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    protected abstract void processLogic(@Nullable Bundle savedInstanceState);

    protected abstract int getRootLayoutResID();

    protected abstract BasePresenter<V> createPresenter();

    /**
     * Only StatusBarMode.Gradual changes what initImmersionBar does.
     */
    protected abstract StatusBarMode showBarStatus();

    protected void initToolBar(Toolbar toolbar) {
    }

    protected boolean isOpenDagger() {
        return false;
    }

    /**
     * Override to return Toolbar or None; that choice changes both the root layout and which bar
     * field is set.
     */
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    protected boolean isShowSuccess() {
        return true;
    }

    /**
     * false: the subclass registers LoadSir on a part of its layout through onContentViewLoad.
     */
    protected boolean isAllViewLoadService() {
        return true;
    }

    protected boolean isKeyboardEnable() {
        return false;
    }

    /**
     * MainActivity relaunches the app from SplashActivity when it gets the -1 action.
     */
    protected void restartApp() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("start_launch_action", -1);
        startActivity(intent);
        finish();
    }

    /**
     * Does nothing for TopBarType.None; the other types write to the bar found in initContentView.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (getTopBarType() == TopBarType.TitleBar) {
            mTitleBar.setTitleText(title);
        } else if (getTopBarType() == TopBarType.Toolbar) {
            mToolbar.setTitle(title);
        }
    }

    /**
     * Only the TitleBar type has a divider; for the other types the call is ignored.
     */
    protected void setTitleBarDividerViewVisibility(int visibility) {
        if (getTopBarType() == TopBarType.TitleBar)
            mTitleBar.setDividerViewVisibility(visibility);
    }

    @Override
    public BaseActivity<V> getBaseActivity() {
        return this;
    }

    /**
     * By default a click on the left of the title bar finishes the activity; the other three title
     * clicks do nothing until overridden.
     */
    @Override
    public void onClickLeftCtv() {
        finish();
    }

    @Override
    public void onClickTitleCtv() {
    }

    @Override
    public void onClickRightCtv() {
    }

    @Override
    public void onClickRightSecondaryCtv() {
    }

    /**
     * The id must exist in the current content view.
     */
    protected void setOnClick(@IdRes int viewId, Consumer consumer) {
        setOnClick(findViewById(viewId), consumer);
    }

    protected void setOnClick(View view, Consumer consumer) {
        // Clicks end with the lifecycle and are throttled: after a delivered click, clicks within
        // 500 ms are dropped. For example, taps at 0, 300 and 600 ms deliver only those at 0 and
        // 600. The consumer runs on the main thread.
        RxView.clicks(view).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * RxBus订阅事件，由BaseActivity管理生命周期
     */
    protected <T> void toObservableAndBindToLifecycle(Class<T> eventType, Consumer<? super T> action1) {
        // RxBus already binds the stream to this activity's lifecycle; the disposable is also kept
        // so onDestroy can dispose of it directly.
        Disposable disposable = RxBus.toObservableAndBindToLifecycle(eventType, this).subscribe(action1);
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so bus subscriptions end before the DESTROY event is
        // published.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
        // Unbinding comes last, after the superclass teardown.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    //------------------------权限------------------------------------
    @Override
    public void onAllPermissionsGranted(Object data) {
    }

    @Override
    public void onPermissionsDenied(ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
    }

    protected void requestPermissions(String[] permissions) {
        // This activity is passed as both the requester and the listener, with null as the last
        // argument; results go to onAllPermissionsGranted and onPermissionsDenied, which are empty
        // until overridden.
        JMPermissions.requestPermissions(this, permissions, this, null);
    }
}
