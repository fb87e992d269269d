/*
 * Shows a paged list of exception messages and lets the user open, delete or clear them.
 * processLogic wires the adapter and the click handlers, then calls request, which asks the
 * presenter for page pageNum. The presenter answers through setSuccess, which replaces the list on
 * page 1 and appends to it otherwise. Tapping a row marks it read and opens H5Activity with its
 * id, while a long press asks for confirmation before deleting. After a delete or a clear,
 * allReadSuccess scrolls to the top and triggers a refresh.
 */
package com.dt.smart.leqi.ui.scooter.prompt.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseListFragment;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.callback.LoadingCallback;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.network.parameter.bean.AllResBean;
import com.dt.smart.leqi.network.parameter.bean.BikerExceptionBean;
import com.dt.smart.leqi.ui.dialog.UpdateWarnDialog;
import com.dt.smart.leqi.ui.h5.H5Activity;

import javax.inject.Inject;

public class PromptFragment extends BaseListFragment<PromptFragmentView> implements PromptFragmentView {
    /**
     * Set through PromptFragment_MembersInjector, and createPresenter returns this same instance,
     * so it must be injected before the base class asks for the presenter.
     */
    @Inject
    PromptFragmentPresenter mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private PromptAdapter helpAdapter;

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<PromptFragmentView> createPresenter() {
        return mPresenter;
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_prompt;
    }

    /**
     * The right-hand title action calls the presenter's bike_exception_clear, and on success the
     * presenter calls back allReadSuccess, which reloads the list.
     */
    @Override
    public void onClickRightCtv() {
        mPresenter.bike_exception_clear();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        helpAdapter = new PromptAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(helpAdapter);
        // The row's own read view goes to the presenter so that only this row's marker is hidden
        // once the server confirms. The H5 page opens at once, without waiting for that reply.
        helpAdapter.setOnItemClickListener((adapter, view, position) -> {
            BikerExceptionBean.BikerException msg = helpAdapter.getData().get(position);
            View readStatus = view.findViewById(R.id.read);
            mPresenter.msg_hot_clear(msg, readStatus);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("id", msg.id);
            ActivityUtils.startActivity(bundle,H5Activity.class);
        });

        // A long press only opens the confirmation dialog through del, and nothing is deleted
        // unless the user confirms; returning true reports the press as handled.
        helpAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                BikerExceptionBean.BikerException msg = helpAdapter.getData().get(position);
                del(msg.id);
                return true;
            }
        });
        // The loading state is shown before the first request, so the screen has a placeholder
        // while the first page arrives.
        showLayout(LoadingCallback.class);
        request();
    }

    @Override
    public void setSuccess(AllResBean allResBean) {
        // The base call runs first. The cast holds because the presenter only passes a
        // BikerExceptionBean here. pageNum then decides whether the page replaces the rows (page
        // 1, as after a refresh) or is appended (page 2 and beyond).
        super.setSuccess(allResBean);
        BikerExceptionBean bikerExceptionBean = (BikerExceptionBean) allResBean;
        if (pageNum == 1) {
            helpAdapter.setList(bikerExceptionBean.list);
        } else {
            helpAdapter.addData(bikerExceptionBean.list);
        }
    }

    @Override
    protected void request() {
        mPresenter.bike_list(pageNum, pageSize);
    }

    /**
     * Builds a confirmation dialog with its title hidden. Only onPromptConfirm sends the delete
     * request for this id, and cancelling leaves the list untouched.
     */
    private void del(String id) {
        UpdateWarnDialog updateWarnDialog = new UpdateWarnDialog(getActivity());
        updateWarnDialog.setHintText(getString(R.string.is_confirm_delete)).setmConfirmText(getString(R.string.confirm_revise_pwd)).setHideTitle(true)
                .setOnPromptClickListener(new UpdateWarnDialog.OnPromptClickListener() {
                    @Override
                    public void onPromptConfirm() {
                        mPresenter.del(id);
                    }

                    @Override
                    public void onPromptCancel() {

                    }
                });
        updateWarnDialog.show();
    }

    /**
     * Shared by the clear and delete results: it scrolls to position 0 first and then triggers the
     * refresh control, so the list is requested again with the user at the top.
     */
    @Override
    public void allReadSuccess() {
        mRecyclerView.scrollToPosition(0);
        mRefresh.autoRefresh();
    }

    /**
     * Gives the presenter this fragment for lifecycle binding and for the Activity that hosts its
     * loading dialogs.
     */
    @Override
    public BaseListFragment<PromptFragmentView> getFragment() {
        return this;
    }
}
