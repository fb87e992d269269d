/*
 * Edits one text value (user nickname, region, weight, height or vehicle nickname, chosen by the
 * "type" extra) and hands it back to the caller. initView sets the title, keyboard and unit label
 * for the type. processLogic loads the starting text and scooter id from the extras and builds the
 * discard prompt. setListener wires save enabling and the save action. Types 0–3 simply return the
 * trimmed text as a result, while type 4 goes through the presenter's network call, which sets the
 * result and finishes the screen on success.
 */
package com.dt.smart.leqi.ui.my.revise.Infonickname;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.ui.dialog.PromptDialog;

import javax.inject.Inject;

public class InfoNickNameActivity extends BaseActivity<InfoNicknameView> implements InfoNicknameView {


    /**
     * Filled by InfoNickNameActivity_MembersInjector and handed to the base activity through
     * createPresenter.
     */
    @Inject
    InfoNicknamePresenter mPresenter;

    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.save)
    Button mSave;
    @BindView(R.id.input_condition)
    TextView inputCondition;
    @BindView(R.id.input_unit)
    TextView inputUnit;
    /**
     * Starting text from the "nickName" extra; back navigation compares the current trimmed input
     * against it to decide whether to ask before leaving.
     */
    private String nickName;
    /**
     * 0-昵称，1-地区，2-体重，3-身高，4-车辆昵称，
     */
    private int type;

    /**
     * Vehicle id from the "scooterId" extra, sent only with type 4 saves.
     */
    private String scooterId;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_info_nick_name;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<InfoNicknameView> createPresenter() {
        return mPresenter;
    }

    private PromptDialog promptDialog;

    /**
     * Result key for the edited value; it holds the same string as the presenter's NICK_NAME, so
     * callers read one key whichever path finished the screen.
     */
    public static final String NICK_NAME = "nickName";

    public static final String SCOOTER_ID = "scooterId";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra defaults to 0, the user nickname mode; a value outside 0–4 matches no
        // case, leaving the default title and unit label, and makes save do nothing.
        type = getIntent().getIntExtra("type", 0);

        // Caps numeric input at three characters, so weight and height can range from 0 to 999.
        InputFilter[] lengthfilter = new InputFilter[]{new InputFilter.LengthFilter(3)};

        switch (type) {
            case 0:
                setTitle(R.string.nickname);
                inputUnit.setVisibility(View.GONE);
                break;
            case 1:
                setTitle(R.string.city);
                inputUnit.setVisibility(View.GONE);
                break;
            case 2:
                setTitle(R.string.user_weight);
                mName.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputCondition.setVisibility(View.GONE);
                mName.setFilters(lengthfilter);
                inputUnit.setText("kg");
                break;
            case 3:
                setTitle(R.string.user_height);
                mName.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputCondition.setVisibility(View.GONE);
                mName.setFilters(lengthfilter);
                inputUnit.setText("cm");
                break;
            case 4:
                setTitle(getString(R.string.car_nickName));
                inputUnit.setVisibility(View.GONE);
                break;
        }

        mTitleBar.setDividerViewVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        setOnClick(mSave, o -> saveClick());


        mName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Trimmed so that whitespace-only input such as "  " keeps save disabled.
                mSave.setEnabled(!TextUtils.isEmpty(mName.getText().toString().trim()));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs both when focus is gained and when it is lost; a lone "0", for example a
                // starting value of 0, is cleared so the user types a fresh number.
                if (mName.getText().toString().equals("0")) {
                    mName.setText("");
                }
            }
        });
    }

    @Override
    public void onClickLeftCtv() {
        // Leaves at once when the trimmed input matches the starting value, otherwise shows the
        // prompt; relies on processLogic having set nickName and promptDialog.
        if (nickName.equals(mName.getText().toString().trim())) {
            super.onClickLeftCtv();
        } else {
            promptDialog.show();
        }

    }

    private void saveClick() {
        switch (type) {
            // Cases 0 and 1 have no break, so they fall into the same result-and-finish code as 2
            // and 3.
            case 0:
            case 1:

            case 2:
            case 3:
                Intent intent = new Intent();
                intent.putExtra(NICK_NAME, mName.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case 4:
                // The text is sent untrimmed, unlike the result path; the screen stays open until
                // the presenter's success callback finishes it.
                mPresenter.bike_info(mName.getText().toString(), scooterId);
                break;
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        nickName = getIntent().getStringExtra("nickName");
        scooterId = getIntent().getStringExtra("scooterId");
        mName.setText(nickName);

        promptDialog = new PromptDialog(this).setMsg(getString(R.string.prompth_02))
                .setOnPromptClickListener(new PromptDialog.OnPromptClickListener() {
                    @Override
                    public void onPromptConfirm() {
                        // Confirming discards the edit by leaving through back navigation; cancel
                        // does nothing here.
                        onBackPressed();
                    }

                    @Override
                    public void onPromptCancel() {

                    }
                });
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * Left empty because save enabling is driven by the text watcher in setListener.
     */
    @Override
    public void setBinding(boolean enabled) {

    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }
}
