/*
 * Screen that starts the WeBank face-verify SDK when the next button is pressed, then sends the
 * result to the server through FaceLivePrePresenter. It reads a FaceVerifyInfo and an identity
 * number from the intent and initialises the SDK with the converted input data. It starts
 * verification once login succeeds. On the server's answer, it returns a result, opens company
 * auth, or just closes, depending on the identity.
 */
package com.prirara.mechanical.activity.realnameauth.ui

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import cn.renravex.machanical.libcommon.util.LogUtil
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.ui.CompanyAuthActivity
import com.prirara.mechanical.activity.realnameauth.bean.FaceVerifyInfo
import com.prirara.mechanical.activity.realnameauth.contract.FaceLivePreContract
import com.prirara.mechanical.activity.realnameauth.presenter.FaceLivePrePresenter
import com.prirara.mechanical.base.BaseMvpActivity
import com.prirara.mechanical.databinding.FaceLivePreActivityBinding
import com.prirara.mechanical.network.exception.HttpException
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.webank.facelight.api.result.WbFaceError

/**
 * 活体检测说明页面，点击下一步之后开启微众的活体检测页面
 */
@Deprecated("逻辑改动，不再使用该页面")
class FaceLivePreActivity : BaseMvpActivity<FaceLivePrePresenter?>(), FaceLivePreContract.View {

    /**
     * Created with this activity as the view, so the presenter's callbacks arrive at this
     * activity's submitFaceVerifyResult methods.
     */
    internal val presenter = FaceLivePrePresenter(this)

    private lateinit var binding: FaceLivePreActivityBinding

    private lateinit var faceVerifyInfo: FaceVerifyInfo

    /**
     * -1 marks a missing identity extra, and onCreate closes the page in that case.
     */
    private var anIdentity = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaceLivePreActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Because run is inline, these return statements leave onCreate itself, so no click
        // listener is set when an extra is missing.
        intent?.run {
            val faceVerifyInfo = getParcelableExtra<FaceVerifyInfo?>(EXTRA_VERIFY_INFO)
            if (faceVerifyInfo == null) {
                ToastKit.make("没有获取到人脸审核信息").show()
                finish()
                return
            }

            anIdentity = getIntExtra(EXTRA_IDENTITY, -1)
            if (anIdentity == -1) {
                finish()
                return
            }

            this@FaceLivePreActivity.faceVerifyInfo = faceVerifyInfo
        }

        val text = getString(R.string.face_hint)
        val clickableText = getString(R.string.face_hint_clickable)
        val color = ContextCompat.getColor(this, R.color.sz_primary_light)
        SpannableUtil.textClickable(text, clickableText, color) {
        }

        binding.btnNext.setOnClickListener {
            val instance = WbCloudFaceVerifySdk.getInstance()
            val inputData = faceVerifyInfo.convertInputData()
            val sdkParam = Bundle()
            // The SDK reads its input from this Bundle under the key inputData.
            sdkParam.putSerializable("inputData", inputData)
            instance.initSdk(
                this,
                sdkParam,
                object : WbCloudFaceVerifyLoginListener {
                    // Verification starts only after the SDK reports a successful login. A null
                    // result from the SDK sends nothing to the server.
                    override fun onLoginSuccess() {
                        // 登录成功
                        instance.startWbFaceVerifySdk(
                            this@FaceLivePreActivity
                        ) { result ->
                            if (result != null) {
                                // sdk返回结果
                                presenter.submitFaceVerifyResult(
                                    result.liveRate,
                                    result.orderNo,
                                    result.error?.code
                                )
                            }
                        }
                    }

                    // Login failure only shows the error description. The page stays open, and the
                    // next button can start another attempt.
                    override fun onLoginFailed(error: WbFaceError?) {
                        // 登录失败
                        if (error != null) {
                            LogUtil.d("FaceLivePreActivity: onLoginFailed ->$error")
                            ToastKit.make(error.desc).show()
                        }
                    }
                }
            )
        }
    }

    override fun submitFaceVerifyResultSuccess() {
        // Identity 0 returns RET_IDENTITY 0 and RET_FACE_VERIFY_SUCCESS true to the caller with
        // RESULT_OK. Identity 2 opens CompanyAuthActivity. Any other value, such as 1, just closes
        // the page with no result set.
        when (anIdentity) {
            0 -> {
                val intent = Intent()
                intent.putExtra(RET_IDENTITY, anIdentity)
                intent.putExtra(RET_FACE_VERIFY_SUCCESS, true)
                setResult(RESULT_OK, intent)
            }

            2 -> {
                // 开始去认证了
                val intent = Intent(this, CompanyAuthActivity::class.java)
                startActivity(intent)
            }
        }

        finish()
    }

    /**
     * The page also closes on failure, without setResult, so the caller receives RESULT_CANCELED.
     */
    override fun submitFaceVerifyResultFailure(ex: HttpException?) {
        if (ex != null) {
            ToastKit.make(ex.displayMessage).show()
        }
        finish()
    }

    /**
     * The EXTRA keys are read from the starting intent. The RET keys are written to the result
     * only for identity 0.
     */
    companion object {

        const val EXTRA_VERIFY_INFO = "extra_verify_info"
        const val EXTRA_IDENTITY = "extra_identity"
        const val RET_IDENTITY = "ret_identity"
        const val RET_FACE_VERIFY_SUCCESS = "ret_face_verify_success"
    }
}
