/*
 * Searches the same country list as CityActivity and returns the chosen name under "country" with
 * RESULT_OK. The full list is built once in initView. Each search filters it with a case-sensitive
 * substring match and shows either the matches, the full list for an empty query, or an
 * empty-state layout whose text onLoadSirAttach sets to R.string.search_none. The list stays empty
 * until the first search.
 */
package com.dt.smart.leqi.ui.login.city;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.base.common.callback.EmptyCallback;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.enums.TopBarType;
import com.dt.smart.leqi.base.common.utils.KeyboardUtils;
import com.dt.smart.leqi.base.common.utils.LanguageUtils;
import com.dt.smart.leqi.base.common.utils.LocalFileUtils;
import com.dt.smart.leqi.network.parameter.bean.CountryBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：   搜索城市
 */
public class CitySearchActivity extends BaseActivity<BaseView> {
    @BindView(R.id.title_bar)
    LinearLayout mTitleBar;
    @BindView(R.id.key)
    EditText mKey;
    @BindView(R.id.close)
    ImageView mClose;
    @BindView(R.id.relativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    LocalFileUtils localFileUtils;


    /**
     * Full name list in the current language, built once in initView and never changed, so every
     * search filters the same source.
     */
    private List<CityEntity> cityEntities;
    private CitySearchAdapter citySearchAdapter;

    @Override
    protected void setListener() {
        // The keyboard's search action hides the keyboard and searches. Other actions return
        // false, so the default handling still applies.
        mKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mKey);
                search();
                return true;
            } else
                return false;
        });

        mKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field holds text; the close click empties
                // the field, and this watcher then hides the icon.
                if (TextUtils.isEmpty(mKey.getText())) {
                    mClose.setVisibility(View.GONE);
                } else {
                    mClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setOnClick(R.id.search, view -> {
            search();
        });
        setOnClick(R.id.close, view -> {
            mKey.setText("");
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        citySearchAdapter = new CitySearchAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(citySearchAdapter);
        citySearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the filtered list currently shown, so the name comes from the
                // adapter's data and not from cityEntities.
                CityEntity cityEntity = citySearchAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("country", cityEntity.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Needs the injected localFileUtils; isOpenDagger returns true for this.
        cityEntities = getCityEntity();
        setTitleView(mTitleBar);
    }

    /**
     * Filters on every call and never stores the result, so a new query always starts from the
     * full list.
     */
    private void search() {
        List<CityEntity> cityEntityList = new ArrayList<>();
        String name = mKey.getText().toString().trim();

        // The query is trimmed first, so a query of only spaces shows every country.
        if (TextUtils.isEmpty(name)) {
            showSuccess();
            citySearchAdapter.setList(cityEntities);
        } else {
            for (int i = 0; i < cityEntities.size(); i++) {
                // String.contains is case-sensitive: "china" does not match "China", while "Chi"
                // does.
                if (cityEntities.get(i).getName().contains(name)) {
                    cityEntityList.add(cityEntities.get(i));
                }
            }
            if (cityEntityList.size() != 0) {
                showSuccess();
                citySearchAdapter.setList(cityEntityList);
            } else {

                // With no match the adapter keeps its previous rows; only the empty-state layout
                // is shown over them.
                showLayout(EmptyCallback.class);
            }
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Registers mRelativeLayout as the area that showSuccess and showLayout in search switch
        // between content and empty state.
        onContentViewLoad(mRelativeLayout);
    }

    @Override
    protected void onLoadSirAttach(View rootView) {
        // Fills the empty-state text with R.string.search_none when that layout is attached.
        TextView steps = rootView.findViewById(R.id.steps);
        steps.setText(getString(R.string.search_none));
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected boolean isAllViewLoadService() {
        return false;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_city_search;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Screen;
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return null;
    }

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
}
