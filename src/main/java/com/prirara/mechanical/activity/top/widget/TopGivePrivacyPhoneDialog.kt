/*
 * Bottom popup for choosing a top-placement option from a two-column grid. For options whose
 * privacyTypeId is 3, it also lets the user choose between the real number and a privacy number.
 * The caller must set data and cityLevel before the popup is created, because onCreate reads them
 * once through initData. The hint text depends on both the checked item and the checked radio
 * button, so item clicks and radio changes both recompute it. Confirm dismisses the popup first,
 * then reports the checked item's id and whether the privacy radio button is checked.
 */
package com.prirara.mechanical.activity.top.widget

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration
import com.lxj.xpopup.core.BottomPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.top.adapter.TopGivePrivacyPhoneAdapter
import com.prirara.mechanical.activity.top.bean.TopGivePrivacyPhone
import com.prirara.mechanical.activity.top.bean.TopPrivacyConfig
import com.prirara.mechanical.ext.getDp

@Deprecated("隐私号改动，被废弃。")
class TopGivePrivacyPhoneDialog(
    context: Context
) : BottomPopupView(
    context
) {
    private lateinit var rv: RecyclerView
    private lateinit var rgPhone: RadioGroup
    private lateinit var rbRealPhone: RadioButton
    private lateinit var rbPrivacyPhone: RadioButton
    private lateinit var tvHint: TextView
    private lateinit var tvRule: TextView

    private val adapter = TopGivePrivacyPhoneAdapter()

    // 1 为省级，0 为全国
    var cityLevel: Int? = null
    /**
     * Read only in onCreate. Assigning it afterwards does not refresh the views.
     */
    var data: TopGivePrivacyPhone? = null

    /**
     * topType is the checked item's id and is null when no item is checked.
     */
    private var onConfirmClickListener: ((topType: Long?, showPrivacy: Boolean) -> Unit)? = null

    fun setOnConfirmClickListener(action: (topType: Long?, showPrivacy: Boolean) -> Unit) {
        onConfirmClickListener = action
    }

    override fun getImplLayoutId(): Int {
        return R.layout.top_give_privacy_phone_dialog
    }

    override fun onCreate() {
        super.onCreate()
        rv = findViewById(R.id.rv)
        rv.layoutManager = GridLayoutManager(context, 2)
        rv.adapter = adapter
        rv.addItemDecoration(
            RecyclerViewGridSpaceItemDecoration.Builder(context)
                .margin(getDp(12)).create()
        )
        // A click on a position with no item does nothing. Otherwise it moves the check, updates
        // radio visibility and the hint, and replays the show animation.
        adapter.setOnItemClickListener { _, _, pos ->
            val d = adapter.getItem(pos)
            d?.let {
                adapter.checkedPos = pos
                setRadioPhone(it.privacyTypeId)
                setHint(it)
                doShowAnimation()
            }
        }
        rgPhone = findViewById(R.id.rgPhone)
        // The hint for type-3 items depends on which radio button is checked, so it is rebuilt on
        // every change.
        rgPhone.setOnCheckedChangeListener { _, _ ->
            setHint(adapter.checked)
        }
        rbRealPhone = findViewById(R.id.rbRealPhone)
        rbPrivacyPhone = findViewById(R.id.rbPrivacyPhone)
        tvHint = findViewById(R.id.tvHint)
        tvRule = findViewById(R.id.tvRule)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            dismiss()
            onConfirmClickListener?.invoke(adapter.checked?.id, rbPrivacyPhone.isChecked)
        }

        // Must run after every findViewById above, because initData writes to rgPhone, tvHint and
        // tvRule.
        initData(data, cityLevel)
    }

    private fun initData(data: TopGivePrivacyPhone?, cityLevel: Int?) {
        // A cityLevel of 1 picks the province list and 0 picks the country list. Any other value,
        // including null, gives null.
        val list: List<TopPrivacyConfig>? =
            if (cityLevel == 1) {
                data?.provinceTopPrivacyConfig
            } else if (cityLevel == 0) {
                data?.countryTopPrivacyConfig
            } else {
                null
            }
        // With no list, two fixed options are shown with the first preselected. Item clicks are
        // marked disabled through itemEnabled, and the radio group is disabled too.
        if (list == null) {
            adapter.setList(
                listOf(
                    TopPrivacyConfig(id = 3L, name = "公开号码-1个月"),
                    TopPrivacyConfig(name = "号码保护-10天")
                )
            )
            adapter.checkedPos = 0
            adapter.itemEnabled = false
            rgPhone.isEnabled = false
        } else {
            adapter.setList(list)
            adapter.itemEnabled = true
        }
        setRadioPhone(adapter.checked?.privacyTypeId)
        setHint(adapter.checked)
        setRule(data)
    }

    private fun setHint(config: TopPrivacyConfig?) {
        // For type 3 the hint is always visible, even when empty, and its text comes from
        // getPrivacySettingRule chosen by the checked radio button.
        if (config != null && config.privacyTypeId == 3L) {
            val hintText = if (rbRealPhone.isChecked) {
                config.getPrivacySettingRule(false) ?: ""
            } else if (rbPrivacyPhone.isChecked) {
                config.getPrivacySettingRule(true) ?: ""
            } else {
                ""
            }
            tvHint.text = hintText
            tvHint.visibility = VISIBLE
            return
        }

        if (config?.privacyRule.isNullOrEmpty()) {
            tvHint.text = ""
            tvHint.visibility = GONE
        } else {
            // config is non-null here, because isNullOrEmpty returns true for a null receiver.
            tvHint.text = config!!.privacyRule
            tvHint.visibility = VISIBLE
        }
    }

    private fun setRule(data: TopGivePrivacyPhone?) {
        if (data == null) {
            tvRule.text = ""
            tvRule.visibility = GONE
        } else {
            // The rule view is shown whenever data is non-null, even if the config value is null.
            tvRule.text = data.gaveRuleConfig?.value
            tvRule.visibility = VISIBLE
        }
    }

    /**
     * The real/privacy choice only applies to type 3, so the group is hidden for every other type
     * and for null.
     */
    private fun setRadioPhone(privacyTypeId: Long?) {
        if (privacyTypeId == 3L) {
            rgPhone.visibility = VISIBLE
        } else {
            rgPhone.visibility = GONE
        }
    }
}
