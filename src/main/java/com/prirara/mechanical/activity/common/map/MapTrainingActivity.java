/*
 * Shows training projects as a list and supplies their map marker data, loading them through
 * MapModelPresenter for the business type passed in the shouldBusiness extra. initData creates the
 * presenter, the list adapter and the call action. refreshData asks the presenter for data, which
 * comes back through setDatasSuccess or setDatasFailure; both rebuild the inherited datas list and
 * the result text. The top filter opens a location chooser, and its result updates a filter tag
 * and triggers a reload. mIsFreshArea ties that reload to a one-time no-result toast, and
 * setSingleView builds the card for one chosen item.
 */
package com.prirara.mechanical.activity.common.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseNearByLocationActivity;
import com.prirara.mechanical.activity.common.contract.MapModelContract;
import com.prirara.mechanical.activity.common.presenter.MapModelPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.search.SearchHistoryActivity;
import com.prirara.mechanical.adapter.TrainingProjectAdapter;
import com.prirara.mechanical.adapter.holder.ListImageHolder;
import com.prirara.mechanical.adapter.listener.DataTopFilterListener;
import com.prirara.mechanical.base.BaseBusinessMapActivity;
import com.prirara.mechanical.bean.UploadDistanceBean;
import com.prirara.mechanical.bean.job.TrainingDataBean;
import com.prirara.mechanical.bean.job.TrainingDataRes;
import com.prirara.mechanical.bean.rentsell.RentSellDataRes;
import com.prirara.mechanical.globalview.DataListDrawerFilterView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.NonScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/** 地图模式-培训项目 */
@Deprecated
@EActivity(R.layout.common_map_model_activity)
public class MapTrainingActivity
    extends BaseBusinessMapActivity<MapModelPresenter>
    implements MapModelContract.View, DataTopFilterListener {
  @ViewById public DrawerLayout mDrawerLayout;
  @ViewById public FrameLayout mFrameLay;
  /**
   * -1 means the caller gave no business type; initData then shows a retry toast and calls
   * onBackPressed.
   */
  @Extra public int shouldBusiness = -1;
  /**
   * Optional keyword, copied into mKeyWords only when it is non-empty.
   */
  @Extra String content;
  @ViewById public EditText mKeyWords;
  @ViewById public TextView mResultText;
  @ViewById public DataListDrawerFilterView mFilterDrawerView;
  @ViewById public RecyclerView mDataList;
  /**
   * Request code for ChooseNearByLocationActivity, checked again in onActivityResult before its
   * extras are read.
   */
  public static int CHOSE_LOCATION = 3001;
  /**
   * Set only after a city is picked in the location chooser, so the next empty result shows a
   * toast once; the toast or a non-empty load clears it.
   */
  private boolean mIsFreshArea = false;

  @Override
  protected void initData() {
    // The presenter must exist before any refresh or call click, since both use it.
    mPresenter = new MapModelPresenter(this);
    if (shouldBusiness == -1) {
      ToastKit.make(R.string.try_agin_letter).show();
      onBackPressed();
    }
    if (!TextUtils.isEmpty(content)) {
      mKeyWords.setText(content);
    }
    // The filter drawer is locked closed, so it cannot be swiped open on this page.
    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    // The adapter wraps the inherited datas list, so the result callbacks only change datas and
    // then notify the adapter.
    baseAdapter = new TrainingProjectAdapter(this, datas);
    baseAdapter.setHeaderAndEmpty(true);
    mDataList.setLayoutManager(new LinearLayoutManager(this));
    mDataList.addItemDecoration(MyTools.getDividerItem(this, R.drawable.recycler_5_divider, 1));
    mDataList.setAdapter(baseAdapter);
    baseAdapter.setOnItemChildClickListener(
        (adapter, view, position) -> {
          // Calling needs a signed-in user; without one the login page opens and no call is made.
          if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
          } else {
            // 直接拨打电话
            TrainingDataBean bean = (TrainingDataBean) view.getTag();
            mPresenter.phoneCall(12, bean.getId());
            MyTools.callPhone(this, bean.getContactNumber());
          }
        });
  }

  public static void start(Context context, int shouldBusiness, String content) {
    Intent starter = new Intent(context, MapTrainingActivity.class);
    starter.putExtra("shouldBusiness", shouldBusiness);
    starter.putExtra("content", content);
    context.startActivity(starter);
  }

  @Override
  protected void refreshData(int status) {
    // Status 0 is sent as true and any other value as false; onActivityResult passes 1, so a
    // reload after choosing a location sends false.
    mPresenter.getData(shouldBusiness, getChoseData(), status == 0);
  }

  @Click
  void mKeyWords() {
    // Opens search history with the same business type and type 1, then finishes this page so it
    // is not kept behind the search page.
    Intent intent = new Intent(this, SearchHistoryActivity.class);
    intent.putExtra("shouldBusiness", shouldBusiness);
    intent.putExtra("type", 1);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    this.finish();
  }

  @Override
  public void setDatasSuccess(Object o) {
    if (o instanceof TrainingDataRes) {
      setupMapZoomLevel();
      TrainingDataRes res = (TrainingDataRes) o;
      // A null page info or an empty list counts as no result: markers are removed, the map moves
      // to the query's lat/lng, and the list is emptied.
      if (res.getPageInfo() == null || res.getPageInfo().getList().size() <= 0) {
        clearAllMarker();
        QueryDTO dto = res.getQueryDTO();
        moveToLatLng(dto.getLat(), dto.getLng());
        mResultText.setText(getString(R.string.szjx_map_no_result_text));
        // 没有数据
        showAreaNoDataToast();
        datas.clear();
        baseAdapter.notifyDataSetChanged();
        return;
      }
      // A non-empty result clears any pending area flag. For example, pick a city, get 4 items
      // back, and the flag becomes false; a later empty reload shows no toast.
      mIsFreshArea = false;
      datas.clear();
      datas.addAll(res.getPageInfo().getList());
      baseAdapter.notifyDataSetChanged();
      // The count comes from datas after the copy, e.g. "4" for four items.
      mResultText.setText(getString(R.string.map_result_text, String.valueOf(datas.size())));
    } else {
      // Any other response type is handled like an empty result, except that the map is not moved.
      clearAllMarker();
      mResultText.setText(getString(R.string.szjx_map_no_result_text));
      // 没有数据
      showAreaNoDataToast();
      datas.clear();
      baseAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Example: a city is chosen (flag true) and the reload is empty, so the toast shows and the flag
   * resets; a second empty reload stays silent.
   */
  private void showAreaNoDataToast() {
    if (mIsFreshArea) {
      ToastKit.make(R.string.szjx_map_no_result_text).show();
      mIsFreshArea = false;
    }
  }

  @Override
  public void setDatasFailure(HttpException ex) {
    clearAllMarker();
    mResultText.setText(getString(R.string.szjx_map_no_result_text));
    datas.clear();
    baseAdapter.notifyDataSetChanged();
  }

  /**
   * The dictionary and query-DTO callbacks of MapModelContract.View do nothing on this page.
   */
  @Override
  public void getDictionaryFailure(int data_type, HttpException ex) {}

  @Override
  public void getDictionarySuccess(int data_type, List<DictionaryBean> dictionaryBeans) {}

  @Override
  public void getQueryDTOFailure(HttpException ex) {}

  @Override
  public void getQueryDTOSuccess(RentSellDataRes queryDTO) {}

  @Override
  protected void getSlideData() {}

  @Override
  public void onItemClick(int index, View view) {
    // Only the first filter entry (index 0) does anything; it opens the location chooser and
    // expects a result.
    if (index == 0) {
      startActivityForResult(new Intent(this, ChooseNearByLocationActivity.class), CHOSE_LOCATION);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every OK result triggers refreshData(1), whatever the request code or extras; a cancelled
    // result does not reload.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == CHOSE_LOCATION) {
        // When both extras are present, only the city is used and the distance is ignored.
        if (data != null && data.hasExtra("choseBean")) {

          CityBean bean = data.getParcelableExtra("choseBean");
          if (bean != null) {
            // The flag is set before the reload, so an empty result for the new city raises the
            // toast.
            mIsFreshArea = true;
            area.setCityName(bean.getName());
            area.setCityId(bean.getId());
            // Tag slot 0 holds the area and slot 1 holds the distance.
            setTagData(0, area);
          }
        } else if (data != null && data.hasExtra("distance")) {
          UploadDistanceBean bean = data.getParcelableExtra("distance");
          if (bean != null) {
            setTagData(1, bean);
          }
        }
      }

      refreshData(1);
    }
  }

  @Override
  protected LatLng getMarkerLatLng(Object o) {
    // Assumes every marker object is a TrainingDataBean.
    TrainingDataBean data = (TrainingDataBean) o;
    return new LatLng(data.getLat(), data.getLng());
  }

  @Override
  protected String getMarkerTitle(Object o) {
    TrainingDataBean bean = (TrainingDataBean) o;
    // The title falls back to the description, then to an empty string; an empty title with
    // description "A" gives "A".
    if (!TextUtils.isEmpty(bean.getTitle())) {
      return bean.getTitle();
    }
    if (!TextUtils.isEmpty(bean.getDescription())) {
      return bean.getDescription();
    }
    return "";
  }

  @Override
  protected void setSingleView(Object o) {
    TrainingDataBean data = (TrainingDataBean) o;
    // The card area holds one item at a time, so old content is removed before the new view is
    // added.
    mSinageChose.removeAllViews();
    // The card reuses the list item layout and the adapter's convert, so it shows the same fields
    // as a list row.
    BaseViewHolder viewHolder =
        new BaseViewHolder(
            LayoutInflater.from(this)
                .inflate(R.layout.training_certification_item_view, null)
            );
    ((TrainingProjectAdapter) baseAdapter).convert(viewHolder, data);
    NonScrollGridView mImageList;
    mImageList = (NonScrollGridView) viewHolder.getView(R.id.mImageList);
    mImageList.setNumColumns(3);
    List<Object> arr = new ArrayList<>();
    // At most three pictures are shown: 5 give the first 3, 2 give both, 1 gives one. With none,
    // the grid gets no adapter.
    if (data.getPictureVOs().size() > 0) {
      if (data.getPictureVOs().size() > 1) {
        if (data.getPictureVOs().size() > 3) {
          arr.addAll(data.getPictureVOs().subList(0, 3));
        } else {
          arr.addAll(data.getPictureVOs());
        }
      } else {
        arr.addAll(data.getPictureVOs());
      }
      Map<String, Object> params = new HashMap<>();
      // The isMap flag reaches ListImageHolder through the SimpleBaseAdapter params.
      params.put("isMap", true);
      mImageList.setAdapter(new SimpleBaseAdapter(arr, ListImageHolder.class, params));
    }
    mSinageChose.addView(viewHolder.itemView);
  }
}
