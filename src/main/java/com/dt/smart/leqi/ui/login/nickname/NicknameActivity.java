/*
 * Drives a vehicle screen whose mode comes from the integer "type" extra: 1 edits the nickname, 3
 * changes only the picture, and any other value binds a vehicle, where 2 also offers a picture
 * grid. initView reads the extras and arranges the views for the mode. setListener wires the text
 * watcher and the action button. processLogic hands the bind body to NicknamePresenter. For modes
 * 2 and 3 the presenter loads picture URLs for a model code and calls back getCarImageBeans.
 * currentSelectImag then tracks which grid entry carries the selection mark.
 */
package com.dt.smart.leqi.ui.login.nickname;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.network.parameter.bean.CarImageBean;
import com.dt.smart.leqi.network.parameter.req.BikeBroadBindBody;
import com.dt.smart.leqi.ui.EventMessageUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 输入昵称
 */

public class NicknameActivity extends BaseActivity<NicknameView> implements NicknameView {


    @BindView(R.id.nickname)
    EditText mNickName;
    @BindView(R.id.binding)
    Button mBinding;
    private int type;
    private String carNickName;
    //车辆id
    private String bikeId;
    private BikeBroadBindBody bikeBroadBindBody;

    @Inject
    NicknamePresenter mPresenter;
    @BindView(R.id.carNameHint)
    TextView mCarNameHint;
    @BindView(R.id.change_name_layout)
    LinearLayout change_name_layout;
    @BindView(R.id.bind_layout)
    LinearLayout bind_layout;
    @BindView(R.id.image_recylcerview)
    RecyclerView image_recylcerview;
    private ImageAdapter imageAdapter;
    /**
     * Index in the adapter list of the marked picture, updated both by taps and by the presenter's
     * preselection.
     */
    private int currentSelectImag = 0;
    private String bikeImg;
    /**
     * Stays empty unless mode 3 supplies a model code.
     */
    private String modelCode = "";

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_nickname;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<NicknameView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        // Defaults to 0 when the extra is absent, which matches no branch below, so the layout
        // keeps its defaults.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            carNickName = getIntent().getStringExtra("carNickName");
            bikeId = getIntent().getStringExtra("bikeId");
            mCarNameHint.setText(getString(R.string.car_nickName));
            mNickName.setText(carNickName);
            mBinding.setText(getString(R.string.save));
        } else if (type == 2) {
            setTitle(R.string.bind_set);
            bikeBroadBindBody = getIntent().getParcelableExtra("body");
            // bike_bind in mode 2 writes the name and picture into this body, so the presenter
            // must hold it before the button can be pressed.
            mPresenter.setBikeBroadBindBody(bikeBroadBindBody);
            // bikeImg is still null in this mode, so the presenter preselects the first picture.
            BindeSetName(bikeBroadBindBody.modelCode);
        }else if (type ==3){
            setTitle(R.string.car_phone);
            bikeImg = getIntent().getStringExtra("bikeImg");
            bikeId = getIntent().getStringExtra("bikeId");
            modelCode = getIntent().getStringExtra("modelCode");
            // Mode 3 has no name input, so the field is hidden and the button is enabled at once
            // instead of following typed text.
            mNickName.setVisibility(View.GONE);
            mBinding.setText(getString(R.string.quary_select));
            setBinding(true);
            BindeSetName(modelCode);
        }


    }

    @Override
    protected void setListener() {
        // Mode 3 hides the name field, so the button state must not depend on its text.
        if (type != 3) {
            mPresenter.textChanges(mNickName);   //监听输入框
        }

        setOnClick(mBinding, view -> {

            if (type == 1) {
                mPresenter.bike_info(mNickName.getText().toString().trim(), bikeId,"");
            } else if(type == 3){
                // Sends only after the picture list has loaded; an earlier tap sends no request
                // but still posts the event below.
                if(imageAdapter.getData().size()>0){
                    mPresenter.bike_info("", bikeId,imageAdapter.getData().get(currentSelectImag).carUrl);
                }
            }else {
                String imgUrl= "";
                // imageAdapter exists only after BindeSetName has run, so for modes other than 2
                // the picture URL stays empty.
                if(imageAdapter!=null&&imageAdapter.getData().size()>0){
                    imgUrl =imageAdapter.getData().get(currentSelectImag).carUrl;
                }
                mPresenter.bike_bind(type, mNickName.getText().toString().trim(),imgUrl);
            }
            // Posted on every tap, whether or not a request was sent or later succeeds.
            EventMessageUtils.getInstance().sendEventPostPostSticky("msg_update_car", false, null);

        });
    }

    @Override
    protected void processLogic(Bundle saveInstanceState) {
        // Mode 1 edits rather than binds, so it needs no bind body.
        if(type !=1)
        mPresenter.setBikeBindBean(getIntent().getParcelableExtra("bikeBindBean"));

    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    /**
     * 展示车辆图片选择列表
     */
    private void BindeSetName(String modelCode) {
        bind_layout.setVisibility(View.VISIBLE);
        change_name_layout.setVisibility(View.GONE);
        image_recylcerview.setVisibility(View.VISIBLE);
        imageAdapter = new ImageAdapter();
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Clears the old mark before setting the new one so exactly one bean is flagged. For
            // example, moving from 0 to 4 unsets item 0, sets item 4, and the refresh redraws
            // both.
            imageAdapter.getData().get(currentSelectImag).isSelect = false;

            imageAdapter.getData().get(position).isSelect = true;
            currentSelectImag = position;
            imageAdapter.notifyDataSetChanged();

        });
        image_recylcerview.setAdapter(imageAdapter);
        image_recylcerview.setLayoutManager(new GridLayoutManager(this, 3));
        // Returns at once; the picture list arrives later through getCarImageBeans.
        mPresenter.model_code(modelCode, bikeImg);
    }

    @Override
    public void setBinding(boolean flag) {
        mBinding.setEnabled(flag);  //点击变亮
    }

    @Override
    public void getCarImageBeans(List<CarImageBean> imageBeans, String carName, int selectNum) {
        imageAdapter.setList(imageBeans);
        // Syncs the index with the bean the presenter already flagged, so the first tap unmarks
        // the right entry.
        currentSelectImag = selectNum;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
