/*
 * Builds and runs the top section of a publish form: machine type, brand, model, factory date or
 * factory-year category, location, address, phone and verification code. In initView, the Activity
 * hosting the view decides the labels, the required markers, and whether a month picker or a year
 * category row is shown. Type, brand and model form a chain: picking a type clears brand and
 * model, and picking a brand resets the model. The "more" and model buttons start chooser
 * Activities for result, and the host feeds results back through setTypeData, setBrandData and
 * setModelData. Gantry-crane types insert an extra input panel after the model row, and phone
 * edits decide whether a verification code is required.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseLocationActivity;
import com.prirara.mechanical.activity.common.ChooseTypeActivity;
import com.prirara.mechanical.activity.common.ChoseBrandActivity;
import com.prirara.mechanical.activity.common.ChoseModelActivity;
import com.prirara.mechanical.activity.publish.PublishBuyActivity;
import com.prirara.mechanical.activity.publish.PublishNeedRentActivity;
import com.prirara.mechanical.activity.publish.PublishRentActivity;
import com.prirara.mechanical.activity.publish.PublishSellActivity;
import com.prirara.mechanical.activity.user.MyEquipmentAddActivity;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.EquipmentBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.ext.CommonExt;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.prirara.mechanical.util.VCodeHelper;
import com.prirara.mechanical.util.business.MerchantTypeHelper;
import com.prirara.mechanical.widget.DatePickerHelper;
import com.prirara.mechanical.widget.GantryCranePublishExtraView;
import com.prirara.mechanical.widget.PrivacyPhoneSettingLayout3;
import com.prirara.mechanical.widget.QuickCategoryView2;
import com.prirara.mechanical.widget.SendVcodeTextView;
import com.prirara.mechanical.widget.WorkTypeStashView;
import com.prirara.mechanical.widget.bean.GantryCraneInput;
import com.prirara.mechanical.widget.bean.ICategory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.publish_top_info_view)
public class PublishTopInfoView extends FrameViewGroup implements View.OnClickListener {

    @ViewById(R.id.rootView)
    ViewGroup mRootView;

    @ViewById(R.id.qcv_type)
    private QuickCategoryView2 mQuickTypeView;

    @ViewById(R.id.sv_type)
    private WorkTypeStashView mTypeStashView;

    @ViewById
    TextView mChoseModel;
    @ViewById
    TextView mChoseFactory;

    @ViewById(R.id.cl_factory_year)
    ViewGroup clFactoryYear;
    @ViewById(R.id.rl_factory_date)
    ViewGroup mRlFactoryYear;
    @ViewById(R.id.qcv_factory_year)
    QuickCategoryView2 mQuickFactoryYearView;
    @ViewById(R.id.sv_factory_year)
    WorkTypeStashView mFactoryYearStashView;

    @ViewById(R.id.divider_model)
    View mDividerModel;
    @ViewById(R.id.rl_model)
    ViewGroup mRlModel;

    @ViewById(R.id.cl_brand)
    ViewGroup mClBrand;
    @ViewById(R.id.sv_brand)
    private WorkTypeStashView mBrandStashView;

    @ViewById
    TextView mLocation;

    @ViewById
    EditText mInputAddress;

    @ViewById
    TextView mFactory;

    @ViewById(R.id.tvPhoneExplain)
    TextView mTvPhoneExplain;

    @ViewById
    TextView mChoseMap;

    @ViewById
    TextView mTypePoint;

    @ViewById
    TextView mModelPoint;

    @ViewById
    TextView mBrandPoint;

    @ViewById
    View mLocationDivider;

    @ViewById(R.id.divider_brand)
    View mDividerBrand;

    @ViewById(R.id.qcv_brand)
    private QuickCategoryView2 mQuickBrandView;

    @ViewById
    RelativeLayout mLocationLayout;

    @ViewById(R.id.rlPhone)
    ConstraintLayout mRlPhone;

    @ViewById(R.id.mInputPhone)
    PhoneEditText mEtPhone;

    @ViewById(R.id.privacyPhoneSettingLayout)
    PrivacyPhoneSettingLayout3 mPrivacyPhoneLayout;

    @ViewById(R.id.rl_vcode)
    RelativeLayout mRlVcode;
    @ViewById(R.id.et_vcode)
    EditText mEtVcode;
    @ViewById(R.id.tv_send_vcode)
    SendVcodeTextView mTvSendVcode;

    @ViewById(R.id.tv_type_more)
    TextView mTvTypeMore;
    @ViewById(R.id.tv_brand_more)
    TextView mTvBrandMore;
    @ViewById(R.id.tv_model_clear)
    TextView mTvModelClear;
    @ViewById(R.id.tv_brand_clear)
    TextView mTvBrandClear;
    @ViewById(R.id.tv_factory_clear)
    TextView mTvFactoryClear;
    @ViewById(R.id.tv_factory_year_clear)
    TextView mTvFactoryYearClear;

    /**
     * The current selections, which the getters return to the host. modelChildBeans is created
     * once as an ArrayList and never reassigned, which the cast in onClick relies on.
     */
    MerchantTypeChildBean typeChildBean;
    MerchantBrandChildBean brandChildBean;
    List<MerchantModelChildBean> modelChildBeans = new ArrayList<>();

    /**
     * Sent to the model chooser as "isSingle". It is set to false for need-rent and buy hosts,
     * which use the year category instead of a single factory date.
     */
    boolean isSingle = true;

    /**
     * Starts at -1 until setBusinessType runs. Values 1 to 4 change which flags the brand and
     * model chooser intents carry.
     */
    private int mBusinessType = -1;

    private DatePickerHelper datePicker;

    private OnTypeChangedListener mOnTypeChangedListener;
    /**
     * Created lazily by initCraneView the first time a gantry-crane type is checked, so it may be
     * null before that.
     */
    GantryCranePublishExtraView mCraneExtraView;
    /**
     * The year category to select. It is kept so that setYearsData and setYearsLabels can be
     * called in either order.
     */
    private Dict mYearsDict = null;

    /**
     * Starts true and is only updated when the phone field's text watcher fires. Until then
     * validateVCode demands a code.
     */
    private boolean mNeedVCode = true;

    public PublishTopInfoView(Context context) {
        this(context, null);
    }

    /**
     * This constructor runs initView, which sets up the label texts, required markers and
     * listeners below; the single-argument constructor delegates here.
     */
    public PublishTopInfoView(Context context, AttributeSet attrs) {
        // initView dereferences the injected view fields right away, so it must run after the
        // superclass constructor.
        super(context, attrs);
        initView();
    }

    private void initView() {
        Context context = getContext();
        // Each host Activity gets its own labels and markers. A context that matches none of these
        // keeps the layout defaults and isSingle stays true.
        if (context instanceof PublishNeedRentActivity) {
            mLocation.setText(R.string.construction_location);
            mRlFactoryYear.setVisibility(View.GONE);
            clFactoryYear.setVisibility(View.VISIBLE);
            isSingle = false;
        } else if (context instanceof PublishRentActivity) {
            mLocation.setText(R.string.address);
            mFactory.setText(R.string.factory_time);
            mBrandPoint.setVisibility(View.VISIBLE);
            mModelPoint.setVisibility(View.VISIBLE);
        } else if (context instanceof PublishBuyActivity) {
            mLocation.setText(R.string.address);
            mRlFactoryYear.setVisibility(View.GONE);
            clFactoryYear.setVisibility(View.VISIBLE);
            isSingle = false;
        } else if (context instanceof PublishSellActivity) {
            mLocation.setText(R.string.address);
            mFactory.setText(R.string.factory_time);
            mBrandPoint.setVisibility(View.VISIBLE);
            mModelPoint.setVisibility(View.VISIBLE);
        } else if (context instanceof MyEquipmentAddActivity) {
            mLocationLayout.setVisibility(GONE);
            mLocationDivider.setVisibility(GONE);
            mBrandPoint.setVisibility(View.VISIBLE);
            mTypePoint.setVisibility(View.VISIBLE);
            mModelPoint.setVisibility(View.VISIBLE);
        }

        // The month picker is wired only when the factory label reads factory_time, which the rent
        // and sell branches set. Other hosts depend on the layout's own text for this.
        if (mFactory.getText().toString().equals(getContext().getString(R.string.factory_time))) {
            datePicker = new DatePickerHelper(context);
            datePicker.setupPattern("YM");
            // The selectable range runs from 2000-01-01 up to the current time, in year-month
            // mode.
            long start = DateUtil.parse("2000-1-1", "yyyy-MM-dd").getTime();
            long end = Calendar.getInstance().getTimeInMillis();
            DateUtil.parse("2000-1-1", "yyyy-MM-dd");
            datePicker.setRange(start, end);
            datePicker.setOnTimeSelectListener(date ->
                    mChoseFactory.setText(DateUtil.format(date, "yyyy-MM")));
            // Reopens the picker on the shown value. If the text does not parse as yyyy-MM (for
            // example when it is empty), the picker falls back to the current time.
            mChoseFactory.setOnClickListener(v -> {
                String str = mChoseFactory.getText().toString();
                long timeInMillis = System.currentTimeMillis();
                try {
                    timeInMillis = DateUtil.parse(str, "yyyy-MM").getTime();
                } catch (Exception ignore) { }
                datePicker.setDate(timeInMillis);
                datePicker.show();
            });
        }
        mTvTypeMore.setOnClickListener(this);
        mTvBrandMore.setOnClickListener(this);
        mChoseModel.setOnClickListener(this);
        mChoseMap.setOnClickListener(this);
        mTvBrandClear.setOnClickListener(this);
        mTvModelClear.setOnClickListener(this);
        mTvFactoryYearClear.setOnClickListener(this);
        mTvFactoryClear.setOnClickListener(v -> mChoseFactory.setText(""));

        // A new type invalidates the old brand and models. The brand is cleared before listeners
        // are notified, and checkMerchantType then decides between the crane panel and the brand
        // and model rows.
        mQuickTypeView.setOnLabelClickListener((label, position, needInit) -> {
            typeChildBean = MerchantTypeChildBean.from(label);
            mTypeStashView.setData(label);
            clearBrandData();
            notifyTypeChanged(typeChildBean);
            modelChildBeans.clear();
            checkMerchantType(typeChildBean);
        });
        mTypeStashView.setAutoHide(true);
        // Tapping the shown type removes it: the label goes back into the quick list, listeners
        // get null, and brand, model and the crane panel are all hidden.
        mTypeStashView.setOnClickListener(v -> {
            typeChildBean = null;
            onStashViewClick(mQuickTypeView, mTypeStashView);
            notifyTypeChanged(null);
            hideBrand();
            if (mCraneExtraView != null) mCraneExtraView.setVisibility(GONE);
        });

        // Crane types have no model row, so only other types reveal and reset the model selection
        // when a brand is picked.
        mQuickBrandView.setOnLabelClickListener((label, position, needInit) -> {
            brandChildBean = MerchantBrandChildBean.from(label);
            mBrandStashView.setData(label);
            if (!MerchantTypeHelper.isGantryCrane(typeChildBean)) {
                mRlModel.setVisibility(VISIBLE);
                modelChildBeans.clear();
                mChoseModel.setText("");
            }
        });
        mBrandStashView.setAutoHide(true);
        // Removing the brand returns its label to the quick list and clears and hides the models.
        mBrandStashView.setOnClickListener(v -> {
            brandChildBean = null;
            onStashViewClick(mQuickBrandView, mBrandStashView);
            hideModel();
        });

        // Only these two hosts show the year category row, so only they get its listeners.
        if (context instanceof PublishNeedRentActivity || context instanceof PublishBuyActivity) {
            mQuickFactoryYearView.setOnLabelClickListener((label, position, needInit) -> {
                mFactoryYearStashView.setData(label);
            });
            mFactoryYearStashView.setAutoHide(true);
            mFactoryYearStashView.setOnClickListener(v ->
                    onStashViewClick(mQuickFactoryYearView, mFactoryYearStashView));
        }
        initVcodeView();
    }

    private void initVcodeView() {
        mEtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every keystroke. When members must verify on publish, entering
                // the member's own number hides the code row and needs no code, while any other
                // number shows it. parsePhone returning null is mapped to an empty string so the
                // comparison cannot throw.
                if (MemberHelper.needVcodeWhenPublish()) {
                    String phone = CommonExt.parsePhone(s.toString());
                    if (phone == null) {
                        phone = "";
                    }
                    boolean isMySelf = phone.equals(MemberHelper.requireMember().getPhone());
                    if (isMySelf) {
                        mRlVcode.setVisibility(GONE);
                        mTvPhoneExplain.setVisibility(GONE);
                        mNeedVCode = false;
                    } else {
                        mRlVcode.setVisibility(VISIBLE);
                        mTvPhoneExplain.setVisibility(VISIBLE);
                        mNeedVCode = true;
                    }
                } else {
                    // Verification is not required at all for this member, and the row visibility
                    // is left unchanged.
                    mNeedVCode = false;
                }
            }
        });
        mTvSendVcode.setOnClickListener(v -> {
            // A request is sent only for a non-empty trimmed number. On success the callback calls
            // the button's run method.
            String phone = mEtPhone.getPhoneText().trim();
            if (StrUtil.isNotEmpty(phone)) {
                VCodeHelper.INSTANCE.send(phone, () -> mTvSendVcode.run());
            }
        });
    }

    /**
     * Empties the stash view and, if it held a label, unstashes that label id in the quick list so
     * it becomes selectable again.
     */
    private void onStashViewClick(QuickCategoryView2 quickCategoryView, WorkTypeStashView stashView) {
        ICategory label = stashView.getData();
        stashView.setData(null);
        if (label != null) {
            quickCategoryView.unStash(label.getId());
        }
    }

    /**
     * Listeners receive null when the type is cleared, so implementations must handle null.
     */
    private void notifyTypeChanged(MerchantTypeChildBean bean) {
        if (mOnTypeChangedListener != null) {
            mOnTypeChangedListener.onTypeChanged(bean);
        }
    }

    private void checkMerchantType(MerchantTypeChildBean typeChildBean) {
        if (typeChildBean == null) {
            return;
        }
        checkMerchantType(typeChildBean.getId());
    }

    /**
     * Ids of zero or less are ignored. In the crane branch the brand and model visibility is not
     * touched.
     */
    private void checkMerchantType(long typeId) {
        if (typeId <= 0) {
            return;
        }
        if (MerchantTypeHelper.isGantryCrane(typeId)) {
            initCraneView();
            // The panel goes directly below the model row. For example, if mRlModel is child 4,
            // the panel is inserted at index 5. If it already has a parent, it is only shown
            // again.
            int index = mRootView.indexOfChild(mRlModel) + 1;
            if (mCraneExtraView.getParent() == null) {
                mRootView.addView(mCraneExtraView, index);
            } else {
                mCraneExtraView.setVisibility(VISIBLE);
            }
        } else {
            // Hides an earlier crane panel when switching to another type.
            if (mCraneExtraView != null) {
                mCraneExtraView.setVisibility(GONE);
            }
            // type 67 has no brand or model
            setBrandAndModelVisible(typeId != 67L);
        }
    }

    private void initCraneView() {
        if (mCraneExtraView != null) {
            return;
        }
        mCraneExtraView = new GantryCranePublishExtraView(getContext());
        // Only the start padding is set, to 15dp. The other three sides keep the view's own
        // padding.
        mCraneExtraView.setPadding(DisplayUtil.dp2px(15f),
                mCraneExtraView.getPaddingTop(),
                mCraneExtraView.getPaddingRight(),
                mCraneExtraView.getPaddingBottom());
    }

    @Override
    public void onClick(View v) {
        // The request codes 1001 to 1004 must match what the host's result handling expects. Each
        // cast requires the host context to be a BaseActivity.
        switch (v.getId()) {
            case R.id.tv_model_clear:
                // Clears only the models and leaves the brand and model row visible.
                modelChildBeans.clear();
                mChoseModel.setText("");
                break;
            case R.id.tv_brand_clear:
                // Drops the brand, restores the brand quick list and hides the models.
                clearBrandData();
                brandChildBean = null;
                onStashViewClick(mQuickBrandView, mBrandStashView);
                hideModel();
                break;
            case R.id.tv_factory_year_clear:
                // Clears the chosen year and unselects every year label.
                mFactoryYearStashView.setData(null);
                mQuickFactoryYearView.unStashAll();
                break;
            case R.id.tv_type_more: {
                // The current type is passed so the chooser can preselect it.
                Intent intent = new Intent(getContext(), ChooseTypeActivity.class);
                if (this.typeChildBean != null)
                    intent.putExtra("typeData", this.typeChildBean);
                ((BaseActivity) getContext()).startActivityForResult(intent, 1001);
                break;
            }

            case R.id.tv_brand_more: {
                // Brands depend on the type, so the chooser is blocked until one is chosen.
                if (null == typeChildBean) {
                    ToastKit.make(R.string.please_chose_type).show();
                    return;
                }
                Intent intent = new Intent(getContext(), ChoseBrandActivity.class);
                // Business types 1 and 3 switch off the unlimited-brand option, and types 2 and 4
                // switch off the other-brand option.
                if (mBusinessType == 1 || mBusinessType == 3) {
                    intent.putExtra("extra_show_unlimited_brand", false);
                }
                if (mBusinessType == 2 || mBusinessType == 4) {
                    intent.putExtra("extra_show_other_brand", false);
                }
                if (this.typeChildBean != null)
                    intent.putExtra("typeId", String.valueOf(this.typeChildBean.getId()));
                if (this.brandChildBean != null)
                    intent.putExtra("brandData", this.brandChildBean);
                ((BaseActivity) getContext()).startActivityForResult(intent, 1002);
                break;
            }
            case R.id.mChoseModel:
                // Models depend on both type and brand, so both must be chosen first.
                if (typeChildBean == null || brandChildBean == null) {
                    ToastKit.make(R.string.please_chose_type_brand)
                            .lengthLong()
                            .show();
                    return;
                }
                Intent intent = new Intent(getContext(), ChoseModelActivity.class);
                if (mBusinessType == 1 || mBusinessType == 3) {
                    intent.putExtra("show_unlimited", false);
                }
                // The current models are passed so the chooser can preselect them. The cast holds
                // because the field is always the ArrayList it was created as.
                intent.putExtra("isSingle", isSingle);
                if (typeChildBean != null) {
                    intent.putExtra("typeId", String.valueOf(typeChildBean.getId()));
                }
                if (brandChildBean != null) {
                    intent.putExtra("brandId", String.valueOf(brandChildBean.getId()));
                }
                if (modelChildBeans != null) {
                    intent.putParcelableArrayListExtra("modelDatas", (ArrayList<? extends Parcelable>) modelChildBeans);
                }
                ((BaseActivity) getContext()).startActivityForResult(intent, 1003);
                break;
            case R.id.mChoseMap:
                Intent mapIntent = new Intent(getContext(), ChooseLocationActivity.class);
                ((BaseActivity) getContext()).startActivityForResult(mapIntent, 1004);
                break;
        }
    }

    public void setAddress(String address) {
        mInputAddress.setText(address);
    }

    /**
     * 外部设置类型信息
     */
    public void setTypeData(MerchantTypeChildBean childBean) {
        // Switching to a different type id drops the brand and models. The same id keeps them.
        if (typeChildBean != null && childBean.getId() != typeChildBean.getId()) {
            clearBrandData();
            clearModelData();
        }
        typeChildBean = childBean;
        // Stashing needs the quick labels to be loaded. If they are not, setTypeLabels stashes
        // later from the stored bean.
        if (CollUtil.isNotEmpty(mQuickTypeView.getLabels())) {
            triggerTypeStash();
        }
        checkMerchantType(typeChildBean);
    }

    public void setTypeLabels(List<BusinessQuickTag> labels) {
        // Re-applies any type set before the labels arrived.
        mQuickTypeView.setLabels(labels);
        triggerTypeStash();
    }

    private void triggerTypeStash() {
        if (typeChildBean == null) {
            return;
        }
        BusinessQuickTag label = typeChildBean.toQuickTag();
        if (label == null) {
            return;
        }
        // Clears every selection before stashing, so only one type label is highlighted. It also
        // notifies listeners, so they fire for programmatic selections as well as taps.
        mQuickTypeView.unStashAll();
        mQuickTypeView.stash(label.getId());
        mTypeStashView.setData(label);
        notifyTypeChanged(typeChildBean);
    }

    /**
     * 外部设置品牌信息
     */
    public void setBrandData(MerchantBrandChildBean childBean) {
        // A different brand id makes the chosen models stale.
        if (childBean != null && brandChildBean != null && childBean.getId() != brandChildBean.getId()) {
            clearModelData();
        }
        brandChildBean = childBean;
        // For crane types the brand stays visible but the model row is hidden.
        if (MerchantTypeHelper.isGantryCrane(typeChildBean)) {
            mClBrand.setVisibility(VISIBLE);
            mRlModel.setVisibility(View.GONE);
            triggerBrandStash();
            clearModelData();
        } else {
            // For other types a null brand hides both the brand and model rows.
            if (brandChildBean != null) {
                mClBrand.setVisibility(VISIBLE);
                mRlModel.setVisibility(VISIBLE);
                triggerBrandStash();
            } else {
                mClBrand.setVisibility(View.GONE);
                mRlModel.setVisibility(View.GONE);
                clearModelData();
            }
        }
    }

    /**
     * An empty or null label list hides the brand section. Otherwise any stored brand is
     * re-stashed.
     */
    public void setBrandLabels(List<BusinessQuickTag> labels) {
        mQuickBrandView.setLabels(labels);
        if (CollUtil.isEmpty(labels)) {
            mClBrand.setVisibility(GONE);
        } else {
            mClBrand.setVisibility(VISIBLE);
            triggerBrandStash();
        }
    }

    private void triggerBrandStash() {
        // Like triggerTypeStash but without notifying listeners.
        if (brandChildBean == null) {
            return;
        }
        BusinessQuickTag label = brandChildBean.toQuickTag();
        if (label == null) {
            return;
        }
        mQuickBrandView.unStashAll();
        mQuickBrandView.stash(label.getId());
        mBrandStashView.setData(label);
    }

    /**
     * Clears the brand value, its stash and its quick-list highlight, then hides the models. The
     * brand section itself stays visible.
     */
    public void clearBrandData() {
        brandChildBean = null;
        mBrandStashView.setData(null);
        mQuickBrandView.unStashAll();
        hideModel();
    }

    /**
     * Like clearBrandData but also hides the brand section.
     */
    private void hideBrand() {
        clearBrandData();
        mClBrand.setVisibility(View.GONE);
        hideModel();
    }

    public void setModelData(ArrayList<MerchantModelChildBean> modelData) {
        // For a gantry-crane type this returns before touching the list, so clearModelData has no
        // effect then.
        if (MerchantTypeHelper.isGantryCrane(typeChildBean)) {
            return;
        }
        modelChildBeans.clear();
        // Names are comma-joined and the trailing comma is cut. For example, models "A" and "B"
        // give "A,B," and then "A,B". Null or empty input hides the row.
        if (modelData != null && modelData.size() > 0) {
            mRlModel.setVisibility(VISIBLE);
            modelChildBeans.addAll(modelData);
            StringBuilder model = new StringBuilder();
            for (MerchantModelChildBean bean : modelChildBeans) {
                model.append(bean.getName()).append(",");
            }
            String modelStr = model.toString();
            mChoseModel.setText(modelStr.substring(0, modelStr.length() - 1));
        } else {
            mRlModel.setVisibility(View.GONE);
            mChoseModel.setText("");
        }
    }

    public void setGantryCraneData(int span, int tonnage, int height, int maxHeight) {
        // This does nothing until the crane panel exists, that is, until a crane type has been
        // checked.
        if (mCraneExtraView != null) {
            mCraneExtraView.setGantryCraneData(span, tonnage, height, maxHeight);
        }
    }

    public void clearModelData() {
        this.setModelData(null);
    }

    /**
     * The explicit GONE covers crane types, where clearModelData returns early and would leave the
     * row as it was.
     */
    private void hideModel() {
        clearModelData();
        mRlModel.setVisibility(View.GONE);
    }

    /**
     * 年份分类
     */
    public void setYearsLabels(List<Dict> labels) {
        // Labels and the selected year may arrive in either order, and the selection is applied
        // once both exist.
        mQuickFactoryYearView.setLabels(labels);
        triggerYearsStash();
    }

    /**
     * 外部设置年份分类信息
     */
    public void setYearsData(Dict dict) {
        mYearsDict = dict;
        triggerYearsStash();
    }

    private void triggerYearsStash() {
        // Unlike the type and brand variants, this does not unstash other labels first.
        if (mYearsDict == null) {
            return;
        }
        mQuickFactoryYearView.stash(mYearsDict.getId());
        mFactoryYearStashView.setData(mYearsDict);
    }

    public Dict getFactoryYear() {
        // Returns the stashed year only if it is a Dict, and null otherwise.
        ICategory category = mFactoryYearStashView.getData();
        if (category instanceof Dict) {
            return (Dict) category;
        }
        return null;
    }

    public String getAddress() {
        return mInputAddress.getText().toString().trim();
    }

    public MerchantTypeChildBean getType() {
        return typeChildBean;
    }

    public String getFactoryData() {
        // Strips dashes from the shown date, so "2019-05" becomes "201905". An empty field gives
        // an empty string.
        return mChoseFactory.getText().toString().trim().replace("-", "");
    }

    public void setFactoryDate(String text) {
        mChoseFactory.setText(text);
    }

    public MerchantBrandChildBean getBrand() {
        return brandChildBean;
    }

    public String getBrandName() {
        if (brandChildBean != null) {
            return brandChildBean.getName();
        }
        return null;
    }

    /**
     * This returns the live list, so changes made by the caller affect this view's state.
     */
    public List<MerchantModelChildBean> getModel() {
        return modelChildBeans;
    }

    public String getModelName() {
        // This is the comma-joined display text, not the bean names.
        return mChoseModel.getText().toString();
    }

    public void setPhone(String phone) {
        mEtPhone.setText(phone);
    }

    public String getPhone() {
        return mEtPhone.getPhoneText();
    }

    public PrivacyPhoneSettingLayout3 getPrivacyPhoneLayout() {
        return mPrivacyPhoneLayout;
    }

    public void setBusinessType(int businessType) {
        setBusinessType(businessType, false);
    }

    public void setBusinessType(int businessType, boolean isEquipmentBusiness) {
        this.mBusinessType = businessType;
        // Types 1 to 4 show the privacy layout, and 2 and 4 also show the brand and model clear
        // buttons. Other values leave visibility as it was.
        switch (businessType) {
            case 1:
                mPrivacyPhoneLayout.setVisibility(VISIBLE);
                break;
            case 2:
                mTvBrandClear.setVisibility(VISIBLE);
                mTvModelClear.setVisibility(VISIBLE);
                mPrivacyPhoneLayout.setVisibility(VISIBLE);
                break;
            case 3:
                mPrivacyPhoneLayout.setVisibility(VISIBLE);
                break;
            case 4:
                mTvBrandClear.setVisibility(VISIBLE);
                mTvModelClear.setVisibility(VISIBLE);
                mPrivacyPhoneLayout.setVisibility(VISIBLE);
                break;
        }
        // 添加设备时隐藏联系电话与隐私设置
        if (isEquipmentBusiness) {
            mRlPhone.setVisibility(View.GONE);
            mPrivacyPhoneLayout.setVisibility(View.GONE);
        }
    }

    public void setChoseEquipment(EquipmentBean equipmentBean) {
        // The fields are assigned before setTypeData and setBrandData, so their id comparisons see
        // equal ids and do not clear anything.
        typeChildBean = new MerchantTypeChildBean(equipmentBean.getMechanicalTypeId(), equipmentBean.getMechanicalTypeName());
        setTypeData(typeChildBean);
        brandChildBean = new MerchantBrandChildBean(equipmentBean.getMechanicalBrandId(), equipmentBean.getMechanicalBrandName());
        setBrandData(brandChildBean);
        // setTypeData has already checked the type. This repeat makes sure the crane panel exists
        // before its values are filled.
        if (MerchantTypeHelper.isGantryCrane((long) equipmentBean.getMechanicalTypeId())) {
            checkMerchantType(equipmentBean.getMechanicalTypeId());
            setGantryCraneData(equipmentBean.getSpan(),
                    equipmentBean.getTonnage(),
                    equipmentBean.getHeight(),
                    equipmentBean.getMaxHeight());
        } else {
            // For other types the equipment's single model becomes the selection.
            mRlModel.setVisibility(View.VISIBLE);
            ArrayList<MerchantModelChildBean> modelChildBeans = new ArrayList<>();
            modelChildBeans.add(new MerchantModelChildBean(equipmentBean.getMechanicalModelId(),
                    equipmentBean.getMechanicalModelName()));
            setModelData(modelChildBeans);
        }
        // The manufacture date is shown as given, without reformatting.
        mChoseFactory.setText(equipmentBean.getManufactureDate());
    }

    /**
     * Toggles the rows together with their dividers. checkMerchantType uses it to hide both for
     * type 67.
     */
    public void setBrandAndModelVisible(boolean visible) {
        setBrandVisible(visible);
        setModelVisible(visible);
    }

    public void setBrandVisible(boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        mClBrand.setVisibility(visibility);
        mDividerBrand.setVisibility(visibility);
    }

    public boolean isBrandVisible() {
        return mClBrand.getVisibility() == VISIBLE;
    }

    public void setModelVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mRlModel.setVisibility(visibility);
        mDividerModel.setVisibility(visibility);
    }

    public boolean isModelVisible() {
        return mRlModel.getVisibility() == VISIBLE;
    }

    public void setOnTypeChangedListener(OnTypeChangedListener l) {
        mOnTypeChangedListener = l;
    }

    @Nullable
    public GantryCraneInput getGantryCrane() {
        // Returns null for non-crane types. Otherwise it reads the values from the crane panel.
        if (!MerchantTypeHelper.isGantryCrane(typeChildBean)) {
            return null;
        }
        return mCraneExtraView.getGantryCraneInput();
    }

    @Nullable
    public ApiParams getGantryCraneParams() {
        // Maps the crane input into request parameters. maxHeight comes from the valid variable
        // height.
        GantryCraneInput crane = getGantryCrane();
        if (crane == null) {
            return null;
        }
        return new ApiParams()
                .fluentPut("span", crane.getSpan())
                .fluentPut("tonnage", crane.getTonnage())
                .fluentPut("height", crane.getHeight())
                .fluentPut("maxHeight", crane.getValidVariableHeight());
    }

    public boolean validateVCode() {
        // Passes when no code is needed, and otherwise only with a non-empty trimmed code.
        if (needVCode()) {
            return !TextUtils.isEmpty(getVCode());
        }
        return true;
    }

    public boolean needVCode() {
        return mNeedVCode;
    }

    public String getVCode() {
        return mEtVcode.getText().toString().trim();
    }

    /**
     * Receives the new type, or null when the type has been removed.
     */
    public interface OnTypeChangedListener {
        void onTypeChanged(MerchantTypeChildBean bean);
    }
}
