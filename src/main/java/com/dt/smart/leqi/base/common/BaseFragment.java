/*
 * Abstract fragment base that builds its view from a root layout chosen by getTopBarType. It
 * inflates an optional TitleBar or Toolbar and the subclass layout into ViewStubs, then registers
 * the content with LoadSir for loading, empty and error states. onCreateView builds the view and
 * binds ButterKnife. onViewCreated then sets up the bar, attaches the presenter and runs initView,
 * setListener and processLogic in that order. Each lifecycle callback pushes a FragmentEvent into
 * one BehaviorSubject that RxLifecycle transformers read, and every visibility signal goes through
 * one handler that fires a one-time lazy load and the visible or invisible hooks.
 */
package com.dt.smart.leqi.base.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.callback.OnMyReloadListener;
import com.dt.smart.leqi.base.common.enums.TopBarType;
import com.dt.smart.leqi.base.common.utils.JMPermissions;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.base.common.widget.TitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Fragment封装
 */
public abstract class BaseFragment<V extends BaseView> extends Fragment implements TitleBar.Delegate, LifecycleProvider<FragmentEvent>, BaseView, JMPermissions.OnRequestPermissionsListener {

    //用于管理AndroidX lifecycle生命周期
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    //butterKnife
    private Unbinder unbinder;

    //TitleBar
    protected TitleBar mTitleBar;

    //Toolbar
    protected Toolbar mToolbar;

    //rxBus管理者
    protected CompositeDisposable compositeDisposable;

    /**
     * Assigned by onContentViewInitCompleted during onCreateView; showSuccess and showLayout
     * dereference it, so they can only run after the view has been built.
     */
    protected LoadService mBaseLoadService;//加载框

    //判断是否加载了数据
    protected boolean mIsLoadedData = false;

    public BaseFragment() {
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the subject is a BehaviorSubject, a subscriber that arrives later still receives
        // the most recent event first.
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    //-------------------------RxLifeCycle----------------------------------------------------
    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes the events without letting callers cast back to the subject and push
        // their own.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // The returned transformer completes the upstream when the given event is emitted; for
        // example, bindUntilEvent(DESTROY_VIEW) ends a view subscription when the view is torn
        // down.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment picks the ending event from the latest emitted one. For example, a
        // subscription made after CREATE_VIEW ends on DESTROY_VIEW, and one made after RESUME ends
        // on PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each bar field is assigned only by its own inflate path in onCreateView, so with
        // TopBarType.None both calls are skipped.
        if (mTitleBar != null) {
            initTitleBar(mTitleBar);
        }
        if (mToolbar != null) {
            initToolBar(mToolbar);
        }

        // The presenter is attached before initView, so the setup hooks can already use it.
        // Registering it as a lifecycle observer lets its onDestroy drop the view. The cast to V
        // is unchecked, so the subclass must implement V.
        BasePresenter<V> presenter = createPresenter();
        if (presenter != null) {
            //和view绑定
            presenter.attachView((V) this);
            //注册LifeCycle
            getLifecycle().addObserver(presenter);
        }

        initView(savedInstanceState);
        setListener();
        processLogic(savedInstanceState);
        // CREATE_VIEW is emitted only after the hooks have run. bindToLifecycle called inside
        // initView or processLogic therefore still sees CREATE as the latest event, and such
        // streams end at DESTROY, not DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Subclasses that return false keep the registered content's initial LoadSir state until
        // they switch it themselves.
        if (isShowSuccess())
            showSuccess();
    }

    public void setTitleView(View view) {
        ImmersionBar.setTitleBar(this, view);
    }

    public void setStatusBarView(View view) {
        ImmersionBar.setStatusBarView(this, view);
    }

    /**
     * Acts only when a TitleBar was inflated, and requests dark status bar icons only when
     * isBarDarkFont is overridden to return true.
     */
    protected void setGradual() {
        if (mTitleBar != null) {
            if (isBarDarkFont()) {
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
            }
            setStatusBarView(mTitleBar.getStatusBarView());
        }
    }

