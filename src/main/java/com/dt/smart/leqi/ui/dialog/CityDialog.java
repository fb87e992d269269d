/*
 * Bottom-anchored country picker. initView loads the country list from the given LocalFileUtils,
 * shows it on a non-cyclic wheel in English or Chinese depending on the current locale, and
 * preselects the entry whose name matches the stored country. Confirm reads back the name at the
 * wheel position in the same language, stores it, passes it to the listener and dismisses; cancel
 * only dismisses.
 */
package com.dt.smart.leqi.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.contrarywind.view.WheelView;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.adapter.CountryWheelAdapter;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;
import com.dt.smart.leqi.base.common.utils.LanguageUtils;
import com.dt.smart.leqi.base.common.utils.LocalFileUtils;
import com.dt.smart.leqi.network.parameter.bean.CountryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CityDialog extends BaseDialogFragment {
    private List<CountryBean> countryList = new ArrayList<>();
    private WheelView mCountry;
    private String currentCountry;
    /**
     * True when the current locale's language code contains "en"; it decides which name field is
     * matched, shown and returned.
     */
    private boolean isEn;

    private OnCityDialogListener onCityDialogListener;
    private LocalFileUtils localFileUtils;

    /**
     * Expects a name in the language initView will pick, since matching compares against only the
     * en or zh field.
     */
    public void setCurrentItem(String currentCountry) {
        this.currentCountry = currentCountry;
    }

    public CityDialog() {
    }

    public CityDialog(FragmentActivity context,LocalFileUtils localFileUtils) {
        super(context);
        this.localFileUtils = localFileUtils;
    }

    public void setOnCityDialogListener(OnCityDialogListener onCityDialogListener) {
        this.onCityDialogListener = onCityDialogListener;
    }

    public interface OnCityDialogListener {
        void onChooseCity(String city);
    }


    @Override
    public int bindLayout() {
        return R.layout.dialog_city;
    }

    @Override
    public int bindTheme() {
        return R.style.ChooseDataDialogStyle;
    }

    @Override
    public void initView(BaseDialogFragment fragment, View view) {
        Locale locale = LanguageUtils.getCurrentLocale();
        isEn = locale.getLanguage().contains("en");

        // Replaces the empty list created at the field declaration each time initView runs.
        countryList = localFileUtils.getCountryBean();
        mCountry = view.findViewById(R.id.country);
        //设置默认选中的国家
        int selectCountry = 0;

        // Stops at the first match; with no match or an empty currentCountry the wheel starts at
        // index 0. Example: in an English locale with currentCountry "France" at index 5,
        // selectCountry becomes 5.
        for (int i = 0; i < countryList.size(); i++) {
            String item = isEn ? countryList.get(i).en : countryList.get(i).zh;
            if (!TextUtils.isEmpty(currentCountry) && item.equals(currentCountry)) {
                selectCountry = i;
                break;
            }
        }
        CountryWheelAdapter countryWheelAdapter = new CountryWheelAdapter(countryList,isEn);
        mCountry.setAdapter(countryWheelAdapter);
        mCountry.setCurrentItem(selectCountry);
        init(mCountry);

        setOnClick(R.id.cancel, v -> {
            dismiss();
        });
        setOnClick(R.id.confirm, v -> {
            returnOnChooseDateListener();
        });
    }

    private void init(WheelView view){
        view.setLineSpacingMultiplier(2.8f);
        view.setItemsVisibleCount(5);
        view.setCyclic(false);
    }

    private void returnOnChooseDateListener() {
        //选择的国家
        int mCountryNo = mCountry.getCurrentItem();
        //按当前语言取国家名
        String item = isEn ? countryList.get(mCountryNo).en : countryList.get(mCountryNo).zh;
        // Stored so that a later initView on this instance preselects the country just confirmed.
        currentCountry = item;
        if (onCityDialogListener != null) {
            onCityDialogListener.onChooseCity(item);
        }
        dismiss();
    }

    @Override
    public void setWindowStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCancel(BaseDialogFragment fragment) {

    }

    @Override
    public void onDismiss(BaseDialogFragment fragment) {

    }

}
