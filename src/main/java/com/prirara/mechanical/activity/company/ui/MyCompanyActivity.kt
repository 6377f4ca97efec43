/*
 * Hosts the company-editing screen. It fetches the current company record on creation, hands that
 * record to an embedded MyCompanyFragment for display, and on submit gathers the fragment's fields
 * into an update request. The fetched record is kept so its id can be added to that request. A
 * failed fetch closes the screen.
 */
package com.prirara.mechanical.activity.company.ui

import android.content.Intent
import android.os.Bundle

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.CompanyAuth
import com.prirara.mechanical.activity.company.contract.MyCompanyContract
import com.prirara.mechanical.activity.company.presenter.MyCompanyPresenter
import com.prirara.mechanical.base.BaseMvpActivity
import com.prirara.mechanical.databinding.CompanyActivityMyBinding
import com.prirara.mechanical.network.exception.HttpException

/**
 * Description:本公司
 */
class MyCompanyActivity : BaseMvpActivity<MyCompanyPresenter>(), MyCompanyContract.View {

    private lateinit var binding: CompanyActivityMyBinding
    private lateinit var fragment: MyCompanyFragment
    private var companyAuth: CompanyAuth? = null
    private val presenter: MyCompanyPresenter = MyCompanyPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CompanyActivityMyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast requires the layout to host a MyCompanyFragment under my_company_fragment. If
        // no fragment, or a different one, sits under that id, the cast fails here.
        fragment =
            supportFragmentManager.findFragmentById(R.id.my_company_fragment) as MyCompanyFragment
        binding.titleView.setOnBackBtnClickListener {
            onBackPressed()
        }
        binding.titleView.setTitle(R.string.my_company_title)
        binding.btnSubmit.setOnClickListener {
            // Submitting stops here when the fragment reports invalid input, so no update request
            // is sent.
            if (!fragment.validateInput()) return@setOnClickListener
            presenter.updateCompany(getApiParams())
        }

        presenter.getCompanyInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on unchanged to the fragment, so its own result handling runs.
        fragment.onActivityResult(requestCode, resultCode, data)
    }

    private fun getApiParams(): ApiParams {
        val params = ApiParams()
        params.putAll(fragment.getApiParams())
        // The id is added only when a record was fetched. With a null record, the request carries
        // just the fragment's fields.
        companyAuth?.let { params.put("id", it.id) }
        return params
    }

    override fun getCompanyInfoSuccess(data: CompanyAuth?) {
        this.companyAuth = data
        // The record is stored even when it is null, so a null response leaves later saves without
        // an id.
        if (data == null) return
        fragment.setupData(data)
    }

    override fun getCompanyInfoFailure(ex: HttpException?) {
        ex?.let { ToastKit.make(it.displayMessage).show() }
        // The screen closes on any fetch failure, even when there is no exception message to show.
        finish()
    }

    override fun updateCompanySuccess() {
        ToastKit.make("修改成功").show()
    }

    override fun updateCompanyFailure(ex: HttpException?) {
        ex?.let { ToastKit.make(it.displayMessage).show() }
    }
}
