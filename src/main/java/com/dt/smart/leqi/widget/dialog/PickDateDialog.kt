/*
 * Shows a bottom-anchored, full-width dialog with year, month and day wheels, each fed by a
 * NumericWheelAdapter over a number range. setDate and setShowType only store values, and
 * setUpView reads them, so they must be called before the view is set up. Setup fills the year
 * wheel, then setMonth and setDay fill the other two wheels from the stored date. After that, the
 * year and month selection listeners rebuild the later wheels and call setReDay, which trims the
 * day range to the month's length and to leap years. Confirm passes the selected year, a 1-based
 * month and the day to the observer.
 */
package com.dt.smart.leqi.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jalrofen.lib_common.extensions.clickWithTrigger
import com.jalrofen.lib_common.widget.dialog.BaseDialogFragment
import com.dt.smart.leqi.R
import com.dt.smart.leqi.databinding.DialogChooseDateBinding
import com.dt.smart.leqi.widget.adapter.NumericWheelAdapter

class PickDateDialog() : BaseDialogFragment<DialogChooseDateBinding>() {
    /**
     * Inclusive bounds for the wheels: years 1900 to 2020, months 1 to 12, days 1 to 31.
     */
    private val DEFAULT_START_YEAR = 1900
    private val DEFAULT_END_YEAR = 2020
    private val DEFAULT_START_MONTH = 1
    private val DEFAULT_END_MONTH = 12
    private val DEFAULT_START_DAY = 1
    private val DEFAULT_END_DAY = 31

    private val startYear = DEFAULT_START_YEAR
    private val endYear = DEFAULT_END_YEAR
    private val startMonth = DEFAULT_START_MONTH
    private val endMonth = DEFAULT_END_MONTH
    private val startDay = DEFAULT_START_DAY
    /**
     * A var because setDay lowers it to the real length of the month it builds.
     */
    private var endDay = DEFAULT_END_DAY
    private var year = 1990
    /**
     * Zero-based, so 0 is January; setMonth and setDay add 1 before comparing it with startMonth
     * or the month lists.
     */
    private var month = 0
    private var day = 1
    /**
     * Tracks the year picked on the year wheel, because the month listener only gets a month index
     * and needs the year to size February.
     */
    private var currentYear = 1990
    /**
     * Receives the year, the month as 1 to 12, and the day.
     */
    private var pickDateObserver: ((Int, Int, Int) -> Unit)? = null

    private var showType = 0

    /**
     * A showType equal to this hides the day wheel; any other value shows all three wheels.
     */
    private val NOT_SHOW_DAY_TYPE = 1

    fun getPickDateObserver(): ((Int, Int, Int) -> Unit)? {
        return pickDateObserver
    }

    fun setPickDateObserver(pickDateObserver: ((Int, Int, Int) -> Unit)?) {
        this.pickDateObserver = pickDateObserver
    }

    fun getShowType(): Int {
        return showType;
    }

    fun setShowType(type: Int) {
        showType = type
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_choose_date
    }

