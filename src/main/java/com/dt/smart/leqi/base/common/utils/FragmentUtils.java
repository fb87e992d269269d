/*
 * Switches fragments: replace puts one fragment into another's container, and addShowHide shows
 * one fragment from a list and hides the rest; both commit at once.
 */
package com.dt.smart.leqi.base.common.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Fragment 切换
 */
public final class FragmentUtils {

    public static void removeAll(FragmentManager fm) {
        com.blankj.utilcode.util.FragmentUtils.removeAll(fm);
    }

    /**
     * 在 src 所在的容器中用 dest 替换
     */
    public static void replace(Fragment src, Fragment dest) {
        // Uses src's container id and its parent manager; commitNowAllowingStateLoss applies
        // immediately and does not throw after state is saved, but the change can then be lost on
        // restore.
        src.getParentFragmentManager().beginTransaction().replace(src.getId(), dest).commitNowAllowingStateLoss();
    }

    /**
     * 未添加时把 show 加入 containerId，显示 show，隐藏 fragments 中的其它项
     */
    public static void addShowHide(FragmentManager fm, Fragment show, @IdRes int containerId, List<Fragment> fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        // A fragment that is already added is only shown, keeping its state; fragments never added
        // are skipped when hiding.
        if (!show.isAdded()) ft.add(containerId, show);
        for (Fragment fragment : fragments) {
            if (fragment != show && fragment.isAdded()) ft.hide(fragment);
        }
        ft.show(show).commitNowAllowingStateLoss();
    }
}
