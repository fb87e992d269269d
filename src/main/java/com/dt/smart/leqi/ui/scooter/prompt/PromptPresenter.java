/*
 * Keeps one fragment per tab, created on first selection and reused afterwards, and shows the
 * selected one inside R.id.fragment_message.
 */
package com.dt.smart.leqi.ui.scooter.prompt;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseFragment;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.FragmentUtils;
import com.dt.smart.leqi.ui.scooter.prompt.message.PromptFragment;
import com.dt.smart.leqi.ui.scooter.prompt.sysprompt.SysSysPromptFragment;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class PromptPresenter extends BasePresenter<PromptView> implements RadioGroup.OnCheckedChangeListener {
    /**
     * Every fragment shown so far, without duplicates, handed to FragmentUtils.addShowHide
     * together with the one to show.
     */
    private ArrayList<Fragment> addFragments = new ArrayList<>();
    private HashMap<Integer, BaseFragment> fragments;

    /**
     * Tab last shown; onClickRightCtv uses it to reach that tab's fragment.
     */
    private int lastRadioButtonId;

    @Inject
    public PromptPresenter() {
    }

    @Override
    public synchronized void onCheckedChanged(RadioGroup group, int checkedId) {
        if (fragments == null) fragments = new HashMap<>();
        // Lazily create the fragment for the selected tab
        switch (checkedId) {
            case R.id.prompt_info:
                if (fragments.get(checkedId) == null)
                    fragments.put(checkedId, new PromptFragment());
                break;
            case R.id.system_info:
                if (fragments.get(checkedId) == null)
                    fragments.put(checkedId, new SysSysPromptFragment());
                break;
        }
        // An id with no matching case leaves the map without an entry, so nothing is shown and
        // lastRadioButtonId keeps the previous tab.
        if (fragments.get(checkedId) != null) {
            lastRadioButtonId = checkedId;
            if (!addFragments.contains(fragments.get(checkedId)))
                addFragments.add(fragments.get(checkedId));
            FragmentUtils.addShowHide(get().getBaseActivity().getSupportFragmentManager(), fragments.get(checkedId), R.id.fragment_message, addFragments);

        }
    }

    public void onClickRightCtv() {
        // Relies on onCheckedChanged having run at least once, as PromptActivity.setListener does,
        // so that the map exists and the id has a fragment.
        fragments.get(lastRadioButtonId).onClickRightCtv();
    }

}
