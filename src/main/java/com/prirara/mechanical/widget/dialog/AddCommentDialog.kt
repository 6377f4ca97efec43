/*
 * Bottom popup that takes a star rating and a comment. Built with a business id and type, the
 * submit button sends them through CommonDataRepository and reports the outcome to
 * commentResultListener. Built with only a context, both values stay at -1, and submit hands the
 * score and text to commentSubmitListener without any request. Views are bound in onCreate, so
 * getScore and getCommentStr only work after the popup has been created.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.lxj.xpopup.core.BottomPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.data.CommonDataRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.business.scoreLocal2Remote
import per.wsj.library.AndRatingBar

class AddCommentDialog : BottomPopupView {
    /**
     * When this and businessType are both -1, the submit handler takes the local-callback path
     * instead of sending a request.
     */
    private var businessId: Long = -1
    private var businessType: Int = -1
    private var repository: CommonDataRepository? = null

    private lateinit var ratingBar: AndRatingBar
    private lateinit var etComment: EditText
    var commentResultListener: OnCommentResultListener? = null
    var commentSubmitListener: OnCommentSubmitListener? = null

    constructor(context: Context) : super(context)

    /**
     * Negative arguments are stored as -1, so passing both as negative gives the same no-request
     * mode as the one-argument constructor.
     */
    constructor(context: Context, businessId: Long, businessType: Int) : this(context) {
        this.businessId = if (businessId < 0) -1 else businessId
        this.businessType = if (businessType < 0) -1 else businessType
    }

    override fun onCreate() {
        super.onCreate()
        ratingBar = findViewById(R.id.rating_bar)
        etComment = findViewById(R.id.et_comment)

        // 评分不能低于1
        ratingBar.setOnRatingChangeListener { bar, rating ->
            if (rating <= 0) {
                // The reset to 1 is posted with a 100 ms delay, so it runs after the current
                // rating change has been applied.
                bar.postDelayed({ bar.rating = 1f }, 100L)
            }
        }
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            // 直接回调，不发送请求
            if (businessId == -1L && businessType == -1) {
                commentSubmitListener?.onCommentSubmit(getScore(), getCommentStr())
            } else {
                onSubmit()
            }
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    private fun getScore(): Int {
        // scoreLocal2Remote maps the bar's float rating to the server's integer score, and any
        // result at or below zero is clamped to 0.
        val score = scoreLocal2Remote(ratingBar.rating)
        return if (score <= 0) 0 else score
    }

    private fun getCommentStr(): String {
        // Trims every char whose code is at or below a space, so leading and trailing control
        // characters are removed along with spaces.
        return etComment.text.toString().trim { it <= ' ' }
    }

    private fun onSubmit() {
        // The repository is created on the first submit and reused for later submits from the same
        // dialog.
        if (repository == null) {
            repository = CommonDataRepository()
        }
        val params = ApiParams()
            .fluentPut("businessId", businessId)
            .fluentPut("businessTypeId", businessType)
            .fluentPut("description", getCommentStr())
            .fluentPut("score", getScore())

        // flo_io_main schedules the request and delivers its callbacks on the main thread. Only
        // success dismisses the popup. A failure shows the error message and leaves the dialog
        // open, so the user can submit again.
        repository!!.saveBusinessComment(params)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(data: String) {
                    ToastKit.make("评论成功").show()
                    commentResultListener?.onCommentResult(true)
                    dismiss()
                }

                override fun onFailure(ex: HttpException?) {
                    ToastKit.make(ex?.displayMessage).show()
                    commentResultListener?.onCommentResult(false)
                }
            })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.add_comment_dialog
    }

    interface OnCommentResultListener {
        fun onCommentResult(isSuccess: Boolean)
    }

    interface OnCommentSubmitListener {
        fun onCommentSubmit(score: Int, content: String)
    }
}
