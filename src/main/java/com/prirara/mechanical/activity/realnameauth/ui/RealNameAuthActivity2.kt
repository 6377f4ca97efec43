/*
 * Runs real-name verification in two steps: the entered name and ID number go to the presenter,
 * and the face-verify info it returns starts the WbCloud face SDK, whose live-check result goes
 * back through the presenter. onCreate reads the cached member once into isMemberAuth and
 * memberId, and the button handler branches on them. An already verified member gets company mode:
 * the personal inputs are locked and filled from getAuthInfo, and the button only opens
 * CompanyAuthActivity. The contract callbacks chain the steps: submitAuthSuccess, then
 * startFaceVerify, then submitFaceVerifyResultSuccess.
 */
package com.prirara.mechanical.activity.realnameauth.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.renravex.machanical.libcommon.util.LogUtil
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.ui.CompanyAuthActivity
import com.prirara.mechanical.activity.realnameauth.bean.FaceVerifyInfo
import com.prirara.mechanical.activity.realnameauth.bean.RealNameAuthInfo
import com.prirara.mechanical.activity.realnameauth.contract.RealNameAuthContract2
import com.prirara.mechanical.activity.realnameauth.presenter.RealNameAuthPresenter2
import com.prirara.mechanical.activity.realnameauth.widget.RealNameAuthSuccessDialog
import com.prirara.mechanical.base.BaseMvpActivity
import com.prirara.mechanical.databinding.RealnameAuthActivity2Binding
import com.prirara.mechanical.job.util.MemberHelper
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.AntiShakeUtil
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.webank.facelight.api.result.WbFaceError

class RealNameAuthActivity2 : BaseMvpActivity<RealNameAuthPresenter2>(), RealNameAuthContract2.View {

    private lateinit var binding: RealnameAuthActivity2Binding


    /**
     * Receives this activity as its view, so the contract callbacks below are how its results
     * arrive.
     */
    private val presenter = RealNameAuthPresenter2(this)

    /**
     * 是否已完成实名认证
     */
    private var isMemberAuth: Boolean = false
    /**
     * Only used as a gate in the button handler; while null, a personal submit does nothing, and
     * the id itself is never passed on.
     */
    private var memberId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RealnameAuthActivity2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        val userInfo = MemberHelper.getMemberInfo()
        // Missing member info counts as not verified, so the screen stays in personal mode.
        isMemberAuth = userInfo?.isMemberAuth ?: false
        memberId = userInfo?.member?.id

