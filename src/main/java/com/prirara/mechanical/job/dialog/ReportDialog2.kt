/*
 * A bottom sheet for reporting a business item identified by type and businessId. The user either
 * picks one preset reason label or types a free-text reason, and the two inputs clear each other.
 * Submit first validates that one of them is present. It then sends the report through
 * JobCommonRepository with either the chosen reason's id or the text. On success it shows a toast
 * and dismisses; on failure it shows the error message and stays open.
 */
package com.prirara.mechanical.job.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import cn.lannetix.lib.AnoLabelView
import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.lxj.xpopup.core.BottomPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.Dict
import com.prirara.mechanical.job.common.data.JobCommonRepository
import com.prirara.mechanical.job.util.JobDictHelper
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

/**
 * type selects which preset reasons are offered and is also sent with the report.
 */
class ReportDialog2(
    context: Context,
    private val type: Int,
    private val businessId: Long
) : BottomPopupView(context) {

    /**
     * Both views are assigned in onCreate and force-unwrapped afterwards, so validate and submit
     * must only run after creation.
     */
    private var labelView: AnoLabelView? = null
    private var etReason: EditText? = null
    private val repository: JobCommonRepository = JobCommonRepository.getInstance()

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.btn_submit).setOnClickListener {
            if (validate()) {
                submit()
            }
        }

        labelView = findViewById(R.id.reason_label_view)
        // Every option handed to the label view must be a Dict, or this cast fails.
        labelView!!.setTextProvider { data: Any -> (data as Dict).name }
        etReason = findViewById(R.id.et_reason)

        // 6: recruitment report options, 7: job-seeking report options
        val options: List<Dict>? = when (type) {
            6 -> JobDictHelper.getReportOptionsRecruitment()
            7 -> JobDictHelper.getReportOptionsFindjob()
            else -> null
        }
        labelView!!.setData(options)

        etReason!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only non-empty text clears the labels. The setText("") issued by a label click
                // therefore does not undo the label that was just picked.
                if (s.toString().isNotEmpty()) {
                    labelView!!.clearChecked()
                }
            }
        })
        // Picking a label empties the text field. Together with the watcher, this keeps at most
        // one kind of reason active.
        labelView!!.setOnLabelClickListener { _, _, _, _ ->
            etReason!!.setText("")
        }
    }

    private fun validate(): Boolean {
        val checkedData: List<Any> = labelView!!.getCheckedData()
        // Text is trimmed, so input made only of spaces counts as empty and fails validation.
        val content = etReason!!.text.toString().trim()
        if (checkedData.isEmpty() && content.isEmpty()) {
            ToastKit.make("请选择或填写投诉原因").show()
            return false
        }
        return true
    }

    private fun submit() {
        val parameters =
            ApiParams().fluentPut("type", type).fluentPut("businessId", businessId)
        val dicts = labelView!!.getCheckedData()
        val content = etReason!!.text.toString().trim()
        // A checked label takes precedence. Only the first checked Dict's id is sent, and any text
        // is then omitted. For example, with one label checked and the text "abc", only
        // dictionaryId goes out.
        if (dicts.isNotEmpty()) {
            parameters["dictionaryId"] = (dicts[0] as Dict).id
        } else {
            parameters["content"] = content
        }
        repository.saveReport(parameters)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<Any?>() {
                override fun onSuccess(data: Any?) {
                    ToastKit.make(R.string.report_success).show()
                    // The dialog closes only after a successful save.
                    dismiss()
                }

                override fun onFailure(ex: HttpException?) {
                    // A null exception shows nothing. In every failure case the dialog stays open
                    // so the user can retry.
                    if (ex != null) {
                        ToastKit.make(ex.displayMessage).show()
                    }
                }
            })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report_2
    }
}
