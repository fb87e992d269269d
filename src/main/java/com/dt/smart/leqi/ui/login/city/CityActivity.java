/*
 * Shows an indexed list of country names and returns the chosen name to the caller under the extra
 * "country" with RESULT_OK. Names come from localFileUtils and are in Chinese or English,
 * depending on LanguageUtils.isZhText(). The search button opens CitySearchActivity with request
 * code 23. A successful result from that screen is passed straight back to this activity's caller,
 * so both screens answer in the same format.
 */
package com.dt.smart.leqi.ui.login.city;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.enums.TopBarType;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.LanguageUtils;
import com.dt.smart.leqi.base.common.utils.LocalFileUtils;
import com.dt.smart.leqi.network.parameter.bean.CountryBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 描述：   选择地区
 */
public class CityActivity extends BaseActivity<BaseView> {

    /**
     * Bound by CityActivity_ViewBinding from R.id.indexAbleLayout.
     */
    @BindView(R.id.indexAbleLayout)
    IndexableLayout mIndexAbleLayout;
    @Inject
    LocalFileUtils localFileUtils;

    @Override
    protected void setListener() {
        // Request code 23 must match the check in onActivityResult.
        setOnClick(R.id.search, view -> {
            ActivityUtils.startActivityForResult(this, CitySearchActivity.class, 23);
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.country_address_choose));
        mIndexAbleLayout.setLayoutManager(new LinearLayoutManager(this));

        CityAdapter adapter = new CityAdapter(this);
        mIndexAbleLayout.setAdapter(adapter);
        // getCityEntity reads localFileUtils, so injection must already have happened when
        // initView runs; isOpenDagger returns true for this.
        adapter.setDatas(getCityEntity());
        //索引提示浮层居中显示
        mIndexAbleLayout.setOverlayStyle_Center();
        // A tap returns the displayed name, in the current language, and closes the screen.
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                Intent intent = new Intent();
                intent.putExtra("country", entity.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Turns each CountryBean into a CityEntity named by its zh or en field; for example, with a
     * Chinese locale the list holds the zh values in file order. The language is checked once,
     * before the loop.
     */
    private List<CityEntity> getCityEntity() {
        List<CountryBean> countryBeans = localFileUtils.getCountryBean();
        List<CityEntity> strings = new ArrayList<>();
        boolean zhText = LanguageUtils.isZhText();
        for (int i = 0; i < countryBeans.size(); i++) {
            CityEntity entity = new CityEntity();
            CountryBean countryBean = countryBeans.get(i);
            entity.setName(zhText ? countryBean.zh : countryBean.en);
            strings.add(entity);
        }
        return strings;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_city;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    /**
     * No presenter: the screen reads only local data.
     */
    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 23 that carries data is forwarded. A cancelled search
        // leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 23) {
            if (data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }
}