        // Company mode selects the company radio button, relabels the button, locks the personal
        // fields and asks for the stored auth info, which getAuthInfoSuccess writes into those
        // locked fields.
        if (isMemberAuth) {
            binding.rbPerson.isChecked = false
            binding.rbCompany.isChecked = true

            binding.btnAuth.text = getString(R.string.realname_auth_upgrade_company)

            setPersonUnable()
            presenter.getAuthInfo()
        }
    }

    private fun initView() {
        binding.titleView.setTitle(R.string.realname_title)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }

        binding.btnAuth.setOnClickListener {
            // Repeated taps caught by AntiShakeUtil are dropped before any validation or request.
            if (AntiShakeUtil.isInvalidClick(it)) return@setOnClickListener

            // This check is skipped in company mode, where the fields are read-only and hold
            // whatever getAuthInfo filled in.
            if (!isMemberAuth && !validateInput()) return@setOnClickListener

            // In company mode this activity stays open underneath the company screen.
            if (isMemberAuth) {
                startActivity(Intent(this, CompanyAuthActivity::class.java))
            } else {
                // With no member id the tap ends silently, with no toast.
                memberId?.let { memberId ->
                    val realName = binding.etRealname.text.toString().trim()
                    val idCard = binding.etIdCard.text.toString().trim()
                    presenter.submitAuth(realName, idCard)
                }
            }
        }
    }

    /**
     * Greys out and disables the personal radio button and both inputs, so the user can neither
     * switch back to personal nor edit the loaded values.
     */
    private fun setPersonUnable() {
        val unableColor = ContextCompat.getColor(this, R.color.sz_text_explain)
        binding.rbPerson.setTextColor(unableColor)
        binding.rbPerson.isEnabled = false
        binding.realnamePoint.setTextColor(unableColor)
        binding.tvRealnameLabel.setTextColor(unableColor)
        binding.etRealname.setTextColor(unableColor)
        binding.etRealname.isEnabled = false
        binding.idCardPoint.setTextColor(unableColor)
        binding.tvIdCardLabel.setTextColor(unableColor)
        binding.etIdCard.setTextColor(unableColor)
        binding.etIdCard.isEnabled = false
    }

    /**
     * Only emptiness after trimming is checked, not ID format; the first empty field gets the
     * toast.
     */
    private fun validateInput(): Boolean {
        val realName = binding.etRealname.text.toString().trim()
        if (realName.isEmpty()) {
            ToastKit.make("请输入真实姓名").show()
            return false
        }

        val idCard = binding.etIdCard.text.toString().trim()
        if (idCard.isEmpty()) {
            ToastKit.make("请输入身份证号").show()
            return false
        }

        return true
    }

    /**
     * 0：个人，2：企业
     */
    private fun getIdentity(): Int {
        // Any state where the personal button is unchecked maps to 2.
        return if (binding.rbPerson.isChecked) {
            0
        } else {
            2
        }
    }

    /**
     * A null result leaves whatever the fields already hold.
     */
    private fun setupData(info: RealNameAuthInfo?) {
        if (info == null) {
            return
        }

        binding.etRealname.setText(info.name)
        binding.etIdCard.setText(info.idCard)
    }

    private fun showPersonVerifySuccessDialog() {
        // The popup ignores outside touches and back presses, and its beforeDismiss callback
        // finishes the activity, so closing the dialog also leaves this screen.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(popupView: BasePopupView) {
                    this@RealNameAuthActivity2.finish()
                }
            })
            .asCustom(RealNameAuthSuccessDialog(this, 0))
            .show()
    }

    /**
     * The SDK must log in with the serialized input data under the "inputData" key before
     * verification can start. A successful result is forwarded to the presenter, and a failed one
     * only shows its description. Null results, null errors and login failures never reach the
     * presenter.
     */
    private fun startFaceVerify(info: FaceVerifyInfo) {
        val faceVerifySdk = WbCloudFaceVerifySdk.getInstance()
        val inputData = info.convertInputData()
        val data = Bundle().apply {
            putSerializable("inputData", inputData)
        }
        faceVerifySdk.initSdk(this, data, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                faceVerifySdk.startWbFaceVerifySdk(this@RealNameAuthActivity2) {
                    it ?: return@startWbFaceVerifySdk
                    if (it.isSuccess) {
                        val liveRate = it.liveRate
                        val orderNo = it.orderNo
                        // "0" stands in when the result carries no error object.
                        val sdkErrorCode = it.error?.code ?: "0"
                        presenter.submitFaceVerifyResult(liveRate, orderNo, sdkErrorCode)
                    } else {
                        it.error ?: return@startWbFaceVerifySdk
                        ToastKit.make(it.error.desc).show()
                    }
                }
            }

            // A null error ends here with neither a log nor a toast.
            override fun onLoginFailed(wbFaceError: WbFaceError?) {
                wbFaceError ?: return
                LogUtil.d("FaceLivePreActivity: onLoginFailed ->$wbFaceError")
                ToastKit.make(wbFaceError.desc).show()
            }
        })
    }

    override fun getAuthInfoSuccess(info: RealNameAuthInfo?) {
        setupData(info)
    }

    override fun getAuthInfoFailure(ex: HttpException?) {
        ex ?: return
        ToastKit.make(ex.displayMessage).show()
    }

    /**
     * A null response stops the flow without any message, so face verification never starts.
     */
    override fun submitAuthSuccess(info: FaceVerifyInfo?) {
        if (info == null) {
            return
        }

        startFaceVerify(info)
    }

    override fun submitAuthFailure(ex: HttpException?) {
        ex ?: return
        ToastKit.make(ex.displayMessage).show()
    }

    /**
     * A false result only shows a toast and changes no state. On true, the cached member is marked
     * verified, the same flag onCreate reads to pick company mode.
     */
    override fun submitFaceVerifyResultSuccess(result: Boolean) {
        if (!result) {
            ToastKit.make("人脸识别失败").show()
            return
        }

        val memberInfo = MemberHelper.requireMemberInfo()
        memberInfo.isMemberAuth = true
        MemberHelper.saveMemberInfo(memberInfo)

        // The radio selection at this moment picks the next step: personal shows the success
        // dialog, and company replaces this screen with company auth.
        when (getIdentity()) {
            0 -> showPersonVerifySuccessDialog()
            2 -> {
                startActivity(Intent(this, CompanyAuthActivity::class.java))
                finish()
            }
        }
    }

    /**
     * As in the other failure callbacks, a null exception is ignored without a message.
     */
    override fun submitFaceVerifyResultFailure(ex: HttpException?) {
        ex ?: return
        ToastKit.make(ex.displayMessage).show()
    }
}
