/*
 * Lets the user pick one of the next seven days and a doctor for an appointment. A row of day
 * labels is built from getWeekTimes. The shared timeClick listener keeps exactly one label
 * selected, and today is selected on start. The doctor list below works as in the by-doctor
 * screen: rows toggle the adapter's selection, the register button shows only while a row is
 * selected, and it opens BookDoctorRegisterActivity.
 */
package com.symerio.ccrccustomerapp.fragment.health

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.symerio.baselib.base.BaseFragment
import com.symerio.baselib.decoration.DividerSpace
import com.symerio.baselib.utils.DisplayUtils
import com.symerio.ccrccustomerapp.FakeData
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.activity.healthdata.BookDoctorRegisterActivity
import com.symerio.ccrccustomerapp.adapter.health.DoctorListAdapter
import com.symerio.ccrccustomerapp.module.health.DoctorListModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ByTimeRegisterFragment: BaseFragment() {
    private val adapter = DoctorListAdapter()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_by_time_register,container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTimes()
        initView()
        initData()
    }

    private fun initTimes(){
        getWeekTimes().forEach { map->
            val timeV = TextView(context)
            // Width 0 with weight 1 makes the seven labels share the row evenly; each is 40 dp
            // high.
            timeV.layoutParams = LinearLayout.LayoutParams(0, DisplayUtils.dp2px(context, 40F),1F)
            timeV.text = map["name"]
            // The yyyy-MM-dd key is kept on the view's tag, while the visible text shows weekday
            // and month-day.
            timeV.tag = map["date"]
            timeV.gravity = Gravity.CENTER
            timeV.setBackgroundResource(R.drawable.drawable_doctor_time_bg)
            // Uses a colour state list, so the text colour follows the isSelected flag set in
            // timeClick.
            timeV.setTextColor(ContextCompat.getColorStateList(context!!,R.color.color_doctor_text_color))
            timeV.setOnClickListener(timeClick)
            requireView().findViewById<LinearLayout>(R.id.ll_time).addView(timeV)
        }
        // Clicking the first label, today, selects it through timeClick; getWeekTimes always
        // returns seven entries, so child 0 exists.
        requireView().findViewById<LinearLayout>(R.id.ll_time).getChildAt(0).performClick()
    }

    /**
     * Built as a property when the fragment is constructed, so it already exists when initTimes
     * attaches it to every label.
     */
    private val timeClick = View.OnClickListener {
        val count = requireView().findViewById<LinearLayout>(R.id.ll_time).childCount
        // Clears every label before marking the tapped one, which keeps a single day selected.
        for (i in 0 until  count) {
            requireView().findViewById<LinearLayout>(R.id.ll_time).getChildAt(i).isSelected = false
        }
        it.isSelected = true
    }

    // Seven consecutive days starting today, each with a display label and a date key
    private fun getWeekTimes():MutableList<Map<String,String>>{

        val times = mutableListOf<Map<String,String>>()
        // Puts the short weekday name on one line and month-day on the next, in Chinese locale.
        val simpleDateFormat = SimpleDateFormat("EE\nMM-dd " , Locale.CHINA)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val calendar: Calendar = Calendar.getInstance()
        // Stepping back one day first lets the loop add a day before each read, so the seven
        // entries cover offsets 0 through 6 from today.
        calendar.add(Calendar.DAY_OF_MONTH,-1)
        for (i in 0 until 7) {
            // Calendar.add rolls the month and year over, so a week that crosses a month end still
            // gets consecutive dates.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val name = simpleDateFormat.format(calendar.time)
            val date = dateFormat.format(calendar.time)
            times.add(mapOf("name" to name, "date" to date))
        }
        return times
    }

    private fun initView(){
        requireView().findViewById<RecyclerView>(R.id.rv_doctors).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_doctors).addItemDecoration(DividerSpace(DisplayUtils.dp2px(context, 10F)))
        requireView().findViewById<RecyclerView>(R.id.rv_doctors).adapter = adapter
        // Uses the same toggle as the by-doctor list: tapping the selected row sets selection to
        // -1 and hides the register button, while another row becomes selected and shows it.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (this.adapter.selection == position){
                this.adapter.selection = -1
                requireView().findViewById<Button>(R.id.btn_register).visibility = View.GONE
            } else{
                this.adapter.selection = position
                requireView().findViewById<Button>(R.id.btn_register).visibility = View.VISIBLE
            }
        }
        requireView().findViewById<Button>(R.id.btn_register).setOnClickListener {
            startActivity(Intent(context, BookDoctorRegisterActivity::class.java))
        }
    }

    private fun initData(){
        val list = JSON.parseArray(FakeData.doctorList, DoctorListModel::class.java)
        adapter.setNewInstance(list)
    }
}
