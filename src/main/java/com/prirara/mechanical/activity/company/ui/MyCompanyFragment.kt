/*
 * Edits a company card's data inside a fragment: a description, a location chosen on a map, up to
 * 20 showcase images and a list of salesman rows. `setupData` fills the fields and views from a
 * `CompanyAuth`. The location picker and the picture selector both report back through
 * `onActivityResult`. Chosen pictures go to the presenter, and the URLs it returns are appended
 * through `uploadImageSuccess`. `validateInput` checks the salesman rows, and `getApiParams` reads
 * the same fields and views into request parameters, so both can run only while the view exists.
 */
package com.prirara.mechanical.activity.company.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.hutool.core.collection.CollUtil
import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.common.ChooseLocationActivity
import com.prirara.mechanical.activity.company.adapter.CompanySalesmanAdapter
import com.prirara.mechanical.activity.company.bean.CompanyAuth
import com.prirara.mechanical.activity.company.bean.CompanySalesman
import com.prirara.mechanical.activity.company.contract.MyCompanyFContract
import com.prirara.mechanical.activity.company.presenter.MyCompanyFPresenter
import com.prirara.mechanical.base.BaseMvpFragment
import com.prirara.mechanical.bean.ChooseLocationResult
import com.prirara.mechanical.databinding.CompanyFragmentMyBinding
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.LocalRemoteMediaHelper

/**
 * 我的企业 - 企业名片相关信息
 */
class MyCompanyFragment : BaseMvpFragment<MyCompanyFPresenter>(), MyCompanyFContract.View {
    private val salesmanAdapter = CompanySalesmanAdapter()
    /**
     * The location fields start at 0.0 and null until `setupData` or a location result sets them,
     * and `getApiParams` sends them as they stand, so with nothing chosen lat and lng go out as
     * 0.0.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    private var cityName: String? = null
    private var location: String? = null

    /**
     * Set only between `onCreateView` and `onDestroyView`; reading `binding` outside that window
     * throws `NullPointerException` through the `!!`.
     */
    private var _binding: CompanyFragmentMyBinding? = null
    private val binding get() = _binding!!

    private val presenter: MyCompanyFPresenter = MyCompanyFPresenter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = CompanyFragmentMyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, since the fragment instance can
        // outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            mediaCompanyShow.setDefaultMediaBackground(R.drawable.bg_upload_image_video)
            // Caps how many images the showcase picker lets the user select at once.
            mediaCompanyShow.setImageSelectMaxNum(20)

            tvChooseMap.setOnClickListener {
                // The chosen location comes back in `onActivityResult` under `REQ_CODE_LOCATION`.
                startActivityForResult(
                    Intent(requireContext(), ChooseLocationActivity::class.java),
                    REQ_CODE_LOCATION
                )
            }

            // salesman
            rvSalesman.apply {
                layoutManager =
                    LinearLayoutManager(requireContext())
                // Any child click the adapter reports removes that whole row at its adapter
                // position.
                salesmanAdapter.setOnItemChildClickListener { adapter, _, position ->
                    adapter.remove(position) // remove current salesman holder
                }
                // The footer's click handler is what adds new blank rows, within the limits set in
                // `newSalesmanFooter`.
                salesmanAdapter.setSalesmanFooter(newSalesmanFooter())
                adapter = salesmanAdapter
            }

