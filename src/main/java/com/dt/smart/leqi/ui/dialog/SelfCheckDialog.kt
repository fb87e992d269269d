/*
 * Runs a device self-check in a bottom dialog. On setup it registers as a BLE listener, fills a
 * list of check names filtered by type, and writes command 52. A notification whose second byte is
 * 53 carries a bitmask in its fourth byte, which is padded, reversed and filtered the same way. A
 * coroutine then shows one result every three seconds, moving rows through statuses 0 to 3, and
 * the adapter redraws each row by status. Dismissal removes the listener and cancels the
 * coroutine.
 */
package com.dt.smart.leqi.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.clj.fastble.exception.BleException
import com.dt.smart.leqi.R
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment
import com.dt.smart.leqi.base.common.utils.DataUtils
import com.dt.smart.leqi.base.common.utils.ThreadUtils
import com.dt.smart.leqi.base.common.widget.refresh.drawable.ProgressDrawable
import com.dt.smart.leqi.ble.BleAnalyseBean
import com.dt.smart.leqi.ble.BleApiClient
import com.dt.smart.leqi.ble.BleWriteNotifyListener
import com.dt.smart.leqi.ble.CmdUtils
import com.dt.smart.leqi.ext.launchCatch
import com.dt.smart.leqi.ext.runMain

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SelfCheckDialog(context: FragmentActivity, val type: Int = 0) : BaseDialogFragment(context), BleWriteNotifyListener {
    /**
     * Counts failed writes of command 52. onWriteFailure rewrites only while this is below 3, so
     * at most three retries follow the first write.
     */
    private var CMD_BLE_35_num = 0
    private var selfCheckJob: Job? = null
    lateinit var selfCheckingAdapter: SelfCheckAdapter
    private lateinit var mRecyclerView: RecyclerView
    lateinit var mSelfCheckTv: TextView
    lateinit var mExceptionCuontTv: TextView
    /**
     * Number of rows set to status 2 during the reveal; shown in mExceptionCuontTv only when above
     * zero at the end.
     */
    var exceptionCount = 0
    private val bleAnalyseBean: BleAnalyseBean = BleAnalyseBean.getInstance()
    /**
     * Its size also sets the bit-string width in onCharacteristicChanged.
     */
    private val selfCheckingArray: Array<String> by lazy {
        resources.getStringArray(R.array.self_checking_array)
    }

    /**
     * Takes the padded bit string with the most significant bit first; reversing it puts bit 0 at
     * index 0 to follow selfCheckingArray's order. The filter must match the one in initView, or
     * bits would be paired with the wrong rows of selfCheckingAdapter.data.
     */
    private fun startSelfCheck(charArray: CharArray) {
        val list = mutableListOf<Char>()
        charArray.reversedArray().forEachIndexed { index, c ->
            var flag = true
            when (type) {
                0 -> {}
                1 -> {
                    // type 1 hides the items at indices 0, 1 and 4
                    flag = !(index == 0 || index == 1 || index == 4)
                }
                else -> {
                    // Any type other than 0 or 1 keeps no bits, matching the empty list built in
                    // initView.
                    flag = false
                }
            }
            if (flag) {
                list.add(c)
            }
        }
        // Shows one result per 3 s delay: for '00000101' reversed to '10100000' with type 0, after
        // 3 s row 0 gets status 2 and row 1 gets status 1; after 6 s row 1 gets status 3.
        selfCheckJob = GlobalScope.launchCatch {
            list.forEachIndexed { index, c ->
                delay(3000)
                val bean = selfCheckingAdapter.data[index]
                bean.status = if (c == '1') 2 else 3
                if (bean.status == 2) exceptionCount++
                if ((index + 1) < selfCheckingAdapter.data.size) {
                    // Marks the following row as in progress so its spinner shows during the next
                    // delay.
                    selfCheckingAdapter.data[index + 1].status = 1
                }
                runMain(this) {
                    selfCheckingAdapter.notifyDataSetChanged()
                }
            }
            runMain(this) {
                mSelfCheckTv.setText(R.string.self_checking_success)
                if (exceptionCount > 0) {
                    mExceptionCuontTv.setText(exceptionCount.toString() + " " + getString(R.string.abnormal))
                    mExceptionCuontTv.visibility = View.VISIBLE
                }
            }
            // Clears selfCheckJob once every row is shown, so a later stopSelfCheck has nothing to
            // cancel.
            stopSelfCheck()
        }
    }

    /**
     * Cancels the job only if it is active, and clears the reference in every case; called at the
     * end of the reveal and from onDismiss.
     */
    fun stopSelfCheck() {
        if (selfCheckJob?.isActive == true) {
            selfCheckJob?.cancel()
        }
        selfCheckJob = null
    }


    override fun bindLayout(): Int {
        return R.layout.dialog_self_checking_success
    }

    override fun bindTheme(): Int {
        return R.style.ChooseDataDialogStyle
    }

    override fun initView(dialog: BaseDialogFragment, contentView: View) {
        // Registered here and removed in onDismiss, so write results and notifications reach this
        // dialog only between those calls.
        BleApiClient.getInstance().addBleWriteNotifyListener(this)
        mRecyclerView = contentView.findViewById(R.id.recycler_view)
        mSelfCheckTv = contentView.findViewById(R.id.selfCheckTv)
        mExceptionCuontTv = contentView.findViewById(R.id.exceptionCuontTv)
        mExceptionCuontTv.visibility = View.GONE
        if (type == 1) {
            mSelfCheckTv.setText(R.string.self_check_xlx)
        } else {
            mSelfCheckTv.setText(R.string.self_checking)
        }
        selfCheckingAdapter = SelfCheckAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = selfCheckingAdapter
        // Same index filter as startSelfCheck; with type 1 and eight names, rows 2, 3, 5, 6 and 7
        // remain.
        var selfCheckList = selfCheckingArray.map { SelfCheckBean(it) }
            .filterIndexed { index, _ ->
                // type 1 hides the items at indices 0, 1 and 4
                when (type) {
                    0 -> {
                        true
                    }
                    1 -> {
                        !(index == 0 || index == 1 || index == 4)
                    }
                    else -> {
                        false
                    }
                }
            }
        // The first row starts in progress because the reveal sets only the next row's status
        // after each delay.
        selfCheckList.firstOrNull()?.status = 1
        ThreadUtils.runOnUiThreadDelayed({
            selfCheckingAdapter.setList(selfCheckList)
        }, 100)
        setOnClick(R.id.i_know) {
            dismiss()
        }
        // Requests the self-check bits; the reply arrives in onCharacteristicChanged, and failed
        // writes go to onWriteFailure.
        BleApiClient.getInstance().write(CmdUtils.cmdSum(52.toByte(), null))
    }


    override fun setWindowStyle(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
    }

    override fun onWriteFailure(exception: BleException?, command: Int) {
        if (command == 52) {
            if (CMD_BLE_35_num < 3) {
                BleApiClient.getInstance().write(CmdUtils.cmdSum(52.toByte(), null))
            }
            // Still incremented after the third retry, so later failures do not rewrite.
            CMD_BLE_35_num++
        }
    }

    override fun onCharacteristicChanged(data: ByteArray) {
        // Ignores frames that resolvingBleData rejects.
        if (!bleAnalyseBean.resolvingBleData(data, bleAnalyseBean)) {
            return
        }
        if (data[1] == 53.toByte()) {
            // toBinaryString drops leading zeros, so the padding below gives one character per
            // check name: if data[3] yields 5 and there are eight names, '101' becomes '00000101'.
            // A longer string gives a negative offset, and no padding is added.
            val binary = Integer.toBinaryString(DataUtils.byteToInt(data[3]))
            val builder = StringBuilder()
            if (binary.length != selfCheckingArray.size) {
                val offset: Int = selfCheckingArray.size - binary.length
                for (i in 0 until offset) {
                    builder.append("0")
                }
            }
            builder.append(binary)
            startSelfCheck(builder.toString().toCharArray())
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        // Removing the listener stops further replies from starting a reveal, and any running
        // reveal is cancelled before the base class handles the dismissal.
        BleApiClient.getInstance().removeBleWriteNotifyListener(this)
        stopSelfCheck()
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: BaseDialogFragment) {
    }

    override fun onDismiss(dialog: BaseDialogFragment) {
    }

    data class SelfCheckBean(var name: String = "", var status: Int = 0/*0 等待 1 正在检查 2 有问题 3 正常*/)

    class SelfCheckAdapter(data: MutableList<SelfCheckBean> = mutableListOf()) :
        BaseQuickAdapter<SelfCheckBean, BaseViewHolder>(R.layout.item_dialog_self_checking, data) {

        override fun convert(baseViewHolder: BaseViewHolder, selfCheckingBean: SelfCheckBean) {
            baseViewHolder.setText(R.id.name, selfCheckingBean.name)
            val abnormal: TextView = baseViewHolder.getView<TextView>(R.id.abnormal)
            val img: ImageView = baseViewHolder.getView<ImageView>(R.id.img)
            val loading: ImageView = baseViewHolder.getView<ImageView>(R.id.loading)
            abnormal.visibility = View.GONE
            // Each bind first hides abnormal, because recycled holders keep the previous row's
            // visibility; only status 2 shows it again.
            when (selfCheckingBean.status) {
                0 -> {
                    loading.visibility = View.GONE
                    img.visibility = View.GONE
                }
                1 -> {
                    img.visibility = View.GONE
                    // Each status-1 bind creates and starts a new ProgressDrawable for the
                    // spinner.
                    val progressDrawable = ProgressDrawable(ContextCompat.getColor(context, R.color.main_color_3BFFFF))
                    loading.setImageDrawable(progressDrawable)
                    progressDrawable.start()
                    loading.visibility = View.VISIBLE
                }
                2 -> {
                    abnormal.visibility = View.VISIBLE
                    img.setImageResource(R.mipmap.icon_error)
                    img.visibility = View.VISIBLE
                    loading.visibility = View.GONE
                }
                3 -> {
                    img.setImageResource(R.mipmap.icon_correct)
                    img.visibility = View.VISIBLE
                    loading.visibility = View.GONE
                }
            }
        }

    }

}
