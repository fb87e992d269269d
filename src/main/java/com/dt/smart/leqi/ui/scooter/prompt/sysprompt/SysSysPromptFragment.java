/*
 * Shows the paged list of system messages and wires user actions to the presenter. processLogic
 * builds the adapter, installs tap and long-press handlers, shows the loading layout and requests
 * the current page. setSuccess then replaces or appends rows depending on pageNum. A tap marks a
 * row read and opens H5Activity, a long press asks for confirmation before deleting, and the right
 * title action marks every message read. Clear and delete both finish in allReadSuccess, which
 * scrolls to the top and triggers a refresh.
 */
package com.dt.smart.leqi.ui.scooter.prompt.sysprompt;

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
import com.dt.smart.leqi.network.parameter.bean.SystemNewsBean;
import com.dt.smart.leqi.ui.dialog.UpdateWarnDialog;
import com.dt.smart.leqi.ui.h5.H5Activity;

import javax.inject.Inject;

public class SysSysPromptFragment extends BaseListFragment<SysPromptFragmentView> implements SysPromptFragmentView {

    @Inject
    SysPromptFragmentPresenter mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in processLogic before the first request, so setSuccess always finds it set.
     */
    private SysPromptAdapter helpAdapter;

    @Override
    protected BasePresenter<SysPromptFragmentView> createPresenter() {
        return mPresenter;
    }

    @Override
    public void onClickRightCtv() {
        // Completion comes back through allReadSuccess.
        mPresenter.msg_clear();
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_prompt;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        helpAdapter = new SysPromptAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(helpAdapter);
        helpAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemNewsBean.Message message = helpAdapter.getData().get(position);
            // The dot is taken from the tapped row so the presenter can hide it once the server
            // confirms, without rebinding the adapter.
            View view1 = view.findViewById(R.id.readStatus);
            mPresenter.msg_hot_clear(message, view1);
            // The detail screen opens at once, without waiting for the read request to finish.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("id", message.id);
            ActivityUtils.startActivity(bundle, H5Activity.class);
        });

        helpAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                SystemNewsBean.Message message = helpAdapter.getData().get(position);
                del(message.id);
                // Returning true consumes the long press.
                return true;
            }
        });
        showLayout(LoadingCallback.class);
        request();
    }

    @Override
    public void setSuccess(AllResBean allResBean) {
        super.setSuccess(allResBean);
        // The cast holds because the presenter calls setSuccess only from msg_list, whose result
        // is a SystemNewsBean.
        SystemNewsBean systemNewsBean = (SystemNewsBean) allResBean;

        // Page 1 replaces every row, as after a refresh. A later page, say page 2, is appended
        // below the rows already shown.
        if (pageNum == 1) {
            helpAdapter.setList(systemNewsBean.list);
        } else {
            helpAdapter.addData(systemNewsBean.list);
        }
    }

    @Override
    protected void request() {
        // pageNum and pageSize belong to the base list fragment, and this method only forwards
        // them.
        mPresenter.msg_list(pageNum, pageSize);
    }

    private void del(String id) {
        // Deletion always goes through this confirmation. On cancel nothing is sent and the row
        // stays.
        UpdateWarnDialog dialog = new UpdateWarnDialog(getActivity());
        dialog.setHintText(getString(R.string.is_confirm_delete))
                .setmConfirmText(getString(R.string.confirm_revise_pwd))
                .setHideTitle(true)
                .setOnPromptClickListener(new UpdateWarnDialog.OnPromptClickListener() {
                    @Override
                    public void onPromptConfirm() {
                        mPresenter.del(id);
                    }

                    @Override
                    public void onPromptCancel() {

                    }
                });
        dialog.show();
    }

    @Override
    public void allReadSuccess() {
        // Jumping to position 0 before the refresh leaves the user at the top of the reloaded
        // list.
        mRecyclerView.scrollToPosition(0);
        mRefresh.autoRefresh();
    }

    @Override
    public BaseListFragment<SysPromptFragmentView> getFragment() {
        return this;
    }
}
