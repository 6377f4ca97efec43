/*
 * Fills labelled rows about a machine (type, brand, factory time, model, work time, location) for
 * rent and sell listings and for rent and buy requests. The same TextViews are reused with
 * different hint labels per kind, so initNeedRent and initBuy relabel or hide rows, and the
 * matching setter then fills them and may relabel further. Rent and sell data go through one
 * shared formatter. Types that MerchantTypeHelper reports as gantry cranes hide the row holding
 * the model.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.bean.sell.BuyDataBean;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.util.business.MerchantTypeHelper;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.detail_device_info_view)
public class DetailDeviceInfoView extends FrameViewGroup {

    @ViewById
    TextView mMachineType,mMachineBrand,mMachineModel,mFactoryTime,mWorkTime,mInfoLocation,mBaseTitle;
    @ViewById
    LinearLayout mLocationLay,mMachineModelLay;
    @ViewById(R.id.llWorkTime)
    LinearLayout mLlWorkTime;
    @ViewById
    TextView mMachineModelHint, mFactoryTimeHint,mWorkTimeHint;

    public DetailDeviceInfoView(Context context) {
        super(context);
    }

    public DetailDeviceInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rent-request layout: hides location and relabels the factory-time row as a machine count.
     * The work-time hint set here is replaced again by setNeedRentData.
     */
    public void initNeedRent() {
        mLocationLay.setVisibility(GONE);
        mBaseTitle.setText(R.string.detail_base_info_text);
        mFactoryTimeHint.setText(getContext().getString(R.string.detail_need_rent_merchant_num));
        mWorkTimeHint.setText(getContext().getString(R.string.factory_year));
    }

    /**
     * Buy-request layout: hides the work-time hint and value and relabels the factory-time row as
     * factory year. setBuyData shows them again for non-gantry types.
     */
    public void initBuy() {
        mBaseTitle.setText(R.string.detail_base_info_text);
        mWorkTimeHint.setVisibility(GONE);
        mWorkTime.setVisibility(GONE);
        mFactoryTimeHint.setText(R.string.factory_year);
    }

    /**
     * Repurposes the rows: the factory-time row shows the count, the model row is hidden, and the
     * work-time row shows the model name under a model hint.
     */
    public void setNeedRentData(NeedRentDataBean mData) {
        if (mData == null) return;
        mMachineType.setText(mData.getTypeName());
        mMachineBrand.setText(mData.getBrandName());
        // A quantity of 0 or less is shown as one machine. For example, 0 gives "1台" and 3 gives
        // "3台".
        int count = mData.getQuantity() > 0 ? mData.getQuantity() : 1;
        mFactoryTime.setText(count + "台");
        mMachineModelHint.setText(R.string.factory_year);
        mWorkTimeHint.setText(getContext().getString(R.string.machine_model));
        mMachineModel.setText(mData.getManufactureYearName());
        mMachineModelLay.setVisibility(GONE);
        // For gantry cranes the whole work-time row, which carries the model here, is hidden.
        if (MerchantTypeHelper.isGantryCrane((long) mData.getMechanicalTypeId())){
            mLlWorkTime.setVisibility(GONE);
        }else{
            mLlWorkTime.setVisibility(VISIBLE);
            mWorkTime.setText(mData.getModelName());
        }
    }

    /**
     * Unlike the request setters, this has no null check, so mData must be non-null.
     */
    public void setRentData(RentDataBean mData){
        setRentOrSellData(mData.getMechanicalTypeId(),mData.getTypeName(),mData.getBrandName()
                ,mData.getManufactureDate(),mData.getModelName(),mData.getWorkTime(),mData.getLocation());
    }

    public void setSellData(SellDataBean mData){
        setRentOrSellData(mData.getMechanicalTypeId(),mData.getTypeName(),mData.getBrandName()
                ,mData.getManufactureDate(),mData.getModelName(),mData.getWorkTime(),mData.getLocation());
    }

    private void setRentOrSellData(long mechanicalTypeId , String typeName, String brandName, String manufactureDate,String modelName,long workTime,String location){
        mMachineType.setText(typeName);
        mMachineBrand.setText(brandName);
        // The date is read as four year digits followed by the month. For example, "201905" gives
        // "2019年05月". Null, empty, or 4 characters or fewer (such as "2019") shows "-".
        if (!TextUtils.isEmpty(manufactureDate) && manufactureDate.length() > 4){
            mFactoryTime.setText(manufactureDate.substring(0,4 )+ "年" + manufactureDate.substring(4) + "月");
        }else{
            mFactoryTime.setText("-");
        }
        if (MerchantTypeHelper.isGantryCrane(mechanicalTypeId)){
            mMachineModelLay.setVisibility(GONE);
        }else{
            mMachineModelLay.setVisibility(VISIBLE);
            mMachineModel.setText(modelName);
        }
        // Hours are cast to int; 0 or less shows "-". For example, 1200 gives "1200小时".
        if (workTime > 0){
            mWorkTime.setText((int)workTime + "小时");
        }else{
            mWorkTime.setText("-");
        }
        mInfoLocation.setText(location);
    }

    public void setBuyData(BuyDataBean mData) {
        if (mData == null) return;
        mMachineType.setText(mData.getTypeName());
        mMachineBrand.setText(mData.getBrandName());
        // The buy date is shown as received, without the year and month split used for rent and
        // sell.
        mFactoryTime.setText(mData.getManufactureDate());
        mMachineModelLay.setVisibility(GONE);

        if (MerchantTypeHelper.isGantryCrane((long) mData.getMechanicalTypeId())){
            mLlWorkTime.setVisibility(GONE);
        }else{
            mLlWorkTime.setVisibility(VISIBLE);
            // Shows again the hint and value that initBuy hid, relabelled to carry the model name.
            mWorkTimeHint.setVisibility(VISIBLE);
            mWorkTimeHint.setText(getContext().getString(R.string.machine_model));
            mWorkTime.setVisibility(VISIBLE);
            mWorkTime.setText(mData.getModelName());
        }
        mInfoLocation.setText(mData.getLocation());
    }

}
