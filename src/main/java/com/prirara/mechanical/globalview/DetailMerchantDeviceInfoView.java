/*
 * Merchant panel whose layout and child views are bound through the @Layout and @ViewById
 * annotations of FrameViewGroup. The constructor wires the other-devices grid so that tapping a
 * ConsumableDataBean entry opens the consumable parts detail screen with that entry's id.
 * setContactInfo forwards member and dial details to the embedded contact view. addRecommendView
 * places a caller's view in the recommend container and reveals the device section and its divider
 * line.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.ConsumablePartsDetailActivity;
import com.prirara.mechanical.bean.MemberSmallVOBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;
import com.prirara.mechanical.widget.DetailContactInfoView;
import com.prirara.mechanical.widget.NonScrollGridView;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.detail_merchant_device_info_view)
public class DetailMerchantDeviceInfoView extends FrameViewGroup {

    @ViewById
    LinearLayout mDeviceLay;

    @ViewById
    View mLine;

    @ViewById
    ImageView mMerchantImage;

    @ViewById
    TextView mMerchantName;

    @ViewById
    TextView mMerchantPhone;

    @ViewById
    NonScrollGridView mOtherDevices;

    @ViewById
    ImageView mRealName;

    @ViewById(R.id.label_lay)
    ViewGroup mLabelLay;

    @ViewById(R.id.contact_info_view)
    DetailContactInfoView mContactInfoView;

    @ViewById(R.id.fl_recommend_container)
    FrameLayout mFlRecommendContainer;

    @ViewById(R.id.recommend_more)
    Button mBtnRecommendMore;


    public DetailMerchantDeviceInfoView(Context context) {
        this(context, null);
    }

    /**
     * This constructor wires the grid click listener; the single-argument constructor delegates
     * here.
     */
    public DetailMerchantDeviceInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Raw list that the grid click handler reads by position; the entry's type decides which
     * screen the intent targets.
     */
    List datas = new ArrayList();


    private void initView() {
        // The clicked entry is looked up in datas at the grid position, so datas must hold the
        // grid's items in the same order.
        mOtherDevices.setOnItemClickListener((parent, view, position, id) -> {
            Object data = datas.get(position);
            Intent intent = new Intent();
            if (data instanceof ConsumableDataBean) {
                intent.setClass(getContext(), ConsumablePartsDetailActivity.class);
                intent.putExtra("id", ((ConsumableDataBean) data).getId());
            }
            getContext().startActivity(intent);
        });
    }

    /**
     * Shows the divider and device section together; it is only reached once a recommend view has
     * been added.
     */
    private void setDeviceVisible() {
        mLine.setVisibility(VISIBLE);
        mDeviceLay.setVisibility(VISIBLE);
    }

    public void setContactInfo(MemberSmallVOBean memberSmallVO, long targetId, int dialType) {
        // Short form that passes null for both the dial info provider and the identity value.
        setContactInfo(memberSmallVO, null,  targetId, dialType, null);
    }

    public void setContactInfo(MemberSmallVOBean memberSmallVO, DialInfoProvider dialInfoProvider, long targetId, int dialType, String identityVal) {
        // Basic target and dial type are set before the member, in that order, on the contact
        // view.
        mContactInfoView.setBasicInfo(targetId, dialType);
        mContactInfoView.setMember(memberSmallVO, dialInfoProvider, identityVal);
    }

    public void setOnRecommendMoreClickListener(OnClickListener listener) {
        // Looks the button up by id again; it is the same view bound to mBtnRecommendMore.
        View view = findViewById(R.id.recommend_more);
        view.setOnClickListener(listener);
    }

    public void addRecommendView(View view) {
        // A null view is ignored, so the device section stays in whatever visibility it had.
        if (view == null) return;

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width with wrapped height; repeated calls add further children, which the
        // FrameLayout draws stacked over each other.
        mFlRecommendContainer.addView(view, params);
        setDeviceVisible();
    }
}
