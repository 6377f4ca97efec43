/*
 * Shows a paged list of business messages in a pull-to-refresh RecyclerView and acts as the View
 * for MessagePresenter, whose callbacks fill or trim the list. Scrolling and pull-to-refresh ask
 * the presenter for a page, and the refresh flag it passes back decides whether the adapter
 * replaces or appends rows. Row actions run through the adapter's listeners: delete asks for
 * confirmation, appeal opens a popup, pay picks a method and then fetches a pay sign, and another
 * action opens MainActivity. Two fields carry state between request and answer: pendingDeletes
 * holds rows awaiting deletion, and appealDialog holds the open appeal popup until the save
 * succeeds.
 */
package com.prirara.mechanical.activity.message2

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.MainActivity
import com.prirara.mechanical.activity.friend.FriendDetailActivity
import com.prirara.mechanical.activity.message2.adapter.MessageAdapter
import com.prirara.mechanical.activity.message2.bean.MsgClickableInfo
import com.prirara.mechanical.activity.message2.bean.MsgItem
import com.prirara.mechanical.activity.message2.contract.MessageContract
import com.prirara.mechanical.activity.message2.presenter.MessagePresenter
import com.prirara.mechanical.base.BaseMvpActivity
import com.prirara.mechanical.databinding.MessageActivityHomeBinding
import com.prirara.mechanical.job.common.bean.PageInfo
import com.prirara.mechanical.job.dialog.PayMethodDialog
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.pay.PaySign
import com.prirara.mechanical.pay.alipay.AlipayHelper
import com.prirara.mechanical.pay.alipay.SimpleAliPayResultListener
import com.prirara.mechanical.pay.wxpay.SimpleWechatPayResultListener
import com.prirara.mechanical.pay.wxpay.WeChatPay
import com.prirara.mechanical.widget.dialog.AppealDialog
import com.mylhyl.circledialog.CircleDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.math.BigDecimal

class MessageActivity : BaseMvpActivity<MessagePresenter>(), MessageContract.View {

    private lateinit var binding: MessageActivityHomeBinding
    /**
     * Built at construction so the listeners and presenter callbacks below can use it before the
     * RecyclerView is set up.
     */
    private val adapter = MessageAdapter()

