/*
 * A bottom popup for buying points. onCreate builds a three-column grid of face values, two
 * pay-method rows and a clickable hint, then requests the face-value list. doShowAnimation is
 * called only when that request succeeds. The checked grid item sets both the total on screen and
 * the price sent to the recharge call. payMethod decides whether the returned PaySign goes to
 * WeChatPay or to AlipayHelper. On reported payment success, "points_recharge_success_event" is
 * posted on LiveEventBus and the popup dismisses. Both requests are held in one
 * CompositeDisposable, which is disposed on dismiss.
 */
package com.prirara.mechanical.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renravex.machanical.libcommon.constant.H5Helper
import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.common.WebActivity
import com.prirara.mechanical.ext.strictShow
import com.prirara.mechanical.job.points.adapter.PointsRechargeFaceValueAdapter
import com.prirara.mechanical.job.points.bean.PointsFaceValue
import com.prirara.mechanical.job.points.data.PointsRepository
import com.prirara.mechanical.job.util.JobDictHelper
import com.prirara.mechanical.job.util.MemberHelper
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.pay.PaySign
import com.prirara.mechanical.pay.alipay.AlipayHelper
import com.prirara.mechanical.pay.alipay.SimpleAliPayResultListener
import com.prirara.mechanical.pay.wxpay.SimpleWechatPayResultListener
import com.prirara.mechanical.pay.wxpay.WeChatPay
import com.prirara.mechanical.util.MyTools

import io.reactivex.disposables.CompositeDisposable

/**
 * type picks which hint string setHint builds; values other than the four TYPE_* constants give an
 * empty hint text.
 */