    protected void showSuccess() {
        // Throws a NullPointerException if called before onCreateView has registered the content
        // view.
        mBaseLoadService.showSuccess();
    }

    protected void showLayout(Class<? extends Callback> callback) {
        // callback is a LoadSir Callback class such as EmptyCallback or ErrorCallback.
        mBaseLoadService.showCallback(callback);
    }

    /**
     * Registers each new content view with LoadSir, so a rebuilt view gets the states too. The
     * anonymous listener forwards reload and attach to the overridable hooks below.
     */
    protected void onContentViewInitCompleted(View contentView) {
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
     * Empty hook, called through the onLoadAttach of the listener registered above.
     */
    protected void onLoadSirAttach(View v) {

    }

    /**
     * Empty hook, reached when LoadSir reports a reload; the list subclasses override it to show
     * loading and request again.
     */
    protected void onNetReload(View v) {
    }

    /**
     * Runs in onViewCreated after initView and before processLogic.
     */
    protected abstract void setListener();

    /**
     * Runs first of the three template hooks, after the bar is set up and the presenter is
     * attached.
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Runs last, just before CREATE_VIEW is emitted.
     */
    protected abstract void processLogic(Bundle savedInstanceState);

    //返回一个用于显示界面的布局id
    protected abstract int getRootLayoutResID();

    /**
     * Called from onViewCreated only when a TitleBar was inflated.
     */
    protected void initTitleBar(TitleBar titleBar) {
    }

    /**
     * Called from onViewCreated only when a Toolbar was inflated.
     */
    protected void initToolBar(Toolbar toolbar) {

    }

    /**
     * Read only by setGradual.
     */
    protected boolean isBarDarkFont() {
        return false;
    }

    /**
     * 是否显示成功界面
     */
    protected boolean isShowSuccess() {
        // Read once, at the end of onViewCreated.
        return true;
    }

    // 设计模式：模板设计模式，父类固定大体一些步骤抽象方法让子类去实现
    protected abstract BasePresenter<V> createPresenter();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds against the whole root, so @BindView fields inside the subclass layout
        // resolve here, for example refreshLayout in the list bases. The unbinder is released in
        // onDestroy.
        View mContentView = initContentView();
        unbinder = ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    /**
     * Dispatches on getTopBarType; each branch inflates a root, the optional bar and the subclass
     * layout, and registers the content with LoadSir.
     */
    private View initContentView() {
        View mContentView = null;
        if (getTopBarType() == TopBarType.None) {
            mContentView = initNoTitleBarContentView();
        } else if (getTopBarType() == TopBarType.TitleBar) {
            mContentView = initTitleBarContentView();
        } else if (getTopBarType() == TopBarType.Toolbar) {
            mContentView = initToolbarContentView();
        }
        return mContentView;
    }

    /**
     * 设置Title
     */
    public void setTitle(CharSequence title) {
        // Does nothing for TopBarType.None.
        if (getTopBarType() == TopBarType.TitleBar) {
            mTitleBar.setTitleText(title);
        } else if (getTopBarType() == TopBarType.Toolbar) {
            mToolbar.setTitle(title);
        }
    }

    //是否启用Dagger注入
    protected boolean isOpenDagger() {
        // When true, onAttach runs Dagger injection before super.onAttach.
        return false;
    }

    //判断是否要使用LinearLayout布局
    protected boolean isLinear() {
        // Chooses between the linear and the merge or frame root layouts in TitleBar and Toolbar
        // modes; ignored for None.
        return true;
    }

    //获取toolbar还是titleBar
    protected TopBarType getTopBarType() {
        // Read in onCreateView, setTitle and the button toggles, so the value an override returns
        // should stay constant for the fragment's life.
        return TopBarType.None;
    }

    //Fragment懒加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The change is computed before super updates the hint. The handler fires only when the
        // fragment is resumed, because onResume and onPause cover the other cases. For example, a
        // resumed pager page that becomes current gets setUserVisibleHint(true), which triggers
        // onVisibleToUser.
        boolean visibilityChanged = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && visibilityChanged) {
            handleOnVisibilityChangedToUser(getUserVisibleHint());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called after show or hide transactions; reports the new state without checking
        // isResumed.
        handleOnVisibilityChangedToUser(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // Counts as visible only if the hint is set and the fragment is not hidden, so a resumed
        // but off-screen pager page stays invisible.
        if (getUserVisibleHint() && !isHidden()) {
            handleOnVisibilityChangedToUser(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        // Mirrors onResume, so a fragment that was visible reports invisible when paused.
        if (getUserVisibleHint() && !isHidden()) {
            handleOnVisibilityChangedToUser(false);
        }
    }

    /**
     * mIsLoadedData is set before onLazyLoadOnce runs and is not reset in this class, so the lazy
     * load fires at most once per instance, even across view recreation. On the first visible call
     * the order is onLazyLoadOnce, then onVisibleToUser.
     */
    private void handleOnVisibilityChangedToUser(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (!mIsLoadedData) {
                Logger.d(this.getClass().getSimpleName() + " 懒加载一次");
                mIsLoadedData = true;
                onLazyLoadOnce();
            }
            Logger.d(this.getClass().getSimpleName() + " 对用户可见");
            onVisibleToUser();
        } else {
            Logger.d(this.getClass().getSimpleName() + " 对用户不可见");
            onInvisibleToUser();
        }
    }

    /**
     * 第一次对用户可见时，初始化时，可以做一些耗性能操作。防止滑动卡顿。
     */
    protected void onLazyLoadOnce() {

    }

    /**
     * 变成对用户可见
     */
    protected void onVisibleToUser() {

    }

    /**
     * 变成对用户不可见，重写本方法，做一些刷新操作。
     */
    protected void onInvisibleToUser() {

    }

    /**
     * All three toggles are no-ops unless the fragment is in TitleBar mode.
     */
    protected void toggleTittleBarAllRightButton(boolean enabled) {
        if (getTopBarType() == TopBarType.TitleBar)
            mTitleBar.toggleAllRightButton(enabled);
    }

    protected void toggleTitleBarRightButton(boolean enabled) {
        if (getTopBarType() == TopBarType.TitleBar)
            mTitleBar.enabledRightButton(enabled);
    }

    protected void toggleTittleBarRightSecondaryButton(boolean enabled) {
        if (getTopBarType() == TopBarType.TitleBar)
            mTitleBar.enableRightSecondaryButton(enabled);
    }

    //titleBar监听实现
    @Override
    public void onClickLeftCtv() {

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
     * Looks the view up inside getView(), so the fragment's view must already exist.
     */
    protected void setOnClick(@IdRes int viewId, Consumer consumer) {
        setOnClick(findViewById(getView(), viewId), consumer);
    }

    /**
     * The generic return lets callers assign the result without a cast; the type is not checked.
     */
    protected final <VT extends View> VT findViewById(View view, @IdRes int id) {
        return view.findViewById(id);
    }

    //-------------------------------方便使用点击事件-----------------------------------------
    protected void setOnClick(View view, Consumer consumer) {
        // Clicks within 500 ms of the last accepted click are dropped; taps at 0, 200 and 600 ms
        // deliver the first and the third. The stream ends at the event paired with the latest
        // lifecycle state at call time.
        RxView.clicks(view).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    //-----------------------------------RxLifeCycle-----------------------------------------

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onStop() {
        // In teardown callbacks the event goes out before the super call, so bound streams end
        // first; in setup callbacks it goes out after super.
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        // Disposes the RxBus subscriptions collected by addDispose. The field stays non-null
        // afterwards, so any later addDispose puts the disposable into a disposed composite, which
        // disposes it at once.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDetach();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        // Clears the ButterKnife bindings made by the most recent onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    //------------------------Rxbus管理------------------------------------

    /**
     * 封装RxBus订阅事件，由BaseFragment管理生命周期
     *
     * @param eventType      事件类型
     * @param action1        数据回调
     * @param <T>            数据类型
     */
    protected <T> void toObservableAndBindToLifecycle(Class<T> eventType, Consumer<? super T> action1) {
        // The RxBus stream is bound to this lifecycle provider and is also tracked for disposal at
        // DETACH.
        Disposable disposable = RxBus.toObservableAndBindToLifecycle(eventType, this).subscribe(action1);
        addDispose(disposable);
    }

    /**
     * 记录那些需要解除绑定的RxBus
     */
    protected void addDispose(Disposable disposable) {
        // Created lazily on the first add.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // dagger-android requires the injection to happen before super.onAttach.
        if (isOpenDagger()) {
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    private View initTitleBarContentView() {
        // Inflated with a null parent, so the root element's layout params are ignored until the
        // container attaches the view.
        View contentView = LayoutInflater.from(getActivity()).inflate(isLinear() ? R.layout.root_title_bar_layout_linear : R.layout.root_title_bar_layout_merge, null);
        // A ViewStub is replaced when inflated, so the bar stub must be inflated before titleBar
        // can be found, and each stub inflates only once per root.
        ViewStub titleBarVs = (ViewStub) findViewById(contentView, R.id.title_bar_stub);
        titleBarVs.setLayoutResource(R.layout.inc_title_bar);
        titleBarVs.inflate();

        mTitleBar = (TitleBar) findViewById(contentView, R.id.titleBar);
        mTitleBar.setDelegate(this);

        ViewStub contentVs = (ViewStub) findViewById(contentView, R.id.contentVs);
        contentVs.setLayoutResource(getRootLayoutResID());
        // LoadSir wraps the inflated subclass layout, not the root, so the state layouts cover
        // only the area below the bar.
        onContentViewInitCompleted(contentVs.inflate());
        return contentView;
    }

    private View initNoTitleBarContentView() {
        // Same content-stub path as the other modes, without a bar.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_fragment_root, null);
        ViewStub contentVs = (ViewStub) findViewById(contentView, R.id.contentVs);
        contentVs.setLayoutResource(getRootLayoutResID());
        onContentViewInitCompleted(contentVs.inflate());
        return contentView;
    }

    protected View initToolbarContentView() {
        View contentView = LayoutInflater.from(getActivity()).inflate(isLinear() ? R.layout.layout_fragment_linear_root : R.layout.layout_fragment_root_frame, null);
        ViewStub titleBarVs = (ViewStub) findViewById(contentView, R.id.title_bar_stub);
        titleBarVs.setLayoutResource(R.layout.inc_toolbar);
        titleBarVs.inflate();
        mToolbar = (Toolbar) findViewById(contentView, R.id.toolbar);
        ViewStub contentVs = (ViewStub) findViewById(contentView, R.id.contentVs);
        contentVs.setLayoutResource(getRootLayoutResID());
        onContentViewInitCompleted(contentVs.inflate());
        // Only Toolbar mode enables the options menu, so onCreateOptionsMenu is called for those
        // fragments only.
        setHasOptionsMenu(true);
        return contentView;
    }

    //------------------------权限------------------------------------
    @Override
    public void onAllPermissionsGranted(Object data) {
        // 所有权限都授予了

    }

    @Override
    public void onPermissionsDenied(ArrayList<String> deniedPermissions, ArrayList<String> permanentDeniedPermissions) {
        // 这里想处理的话，子类自己重写处理
    }

    protected void requestPermissions(String[] permissions) {
        // Uses this fragment as the listener, so results arrive in onAllPermissionsGranted or
        // onPermissionsDenied.
        JMPermissions.requestPermissions(this, permissions, this, null);
    }

    protected void requestPermissions(String[] permissions, JMPermissions.OnRequestPermissionsListener listener) {
        // The listener the caller supplies receives the results instead of this fragment.
        JMPermissions.requestPermissions(this, permissions, listener, null);
    }

    /**
     * Builds an intent for this app's details page in settings, using a package URI made from
     * getPackageName. If building it throws, it falls back to the settings list of all apps.
     */
    protected Intent getAppManageIntent(Context appCompatActivity) {
        Intent intent;
        try {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", appCompatActivity.getPackageName(), null));
        } catch (Exception e) {
            intent = new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
        }
        return intent;
    }
}
