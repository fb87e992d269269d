/*
 * Profile screen that shows the signed-in user's name, avatar and medal level above a one-column
 * list of settings entries, and sends taps to the matching screens. initView builds the list and
 * the permission prompt. setListener then wires the clicks, so it depends on the adapter initView
 * created. Each time the fragment becomes visible, initUserData re-reads Global.getUserData(),
 * which is also the login test used before most navigation. A signed-in user triggers
 * presenter.medal_list(), whose result comes back through medal_list_success to set the level
 * text.
 */
package com.dt.smart.leqi.ui.my;

import android.Manifest;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BaseFragment;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.TopBarType;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.CleanUtils;
import com.dt.smart.leqi.base.common.utils.FileUtils;
import com.dt.smart.leqi.base.common.utils.JMPermissions;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.parameter.bean.MyFunBean;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.ui.dialog.PromptDialog;
import com.dt.smart.leqi.ui.login.LoginActivity;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.my.about.AboutActivity;
import com.dt.smart.leqi.ui.my.faq.FAQActivity;
import com.dt.smart.leqi.ui.my.feedback.FeedBackActivity;
import com.dt.smart.leqi.ui.my.medal.MyMedalListActivity;
import com.dt.smart.leqi.ui.my.pwd.RevisePwdActivity;
import com.dt.smart.leqi.ui.my.revise.ReviseInfoActivity;
import com.dt.smart.leqi.ui.scooter.bind.ble.BleSearchActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyFragment extends BaseFragment<MyView> implements MyView, PromptDialog.OnPromptClickListener {

    /**
     * Created in initView and dereferenced in setListener, so initView must have run before
     * setListener.
     */
    MyFunAdapter myFunAdapter;
    @BindView(R.id.name)
    TextView mName;

    /**
     * Filled by injection, since isOpenDagger returns true, and handed to the base class through
     * createPresenter. It is the same object initUserData uses to request the medal list.
     */
    @Inject
    MyPresenter presenter;
    @Override
    protected BasePresenter<MyView> createPresenter() {
        return presenter;
    }


    @BindView(R.id.icon)
    RoundedImageView mIcon;
    @BindView(R.id.medalImg)
    ImageView mMedalImg;

    /**
     * Shown when the location permission request from the avatar tap is denied. Its confirm button
     * still opens the profile editor.
     */
    PromptDialog promptDialog;

    @BindView(R.id.my_settings)
    RecyclerView mySettingsRecyclerView;

    @BindView(R.id.medal_num)
    TextView medalNumText;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // titles and icons are parallel arrays: index i of one pairs with index i of the other.
        // Both must keep the same length and order, because the loop below indexes icons by title
        // index and the click switch in setListener relies on these indexes.
        String[] titles = {
                getActivity().getString(R.string.feedback),
                getActivity().getString(R.string.faq),
                getActivity().getString(R.string.my_password),
                getActivity().getString(R.string.bind_choice),
                getActivity().getString(R.string.clear_cache),
                getActivity().getString(R.string.about)};

        int[] icons = {
                R.mipmap.icon_feedback,
                R.mipmap.icon_faq,
                R.mipmap.icon_psd,
                R.mipmap.icon_bind,
                R.mipmap.icon_cache,
                R.mipmap.icon_version};

        promptDialog = new PromptDialog(getActivity()).setMsg(getString(R.string.error_11)).setOnPromptClickListener(this);

        List<MyFunBean> myFunBeans = new ArrayList<>();
        // With six entries and index 1 skipped, the list shows five rows in this order: feedback,
        // password, bind, clear cache, about.
        for(int i=0;i<titles.length;i++){
            MyFunBean myFunBean = new MyFunBean();
            myFunBean.icon = icons[i];
            myFunBean.name = titles[i];
            // The FAQ entry is not shown in the list
            if(i!=1){
                myFunBeans.add(myFunBean);
            }
        }
        myFunAdapter = new MyFunAdapter(myFunBeans);

        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),1);
        mySettingsRecyclerView.setLayoutManager(gridLayoutManager);
        mySettingsRecyclerView.setAdapter(myFunAdapter);
    }

    @Override
    protected void onVisibleToUser() {
        // Runs on every return to the screen, so a login or logout made elsewhere shows up here.
        this.initUserData();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    /**
     * A signed-in user gets the nickname, the avatar loaded with a default placeholder, and a
     * medal request. A signed-out user gets the not-logged-in text, the default avatar and "LV0".
     * The level text changes again only when medal_list_success is called.
     */
    private void initUserData(){
        UserData userData = Global.getUserData();
        if(userData!=null){
            mName.setText(userData.nickName);
            Glide.with(this).load(userData.headImg).placeholder(R.mipmap.pic_thedefault_120).into(mIcon);
            // Asynchronous: the level arrives later through medal_list_success, or is left
            // unchanged if the request fails.
            presenter.medal_list();
        }else {
            mName.setText(getString(R.string.not_login));
            mIcon.setImageResource(R.mipmap.pic_thedefault_120);
            medalNumText.setText("LV0");
        }
    }

    @Override
    protected void setListener() {

        myFunAdapter.setOnItemClickListener(new MyFunAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Shift past the hidden FAQ entry
                if(position>=1){
                    position+=1;
                }

                switch (position){
                    case 0:
                        if(isLogin()){
                            ActivityUtils.startActivity(FeedBackActivity.class);
                        }
                        break;
                    case 1:
                        if(isLogin()){
                            ActivityUtils.startActivity(FAQActivity.class);
                        }
                        break;
                    case 2:
                        if(isLogin()){
                            ActivityUtils.startActivity(RevisePwdActivity.class);
                        }
                        break;
                    case 3:
                        if(isLogin()){
                            ActivityUtils.startActivity(BleSearchActivity.class);
                        }
                        break;
                    // Clearing the cache needs no login. It wipes the internal cache, databases,
                    // external cache, the temp photo folder and the image cache, then shows a
                    // toast.
                    case 4:
                        CleanUtils.cleanInternalCache();
                        CleanUtils.cleanInternalDbs();
                        CleanUtils.cleanExternalCache();
                        CleanUtils.cleanCustomDir(FileUtils.getTempPhotoParentPath());
                        CleanUtils.clearImageAllCache();
                        ToastUtils.showLong(getString(R.string.clear_cache_success));
                        break;
                    // About is also reachable without logging in.
                    case 5:
                        ActivityUtils.startActivity(AboutActivity.class);
                        break;
                }
            }
        });

        // The settings entry, set_linear and the name all lead to the same profile editor once the
        // login check passes.
        setOnClick(R.id.my_info_settings,view->{
            if(isLogin()){
                ActivityUtils.startActivity(ReviseInfoActivity.class);
            }
        });

        setOnClick(R.id.set_linear,view->{
            if(isLogin()){
                ActivityUtils.startActivity(ReviseInfoActivity.class);
            }
        });

        setOnClick(R.id.medal_see_more,view->{
            if(isLogin()){
                ActivityUtils.startActivity(MyMedalListActivity.class);
            }
        });

        // The avatar tap first asks for fine and coarse location. The editor opens only if both
        // are granted, and any denial shows promptDialog.
        setOnClick(R.id.icon,view->{
            if(isLogin()){
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},new JMPermissions.OnRequestPermissionsListener() {
                    @Override
                    public <T> void onAllPermissionsGranted(T message) {
                        ActivityUtils.startActivity(ReviseInfoActivity.class);
                    }

                    @Override
                    public void onPermissionsDenied(ArrayList<String> deniedPermissions, ArrayList<String> undeniedPermissions) {
                        promptDialog.show();
                    }
                });
            }
        });

        setOnClick(R.id.name,view->{
            if(isLogin()){
                ActivityUtils.startActivity(ReviseInfoActivity.class);
            }
        });
    }

    /**
     * Has side effects: when no user data is stored it shows a toast and launches LoginActivity
     * before returning false, so callers just skip their own navigation.
     */
    private boolean isLogin(){
        if(Global.getUserData()==null){
            ToastUtils.showLong(getString(R.string.please_login));
            ActivityUtils.startActivity(LoginActivity.class);
            return false;
        }else {
            return true;
        }
    }

    @Override
    protected TopBarType getTopBarType() {
        // This screen draws its own header, so the base class shows no top bar.
        return TopBarType.None;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return null;
    }

    @Override
    public BaseFragment<MyView> getBaseFragment() {
        return this;
    }

    @Override
    public void medal_list_fail() {

    }

    @Override
    public void medal_list_success(int level) {
        // level is 1 to 6 as chosen by the presenter. For example, 3 is shown as "LV3".
        medalNumText.setText("LV"+level);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_my;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    public void onPromptCancel() {

    }

    /**
     * Same destination as a granted permission, so a denial does not block editing the profile.
     */
    @Override
    public void onPromptConfirm() {
        ActivityUtils.startActivity(ReviseInfoActivity.class);
    }

}