    /**
     * Month numbers are kept as strings, so callers convert with toString before the lookup;
     * February is in neither list and falls to the leap-year branch.
     */
    private val bigMonthList: List<String> =
        listOf("1", "3", "5", "7", "8", "10", "12")
    private val littleMonthList: List<String> = listOf("4", "6", "9", "11")
    override fun setUpView(view: View) {
        mBinding.cancel.clickWithTrigger {
            dismiss()
        }

        // Maps wheel indexes back to values. For example, year index 90 becomes 1900 + 90 = 1990,
        // and month and day indexes get +1 because those adapters start at 1 with the current
        // bounds.
        mBinding.confirm.clickWithTrigger {
            pickDateObserver?.invoke(
                mBinding.year.currentItem + startYear,
                mBinding.month.currentItem + 1,
                mBinding.day.currentItem + 1
            )
            dismiss()
        }

        // The day wheel is still built, and its value is still reported on confirm even when
        // hidden.
        if (NOT_SHOW_DAY_TYPE == showType) {
            mBinding.day.visibility = View.GONE
        }
        mBinding.year.adapter = NumericWheelAdapter(startYear, endYear)
        // Turns the year into a wheel index, so 1990 becomes 90.
        mBinding.year.currentItem = year - startYear
        mBinding.year.setLineSpacingMultiplier(2.8f)
        mBinding.year.setItemsVisibleCount(5)
        mBinding.year.setGravity(Gravity.CENTER)
        mBinding.year.setCyclic(false)

        // Seeded before any listener fires, so the month listener has a year even if the year
        // wheel is never touched.
        currentYear = year
        setMonth(year, month)
        setDay(year, month, day)

        // Changing the year can change both the list of months allowed and February's length, so
        // the listener replaces the month adapter, keeps the month index in range and then
        // rebuilds the days.
        mBinding.year.setOnItemSelectedListener {
            val i: Int = it + startYear
            currentYear = i
            var currentMonth = mBinding.month.currentItem

            if (startYear == endYear) {
                mBinding.month.adapter = NumericWheelAdapter(startMonth, endMonth)
                // If the kept month index is past the end of the new adapter, it moves to the last
                // month.
                if (currentMonth > mBinding.month.adapter.itemsCount - 1) {
                    currentMonth = mBinding.month.adapter.itemsCount - 1
                    mBinding.month.currentItem = currentMonth
                }
                val monthNum = currentMonth + startMonth
                if (startMonth == endMonth) {
                    setReDay(i, monthNum, startDay, endDay)
                } else if (monthNum == startMonth) {
                    setReDay(i, monthNum, startDay, 31)
                } else if (monthNum == endMonth) {
                    setReDay(i, monthNum, 1, endDay)
                } else {
                    setReDay(i, monthNum, 1, 31)
                }
            } else if (i == startYear) {
                mBinding.month.adapter = NumericWheelAdapter(startMonth, 12)
                if (currentMonth > mBinding.month.adapter.itemsCount - 1) {
                    currentMonth = mBinding.month.adapter.itemsCount - 1
                    mBinding.month.currentItem = currentMonth
                }
                val monthNum = currentMonth + startMonth
                if (monthNum == startMonth) {
                    setReDay(i, monthNum, startDay, 31)
                } else {
                    setReDay(i, monthNum, 1, 31)
                }
            } else if (i == endYear) {
                mBinding.month.adapter = NumericWheelAdapter(1, endMonth)
                if (currentMonth > mBinding.month.adapter.itemsCount - 1) {
                    currentMonth = mBinding.month.adapter.itemsCount - 1
                    mBinding.month.currentItem = currentMonth
                }
                val monthNum = currentMonth + 1
                if (monthNum == endMonth) {
                    setReDay(i, monthNum, 1, endDay)
                } else {
                    setReDay(i, monthNum, 1, 31)
                }
            } else {
                // For a middle year all 12 months are offered, and the month index carries over
                // unchanged.
                mBinding.month.adapter = NumericWheelAdapter(1, 12)
                setReDay(i, mBinding.month.currentItem + 1, 1, 31)
            }
        }

        mBinding.month.setOnItemSelectedListener {
            val i = it + 1
            if (startYear == endYear) {
                // Converts the 1-based wheel position to a month number; with startMonth 1 it is
                // the same number.
                val monthNum = i + startMonth - 1
                if (startMonth == endMonth) {
                    setReDay(currentYear, monthNum, startDay, endDay)
                } else if (startMonth == monthNum) {
                    setReDay(currentYear, monthNum, startDay, 31)
                } else if (endMonth == monthNum) {
                    setReDay(currentYear, monthNum, 1, endDay)
                } else {
                    setReDay(currentYear, monthNum, 1, 31)
                }
            } else if (currentYear == startYear) {
                val monthNum = i + startMonth - 1
                if (monthNum == startMonth) {
                    setReDay(currentYear, monthNum, startDay, 31)
                } else {
                    setReDay(currentYear, monthNum, 1, 31)
                }
            } else if (currentYear == endYear) {
                val monthNum: Int = i
                if (monthNum == endMonth) {
                    setReDay(currentYear, mBinding.month.currentItem + 1, 1, endDay)
                } else {
                    setReDay(currentYear, mBinding.month.currentItem + 1, 1, 31)
                }
            } else {
                setReDay(currentYear, i, 1, 31)
            }
        }
    }

    /**
     * Month is zero-based here, unlike the 1-based month passed to the observer.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
    }

    /**
     * 设置day
     */
    private fun setReDay(year_num: Int, monthNum: Int, startD: Int, endD: Int) {
        val currentItem = mBinding.day.currentItem
        if (bigMonthList.contains(monthNum.toString())) {
            mBinding.day.adapter =
                NumericWheelAdapter(startD, if (endD > 31) 31 else endD)
        } else if (littleMonthList.contains(monthNum.toString())) {
            mBinding.day.adapter =
                NumericWheelAdapter(startD, if (endD > 30) 30 else endD)
        } else {
            // Gregorian rule: 2000 is a leap year because it divides by 400, and 1900 is not
            // because it divides by 100.
            if ((year_num % 4 == 0 && year_num % 100 != 0) || (year_num % 400 == 0))
                mBinding.day.adapter =
                    NumericWheelAdapter(startD, if (endD > 29) 29 else endD)
            else
                mBinding.day.adapter =
                    NumericWheelAdapter(startD, if (endD > 28) 28 else endD)
        }
        // The index is only lowered when it falls past the end; otherwise it is left as it was.
        if (currentItem > mBinding.day.adapter.itemsCount - 1) {
            mBinding.day.currentItem = mBinding.day.adapter.itemsCount - 1
        }
    }

