/*
 * Shows the new firmware versions for the meter, controller and battery entries in the given list,
 * and hands that same list back when the user confirms. Each entry's device type decides which
 * text view is made visible and filled with a label plus its newVersion. Entries of any other type
 * are skipped, and views for types that have no entry keep the visibility the layout gives them.
 * The caller sets onConfirm before confirm is tapped; the dialog dismisses itself after either
 * button.
 */
package com.dt.smart.leqi.widget.dialog

import android.view.View
import com.jalrofen.lib_common.extensions.clickWithTrigger
import com.jalrofen.lib_common.widget.dialog.BaseDialogFragment
import com.dt.smart.leqi.R
import com.dt.smart.leqi.ble.DeviceType
import com.dt.smart.leqi.databinding.DialogFirmwareUpgradeBinding
import com.dt.smart.leqi.ext.resString
import com.dt.smart.leqi.ui.UpgradeStagy

class FirmwareUpgradeDialog(private val isL: Boolean, private val upgradeStagyList: List<UpgradeStagy>): BaseDialogFragment<DialogFirmwareUpgradeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_firmware_upgrade
    }

    /**
     * Receives the full, unfiltered list passed to the constructor; when it is null, confirming
     * only dismisses.
     */
    var onConfirm: ((List<UpgradeStagy>) -> Unit)? = null

    override fun setUpView(view: View) {
        mBinding.cancel.clickWithTrigger {
            dismiss()
        }
        mBinding.confirmUpdate.clickWithTrigger {
            onConfirm?.invoke(upgradeStagyList)
            dismiss()
        }
        // When two entries share a device type, the later entry's version overwrites the text
        // written for the earlier one.
        upgradeStagyList.forEach {
            when(it.deviceType) {
                DeviceType.METER -> {
                    mBinding.softVersionTv.visibility = View.VISIBLE
                    // isL selects which string resource labels the meter entry's version.
                    mBinding.softVersionTv.text = resString(if (isL) R.string.blue_firmware_version else R.string.instrument_firmware_version) + " " + it.newVersion
                }
                DeviceType.CONTROLLER -> {
                    mBinding.controlVersionTv.visibility = View.VISIBLE
                    mBinding.controlVersionTv.text = resString(R.string.control_firmware_version) + " " + it.newVersion
                }
                DeviceType.BATTERY -> {
                    mBinding.batteryVersionTv.visibility = View.VISIBLE
                    mBinding.batteryVersionTv.text = resString(R.string.battery_firmware_version) + " " + it.newVersion
                }
                else -> {}
            }
        }
    }
}
