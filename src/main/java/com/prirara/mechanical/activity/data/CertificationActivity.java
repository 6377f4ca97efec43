/*
 * Lets a user pick certification types on a separate screen and submit them with their city, above
 * a square banner of advert images. initData sets up the header, service phone, banner, one empty
 * type row and location updates. After the first layout it squares the banner area and asks the
 * presenter for banners. Type rows open the picker for a result, and the result rebuilds the rows
 * from a reusable pool of inflated views. Submitting needs chosen types, a logged-in member and a
 * location fix; success shows a dialog and resets the rows.
 */
package com.prirara.mechanical.activity.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.bumptech.glide.Glide;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChoseCertTypeActivity;
import com.prirara.mechanical.activity.data.contract.CertificationContract;
import com.prirara.mechanical.activity.data.presenter.CertificationPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.CertTypeChildBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SystemSettingHelper;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.CommonCircleNavigator;
import com.prirara.mechanical.widget.dialog.CertTypeSubmitSuccessDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我要认证
 */
@EActivity(R.layout.certification_activity_main)
@Deprecated
public class CertificationActivity extends BaseMvpActivity<CertificationPresenter>
        implements CertificationContract.View {

    /**
     * Request code for the type picker, matched in onActivityResult.
     */
    private static final int RC_CHOOSE_TYPE = 0b01100101; // RC = request code

    @ViewById(R.id.headView)              HeadView                mHeadView;
    @ViewById(R.id.banner)                Banner                  mBanner;
    @ViewById(R.id.indicator)             MagicIndicator          mIndicator;
    @ViewById(R.id.service_tel)           TextView                mTvTel;
    @ViewById(R.id.certification_type_item_layout) LinearLayout   mTypeItemLayout;
    @ViewById(R.id.above_layout)
    ConstraintLayout                      mAboveLayout;

    /**
     * Null until the first location callback; submit waits for it to be set.
     */
    private UploadAreaBean                            mLocation;
    /**
     * The last list returned by the picker. It is passed back as "checkedData" so the picker opens
     * with those types preselected. Null or empty means nothing is chosen.
     */
    private ArrayList<CertTypeChildBean>              mCheckedData;
    /**
     * Pool of inflated type rows that only ever grows. Rows are detached and re-added on each
     * result instead of being inflated again.
     */
    private List<View>                                mTypeItemViews = new ArrayList<>();

    /**
     * Every type row shares this listener, so tapping any row opens the same picker with the whole
     * current selection.
     */
    private View.OnClickListener mOnClickListener = v -> {
        Intent intent = new Intent(this, ChoseCertTypeActivity.class);
        if (mCheckedData != null) {
            intent.putParcelableArrayListExtra("checkedData", mCheckedData);
        }
        startActivityForResult(intent, RC_CHOOSE_TYPE);
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new CertificationPresenter(this);

        mHeadView.setTitle(R.string.certification_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightText(R.string.certification_submit_history, R.color.colorPrimary);
        // The submit-history action sends guests to login first.
        mHeadView.setOnActionBtnListener(() -> {
            if (UserManager.isNotLogin()) {
                LoginEntryActivity.start(this);
                return;
            }
            CertificationRecordActivity.start(this);
        });
        mTvTel.setText(SystemSettingHelper.getServiceTel());
        // The number dialed is the text shown, that is, the service phone from settings.
        mTvTel.setOnClickListener(v -> MyTools.callPhone(this, mTvTel.getText().toString()));

        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(5000);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String url = "";
                // A path that is not a String loads from an empty URL after getMediaSafeUrl.
                if (path instanceof String) {
                    url = (String) path;
                }
                Glide.with(context).load(MyTools.getMediaSafeUrl(url))
                        .dontAnimate()
                        .into(imageView);
            }
        });
        // Keeps the circle indicator on the page the banner shows.
        mBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mIndicator.onPageSelected(position);
            }
        });
        // One empty row is shown at start so the user has something to tap to open the picker.
        mTypeItemLayout.addView(putItemViewOne());

        requestLocation();

        // 横向ViewPager，拿到控件的宽，重新测量控件的高
        mAboveLayout.post(() -> {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mAboveLayout.getLayoutParams();
            layoutParams.height = mAboveLayout.getWidth();
            mAboveLayout.setLayoutParams(layoutParams);

            mPresenter.getBanner();
        });
    }

    private void requestLocation() {
        // Each fix overwrites city, latitude and longitude in the same object. The object is
        // created on the first fix.
        super.requestLocation(getLifecycle(), aMapLocation -> {
            if (mLocation == null) {
                mLocation = new UploadAreaBean();
            }
            mLocation.setCityName(aMapLocation.getCity());
            mLocation.setLat(aMapLocation.getLatitude());
            mLocation.setLng(aMapLocation.getLongitude());
        });
    }

    @Override
    protected void refreshData(int bizCode) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop.
        mBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current rows and mCheckedData unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case RC_CHOOSE_TYPE:
                if (data == null) {
                    return;
                }
                ArrayList<CertTypeChildBean> list = data.getParcelableArrayListExtra("data");
                // The selection is replaced even when the picker returns null or an empty list,
                // which then counts as nothing chosen.
                mCheckedData = list;
                mTypeItemLayout.removeAllViews();
                // With no types chosen, only the first pooled row is shown, with its name cleared.
                if (list == null || list.size() == 0) {
                    View firstItemView = findItemViewFirst();
                    TextView nameView = firstItemView.findViewById(R.id.name);
                    nameView.setText("");
                    mTypeItemLayout.addView(firstItemView);
                    return;
                }
                // The pool grows to fit the list. For example, 3 chosen types with 1 pooled row
                // inflate 2 more. putItemViewOne only adds to the pool here; the loop below
                // attaches the rows.
                if (list.size() > mTypeItemViews.size()) {
                    for (int i = 0, len = list.size() - mTypeItemViews.size(); i < len; i++) {
                        putItemViewOne();
                    }
                }

                // Only the first list.size() pooled rows are attached. Extra pooled rows stay
                // detached.
                for (int i = 0; i < list.size() && i < mTypeItemViews.size(); i++) {
                    View itemViewOne = mTypeItemViews.get(i);
                    TextView nameView = itemViewOne.findViewById(R.id.name);
                    nameView.setText(list.get(i).getName());
                    mTypeItemLayout.addView(itemViewOne);
                }
                break;
        }
    }

    // 添加一个认证类型
    private View putItemViewOne() {
        // The row is inflated against mTypeItemLayout for its layout params but not attached;
        // callers decide whether to add it.
        ConstraintLayout certTypeLayout = (ConstraintLayout) LayoutInflater.from(this)
                .inflate(R.layout.certification_type_layout, mTypeItemLayout, false);
        certTypeLayout.setOnClickListener(mOnClickListener);
        mTypeItemViews.add(certTypeLayout);
        return certTypeLayout;
    }

    /**
     * Returns the first pooled row, inflating one if the pool is empty.
     */
    private View findItemViewFirst() {
        if (mTypeItemViews.size() == 0) {
            return putItemViewOne();
        }
        return mTypeItemViews.get(0);
    }

    /**
     * Clears names on every pooled row, so detached rows do not show old names when reused. Only
     * the first row is then shown.
     */
    private void resetData() {
        mCheckedData = null;
        mTypeItemLayout.removeAllViews();
        for (View view : mTypeItemViews) {
            TextView nameView = view.findViewById(R.id.name);
            nameView.setText("");
        }
        View cleanView = mTypeItemViews.size() == 0 ? putItemViewOne() : mTypeItemViews.get(0);
        mTypeItemLayout.addView(cleanView);
    }

    @Click(R.id.submit_btn)
    public void onSubmitClick() {
        // Checks run in this order: a type is chosen, then a member is logged in, then a location
        // is known.
        if (mCheckedData == null || mCheckedData.size() == 0) {
            ToastKit.make(R.string.certification_type_please_choose).show();
            return;
        }
        MemberBean memberBean = UserManager.getMember(this);
        if (memberBean == null) {
            LoginEntryActivity.start(this);
            return;
        }
        // 提交认证
        if (mLocation == null) {
            // 尝试重新获取
            requestLocation();
        } else {
            mPresenter.submit(mCheckedData, mLocation.getCityName(), memberBean.getId());
        }
    }

    @Override
    public void onSubmitSuccess() {
        // After the dialog is shown, the rows and selection are cleared for a fresh submission.
        CertTypeSubmitSuccessDialog.newInstance().show(getSupportFragmentManager(), "");
        resetData();
    }

    @Override
    public void onSubmitFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void getBannerSuccess(List<AdvertBean> response) {
        List<String> imgs = getImagesByAdvert(response);
        // The indicator count is set from the same list the banner receives, so its dots match the
        // pages.
        setupIndicator(imgs.size());

        mBanner.setImages(imgs);
        mBanner.start();
    }

    @Override
    public void getBannerFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    private List<String> getImagesByAdvert(List<AdvertBean> list) {
        List<String> imgs = new ArrayList<>();
        // Null or empty adverts give an empty list, so the banner starts with no pages and zero
        // dots.
        if (list == null || list.size() == 0) {
            return imgs;
        }
        for (AdvertBean advertBean : list) {
            imgs.add(MyTools.getMediaSafeUrl(advertBean.getPictureUrl()));
        }
        return imgs;
    }

    private void setupIndicator(int count) {
        // A new navigator is built on each call, replacing the previous one.
        CommonCircleNavigator navigator = new CommonCircleNavigator(this);
        mIndicator.setNavigator(navigator);
        navigator.setCount(count);
        navigator.notifyDataSetChanged();
    }
}
