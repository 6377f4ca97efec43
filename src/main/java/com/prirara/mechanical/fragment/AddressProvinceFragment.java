/*
 * Province and city picker that lists letter-grouped places in a sticky-header RecyclerView, with
 * a first group for the current location and recently chosen places. initData wires the adapters
 * and the side bar, loads the recent list from shared preferences and starts a one-shot location
 * lookup. The presenter then delivers province groups to getProvinceSuccess, and the side bar is
 * filled from them. In type 0, tapping a child in a group past index 1 asks the presenter for that
 * province's cities, which getCitySuccess shows in a right-hand drawer list. Any final pick is
 * saved as recent and returned to the host activity as "choseBean" with RESULT_OK, and the
 * activity then finishes.
 */
package com.prirara.mechanical.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.AddressChoseHolder;
import com.prirara.mechanical.adapter.AddressProvinceAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.CityGroupBean;
import com.prirara.mechanical.fragment.contract.AddressProvinceContract;
import com.prirara.mechanical.fragment.presenter.AddressProvincePresenter;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationManager;
import com.prirara.mechanical.util.SPUtil;
import com.prirara.mechanical.widget.SideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.address_fragment_province)
public class AddressProvinceFragment extends BaseMvpFragment<AddressProvincePresenter>
    implements AddressProvinceContract.View, AMapLocationListener {

    /**
     * Shared-preference keys for the recent lists: type 0 reads recentKey_ALL, and any other type
     * reads recentKey_Province.
     */
    public static String recentKey_ALL = "recent_ALL";
    public static String recentKey_Province = "recent_Province";

    @ViewById
    ListView mCityList;
    @ViewById
    DrawerLayout mDrawerLayout;
    @ViewById
    SideBar mSideBar;
    @ViewById
    TextView mSlideText;
    @ViewById(R.id.rv_list)
    RecyclerView rvList;
    @ViewById
    StickyHeaderLayout sticky_layout;

    List<CityBean> cityBeans = new ArrayList<>();
    List<CityGroupBean> groupBeans = new ArrayList<>();

    AddressProvinceAdapter provinceAdapter;
    BaseAdapter cityAdapter;
    LocationManager manager;
    /**
     * Kept as a field so onLocationChanged can rename its placeholder entry at child index 0.
     */
    CityGroupBean hotGroupBean = new CityGroupBean();

    /**
     * Mode flag. Type 0 uses the located city and lets a province tap drill down to its cities.
     * Any other type uses the located province and returns the tapped entry directly.
     * newInstance(int) stores it under the matching "type" argument.
     */
    @EFragmentArg
    int type = 0;


    @Override
    protected void refreshData(int tab) {
        mPresenter.getProvinceData();
    }

    public static AddressProvinceFragment newInstance() {
        return new AddressProvinceFragment();
    }

    public static AddressProvinceFragment newInstance(int type) {
        AddressProvinceFragment fragment = new AddressProvinceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        mPresenter = new AddressProvincePresenter(this);
        // Locked closed so a swipe cannot open the drawer; only getCitySuccess opens it, in code.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Side bar height is 60% of the screen height.
        mSideBar.getLayoutParams().height = (int) (DisplayUtil.getScreenHeight(attachActivity) * 0.6);
        // Maps the touched letter to an adapter position by adding up the rows of the groups
        // before it. For example, with a location/recent group first and then A holding 4 cities,
        // touching "B" adds 2 for the first group and 1 + 4 for A, then scrolls to 7.
        mSideBar.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int count = 0;
            for (int i = 0; i < groupBeans.size(); i++) {
                CityGroupBean bean = groupBeans.get(i);
                if (bean.getLetter().contains(s)) {
                    rvList.scrollToPosition(count);//滚动到该位置
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvList.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(count, 0);
                    break;
                }
                // The location/recent and hot groups count as two positions, a header and one row,
                // whatever their child count.
                if ("热门".equals(bean.getLetter()) || "定位/最近访问".equals(bean.getLetter())) {
                    count += 2;
                    continue;
                }
                count += 1;
                count += bean.getCityVos().size();


            }
        });
        mSideBar.setTextView(mSlideText);

        // The drawer's city list is 87% of the screen width.
        mCityList.getLayoutParams().width = (int) (DisplayUtil.getScreenWidth(attachActivity) * 0.87);
        Map<Object, Object> config = new HashMap<>();
        config.put("hasCheck", false);
        cityAdapter = new SimpleBaseAdapter<>(cityBeans, AddressChoseHolder.class, config);
        mCityList.setAdapter(cityAdapter);
        // Row 0 stands for the whole selected province, so it returns mSelectProvince instead of
        // cityBeans.get(0).
        mCityList.setOnItemClickListener((adapterView, view, i, l) -> {
            CityBean choseBean;

            if (i == 0) {
                choseBean = mSelectProvince;
            } else {
                choseBean = cityBeans.get(i);
            }

            SPUtil.putRecentCity(attachActivity, choseBean, 0);


            Intent intent = new Intent();
            intent.putExtra("choseBean", choseBean);
            attachActivity.setResult(Activity.RESULT_OK, intent);
            attachActivity.finish();
        });
        hotGroupBean.setLetter("定位/最近访问");
        // Placeholder entry that onLocationChanged later names. It is added before the recent
        // entries so it stays at child index 0.
        hotGroupBean.getCityVos().add(new CityBean());
        groupBeans.add(hotGroupBean);


        rvList.setLayoutManager(new LinearLayoutManager(attachActivity));
        provinceAdapter = new AddressProvinceAdapter(attachActivity, groupBeans);
        provinceAdapter.setType(type);
        rvList.setAdapter(provinceAdapter);


        sticky_layout.setSticky(true);

        // Groups 0 and 1, and every group when type is not 0, return the tapped entry at once. The
        // recent flag follows type the same way the key read below does.
        provinceAdapter.setOnChildClickListener((adapter1, holder, groupPosition, childPosition) -> {
            if (groupPosition > 1 && type == 0) {
                mSelectProvince = groupBeans.get(groupPosition).getCityVos().get(childPosition);
                mPresenter.getCityData(String.valueOf(mSelectProvince.getId()));
            } else {
                SPUtil.putRecentCity(attachActivity, groupBeans.get(groupPosition).getCityVos().get(childPosition), type == 0 ? 0 : 1);

                Intent intent = new Intent();
                intent.putExtra("choseBean", groupBeans.get(groupPosition).getCityVos().get(childPosition));
                attachActivity.setResult(Activity.RESULT_OK, intent);
                attachActivity.finish();
            }

        });


        // The default "[]" yields an empty list when nothing has been saved yet, so only the
        // placeholder remains.
        List<CityBean> cityBeanList = JSONArray.parseArray(SPUtil.getSp(attachActivity).getString(type == 0 ? recentKey_ALL : recentKey_Province, "[]"), CityBean.class);
        if (cityBeanList != null && cityBeanList.size() > 0) {
            groupBeans.get(0).getCityVos().addAll(cityBeanList);

        }

        // One-shot location; onLocationChanged also stops it, and onDestroyView destroys the
        // manager.
        manager = LocationManager.Init(attachActivity).setOneLocation(true).setLocationListener(this);
        manager.startLocation();
    }


    /**
     * Province chosen in the list. It supplies the id for the city request and the result for
     * drawer row 0.
     */
    private CityBean mSelectProvince;


    public void getProvinceSuccess(List<CityGroupBean> cityBeans) {

        // Server groups are appended after the location/recent group that initData already added
        // at index 0.
        groupBeans.addAll(cityBeans);
        provinceAdapter.notifyDataChanged();

        List<String> list = new ArrayList<>();
        for (CityGroupBean b : groupBeans) {
            // The side bar gets the first character of each group label, in group order, so its
            // entries line up with the groups the scroll listener walks.
            list.add(b.getLetter().substring(0, 1));
        }
        mSideBar.setData(list);
    }

    public void getCitySuccess(List<CityBean> cityBeans) {

        // Refills the same list instance that the drawer adapter was built on, so
        // notifyDataSetChanged shows the new cities.
        this.cityBeans.clear();
        this.cityBeans.addAll(cityBeans);
        cityAdapter.notifyDataSetChanged();
        mDrawerLayout.openDrawer(Gravity.RIGHT, true);
    }

    public void getProvinceFailure(HttpException e) {
    }

    public void getCityFailure(HttpException e) {
    }

    public DrawerLayout getDrawer() {
        return mDrawerLayout;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        manager.stopLocation();
        String province;
        if (type == 0) {
            province = aMapLocation.getCity();
        } else {
            province = aMapLocation.getProvince();
        }

        // Drops a trailing 市 or 省 character, so "浙江省" becomes "浙江"; other names are kept whole.
        if (!province.endsWith("市") && !province.endsWith("省")) {
            hotGroupBean.getCityVos().get(0).setName(province);
        } else {
            hotGroupBean.getCityVos().get(0).setName(province.substring(0, province.length() - 1));
        }
        // Refreshes only group 0, where the placeholder lives.
        provinceAdapter.notifyChildrenChanged(0);
    }

    @Override
    public void onDestroyView() {

        manager.destroyLocation();
        super.onDestroyView();
    }
}
