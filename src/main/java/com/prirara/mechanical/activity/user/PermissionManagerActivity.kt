/*
 * Shows whether each of five runtime permissions is granted, and lets the user open a rule page or
 * the settings page for each one. checkPermissions walks a fixed list of permissions and asks
 * PermissionX for the grant state of each. It passes that state to setupState, which maps the
 * permission to its status TextView and sets the text and color. checkPermissions runs from
 * onCreate through initView and again on every onResume, so the labels update after the user comes
 * back from settings. binding is set in onCreate before either path touches a view.
 */
package com.prirara.mechanical.activity.user

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.renravex.machanical.libcommon.constant.H5Helper

import com.prirara.mechanical.R
import com.prirara.mechanical.activity.common.WebActivity
import com.prirara.mechanical.base.BaseActivity
import com.prirara.mechanical.databinding.PermissionManagerActivityBinding
import com.prirara.mechanical.util.IntentUtil
import com.permissionx.guolindev.PermissionX

class PermissionManagerActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView runs; because it is lateinit, any earlier access
     * throws.
     */
    private lateinit var binding: PermissionManagerActivityBinding

    override fun onResume() {
        super.onResume()
        // Reads the grant states again each time the screen comes back to the foreground, so
        // changes made on the settings page show up.
        checkPermissions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionManagerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initViewClick()
    }

    private fun initView() {
        binding.titleView.setTitle(R.string.perm_title)
        binding.titleView.setOnBackBtnClickListener {
            onBackPressed()
        }
        checkPermissions()
    }

    private fun checkPermissions() {
        // Each entry here needs a matching branch in setupState; an entry with no branch is still
        // checked, but its state is never shown.
        val permArray = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
        permArray.forEach { perm ->
            setupState(perm, PermissionX.isGranted(this, perm))
        }
    }

    private fun initViewClick() {
        binding.tvLocationRule.setOnClickListener {
            val url = H5Helper.getAgreementUrl(H5Helper.PERM_LOCATION_RULE_ID)
            openRulePage(url)
        }
        binding.tvCameraRule.setOnClickListener {
            val url = H5Helper.getAgreementUrl(H5Helper.PERM_CAMERA_RULE_ID)
            openRulePage(url)
        }
        binding.tvMicRule.setOnClickListener {
            val url = H5Helper.getAgreementUrl(H5Helper.PERM_MIC_RULE_ID)
            openRulePage(url)
        }
        binding.tvPhoneStateRule.setOnClickListener {
            val url = H5Helper.getAgreementUrl(H5Helper.PERM_READ_PHONE_RULE_ID)
            openRulePage(url)
        }
        binding.tvReadStorageRule.setOnClickListener {
            val url = H5Helper.getAgreementUrl(H5Helper.PERM_READ_STORAGE_RULE_ID)
            openRulePage(url)
        }

        // Every row opens the same page through IntentUtil, whichever permission was tapped; only
        // the rule links differ per row.
        binding.clLocation.setOnClickListener { openSettingPage() }
        binding.clCamera.setOnClickListener { openSettingPage() }
        binding.clMic.setOnClickListener { openSettingPage() }
        binding.clPhoneState.setOnClickListener { openSettingPage() }
        binding.clReadStorage.setOnClickListener { openSettingPage() }
    }

    private fun openRulePage(url: String) {
        val intent = Intent(this, WebActivity::class.java)
        // The web page gets a fixed title and the per-permission URL, under the extra keys title
        // and url.
        intent.putExtra("title", "使用规则")
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun openSettingPage() {
        IntentUtil.openSettingForPermission(this)
    }

    private fun setupState(perm: String, isOpen: Boolean) {
        val tvStateView: TextView? = when (perm) {
            Manifest.permission.ACCESS_COARSE_LOCATION -> binding.tvLocationState
            Manifest.permission.CAMERA -> binding.tvCameraState
            Manifest.permission.RECORD_AUDIO -> binding.tvMicState
            Manifest.permission.READ_PHONE_STATE -> binding.tvPhoneStateState
            Manifest.permission.READ_EXTERNAL_STORAGE -> binding.tvReadStorageState
            else -> null
        }
        // Permissions with no branch above resolve to null and return here without touching any
        // view.
        if (tvStateView == null) {
            return
        }

        val textStr = if (isOpen) getString(R.string.perm_opened) else getString(R.string.perm_to_setting)
        // Granted permissions get a fixed color literal and the others get the secondary text
        // color resource; text and color always change together on the same flag.
        val textColor = if (isOpen) Color.parseColor("#4DAC75") else ContextCompat.getColor(this, R.color.sz_text_secondary)

        tvStateView.text = textStr
        tvStateView.setTextColor(textColor)
    }
}
