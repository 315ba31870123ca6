/*
 * Shows a person's health-record entries in a RecyclerView, with every row in one list using the
 * same layout picked by the public type field (1 to 7). setItems stores the list and redraws it.
 * getItemViewType hands type back for each position, and onCreateViewHolder inflates the matching
 * layout and holder. onBindViewHolder then casts to that holder and fills its labelled text views
 * from the entry's fields. Changing type alone does not notify the list, so the new kind shows
 * only after the next setItems or other refresh.
 */
package com.dornezo.ylthealthdata.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornezo.ylthealthdata.R
import com.dornezo.ylthealthdata.response.DiseaseHistoryResponse

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HealthCellAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setItems is called; getItemCount treats null as an empty list.
     */
    private var items: List<DiseaseHistoryResponse.ListBean>? = null
    /**
     * Shared by every bind to turn record times into year-month-day text, for example 2021-03-05.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    /**
     * Applies to the whole list, not to single rows; the numbers match the branches in
     * onCreateViewHolder and onBindViewHolder.
     */
    var type = 1
    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged; passing null
     * empties the list.
     */
    fun setItems(items: List<DiseaseHistoryResponse.ListBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * 1 -- 疾病史
     * 2 -- 住院史
     * 3 -- 手术史
     * 4 -- 药物史
     * 5 -- 过敏史
     * 6 -- 家族史
     * 7 -- 遗传史
     */
    override fun getItemViewType(position: Int): Int {
        // The position is ignored, so all rows share one view type and one holder class.
        return type
    }

    /**
     * Types 5, 6 and 7 inflate the same single-value layout but get their own holder classes, so
     * onBindViewHolder can tell by cast which field to show.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            1 -> {
                val view = inflater.inflate(R.layout.item_disease_history, parent, false)
                DiseaseHolder(view)
            }
            2 -> {
                val view = inflater.inflate(R.layout.item_hospital_history, parent, false)
                HospitalHolder(view)
            }
            3 -> {
                val view = inflater.inflate(R.layout.item_surgery_history, parent, false)
                SurgeryHolder(view)
            }
            4 -> {
                val view = inflater.inflate(R.layout.item_medicine_history, parent, false)
                MedicineHolder(view)
            }
            5 -> {
                val view = inflater.inflate(R.layout.item_single_value, parent, false)
                AllergyHolder(view)
            }
            6 -> {
                val view = inflater.inflate(R.layout.item_single_value, parent, false)
                FamilyHolder(view)
            }
            7 -> {
                val view = inflater.inflate(R.layout.item_single_value, parent, false)
                HeredityHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_single_value, parent, false)
                HeredityHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only reached when getItemCount is above zero, so items is not null here.
        val data = items!![position]
        // Reads the current type again. The casts below hold only while type still matches the
        // value that was used when the holder was created.
        when (getItemViewType(position)) {
            1 -> {
                val holder = viewHolder as DiseaseHolder
                holder.mTvDiseaseName.text = data.name
                holder.mTvConfirmHospital.text = "确诊医院：" + data.sureHospital
                // Builds a Date from the entry's time value and prints it with the shared format,
                // giving for example "确诊时间：2021-03-05".
                holder.mTvConfirmTime.text = "确诊时间：" + format.format(Date(data.sureTime.time))
                // When the app's package name contains "ccrc", the hospital and time lines are
                // hidden and only the disease name stays visible.
                holder.mTvConfirmHospital.visibility = if (context.packageName.contains("ccrc")) View.GONE else View.VISIBLE
                holder.mTvConfirmTime.visibility = if (context.packageName.contains("ccrc")) View.GONE else View.VISIBLE
            }
            2 -> {
                val holder = viewHolder as HospitalHolder
                holder.mTvIntoHospital.text = "入住医院：" + data.hospital
                holder.mTvDiseaseName.text = data.diagnose
                // Admission and discharge times go through the same formatter, so both read as
                // year-month-day.
                holder.mTvIntoTime.text = "入院时间：" + format.format(Date(data.inHospitalTime.time))
                holder.mTvOutTime.text = "出院时间：" + format.format(Date(data.outHospitalTime.time))
                holder.mTvIntoHospital.visibility = if (context.packageName.contains("ccrc")) View.GONE else View.VISIBLE
                // In this branch the diagnosis line is hidden as well under a "ccrc" package, so
                // such rows show no text at all.
                holder.mTvDiseaseName.visibility = if (context.packageName.contains("ccrc")) View.GONE else View.VISIBLE
                holder.mTvIntoTime.visibility = if (context.packageName.contains("ccrc")) View.GONE else View.VISIBLE
                holder.mTvOutTime.visibility = if (context.packageName.contains("ccrc")) View.GONE else View.VISIBLE
            }
            3 -> {
                val holder = viewHolder as SurgeryHolder
                holder.mTvSurgeryName.text = data.operationName
                holder.mTvSurgeryHospital.text = "手术医院：" + data.operationHospital
                // Same date handling as the other branches: the entry's time value is formatted as
                // year-month-day after the label.
                holder.mTvSurgeryTime.text = "手术时间：" + format.format(Date(data.operationTime.time))
                holder.mTvSurgeryHospital.visibility = if (context.packageName.contains("ccrc")) View.GONE else View.VISIBLE
                holder.mTvSurgeryTime.visibility = if (context.packageName.contains("ccrc")) View.GONE else View.VISIBLE
            }
            4 -> {
                val holder = viewHolder as MedicineHolder
                holder.mTvMedicineName.text = data.medictionName
                holder.mTvUserCount.text = "药品用量：" + data.dosage
                holder.mTvAdverseReactions.text = "不良反应：" + data.sideEffect
                // Under a "ccrc" package only the medicine name stays visible; dosage and
                // side-effect lines are hidden.
                holder.mTvUserCount.visibility = if (context.packageName.contains("ccrc")) View.GONE else View.VISIBLE
                holder.mTvAdverseReactions.visibility = if (context.packageName.contains("ccrc")) View.GONE else View.VISIBLE
            }
            5 -> {
                val holder = viewHolder as AllergyHolder
                // All three single-value kinds write their one field into the tv_medicine_name
                // view of the shared layout.
                holder.mTvMedicineName.text = data.allergys
            }
            6 -> {
                val holder = viewHolder as FamilyHolder
                holder.mTvMedicineName.text = data.familyHistory
            }
            7 -> {
                val holder = viewHolder as HeredityHolder
                holder.mTvMedicineName.text = data.heredity
            }
        }
    }

    /**
     * The id is just the position, so it follows the row's place in the list, not the entry shown
     * in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each holder looks up its views once when it is created, so later binds reuse them without
     * searching the view tree.
     */
    inner class DiseaseHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvDiseaseName: TextView = view.findViewById(R.id.tv_disease_name)
        val mTvConfirmHospital: TextView = view.findViewById(R.id.tv_confirm_hospital)
        val mTvConfirmTime: TextView = view.findViewById(R.id.tv_confirm_time)

    }

    /**
     * Built for type 2; binding fills the hospital, diagnosis and the two date views.
     */
    inner class HospitalHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvDiseaseName: TextView = view.findViewById(R.id.tv_disease_name)
        val mTvIntoHospital: TextView = view.findViewById(R.id.tv_into_hospital)
        val mTvDiseaseCase: TextView = view.findViewById(R.id.tv_disease_case)
        val mTvIntoTime: TextView = view.findViewById(R.id.tv_into_time)
        val mTvOutTime: TextView = view.findViewById(R.id.tv_out_time)
    }

    inner class SurgeryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvSurgeryName: TextView = view.findViewById(R.id.tv_surgery_name)
        val mTvSurgeryHospital: TextView = view.findViewById(R.id.tv_surgery_hospital)
        val mTvDisabilityRate: TextView = view.findViewById(R.id.tv_disability_rate)
        val mTvSurgeryTime: TextView = view.findViewById(R.id.tv_surgery_time)
    }

    inner class MedicineHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvMedicineName: TextView = view.findViewById(R.id.tv_medicine_name)
        val mTvUserCount: TextView = view.findViewById(R.id.tv_user_count)
        val mTvAdverseReactions: TextView = view.findViewById(R.id.tv_adverse_reactions)
    }

    inner class AllergyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvMedicineName: TextView = view.findViewById(R.id.tv_medicine_name)
    }

    inner class FamilyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvMedicineName: TextView = view.findViewById(R.id.tv_medicine_name)
    }

    inner class HeredityHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvMedicineName: TextView = view.findViewById(R.id.tv_medicine_name)
    }

}
