/*
 * Drives the main screen's tabs and uploads cached ride records. onCheckedChanged maps each radio
 * id to one BaseFragment kept in a map. For the car tab it chooses LoginFragment or
 * ScooterFragment from the stored login token and bike-list flag, and swaps one for the other in
 * place. bike_track_not reads the NoTrackBean rows, flattens flagged ones into one request, and on
 * success deletes or unflags them and posts a BikeTrackEvent. A log file gets a line at each step.
 */
package com.dt.smart.leqi.ui.main;

import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseFragment;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.greendao.CommonDaoUtils;
import com.dt.smart.leqi.base.common.greendao.DaoUtilsStore;
import com.dt.smart.leqi.base.common.greendao.NoTrackBean;
import com.dt.smart.leqi.base.common.utils.FileIOUtils;
import com.dt.smart.leqi.base.common.utils.FileUtils;
import com.dt.smart.leqi.base.common.utils.FragmentUtils;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.UserBean;
import com.dt.smart.leqi.network.parameter.req.BikeTrackNotBody;
import com.dt.smart.leqi.send.BikeTrackEvent;
import com.dt.smart.leqi.ui.my.MyFragment;
import com.dt.smart.leqi.ui.record.RecordFragment;
import com.dt.smart.leqi.ui.scooter.LoginFragment;
import com.dt.smart.leqi.ui.scooter.ScooterFragment;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainView> implements RadioGroup.OnCheckedChangeListener {


    /**
     * Radio id to fragment; created on the first check change, and each id keeps at most one
     * fragment.
     */
    private HashMap<Integer, BaseFragment> fragments;
    private int lastRadioButtonId;
    /**
     * Fragments already handed to the container, passed along to addShowHide on every switch.
     */
    private ArrayList<Fragment> addFragments = new ArrayList<>();

    @Inject
    public MainPresenter() {
    }

    @Override
    public synchronized void onCheckedChanged(RadioGroup group, int checkedId) {
        if (fragments == null) {
            fragments = new HashMap<>();
        }
        BaseFragment checkedFragment;
        boolean skipAdd = false;

        switch (checkedId) {
            case R.id.fragment_car:
                UserBean userBean=Hawk.get(Global.ACTION_KEY_LOGIN_USER);
                int haveList=Hawk.get(Global.ACTION_KEY_BIKE_LIST,0);
                checkedFragment = fragments.get(checkedId);
                // A missing user, an empty token, or a bike-list flag of 0 or 2 all lead to
                // LoginFragment. With a token and flag 1, for example, ScooterFragment is used
                // instead.
                if (userBean==null ||TextUtils.isEmpty(userBean.token)||haveList==0||haveList==2) {
                    // An existing LoginFragment is reused; only a missing or ScooterFragment entry
                    // is replaced by a new LoginFragment.
                    if (checkedFragment == null || checkedFragment instanceof ScooterFragment) {
                        checkedFragment = new LoginFragment();
                    }
                    // Switching types swaps the old fragment in place and drops it from
                    // addFragments. skipAdd keeps addShowHide from adding the new one a second
                    // time.
                    if (fragments.get(checkedId) instanceof ScooterFragment) {
                        addFragments.remove(fragments.get(checkedId));
                        FragmentUtils.replace(fragments.get(checkedId), checkedFragment);
                        skipAdd = true;
                    }
                    // With no token and a flag other than 0 or 2, setHaveBikeList is not called.
                    if(haveList==2){
                        ((LoginFragment) checkedFragment).setHaveBikeList(true);
                    }else if(haveList==0){
                        ((LoginFragment) checkedFragment).setHaveBikeList(false);
                    }
                } else {
                    // The mirror case: an existing ScooterFragment is kept, and a LoginFragment is
                    // swapped out for a new one.
                    if (checkedFragment == null || checkedFragment instanceof LoginFragment) {
                        checkedFragment = new ScooterFragment();
                    }
                    if (fragments.get(checkedId) instanceof LoginFragment) {
                        addFragments.remove(fragments.get(checkedId));
                        FragmentUtils.replace(fragments.get(checkedId), checkedFragment);
                        skipAdd = true;
                    }
                }
                fragments.put(checkedId, checkedFragment);
                break;
            case R.id.fragment_my:
                checkedFragment = fragments.get(checkedId);
                if (checkedFragment == null) {
                    checkedFragment = new MyFragment();
                    fragments.put(checkedId, checkedFragment);
                }
                break;
            case R.id.fragment_record:
                checkedFragment = fragments.get(checkedId);
                if (checkedFragment == null) {
                    checkedFragment = new RecordFragment();
                    fragments.put(checkedId, checkedFragment);
                }
                break;
            // An unknown id puts nothing in the map, so the null check below makes the call a
            // no-op.
            default:
                break;
        }
        if (fragments.get(checkedId) != null) {
            lastRadioButtonId = checkedId;
            // The list records each fragment once, including one just swapped in by replace.
            if (!addFragments.contains(fragments.get(lastRadioButtonId))) {
                addFragments.add(fragments.get(checkedId));
            }
            if (!skipAdd) {
                // Shows the tab in container main_frame through the activity of the attached view.
                FragmentUtils.addShowHide(get().getBaseActivity().getSupportFragmentManager(), fragments.get(lastRadioButtonId), R.id.main_frame, addFragments);

            }
        }

    }

    /**
     * 上传本地缓存的骑行数据
     */
    public void bike_track_not(boolean isFirst) {
        // isFirst true deletes sent records after success. false clears their isUploadSuccess flag
        // in the database.
        final CommonDaoUtils<NoTrackBean, Long> daoUtils = DaoUtilsStore.getInstance().getNoTrackBeanUtils();
        // Works on a copy of the rows, so the indices used below stay fixed while rows are
        // deleted.
        List<NoTrackBean> list = daoUtils.queryAll();
        if (list == null || list.size() == 0) {
            return;
        }
        final List<NoTrackBean> noTrackBeans = new ArrayList<>(list);
        // Appends every record as JSON to the log file before any filtering.
        FileIOUtils.writeFileFromString(FileUtils.getText(), JSON.toJSONString(noTrackBeans) + "\n", true);
        List<List<BikeTrackNotBody>> req = new ArrayList<>();
        // Only records with isUploadSuccess true are sent. Each becomes one inner list with one
        // body per history entry; for example, two flagged records with 3 and 2 entries give lists
        // of 3 and 2 bodies. Numeric fields are sent as strings, and every body of a record shares
        // its bikeId, userId and date.
        for (int j = 0; j < noTrackBeans.size(); j++) {
            if (noTrackBeans.get(j).isUploadSuccess) {
                List<NoTrackBean.HistoryData> historyDataList = noTrackBeans.get(j).getHistoryDataList();
                List<BikeTrackNotBody> notBodyList = new ArrayList<>();
                // A record with an empty history is skipped, so later records are still sent.
                if (historyDataList == null || historyDataList.size() == 0) {
                    continue;
                }
                for (int i = 0; i < historyDataList.size(); i++) {
                    BikeTrackNotBody notBody = new BikeTrackNotBody();
                    notBody.bikeId = noTrackBeans.get(j).bikeId;
                    notBody.calorie = String.valueOf(historyDataList.get(i).calorie);
                    notBody.maxSpeed = String.valueOf(historyDataList.get(i).maximumSpeed);
                    notBody.mileage = String.valueOf(historyDataList.get(i).mileage);
                    notBody.ridingTime = String.valueOf(historyDataList.get(i).duration);
                    notBody.timePeriod = String.valueOf(historyDataList.get(i).timeQuantum);
                    notBody.ridingDate = String.valueOf(noTrackBeans.get(j).date);
                    notBody.userId = noTrackBeans.get(j).userId;
                    notBodyList.add(notBody);
                }
                req.add(notBodyList);
            }
        }
        // When nothing is sendable, no request is made. In the first-run mode, records without the
        // flag are deleted and flagged ones are kept.
        if (req.size() == 0) {
            for (int i = 0; i < noTrackBeans.size(); i++) {
                if (isFirst) {
                    if (!list.get(i).isUploadSuccess) {
                        daoUtils.delete(noTrackBeans.get(i));
                    }
                }
            }
            FileIOUtils.writeFileFromString(FileUtils.getText(), "为空不请求网络\n", true);
            return;
        }
        FileIOUtils.writeFileFromString(FileUtils.getText(), "请求接口\n", true);
        // The record copy, the DAO helper and isFirst are captured for the callbacks below.
        mApi.getReq().bike_track_not(req)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AppRemoteSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // On success, every record in the copy is handled, flagged or not: it is deleted
                // in the first-run mode, and otherwise its flag is cleared and saved.
                for (int i = 0; i < noTrackBeans.size(); i++) {
                    if (isFirst) {
                        daoUtils.delete(noTrackBeans.get(i));
                    } else {
                        noTrackBeans.get(i).isUploadSuccess = false;
                        daoUtils.update(noTrackBeans.get(i));
                    }
                }
                BikeTrackEvent bikeTrackEvent = new BikeTrackEvent();
                bikeTrackEvent.isFreshen = true;
                // isFreshen tells RxBus listeners that the ride data changed.
                RxBus.send(bikeTrackEvent);
                FileIOUtils.writeFileFromString(FileUtils.getText(), "上传成功\n", true);
                Log.e("TAG", "onNext: 上传成功");
            }

            @Override
            protected void onAppErrorCode(int code, String msg) {
                // Only a log line is written on failure; the rows stay as they were and are
                // retried on the next call.
                FileIOUtils.writeFileFromString(FileUtils.getText(), "上传失败\n", true);
            }

        });
    }


}