    /**
     * 设置month
     */
    private fun setMonth(year: Int, month: Int) {
        // Turns the zero-based month into a wheel index. When the adapter starts at startMonth,
        // the index is shifted by startMonth - 1, so month 0 with startMonth 1 gives index 0.
        if (startYear == endYear) {
            mBinding.month.adapter = NumericWheelAdapter(startMonth, endMonth)
            mBinding.month.currentItem = month + 1 - startMonth
        } else if (year == startYear) {
            mBinding.month.adapter = NumericWheelAdapter(startMonth, 12)
            mBinding.month.currentItem = month + 1 - startMonth
        } else if (year == endYear) {
            mBinding.month.adapter = NumericWheelAdapter(1, endMonth)
            mBinding.month.currentItem = month
        } else {
            mBinding.month.adapter = NumericWheelAdapter(1, 12)
            mBinding.month.currentItem = month
        }

        mBinding.month.setCyclic(false)
        mBinding.month.setLineSpacingMultiplier(2.8f)
        mBinding.month.setItemsVisibleCount(5)
        mBinding.month.setGravity(Gravity.CENTER)
    }

    /**
     * 设置day
     */
    private fun setDay(year: Int, month: Int, day: Int) {
        var isLeapYear = false
        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
            isLeapYear = true
        // The branches depend on whether the stored date falls in the single allowed month, the
        // first month of the first year, the last month of the last year or anywhere else; only
        // the boundary cases use startDay or endDay.
        if (startYear == endYear && startMonth == endMonth) {
            if (bigMonthList.contains((month + 1).toString())) {
                if (endDay > 31)
                    endDay = 31
                mBinding.day.adapter = NumericWheelAdapter(startDay, endDay)
            } else if (littleMonthList.contains((month + 1).toString())) {
                if (endDay > 30)
                    endDay = 30
                mBinding.day.adapter = NumericWheelAdapter(startDay, endDay)
            } else {
                if (isLeapYear) {
                    if (endDay > 29)
                        endDay = 29
                    mBinding.day.adapter = NumericWheelAdapter(startDay, endDay)
                } else {
                    if (endDay > 28)
                        endDay = 28
                    mBinding.day.adapter = NumericWheelAdapter(startDay, endDay)
                }
            }
            // The adapter starts at startDay, so the index is day - startDay.
            mBinding.day.currentItem = day - startDay
        } else if (year == startYear && month + 1 == startMonth) {
            if (bigMonthList.contains((month + 1).toString())) {
                mBinding.day.adapter = NumericWheelAdapter(startDay, 31)
            } else if (littleMonthList.contains((month + 1).toString())) {
                mBinding.day.adapter = NumericWheelAdapter(startDay, 30)
            } else {
                mBinding.day.adapter =
                    NumericWheelAdapter(startDay, if (isLeapYear) 29 else 28)
            }
            mBinding.day.currentItem = day - startDay
        } else if (year == endYear && month + 1 == endMonth) {
            if (bigMonthList.contains((month + 1).toString())) {
                if (endDay > 31)
                    endDay = 31
                mBinding.day.adapter = NumericWheelAdapter(1, endDay)
            } else if (littleMonthList.contains((month + 1).toString())) {
                if (endDay > 30)
                    endDay = 30
                mBinding.day.adapter = NumericWheelAdapter(1, endDay)
            } else {
                if (isLeapYear) {
                    if (endDay > 29)
                        endDay = 29
                    mBinding.day.adapter = NumericWheelAdapter(1, endDay)
                } else {
                    if (endDay > 28)
                        endDay = 28
                    mBinding.day.adapter = NumericWheelAdapter(1, endDay)
                }
            }
            // This adapter starts at 1, so day 1 is index 0.
            mBinding.day.currentItem = day - 1
        } else {
            if (bigMonthList.contains((month + 1).toString())) {
                mBinding.day.adapter = NumericWheelAdapter(1, 31)
            } else if (littleMonthList.contains((month + 1).toString())) {
                mBinding.day.adapter = NumericWheelAdapter(1, 30)
            } else {
                // February's lower bound here is startDay, while the other months in this branch
                // start at 1.
                mBinding.day.adapter =
                    NumericWheelAdapter(startDay, if (isLeapYear) 29 else 28)
            }
            mBinding.day.currentItem = day - 1
        }

        // Same wheel styling as the year wheel: not cyclic, 2.8 line spacing, 5 visible items,
        // centred.
        mBinding.day.setCyclic(false)
        mBinding.day.setLineSpacingMultiplier(2.8f)
        mBinding.day.setItemsVisibleCount(5)
        mBinding.day.setGravity(Gravity.CENTER)
    }


    /**
     * A callback shape with the same year, month and day parameters as pickDateObserver.
     */
    interface OnChooseDateListener {
        fun onChooseDate(year: Int, month: Int, day: Int)
    }

    /**
     * With a bottom gravity and a match-parent width, the dialog spans the screen across its lower
     * edge.
     */
    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
