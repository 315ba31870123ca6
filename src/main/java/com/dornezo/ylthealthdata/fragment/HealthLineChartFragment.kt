/*
 * Fetches a set of health readings for oldId over the chosen day range and plots them as a line
 * chart, with one series per measured value. Arguments are read in onCreateView, and the request
 * is sent in onViewCreated once line_chat exists. The presenter then calls back onGetDetailData,
 * which passes the summary object to HealthItemDetailActivity, builds a chart manager for the
 * reading type, and adds one point per record that holds a value.
 */
package com.dornezo.ylthealthdata.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.symerio.baselib.base.BaseFragment
import com.dornezo.ylthealthdata.R
import com.dornezo.ylthealthdata.activity.HealthItemDetailActivity
import com.dornezo.ylthealthdata.model.HealthLineData
import com.dornezo.ylthealthdata.presenter.HealthDetailPresenter
import com.dornezo.ylthealthdata.response.HealthDetailResponse
import com.dornezo.ylthealthdata.utils.DynamicLineChartManager
import com.dornezo.ylthealthdata.view.HealthDetailView
import kotlinx.android.synthetic.main.fragment_health_line.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HealthLineChartFragment:BaseFragment(),HealthDetailView {

    private var day = 0
    private lateinit var managet:DynamicLineChartManager
    private lateinit var detailPresenter:HealthDetailPresenter
    private var type=0
    private lateinit var oldId:String
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing keys fall back to 0 or an empty id, but arguments!! throws if the fragment was
        // created without a Bundle.
        day = arguments!!.getInt("day",0)
        type = arguments!!.getInt("type",0)
        oldId = arguments!!.getString("oldId","")
        // The presenter is built here so it exists before onViewCreated sends the request.
        detailPresenter = HealthDetailPresenter(context!!,this)
        return  inflater.inflate(R.layout.fragment_health_line,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        line_chat.setNoDataText("暂无数据")
        // day and type are sent as strings, for example "0" and "1".
        detailPresenter.getDetailData(oldId,day.toString(),type.toString())
    }

    /**
     * Passes obj to the host activity only when it has a collectTime, and null otherwise. The cast
     * requires the host to be HealthItemDetailActivity. The activity is updated before the list
     * check, so it is updated even when there are no readings.
     */
    override fun onGetDetailData(bean: HealthDetailResponse) {
        (activity as HealthItemDetailActivity).setProcessData(if (bean.obj != null && bean.obj?.collectTime != null) bean.obj else null)
        // With a null or empty list no manager is built, and the chart keeps the no-data text set
        // in onViewCreated.
        if(bean.list ==null ||bean.list?.isEmpty() == true)
            return
        // Day 0 labels points by time only, such as "14:30"; other ranges add the date, such as
        // "03-05 14:30".
        val pattern = if (day == 0) "HH:mm" else "MM-dd HH:mm"
        val sdf= SimpleDateFormat(pattern, Locale.CHINA)
        // type: 0 blood pressure, 1 heart rate, 2 blood oxygen, 3 blood sugar
        when (type){
            0->{

                // There are two series, and the order of names and colours must match the order of
                // values in each entry: index 0 is lowPressure and index 1 is heightPressure.
                managet = DynamicLineChartManager(line_chat, arrayListOf("舒张压","收缩压").toMutableList(), arrayListOf(ContextCompat.getColor(context!!,R.color.bg_color),ContextCompat.getColor(context!!,R.color.color_orange)))
                managet.setYAxis(160f,20f,9)
                for(i in 0 until bean.list!!.size){
                    // A record is plotted only when heightPressure is non-empty.
                    if (!bean.list!![i].heightPressure.isNullOrEmpty()){
                        // The x value is the record's list index, so skipped records leave gaps:
                        // if records 0 and 2 have values, they are plotted at x 0 and 2.
                        val time = i.toFloat()
                        val data = ArrayList<HealthLineData>()
                        data.add(HealthLineData(time,bean.list!![i].lowPressure!!.toFloat(),sdf.format(Date(bean.list!![i].collectTime!!.time))))
                        data.add(HealthLineData(time,bean.list!![i].heightPressure!!.toFloat(),sdf.format(Date(bean.list!![i].collectTime!!.time))))
                        // Each call appends one x position carrying both pressure values.
                        managet.addEntry(data)
                    }
                }
            }
            1->{
                managet = DynamicLineChartManager(line_chat, arrayListOf("心率").toMutableList(), arrayListOf(ContextCompat.getColor(context!!,R.color.bg_color)))
                managet.setYAxis(180f,0f,9)
                for(i in 0 until bean.list!!.size){
                    // The heart-rate, oxygen and sugar branches follow the same pattern with a
                    // single series each, skipping records whose field is null or empty.
                    if (!bean.list!![i].ecgRate.isNullOrEmpty()){
                        val data = ArrayList<HealthLineData>()
                        data.add(HealthLineData(i.toFloat(),bean.list!![i].ecgRate!!.toFloat(),sdf.format(Date(bean.list!![i].collectTime!!.time))))
                        managet.addEntry(data)
                    }
                }
            }
            2->{
                managet = DynamicLineChartManager(line_chat, arrayListOf("血氧").toMutableList(), arrayListOf(ContextCompat.getColor(context!!,R.color.bg_color)))
                managet.setYAxis(100f,50f,5)
                for(i in 0 until bean.list!!.size){
                    if (!bean.list!![i].oxygenSaturation.isNullOrEmpty()){
                        val data = ArrayList<HealthLineData>()
                        data.add(HealthLineData(i.toFloat(),bean.list!![i].oxygenSaturation!!.toFloat(),sdf.format(Date(bean.list!![i].collectTime!!.time))))
                        managet.addEntry(data)
                    }
                }
            }
            3->{
                managet = DynamicLineChartManager(line_chat, arrayListOf("血糖").toMutableList(), arrayListOf(ContextCompat.getColor(context!!,R.color.bg_color)))
                managet.setYAxis(35f,0f,5)
                for(i in 0 until bean.list!!.size){
                    if (!bean.list!![i].bloodSugar.isNullOrEmpty()){
                        val data = ArrayList<HealthLineData>()
                        data.add(HealthLineData(i.toFloat(),bean.list!![i].bloodSugar!!.toFloat(),sdf.format(Date(bean.list!![i].collectTime!!.time))))
                        managet.addEntry(data)
                    }
                }
            }
        }
    }

}