class PointRechargeDialog(
    context: Context,
    private val type: Int,
) : BottomPopupView(context) {

    private val repo = PointsRepository()
    /**
     * Holds the two pay-method rows, WeChat first and Alipay second; index 0 is the preselected
     * row.
     */
    private val mPayMethodViews = mutableListOf<View>()
    private val disposables = CompositeDisposable()
    private val adapter = PointsRechargeFaceValueAdapter(R.layout.points_recharge_face_value_item_96dp)

    // 1 = WeChat Pay, 2 = Alipay
    private var payMethod = 0
    private lateinit var rv: RecyclerView
    private lateinit var tvTotalAmount: TextView
    private lateinit var tvHint: TextView

    private lateinit var rlWechatPay: ViewGroup
    private lateinit var rlAliPay: ViewGroup

    override fun onCreate() {
        super.onCreate()

        rv = findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                RecyclerViewGridSpaceItemDecoration.Builder(context)
                    .margin(DisplayUtil.dp2px(context, 10f))
                    .create()
            )
            // With no item animator, refreshes caused by setCheckedPos redraw without change
            // animations.
            itemAnimator = null
            adapter = this@PointRechargeDialog.adapter
        }
        // setCheckedPos runs before checkedItem is read, so the tapped item is the one shown. Its
        // price is truncated for display, so 29.9 shows as "29". tvTotalAmount is assigned a few
        // lines below, but it is already set by the time any click arrives.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setCheckedPos(position)
            val item = adapter.checkedItem!!
            tvTotalAmount.text = item.price.toInt().toString()
        }
        tvTotalAmount = findViewById(R.id.tvTotalAmount)
        tvHint = findViewById(R.id.tvHint)
        rlWechatPay = findViewById<ViewGroup>(R.id.rlWechatPay).apply {
            setOnClickListener(::onPayMethodChanged)
        }
        rlAliPay = findViewById<ViewGroup>(R.id.rlAliPay).apply {
            setOnClickListener(::onPayMethodChanged)
        }
        mPayMethodViews.add(rlWechatPay)
        mPayMethodViews.add(rlAliPay)
        // The preselected row and payMethod = 1 must agree, so that paying without tapping a row
        // goes through WeChat.
        mPayMethodViews[0].isSelected = true
        payMethod = 1

        findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
        findViewById<View>(R.id.btnRecharge).setOnClickListener {
            onPay()
        }

        // Runs after every view is bound, because setHint writes tvHint and the request callbacks
        // write tvTotalAmount.
        setHint()
        request()
    }

    private fun setHint() {
        val servicePhoneFormat = JobDictHelper.getServicePhoneFormat()
        val hint = when (type) {
            TYPE_DIAL -> context.getString(R.string.recharge_dialog_dial_hint, servicePhoneFormat)
            TYPE_PRIVACY_PHONE -> context.getString(R.string.recharge_dialog_privacy_phone_hint, servicePhoneFormat)
            TYPE_TOP -> context.getString(R.string.recharge_dialog_top_hint, servicePhoneFormat)
            TYPE_REFRESH -> context.getString(R.string.recharge_dialog_refresh_hint, servicePhoneFormat)
            else -> ""
        }
        val color = ContextCompat.getColor(context, R.color.sz_primary_light)
        // Two nested passes over the same text. The inner one makes "积分规则" open WebActivity with
        // the point-rule URL and title. The outer one makes the service phone text place a call
        // through MyTools.callPhone. Both use the same color.
        val span = SpannableUtil.textClickable(
            SpannableUtil.textClickable(hint, "积分规则", color) {
                val webIntent = Intent(context, WebActivity::class.java)
                webIntent.putExtra("url", H5Helper.H5_POINT_RULE)
                webIntent.putExtra("title", context.getString(R.string.business_point_detail_rule))
                context.startActivity(webIntent)
            },
            servicePhoneFormat, color
        ) {
            MyTools.callPhone(context, servicePhoneFormat)
        }
        tvHint.text = span
        // Without LinkMovementMethod the clickable spans would not receive taps. The transparent
        // highlight hides the pressed background.
        tvHint.movementMethod = LinkMovementMethod.getInstance()
        tvHint.highlightColor = Color.TRANSPARENT
    }

    private fun request() {
        repo.defaultMoneyList()
            .compose(RxScheduler.flo_io_main<List<PointsFaceValue>>())
            .subscribeWith(object : NetSubscriber<List<PointsFaceValue>?>() {
                // On a non-empty list, the first item is checked and its truncated price is shown.
                // On a null or empty list nothing is checked, so onPay returns at once.
                override fun onSuccess(data: List<PointsFaceValue>?) {
                    adapter.setList(data)

                    if (!data.isNullOrEmpty()) {
                        adapter.setCheckedPos(0)
                        val item = data[0]
                        tvTotalAmount.text = item.price.toInt().toString()
                    }

                    doShowAnimation()
                }

                // Only a toast is shown here, and doShowAnimation is not called on this path.
                override fun onFailure(ex: HttpException?) {
                    if (ex != null) {
                        ToastKit.make(ex.displayMessage).show()
                    }
                }
            })
            .also { disposables.add(it) }
    }

    /**
     * Without a checked face value nothing is sent. originalPrice carries the untruncated price,
     * so 29.9 is sent while "29" is displayed.
     */
    private fun onPay() {
        if (adapter.checkedItem == null) return
        val employer = MemberHelper.requireMember()
        val params = ApiParams()
            .fluentPut("memberId", employer.id)
            .fluentPut("originalPrice", adapter.checkedItem!!.price)
            .fluentPut("payType", payMethod)
        repo.rechargePay(params)
            .compose(RxScheduler.flo_io_main<PaySign>())
            .subscribeWith(object : NetSubscriber<PaySign?>() {
                override fun onSuccess(data: PaySign?) {
                    if (data == null) {
                        ToastKit.make(R.string.pay_sign_is_null).show()
                        return
                    }
                    // payMethod is 1 or 2 from onCreate on. Any other value would fall through
                    // both branches and do nothing.
                    if (payMethod == 1) {
                        WeChatPay.getInstance()
                            .startPay(context, data, object : SimpleWechatPayResultListener() {
                                override fun onPaySuccess(msg: String) {
                                    super.onPaySuccess(msg)
                                    LiveEventBus.get<Any>("points_recharge_success_event").post(null)
                                    dismiss()
                                }
                            })
                    } else if (payMethod == 2) {
                        AlipayHelper(data.getAliBody(), object : SimpleAliPayResultListener() {
                            override fun onPaySuccess(resultStatus: String) {
                                super.onPaySuccess(resultStatus)
                                LiveEventBus.get<Any>("points_recharge_success_event").post(null)
                                dismiss()
                            }
                        }).doPay(context as Activity)
                    }
                }

                override fun onFailure(ex: HttpException?) {
                    if (ex != null) {
                        ToastKit.make(ex.displayMessage).show()
                    }
                }
            })
            .also { disposables.add(it) }
    }

    /**
     * Every row is deselected before the tapped one is selected, so exactly one row stays
     * selected. The listener is attached only to the two rows, so the when covers every id it can
     * receive.
     */
    private fun onPayMethodChanged(view: View) {
        for (e in mPayMethodViews) {
            e.isSelected = false
        }
        when (view.id) {
            R.id.rlWechatPay -> payMethod = 1
            R.id.rlAliPay -> payMethod = 2
        }
        view.isSelected = true
    }

    override fun onDismiss() {
        // Disposed before super.onDismiss so that callbacks from pending requests stop once the
        // popup is closing.
        disposables.dispose()
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.point_recharge_dialog

    companion object {
        const val TYPE_DIAL = 1
        const val TYPE_PRIVACY_PHONE = 2
        const val TYPE_TOP = 3
        const val TYPE_REFRESH = 4

        @JvmStatic
        fun show(context: Context, type: Int) {
            PointRechargeDialog(context, type).strictShow()
        }
    }

}
