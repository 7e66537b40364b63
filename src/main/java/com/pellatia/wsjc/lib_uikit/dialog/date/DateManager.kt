/*
 * Builds a date and time picker view with up to six scrolling columns, one for each non-null
 * DateBean field. Each column is a RecyclerView with a PickerLayoutManager and a DateAdapter of
 * labels, and the bean's value is used as their suffix. A column writes its label back into the
 * same bean field, first for the starting position and then on every pick. One Calendar links the
 * columns: a year pick stores its year there, and a month pick reads that year to rebuild the day
 * list through the shared adapterday and formatDay. Those two values live on the object, so they
 * reflect the most recent call.
 */
package com.pellatia.wsjc.lib_uikit.dialog.date

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pellatia.wsjc.lib_uikit.R
import com.pellatia.wsjc.lib_uikit.setMaxFlingVelocity
import com.pellatia.wsjc.lib_uikit.widget.PickerLayoutManager
import java.util.Calendar
import java.util.Locale

object DateManager {

    //当前月份的天数与展示不同，所以记录
    internal var adapterday:DateAdapter? = null

    //记录天的单位后缀
    internal var formatDay = "日"

    /**
     * Each column block runs only when its bean field is non-null, so a caller chooses columns by
     * leaving the others null. After return the bean holds labels like the starting selection, no
     * longer suffixes, so the same bean cannot be passed again to get the same columns.
     */
    fun getTimeDialogLayout(mActivity:Context,dataBean:DateBean):View{

        // The calendar starts at the current moment and supplies every starting selection; the
        // year and month listeners then change it so later day counts follow the picks.
        val c = Calendar.getInstance(Locale.CHINA)

        val layout: View = View.inflate(mActivity, R.layout.dialog_time_picker, null)

        dataBean.year?.let {format->
            val listYear = ArrayList<String>(10)
            // The range is the current year minus 20 up to the current year, 21 labels in all,
            // with the current year last at index 20.
            for (i in c.get(Calendar.YEAR)-20..c.get(Calendar.YEAR)) {
                listYear.add("$i$format")
            }
            val layoutManagerYear = PickerLayoutManager.Builder(mActivity).build()
            layoutManagerYear.setOnPickerListener(object : PickerLayoutManager.OnPickerListener{
                override fun onPicked(recyclerView: RecyclerView, position: Int) {
                    dataBean.year = listYear[position]
                    // The number is recovered by stripping the suffix, so the year in c always
                    // matches the label just picked.
                    c[Calendar.YEAR] = listYear[position].removeSuffix(format).toInt()
                }
            })
            val rv_time_year = layout.findViewById<RecyclerView>(R.id.rv_time_year)
            rv_time_year.visibility = View.VISIBLE
            rv_time_year.setMaxFlingVelocity()
            val adapteryear = DateAdapter(
                R.layout.item_time_picker,
                listYear
            )
            rv_time_year.adapter = adapteryear
            rv_time_year.layoutManager = layoutManagerYear
            // The raw year value is far above the last index 20, so scrollToPosition clamps it and
            // selects index 20, the current year.
            dataBean.year = scrollToPosition(c.get(Calendar.YEAR),adapteryear,rv_time_year)
        }

        dataBean.month?.let { format->
            val listMonth = ArrayList<String>(12)
            for (i in 1..12) {
                listMonth.add("$i$format")
            }
            val layoutManagerMon = PickerLayoutManager.Builder(mActivity).build()
            layoutManagerMon.setOnPickerListener(object : PickerLayoutManager.OnPickerListener {
                override fun onPicked(recyclerView: RecyclerView, position: Int) {
                    dataBean.month = listMonth[position]
                    // Calendar.MONTH is 0-based, so the list position is the month value. The day
                    // count is read from c, whose year the year column keeps current.
                    c[Calendar.DATE] = 1
                    c[Calendar.MONTH] = position
                    // Because the date was pinned to 1 first, changing the month cannot roll over:
                    // on the 31st of January, picking position 1 gives February with 28 or 29 days
                    // instead of spilling into March.
                    c.getActualMaximum(Calendar.DATE).let {
                        val list = ArrayList<String>(it)
                        for (j in 1..it) {
                            list.add("$j$formatDay")
                        }
                        // The day column is rebuilt with the new count; adapterday is null when no
                        // dialog has built a day column.
                        adapterday?.setNewInstance(list)
                    }
                }
            })

            val rv_time_month = layout.findViewById<RecyclerView>(R.id.rv_time_month)
            rv_time_month.visibility = View.VISIBLE
            rv_time_month.setMaxFlingVelocity()
            val adaptermonth = DateAdapter(
                R.layout.item_time_picker,
                listMonth
            )
            rv_time_month.adapter = adaptermonth
            rv_time_month.layoutManager = layoutManagerMon
            // Calendar months are 0-based like the list, so March, month 2, selects the label "3"
            // plus the suffix.
            dataBean.month = scrollToPosition(c[Calendar.MONTH],adaptermonth,rv_time_month)
        }
        // The suffix is saved in formatDay so the month listener builds replacement day labels
        // with the same unit; the starting list length is the current month's day count, for
        // example 30 in April.
        dataBean.day?.let { format->
            formatDay = format

            val listDay = ArrayList<String>(c.getActualMaximum(Calendar.DATE))
            for (i in 1..c.getActualMaximum(Calendar.DATE)) {
                listDay.add("$i$formatDay")
            }
            val layoutManagerDay = PickerLayoutManager.Builder(mActivity).build()
            layoutManagerDay.setOnPickerListener(object : PickerLayoutManager.OnPickerListener {
                override fun onPicked(recyclerView: RecyclerView, position: Int) {
                    // The label is read from the attached adapter, not listDay, because a month
                    // pick may have swapped in a list of a different length.
                    dataBean.day=(recyclerView.adapter as? DateAdapter)?.getItem(position)
                }
            })
            val rv_time_day = layout.findViewById<RecyclerView>(R.id.rv_time_day)
            rv_time_day.visibility = View.VISIBLE
            rv_time_day.setMaxFlingVelocity()
            adapterday = DateAdapter(
                R.layout.item_time_picker,
                listDay
            )
            rv_time_day.adapter = adapterday
            rv_time_day.layoutManager = layoutManagerDay
            // Calendar days start at 1 while list indices start at 0, so day 15 selects index 14.
            dataBean.day = scrollToPosition(c[Calendar.DATE]-1,adapterday,rv_time_day)
        }

        dataBean.hour?.let { format->
            val listHour = ArrayList<String>(24)
            for (i in 0 until 24) {
                // Values below 10 get a leading zero, so 7 becomes "07" plus the suffix.
                listHour.add((if (i < 10) "0" else "") + i + format)
            }
            val layoutManagerHour = PickerLayoutManager.Builder(mActivity).build()
            layoutManagerHour.setOnPickerListener(object : PickerLayoutManager.OnPickerListener {
                override fun onPicked(recyclerView: RecyclerView, position: Int) {
                    dataBean.hour=listHour[position]
                }
            })
            val rv_time_hour = layout.findViewById<RecyclerView>(R.id.rv_time_hour)
            rv_time_hour.visibility = View.VISIBLE
            rv_time_hour.setMaxFlingVelocity()
            val adaptershour = DateAdapter(
                R.layout.item_time_picker,
                listHour
            )
            rv_time_hour.adapter = adaptershour
            rv_time_hour.layoutManager = layoutManagerHour
            // HOUR_OF_DAY runs 0 to 23, matching the 24 indices directly.
            dataBean.hour =scrollToPosition(c[Calendar.HOUR_OF_DAY],adaptershour,rv_time_hour)
        }

        dataBean.minute?.let { format->
            val listMin = ArrayList<String>(60)
            for (i in 0 until 60) {
                listMin.add((if (i < 10) "0" else "") + i + format)
            }
            val layoutManagerMin = PickerLayoutManager.Builder(mActivity).build()
            layoutManagerMin.setOnPickerListener(object : PickerLayoutManager.OnPickerListener{
                override fun onPicked(recyclerView: RecyclerView, position: Int) {
                    dataBean.minute=listMin[position]
                }
            })
            val rv_time_minute = layout.findViewById<RecyclerView>(R.id.rv_time_minute)
            rv_time_minute.visibility = View.VISIBLE
            rv_time_minute.setMaxFlingVelocity()
            val adapterminute = DateAdapter(
                R.layout.item_time_picker,
                listMin
            )
            rv_time_minute.adapter = adapterminute
            rv_time_minute.layoutManager = layoutManagerMin
            dataBean.minute =scrollToPosition(c[Calendar.MINUTE],adapterminute,rv_time_minute)
        }

        dataBean.second?.let { format->
            val listSecond = ArrayList<String>(60)
            for (i in 0 until 60) {
                listSecond.add((if (i < 10) "0" else "") + i + format)
            }
            val layoutManagerSecond = PickerLayoutManager.Builder(mActivity).build()
            layoutManagerSecond.setOnPickerListener(object : PickerLayoutManager.OnPickerListener{
                override fun onPicked(recyclerView: RecyclerView, position: Int) {
                    dataBean.second=listSecond[position]
                }
            })
            val rv_time_second = layout.findViewById<RecyclerView>(R.id.rv_time_second)
            rv_time_second.visibility = View.VISIBLE
            rv_time_second.setMaxFlingVelocity()
            val adaptersecond = DateAdapter(
                R.layout.item_time_picker,
                listSecond
            )
            rv_time_second.adapter = adaptersecond
            rv_time_second.layoutManager = layoutManagerSecond
            dataBean.second =scrollToPosition(c[Calendar.SECOND],adaptersecond,rv_time_second)
        }

        return layout
    }

    /**
     * Scrolls to the given index clamped into the adapter's range and returns the label there, or
     * null when time is null. For example, 25 on a 24-item list scrolls to and returns index 23,
     * and -3 gives index 0. With a null adapter no upper clamp happens and the result is null.
     */
    fun scrollToPosition(time:Any?,adapter:DateAdapter?,recyclerView:RecyclerView):String?{
        time?:return null
        // A String is parsed with toInt, so non-numeric text throws; any other non-Int type fails
        // the cast.
        val position = if (time is String) time.toInt() else time as Int
        return when {
            position < 0 -> {
                recyclerView.scrollToPosition(0)
                adapter?.getItem(0)
            }
            // The upper clamp needs the adapter's item count, so it is checked only when an
            // adapter is present.
            adapter != null && position > adapter.itemCount - 1 -> {
                recyclerView.scrollToPosition(adapter.itemCount - 1)
                adapter.getItem(adapter.itemCount - 1)
            }
            else -> {
                recyclerView.scrollToPosition(position)
                adapter?.getItem(position)
            }
        }
    }

}