            tvDescClear.setOnClickListener { etCompanyDesc.setText("") }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for every request code, so a cancelled location pick keeps
        // the previous location.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQ_CODE_LOCATION -> {
                // A missing intent leaves the location unchanged, but an intent without the
                // "result_data" extra yields null, and `setupLocationData` then clears the
                // location.
                data ?: return
                val locationRet =
                    data.getParcelableExtra<ChooseLocationResult>("result_data")
                setupLocationData(locationRet)
            }
            PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA -> {
                val result = PictureSelector.obtainMultipleResult(data)
                // Uploads only when at least one media item was chosen.
                if (result.size > 0) {
                    presenter.uploadImage(result)
                }
            }
        }
    }

    /**
     * Returns false at the first row that has exactly one of name and phone, after a toast naming
     * the missing field. Rows with both filled or both empty pass, and an empty list returns true.
     * For example, rows (A, 123) and ("", 456) fail on the second row with the name prompt.
     */
    fun validateInput(): Boolean {
        val data = salesmanAdapter.data
        if (data.isNotEmpty()) {
            for (salesMan in data) {
                val name = salesMan.name
                val phone = salesMan.phone
                if (StrUtil.isNotEmpty(name) && StrUtil.isEmpty(phone)) {
                    ToastKit.make("请输入业务员电话").show()
                    return false
                }
                if (StrUtil.isNotEmpty(phone) && StrUtil.isEmpty(name)) {
                    ToastKit.make("请输入业务员姓名").show()
                    return false
                }
            }
        }
        return true
    }

    /**
     * Adds `companyProfile` only when the trimmed description is non-empty and `companyPictures`
     * only when the showcase has items. The four location keys are always added, even as null or
     * 0.0. The salesman step edits the adapter's own list, so the screen changes as a side effect.
     */
    fun getApiParams(): ApiParams {
        val params = ApiParams()
        val companyDesc = binding.etCompanyDesc.text.toString().trim()
        if (companyDesc.isNotEmpty()) {
            params["companyProfile"] = companyDesc
        }
        params["lat"] = lat
        params["lng"] = lng
        params["location"] = location
        params["cityName"] = cityName
        val listMedia = binding.mediaCompanyShow.data
        if (!listMedia.isNullOrEmpty()) {
            params["companyPictures"] = LocalRemoteMediaHelper.convertRemoteMediaToMediaRes(listMedia)
        }

        // Removes rows whose name and phone are both empty from the list returned by
        // salesmanAdapter.data, then sends a copy of that list. For example, three rows with one
        // blank send two contacts.
        val salesman = salesmanAdapter.data
        val iterator = salesman.iterator()
        while (iterator.hasNext()) {
            val salesmanBean = iterator.next()
            if (
                salesmanBean.name.isNullOrEmpty() &&
                salesmanBean.phone.isNullOrEmpty()
            ) {
                iterator.remove()
            }
        }
        // The copy keeps out the blank row that the notify below adds back to an emptied list.
        params["companyContacts"] = ArrayList(salesman)
        // Redraws the list because rows were removed straight from the adapter's data rather than
        // through `adapter.remove`.
        salesmanAdapter.notifyDataSetChanged()
        return params
    }

    /**
     * A footer tap adds one blank row only while there are fewer than 4 rows and every existing
     * row has both a name and a phone. For example, three filled rows gain a fourth; at 4 rows
     * taps do nothing; and with an unfinished row a toast asks for both fields.
     */
    private fun newSalesmanFooter(): View {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.company_salesman_footer, binding.rvSalesman, false)
            .apply {
                setOnClickListener {
                    val list = salesmanAdapter.data
                    if (list.size < 4) {
                        for (bean in list) {
                            if (StrUtil.isEmpty(bean.name) || StrUtil.isEmpty(bean.phone)) {
                                ToastKit.make("请填写业务员姓名和电话").show()
                                return@setOnClickListener
                            }
                        }
                        val salesman = CompanySalesman()
                        salesmanAdapter.addData(salesman)
                    }
                }
            }
    }

    /**
     * A null argument changes nothing. Otherwise the location fields are overwritten even with
     * nulls, the showcase is cleared before the converted pictures are added, and the salesman
     * rows are replaced by `companyContacts`.
     */
    fun setupData(data: CompanyAuth?) {
        if (data == null) {
            return
        }
        lat = data.lat
        lng = data.lng
        cityName = data.cityName
        location = data.location
        binding.tvLocation.text = data.location
        binding.etCompanyDesc.setText(data.companyProfile)
        binding.mediaCompanyShow.clear()
        val companyPictures = data.companyPictures
        if (CollUtil.isNotEmpty(companyPictures)) {
            val list = LocalRemoteMediaHelper.convertPictureBean(companyPictures)
            binding.mediaCompanyShow.addData(list)
        }
        val companyContact = data.companyContacts
        salesmanAdapter.setNewData(companyContact)
    }

    private fun setupLocationData(locationRet: ChooseLocationResult?) {
        // A null result resets the location to the same 0.0 and null state it starts in, with
        // empty text.
        if (locationRet != null) {
            cityName = locationRet.city
            lat = locationRet.latLng.latitude
            lng = locationRet.latLng.longitude
            location = locationRet.address
            binding.tvLocation.text = location
        } else {
            cityName = null
            lat = 0.0
            lng = 0.0
            location = null
            binding.tvLocation.text = ""
        }
    }

    /**
     * Appends the converted URLs to the existing showcase items rather than replacing them.
     */
    override fun uploadImageSuccess(data: List<String>?) {
        val objects = LocalRemoteMediaHelper.convertUrl(data)
        binding.mediaCompanyShow.addData(objects)
    }

    override fun uploadImageFailure(ex: HttpException?) {
        // A null exception shows no message.
        if (ex != null) {
            val errorPrompt = ex.displayMessage
            ToastKit.make(errorPrompt).show()
        }
    }

    companion object {
        /**
         * Distinguishes the location result from the `PictureConfig` codes in `onActivityResult`,
         * so it must not equal either of them.
         */
        private const val REQ_CODE_LOCATION = 101
    }
}