    /**
     * Created eagerly with this activity as its View; each request's outcome comes back through
     * the MessageContract.View overrides further down.
     */
    val presenter: MessagePresenter = MessagePresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before initView and before any presenter callback, since
        // both read it through the lateinit property.
        binding = MessageActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        // Starts the first load: autoRefresh fires onRefresh, which calls businessMessage(true).
        binding.refreshLayout.autoRefresh()
    }

    private fun initView() {
        binding.titleView.apply {
            setTitle(R.string.msg_center_title)
            setOnBackBtnClickListener { onBackPressed() }
        }

        binding.refreshLayout.apply {
            setEnableOverScrollBounce(false)
            setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)
            // When the list is scrolled to its end, onLoadMore fires and requests the next page
            // with refresh set to false.
            setEnableAutoLoadMore(true)
        }

        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@MessageActivity)
            adapter = this@MessageActivity.adapter

            this@MessageActivity.adapter.setEmptyViewEnable(true)
            this@MessageActivity.adapter.onActionClickListener = onActionClickListener
            this@MessageActivity.adapter.setOnItemClickListener(onItemClickListener)
            // Only the delete icon is handled; the row is read at tap time and its position is
            // passed both to the map and to the presenter.
            this@MessageActivity.adapter.setOnItemChildClickListener { _, view, position ->
                val messageItem = this@MessageActivity.adapter.getItem(position) ?: return@setOnItemChildClickListener
                if (view.id == R.id.iv_delete) {
                    CircleDialog.Builder()
                        .setTitle("确定要删除吗？")
                        .setText("删除后将不能在当前消息列表中找到该信息")
                        .setPositive(getString(R.string.act_ok)) {
                            // 删除消息
                            pendingDeletes[position] = messageItem
                            // The row is stored under its position before the request, so
                            // deleteMessageSuccess can find that exact item again even if rows
                            // have shifted since the tap.
                            presenter.deleteMessage(messageItem.id, position)
                            true
                        }
                        .setNegative(getString(R.string.act_cancel), null)
                        .create()
                        .show(supportFragmentManager)
                }
            }

            // Draws a 10dp gray gap between rows and also above the first row and below the last.
            addItemDecoration(
                RecyclerViewLinearItemDecoration.Builder(this@MessageActivity)
                    .thickness(DisplayUtil.dp2px(this@MessageActivity, 10F))
                    .color(
                        ContextCompat.getColor(
                            this@MessageActivity,
                            R.color.sz_background_gray
                        )
                    )
                    .firstLineVisible(true)
                    .lastLineVisible(true)
                    .create()
            )

        }
    }

    /**
     * Only friend rows react to a tap; checkNotNull throws IllegalStateException if such a row has
     * no friendInfo, and the row's businessId is sent as ARGS_MOMENT_ID.
     */
    private val onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        val item = this@MessageActivity.adapter.getItem(position) ?: return@OnItemClickListener

        if (item.isFriend) {
            val friendInfo = checkNotNull(item.friendInfo)

            val intent = Intent(this@MessageActivity, FriendDetailActivity::class.java)
            intent.putExtra("ARGS_MOMENT_ID", friendInfo.businessId)
            startActivity(intent)
        }
    }

    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            presenter.businessMessage(true)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            presenter.businessMessage(false)
        }
    }

    private val onActionClickListener = object : MessageAdapter.OnActionClickListener {
        override fun onAppeal(info: MsgClickableInfo) {
            // Guards against stacking a second appeal popup. The field is set only after show()
            // below, so while it holds a popup that is still showing, further appeal taps return
            // here.
            if (appealDialog?.isShow == true) {
                return
            }

            // The submit callback only forwards to the presenter; the popup stays open until
            // saveAppealSuccess dismisses it, so after a failure the user can submit again.
            val appealDialog = AppealDialog(this@MessageActivity, info.businessId)
            appealDialog.onAppealSubmitListener = (object : AppealDialog.OnAppealSubmitListener {
                override fun onAppeal(businessId: Long, content: String) {
                    presenter.saveAppeal(businessId, content)
                }
            })
            this@MessageActivity.appealDialog =
                XPopup.Builder(this@MessageActivity).asCustom(appealDialog).show()
        }

        override fun onPay(info: MsgClickableInfo) {
            // businessContent carries the amount as text; a null or empty value stops here, while
            // non-numeric text would make the BigDecimal constructor throw NumberFormatException.
            val amount = info.businessContent
            if (amount.isNullOrEmpty()) {
                ToastKit.make(R.string.pay_info_is_empty).show()
                return
            }

            val payMethodDialog = PayMethodDialog.newInstance(
                info.businessId,
                BigDecimal(amount)
            )
            // The chosen pay method travels with the sign request and comes back in
            // getPaySignSuccess to pick the payment SDK; the dialog closes as soon as the request
            // is sent.
            payMethodDialog.setOnPayClickListener { orderId, payMethod ->
                presenter.getPaySign(orderId, payMethod)
                payMethodDialog.dismiss()
            }
            payMethodDialog.show(supportFragmentManager, "")
        }

        override fun onOpenRealPhone(info: MsgClickableInfo) {
            val intent = Intent(this@MessageActivity, MainActivity::class.java)
            // NEW_TASK with CLEAR_TOP brings an existing MainActivity forward and finishes
            // activities above it, including this one.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("extra_jump_page", 5)
            startActivity(intent)
        }
    }

    /**
     * Non-null from the moment the appeal popup is shown until the appeal is saved successfully.
     */
    private var appealDialog: BasePopupView? = null
    /**
     * Maps the adapter position at tap time to the row being deleted; a failed delete leaves its
     * entry, and a later delete at the same position replaces it.
     */
    private val pendingDeletes = mutableMapOf<Int, MsgItem>()
    private var _wechatPayResultListener: SimpleWechatPayResultListener? = null
    private var _aliPayResultListener: SimpleAliPayResultListener? = null

    /**
     * Built on first use and then reused for every WeChat payment; both success and failure
     * refresh the list so the messages show the server's current state.
     */
    private val wechatPayResultListener: SimpleWechatPayResultListener
        get() {
            if (_wechatPayResultListener == null) {
                _wechatPayResultListener = object : SimpleWechatPayResultListener() {
                    override fun onPaySuccess(msg: String?) {
                        super.onPaySuccess(msg)
                        binding.refreshLayout.autoRefresh()
                    }

                    override fun onPayFailed(msg: String?) {
                        super.onPayFailed(msg)
                        binding.refreshLayout.autoRefresh()
                    }
                }
            }
            return _wechatPayResultListener!!
        }

    /**
     * Same lazy, single-instance pattern as the WeChat listener, with the same refresh on either
     * outcome.
     */
    private val aliPayResultListener: SimpleAliPayResultListener
        get() {
            if (_aliPayResultListener == null) {
                _aliPayResultListener = object : SimpleAliPayResultListener() {
                    override fun onPaySuccess(resultStatus: String?) {
                        super.onPaySuccess(resultStatus)
                        binding.refreshLayout.autoRefresh()
                    }

                    override fun onPayFailed(resultStatus: String?) {
                        super.onPayFailed(resultStatus)
                        binding.refreshLayout.autoRefresh()
                    }
                }
            }
            return _aliPayResultListener!!
        }

    /**
     * A null pageInfo is treated as an empty page and leaves noMoreData false, so load-more stays
     * enabled. Example: a refresh returning 5 items with no next page replaces the list with those
     * 5 and calls finishRefresh(0, true, true), which marks the end and stops further load-more.
     */
    override fun businessMessageSuccess(pageInfo: PageInfo<MsgItem>?, refresh: Boolean) {
        val noMoreData: Boolean
        val list: List<MsgItem>
        if (pageInfo != null) {
            noMoreData = !pageInfo.isHasNextPage
            list = pageInfo.list ?: emptyList()
        } else {
            noMoreData = false
            list = emptyList()
        }

        if (refresh) {
            adapter.setList(list)
            binding.refreshLayout.finishRefresh(0, true, noMoreData)
        } else {
            adapter.addData(list)
            binding.refreshLayout.finishLoadMore(0, true, noMoreData)
        }
    }

    /**
     * The callback carries no refresh flag, so both the refresh and the load-more indicators are
     * ended in the failed state.
     */
    override fun businessMessageFailure(ex: HttpException?) {
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore(false)
        if (ex != null) {
            ToastKit.make(ex.displayMessage).show()
        }
    }

    /**
     * A null sign stops with a toast; a pay method other than the two handled cases falls through
     * and nothing starts.
     */
    override fun getPaySignSuccess(data: PaySign?, payMethod: Int) {
        if (data == null) {
            ToastKit.make(R.string.pay_sign_is_null).show()
            return
        }

        // 1: WeChat, 2: Alipay
        when (payMethod) {
            1 -> {
                WeChatPay.getInstance().startPay(
                    this, data, wechatPayResultListener
                )
            }
            2 -> {
                // Alipay uses only the aliBody field of the sign.
                AlipayHelper(data.aliBody, aliPayResultListener).doPay(this)
            }
        }
    }

    override fun getPaySignFailure(ex: HttpException?) {
        if (ex != null) {
            ToastKit.make(ex.displayMessage).show()
        }
    }

    /**
     * Clearing the field after dismissal lets the next appeal tap open a new popup.
     */
    override fun saveAppealSuccess() {
        appealDialog?.dismiss()
        appealDialog = null
    }

    override fun saveAppealFailure(ex: HttpException?) {
        if (ex != null) {
            ToastKit.make(ex.displayMessage).show()
        }
    }

    /**
     * The toast shows whether or not a row is removed. The pending item is looked up by equality
     * in the current data, so if a refresh has since replaced the list and the item is gone,
     * indexOf returns -1 and nothing is removed.
     */
    override fun deleteMessageSuccess(position: Int) {
        ToastKit.make(R.string.delete_success).show()
        pendingDeletes.remove(position)?.let {
            val index = adapter.data.indexOf(it)
            if (index >= 0) adapter.remove(index)
        }
    }

    override fun deleteMessageFailure(ex: HttpException?) {
        if (ex != null) {
            ToastKit.make(ex.displayMessage).show()
        }
    }
}
