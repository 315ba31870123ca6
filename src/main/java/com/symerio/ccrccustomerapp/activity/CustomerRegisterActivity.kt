/*
 * Collects a visitor appointment form, checks it and sends it through CustomerRegisterPresenter,
 * acting as the view for two presenters. Tapping the visit-way field asks BaseDataPresenter for
 * options. onGetData shows those options in a single-column picker and stores the chosen name as
 * the field's text and its id as the field's tag. The date field opens a time picker that writes a
 * minute-precision time, and submit reads every field at tap time. registerSuccess then reopens
 * the screen from scratch.
 */
package com.symerio.ccrccustomerapp.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import com.symerio.baselib.base.BaseActivity
import com.symerio.baselib.utils.LigntBarUtils
import com.symerio.baselib.utils.ToolbarUtils
import com.symerio.ccrccustomerapp.R
import com.symerio.ccrccustomerapp.presenter.BaseDataPresenter
import com.symerio.ccrccustomerapp.presenter.CustomerRegisterPresenter
import com.symerio.ccrccustomerapp.response.BaseDataResponse
import com.symerio.ccrccustomerapp.utils.IDCardUtil
import com.symerio.ccrccustomerapp.view.BaseDataView
import com.symerio.ccrccustomerapp.view.CustomerRegisterView
import com.symerio.orderfood.utils.ShowPickerUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.interfaces.IPickerViewData

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 顾客预约预约
 */
class CustomerRegisterActivity : BaseActivity() , BaseDataView, CustomerRegisterView{
    private lateinit var basePresenter: BaseDataPresenter
    private lateinit var registerPresenter: CustomerRegisterPresenter
    /**
     * Shared by the visit-time picker and the submission timestamp, so both strings have the same
     * minute-precision pattern with no seconds.
     */
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LigntBarUtils.setBar(this)
        basePresenter= BaseDataPresenter(getContext(),this)
        registerPresenter= CustomerRegisterPresenter(getContext(),this)
        setContentView(R.layout.activity_customer_register)
        ToolbarUtils.setToolbar(this,findViewById(R.id.toolbar))
        initView()
    }
    private fun initView() {
        findViewById<TextView>(R.id.tv_visit_way).setOnClickListener{
            // The same parent id is compared in onGetData, so only a response for this id fills
            // the visit-way field.
            basePresenter.getBaseData("340000")
        }
        findViewById<TextView>(R.id.tv_visit_date).setOnClickListener{
            showTimePicker(it as TextView)
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener{
            if (findViewById<EditText>(R.id.ed_visitor_name).text.isNullOrEmpty()) {
                showToast("请输入客户姓名")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.ed_visitor_phone).text.isNullOrEmpty()) {
                showToast("请输入客户手机号")
                return@setOnClickListener
            }
            // Runs only after the empty check, so this rejects any non-empty phone entry whose
            // length is not exactly 11 characters; the characters themselves are not checked.
            if (findViewById<EditText>(R.id.ed_visitor_phone).text.length!=11){
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            // The ID number is optional. It is validated only when something was typed, and any
            // result other than "YES" is shown as the toast text.
            if (findViewById<EditText>(R.id.ed_old_id_number).text.length>0){
                val validate = IDCardUtil.IDCardValidate(findViewById<EditText>(R.id.ed_old_id_number).text.toString())
                if (validate!="YES"){
                    showToast(validate)
                    return@setOnClickListener
                }
            }
            // The date field is filled only by showTimePicker, so this fails until the user has
            // confirmed a time in the picker.
            if (findViewById<TextView>(R.id.tv_visit_date).text.isNullOrEmpty()) {
                showToast("请选择预约来访时间")
                return@setOnClickListener
            }
            // The gender value is the tag of a radio button, not its label. When male is
            // unchecked, the female button's tag is used, even if neither is checked.
            val visitGender = (findViewById<RadioButton>(if (findViewById<RadioButton>(R.id.rb_male).isChecked)
                R.id.rb_male
            else
                R.id.rb_female
                    ).tag as String)
            // The submission time is built from the device clock at the moment of the tap, in the
            // same pattern as the visit time.
            val currentDate=format.format(Date(System.currentTimeMillis()))
            val visitCustomerName = findViewById<EditText>(R.id.ed_visitor_name).text.toString()
            // Age and visit count are not validated and may be sent as empty strings.
            val visitAge=findViewById<EditText>(R.id.ed_age).text.toString()
            val visitPhone = findViewById<EditText>(R.id.ed_visitor_phone).text.toString()
            val visitIdCardNo = findViewById<EditText>(R.id.ed_old_id_number).text.toString()
            val visitPrepareTime = findViewById<TextView>(R.id.tv_visit_date).text.toString()
            val visitCount = findViewById<EditText>(R.id.ed_visit_num).text.toString()
            // The id saved by onGetData. It is an empty string if no visit way was ever picked.
            val visitSource = if (findViewById<TextView>(R.id.tv_visit_way).tag!=null) findViewById<TextView>(R.id.tv_visit_way).tag as String else ""
            registerPresenter.customerRegister(visitCustomerName,currentDate,visitGender,visitAge,visitPhone,visitIdCardNo,visitPrepareTime,visitSource,visitCount,"")
        }
    }

    override fun onGetData(parentId: String? , bean: BaseDataResponse?) {
        // The list is passed to the picker in server order, so options1 indexes straight into
        // bean.list.
        ShowPickerUtils.showSingle2(getContext(),bean!!.list as MutableList<IPickerViewData>) {    options1, _ ->
            if (parentId=="340000") {
                findViewById<TextView>(R.id.tv_visit_way).text=bean!!.list[options1].name
                findViewById<TextView>(R.id.tv_visit_way).tag = bean.list[options1].id
            }
        }
    }

    /**
     * The keyboard is hidden first so it does not cover the picker. The type array shows year
     * through minute and hides seconds, matching the format pattern.
     */
    private fun showTimePicker(textView : TextView) {
        hideKeyboard()
        TimePickerBuilder(this) { date, v ->
            textView.text = format.format(date)
        }.setType(booleanArrayOf(true, true, true, true, true, false))    //年月日时分秒 的显示与否
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTitleSize(17)
            .setTitleText("请选择日期")
            .setOutSideCancelable(false)
            .isCyclic(true)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(resources.getColor(R.color.color_main_green))
            .setCancelColor(0xff999999.toInt())
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(true)
            .isCyclic(false)
            .build()
            .show()
    }

    /**
     * Starts a new instance of this same activity and finishes the current one, so the user lands
     * on an empty form.
     */
    override fun registerSuccess() {
        showToast("预约成功")
        startActivity(Intent(getContext(),CustomerRegisterActivity::class.java))
        finish()
    }
}
