/*
 * Builds a filter drawer that reads from and writes to one shared QueryDTO. setData loads the
 * choices: a model grid, distance chips, price tags, price/hour/year range bars and two
 * verification checkboxes, and sets each widget from the DTO. After that, each widget's listener
 * writes the user's change straight back into that same DTO, which getQueryDTO returns to the
 * caller. The range bars work in progress units: price and hours are stored as progress × 100,
 * years as the progress itself, and -1 marks an open upper bound or a cleared choice. setData or
 * setQueryDTO must run before any listener fires, because every handler dereferences queryDTO.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.decoration.GridEvenItemDecoration;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChoseModelActivity;
import com.prirara.mechanical.adapter.DrawerPriceTagAdapter;
import com.prirara.mechanical.adapter.holder.DrawerModelHolder;
import com.prirara.mechanical.adapter.holder.FilterDistanceAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.DistanceBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.bean.OutRangBean;
import com.prirara.mechanical.bean.PriceRangBean;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.widget.NonScrollGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.data_list_drawer_filter_view)
public class DataListDrawerFilterView extends FrameViewGroup implements CompoundButton.OnCheckedChangeListener, OnRangeChangedListener {

    public static final int PRICE_UNIT_YUAN = 1;       //只出现 万元 和 元两种选中的模式
    public static final int PRICE_UNIT_TEN_THOUSAND = 2;
    @ViewById(R.id.distance_layout)
    ViewGroup mDistanceLayout;
    @ViewById(R.id.list_distance)
    RecyclerView mDistanceList;
    @ViewById
    CheckBox mIntegrity;
    @ViewById
    CheckBox mRealName;
    @ViewById
    TextView mYearText;
    @ViewById
    TextView mPriceText;
    @ViewById
    RangeSeekBar mFactoryHourBar;
    @ViewById
    RangeSeekBar mUseHourBar;
    @ViewById
    RangeSeekBar mPriceRangeBar;
    @ViewById
    TagFlowLayout mPriceTagLayout;
    /**
     * Rebuilt by setData each time price tags are shown.
     */
    DrawerPriceTagAdapter priceTagAdapter;
    @ViewById
    LinearLayout mUseTimeLay;
    @ViewById
    TextView mUseHourText;
    @ViewById
    LinearLayout mPriceLay;
    @ViewById
    LinearLayout mYearLay;
    @ViewById
    LinearLayout mModelLay;
    @ViewById
    NonScrollGridView mModelList;
    @ViewById
    TextView mPriceUnit;
    /**
     * Full model list from the last non-empty modelList given to setData. It is kept across calls,
     * so a later setData with no models still fills the grid, and it is handed whole to
     * ChoseModelActivity.
     */
    private List<MerchantModelChildBean> allVoList = new ArrayList<>();
    /**
     * At most nine grid entries, copied from the head of allVoList. The element objects are shared
     * with allVoList, so check flags set here are seen there too.
     */
    private List<MerchantModelChildBean> modelVoList = new ArrayList<>();
    private FilterDistanceAdapter mDistanceAdapter;
    private QueryDTO queryDTO;
    private BaseAdapter modelAdapter;
    /**
     * Stays 0 until calculatePriceRange runs, then holds PRICE_UNIT_YUAN or
     * PRICE_UNIT_TEN_THOUSAND. onRangeChanged picks its text format from it, and 0 falls into the
     * yuan branches.
     */
    private int mPriceUnitFlag = 0;
    /**
     * Price tags from the last setData call with type 0; the tag select listener indexes into it
     * by selected position.
     */
    private List<PriceRangBean> priceRangList;
    //    价格单位偏移量，按100的偏移量来
    private final int PRICE_UNIT_OFFSET = 100;
    //    使用工时单位偏移量
    private final int WORK_HOUR_UNIT_OFFSET = 100;

    public DataListDrawerFilterView(Context context) {
        this(context, null);
    }

    /**
     * initView dereferences the annotated view fields, so they must already be bound when the
     * super constructor returns.
     */
    public DataListDrawerFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Only wires listeners and adapters; the lists start empty and queryDTO is null until setData
     * runs.
     */
    private void initView() {
        mIntegrity.setOnCheckedChangeListener(this);
        mRealName.setOnCheckedChangeListener(this);
        mPriceRangeBar.setOnRangeChangedListener(this);
        mUseHourBar.setOnRangeChangedListener(this);
        mFactoryHourBar.setOnRangeChangedListener(this);
        // When a tag is selected, the bar is rescaled to that tag's max price, reset to full span
        // and shown. When none is selected, the dictionary id and both prices become -1 and the
        // bar is hidden.
        mPriceTagLayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() > 0) {
                // Only the first element the selection set yields is used.
                PriceRangBean selectBean = priceRangList.get((int) selectPosSet.toArray()[0]);
                calculatePriceRange(mPriceRangeBar, selectBean.getMaxPrice());
                queryDTO.setDictionaryId(selectBean.getDictionaryId());
                mPriceRangeBar.setProgress(0, mPriceRangeBar.getMaxProgress());
                mPriceRangeBar.setVisibility(VISIBLE);
            } else {
                queryDTO.setDictionaryId(-1);
                queryDTO.setMinPrice(-1);
                queryDTO.setMaxPrice(-1);
                mPriceRangeBar.setVisibility(GONE);
            }
        });

        modelAdapter = new SimpleBaseAdapter<>(modelVoList, DrawerModelHolder.class);
        mModelList.setAdapter(modelAdapter);
        mModelList.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping a model that is already checked only clears its check flag.
            if (((MerchantModelChildBean) modelAdapter.getItem(position)).isCheck()) {
                ((MerchantModelChildBean) modelAdapter.getItem(position)).setCheck(false);
            } else {
                // Selection is exclusive: every flag and the DTO type id are cleared before the
                // new choice is applied.
                for (MerchantModelChildBean modelChildBean : modelVoList) {
                    modelChildBean.setCheck(false);
                }
                queryDTO.setMechanicalTypeId(-1);
                MerchantModelChildBean modelVoData = (MerchantModelChildBean) modelAdapter.getItem(position);
                // The last cell of a full grid opens the chooser instead of being selected.
                // Example: with 9 cells, position 8 gives 8+1 == 9 and opens the chooser; with 6
                // cells, any position is selected.
                if (modelVoList.size() < 9 || (position + 1) != modelVoList.size()) {
                    modelVoData.setCheck(true);
                    queryDTO.setMechanicalTypeId(modelVoData.getId());
                } else {
                    // The view's context must be a BaseActivity or the cast throws. The DTO type
                    // id stays -1 until setModelData applies a model.
                    Intent intent = new Intent(getContext(), ChoseModelActivity.class);
                    intent.putParcelableArrayListExtra("defultDatas", (ArrayList<? extends Parcelable>) allVoList);
                    ((BaseActivity) getContext()).startActivityForResult(intent, 1003);
                }
            }
            // Redraws in every branch so the changed check flags show.
            modelAdapter.notifyDataSetChanged();
        });

        // Distance chips are laid out in three columns with 10dp even spacing.
        mDistanceList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDistanceList.addItemDecoration(new GridEvenItemDecoration(3, DisplayUtil.dp2px(getContext(), 10)));
        mDistanceAdapter = new FilterDistanceAdapter();
        mDistanceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // setClickPosition returns the selected bean, or null when nothing stays selected.
            // Null maps to an empty distance string, which setupDistanceData also treats as no
            // selection.
            DistanceBean selectDistance = mDistanceAdapter.setClickPosition(position);
            if (selectDistance == null) {
                queryDTO.setDistance("");
            } else {
                queryDTO.setDistance(selectDistance.getValue());
            }
        });
        mDistanceList.setAdapter(mDistanceAdapter);
    }

    /**
     * A null queryDTO is replaced by a new one, so the drawer always has an object to write into.
     */
    public void setData(OutRangBean outRang, int type, List<MerchantModelChildBean> modelList, QueryDTO queryDTO) {
        if (queryDTO == null) {
            queryDTO = new QueryDTO();
        }
        this.queryDTO = queryDTO;
        // The model block is filled when models are remembered or newly given; otherwise it is
        // hidden.
        if (allVoList.size() != 0 || (modelList != null && modelList.size() > 0)) {
            if (modelList != null && modelList.size() > 0) {
                allVoList.clear();
                allVoList.addAll(modelList);
            }
            // A type id of 0 means no selected model. A match is checked, and if it sits beyond
            // the nine visible cells it is rotated to the front.
            if (queryDTO.getMechanicalTypeId() != 0) {
                int selectIndex = -1;
                for (int i = 0; i < allVoList.size(); i++) {
                    MerchantModelChildBean allVo = allVoList.get(i);
                    if (allVo.getId() == queryDTO.getMechanicalTypeId()) {
                        allVo.setCheck(true);
                        selectIndex = i;
                        break;
                    }
                }
                // Indices 0–8 are already visible, so no rotation is needed; -1 (not found) also
                // lands here.
                if (selectIndex <= 8) {
                    selectIndex = -1;
                }
                // Example: a match at index 12 of 20 is rotated by -12, so it moves to index 0 and
                // former entries 0–11 move to the end.
                if (selectIndex != -1) {
                    // 集合旋转，将当前选中机型放到集合首位
                    Collections.rotate(allVoList, -selectIndex);
                }
            }
            modelVoList.clear();
            // addAll copies the subList's references, so later clears of modelVoList leave
            // allVoList intact.
            if (allVoList.size() > 8) {
                List<MerchantModelChildBean> mView = allVoList.subList(0, 9);
                modelVoList.addAll(mView);
            } else {
                modelVoList.addAll(allVoList);
            }
            modelAdapter.notifyDataSetChanged();
        } else {
            mModelLay.setVisibility(GONE);
        }
        // Without range data, the price, hour and year blocks are hidden; the distance list keeps
        // its earlier state.
        if (outRang == null) {
            mPriceLay.setVisibility(GONE);
            mUseTimeLay.setVisibility(GONE);
            mYearLay.setVisibility(GONE);
        } else {
            setupDistanceData(outRang.getDistanceList());
            // Type 0 with tags uses tag-driven pricing; otherwise the bar is scaled from the
            // overall max price.
            if (type == 0 && outRang.getPriceRangList() != null && outRang.getPriceRangList().size() > 0) {
                mPriceTagLayout.setVisibility(VISIBLE);
                priceRangList = outRang.getPriceRangList();
                priceTagAdapter = new DrawerPriceTagAdapter(priceRangList, getContext());
                mPriceTagLayout.setAdapter(priceTagAdapter);
                // To restore a saved tag, its view is clicked. This assumes the layout's children
                // follow priceRangList order.
                if (queryDTO.getDictionaryId() > 0) {
                    for (int i = 0; i < priceRangList.size(); i++) {
                        if (priceRangList.get(i).getDictionaryId() == queryDTO.getDictionaryId()) {
                            mPriceTagLayout.getChildAt(i).performClick();
                            break;
                        }
                    }
                    // Applied after the click, so the saved bounds win over the full span the
                    // select listener sets. A max ≤ 0 keeps the right thumb at the end.
                    mPriceRangeBar.setProgress(getPriceProgressValue(queryDTO.getMinPrice()),
                            queryDTO.getMaxPrice() <= 0 ? mPriceRangeBar.getMaxProgress() : getPriceProgressValue(queryDTO.getMaxPrice()));
                    mPriceRangeBar.setVisibility(VISIBLE);
                } else {
                    mPriceRangeBar.setVisibility(GONE);
                }
            } else {
                mPriceTagLayout.setVisibility(GONE);
                // The price bar is configured only when the overall max price is positive.
                if (outRang.getMaxPrice() > 0) {
                    calculatePriceRange(mPriceRangeBar, outRang.getMaxPrice());
                    mPriceRangeBar.setProgress(getPriceProgressValue(queryDTO.getMinPrice()), queryDTO.getMaxPrice() <= 0 ?
                            mPriceRangeBar.getMaxProgress() : getPriceProgressValue(queryDTO.getMaxPrice()));
                }
            }
            // Hours and years each show their block only when a positive max is given, and each
            // restores its saved bounds the same way as price.
            if (outRang.getMaxHour() > 0) {
                mUseTimeLay.setVisibility(VISIBLE);
                calculateWorkHours(mUseHourBar, outRang.getMaxHour());
                mUseHourBar.setProgress(getUseHourProgressValue(queryDTO.getMinHour()), queryDTO.getMaxHour() <= 0 ? mUseHourBar.getMaxProgress()
                        : getUseHourProgressValue(queryDTO.getMaxHour()));
            } else {
                mUseTimeLay.setVisibility(GONE);
            }
            if (outRang.getMaxYear() > 0) {
                mYearLay.setVisibility(VISIBLE);
                calculateYearRange(mFactoryHourBar, outRang.getMaxYear());
                mFactoryHourBar.setProgress(getYearProgressValue(queryDTO.getMinYear()), queryDTO.getMaxYear() <= 0 ?
                        mFactoryHourBar.getMaxProgress() : getYearProgressValue(queryDTO.getMaxYear()));
            } else {
                mYearLay.setVisibility(GONE);
            }
        }
        // Hides the year block unconditionally, overriding the line above, although the year bar
        // stays configured.
        mYearLay.setVisibility(GONE);       // 隐藏新机年限相关内容
        // setChecked fires onCheckedChanged only when the state changes, and that writes the same
        // value back.
        mIntegrity.setChecked(queryDTO.isVerifyIntegrity());
        mRealName.setChecked(queryDTO.isVerifyRealName());
    }

    private void setupDistanceData(List<DistanceBean> distances) {
        // A null or empty list hides the distance block and leaves the adapter unchanged.
        if (distances == null || distances.size() == 0) {
            mDistanceLayout.setVisibility(GONE);
            return;
        }
        String shownDistance = queryDTO.getDistance();
        // Marks the bean whose value equals the saved distance; other beans keep whatever flag
        // they already carry.
        if (!TextUtils.isEmpty(shownDistance)) {
            for (DistanceBean bean : distances) {
                if (shownDistance.equals(bean.getValue())) {
                    bean.setChecked(true);
                }
            }
        }
        mDistanceLayout.setVisibility(VISIBLE);
        mDistanceAdapter.setNewData(distances);
    }

    /**
     * 根据最大价格计算价格区间
     */
    private void calculatePriceRange(RangeSeekBar rangeSeekBar, double max) {
        int maxRange;
        float rate;
        int seg;

        // Progress units are yuan/100. Prices of at least 50000 are labelled in 万, with seg capped
        // at 100 and rate 50000; smaller prices are labelled in 元, with seg 1 and rate 5.
        maxRange = getPriceProgressValue(max);  //定位最大值
        // Example: max 500000 gives range 0–5000, seg 100 and avg 10, so the ticks read 0, 10, 20,
        // 30, 40, 不限.
        if (max >= 50000) { //最大值不小于50000时显示 单位：万
            mPriceUnit.setText("(万)");
            mPriceUnitFlag = DataListDrawerFilterView.PRICE_UNIT_TEN_THOUSAND;
            if (maxRange + 0 <= 100) {
                seg = maxRange + 0;
            } else {
                seg = 100;
            }
            rate = 50000;
        } else {//否则显示 单位：元
            // Max prices up to 500 fix the range at 500 progress units; above that, the range is
            // max/100.
            if (max <= 5 * 100) {
                mPriceUnit.setText("(元)");
                mPriceUnitFlag = DataListDrawerFilterView.PRICE_UNIT_YUAN;
                //不大于500则使用固定最大值
                maxRange = 500;
            } else {
                mPriceUnit.setText("(元)");
                mPriceUnitFlag = DataListDrawerFilterView.PRICE_UNIT_YUAN;
            }
            seg = 1;
            rate = 5;
        }
        rangeSeekBar.setRange(0, maxRange, seg);
        // Example: max 20000 gives range 0–200 and avg 4000, so the ticks read 0, 4000, 8000,
        // 12000, 16000, 不限.
        int avg = (int) MyTools.keepTwoDecimalsDouble(max / rate);
        // Six labels: five numbers at i × avg, then 不限 for the open upper end.
        CharSequence[] charSequences = new CharSequence[6];
        for (int i = 0; i < charSequences.length; i++) {
            if (i == charSequences.length - 1) {
                charSequences[i] = "不限";
            } else {
                charSequences[i] = String.valueOf(i * avg);
            }
        }
        rangeSeekBar.setTickMarkTextArray(charSequences);
        rangeSeekBar.requestLayout();
    }

    /**
     * 计算使用工时范围
     */
    private void calculateWorkHours(RangeSeekBar rangeSeekBar, double max) {
        int maxRange;
        float rate;
        int seg;

        // Progress units are hours/100, truncated, with a floor of 5 units. Example: max 2370
        // gives range 0–23 and avg 474, rounded to 400, so the ticks read 0, 400, 800, 1200, 1600,
        // 不限.
        maxRange = (int) (max / WORK_HOUR_UNIT_OFFSET);  //定位最大值
        maxRange = maxRange < 5 ? 5 : maxRange;
        seg = 1;
        rate = 5;

        rangeSeekBar.setRange(0, maxRange, seg);
        int avg = (int) MyTools.keepTwoDecimalsDouble(max / rate);
        // Integer division rounds avg down to whole hundreds.
        avg = avg / 100 * 100;
        CharSequence[] charSequences = new CharSequence[6];
        for (int i = 0; i < charSequences.length; i++) {
            if (i == charSequences.length - 1) {
                charSequences[i] = "不限";
            } else {
                charSequences[i] = String.valueOf(i * avg);
            }
        }
        rangeSeekBar.setTickMarkTextArray(charSequences);
        rangeSeekBar.requestLayout();
    }

    /**
     * 计算新机年限范围
     */
    public void calculateYearRange(RangeSeekBar rangeSeekBar, double max) {
        // The +1 for exact multiples of 5 makes avg × 5 always exceed max. Example: 12 gives avg 3
        // and range 0–15; 10 also gives avg 3 and range 0–15.
        int avg = (int) Math.ceil(max / 5);
        if (max % 5 == 0) {
            avg++;
        }
        rangeSeekBar.setRange(0, avg * 5, 1);
        CharSequence[] charSequences = new CharSequence[6];
        for (int i = 0; i < charSequences.length; i++) {
            if (i == charSequences.length - 1) {
                charSequences[i] = "不限";
            } else {
                charSequences[i] = String.valueOf(i * avg);
            }
        }
        rangeSeekBar.setTickMarkTextArray(charSequences);
        rangeSeekBar.requestLayout();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each checkbox stores its state in the DTO flag matching its id.
        switch (buttonView.getId()) {
            case R.id.mIntegrity:   //保修
                queryDTO.setVerifyIntegrity(isChecked);
                break;
            case R.id.mRealName:    //实名
                queryDTO.setVerifyRealName(isChecked);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
        Context context = getContext();
        // Each bar is identified by its view id and updates its own DTO bounds and summary text.
        switch (view.getId()) {
            case R.id.mPriceRangeBar:   //价格
                // The cast applies to left before the multiplication, so progress is truncated
                // first. Example: 12.7 becomes 12, then 1200 yuan.
                int minPrice = (int) left * PRICE_UNIT_OFFSET;
                int maxPrice = (int) right * PRICE_UNIT_OFFSET;
                queryDTO.setMinPrice(minPrice);
                queryDTO.setMaxPrice(maxPrice);
                // With both thumbs at the ends, there is no price limit: max becomes -1 and min
                // stays 0.
                if (left == 0 && right == view.getMaxProgress()) {
                    queryDTO.setMaxPrice(-1);
                    mPriceText.setText(R.string.unlimited_text);
                } else if (left == 0) {
                    if (mPriceUnitFlag == PRICE_UNIT_TEN_THOUSAND) {
                        // maxPrice is divided as a float, so 15000 yuan is passed as 1.5
                        // before two-decimal formatting.
                        mPriceText.setText(String.format(context.getString(R.string.filter_under_ten_thousand_yuan),
                                MyTools.keepTwoDecimals(maxPrice / 10000f)));
                    } else {
                        // In yuan mode the bound is shown as the raw stored number.
                        mPriceText.setText(String.format(context.getString(R.string.filter_under_yuan), String.valueOf(maxPrice)));
                    }
                } else if (right == view.getMaxProgress()) {
                    // A right thumb at the end means an open upper bound, so max becomes -1 while
                    // min is kept.
                    queryDTO.setMaxPrice(-1);
                    if (mPriceUnitFlag == PRICE_UNIT_TEN_THOUSAND) {
                        mPriceText.setText(String.format(context.getString(R.string.filter_over_ten_thousand_yuan),
                                MyTools.keepTwoDecimals(minPrice / 10000f)));
                    } else {
                        mPriceText.setText(String.format(context.getString(R.string.filter_over_yuan), String.valueOf(minPrice)));
                    }
                } else {
                    if (mPriceUnitFlag == PRICE_UNIT_TEN_THOUSAND) {
                        mPriceText.setText(String.format(context.getString(R.string.filter_between_ten_thousand_yuan),
                                MyTools.keepTwoDecimals(minPrice / 10000f),
                                MyTools.keepTwoDecimals(maxPrice / 10000f)));
                    } else {
                        mPriceText.setText(String.format(context.getString(R.string.filter_between_yuan),
                                String.valueOf(minPrice), String.valueOf(maxPrice)));
                    }
                }
                break;
            case R.id.mUseHourBar:  //使用工时
                // Hours use the same four cases as price, with stored values in whole hundreds.
                int minHour = (int) left * WORK_HOUR_UNIT_OFFSET;
                int maxHour = (int) right * WORK_HOUR_UNIT_OFFSET;
                queryDTO.setMinHour(minHour);
                queryDTO.setMaxHour(maxHour);
                if (left == 0 && right == view.getMaxProgress()) {
                    queryDTO.setMaxHour(-1);
                    mUseHourText.setText(R.string.unlimited_text);
                } else if (left == 0) {
                    mUseHourText.setText(String.format(context.getString(R.string.filter_under_hour), maxHour));
                } else if (right == view.getMaxProgress()) {
                    queryDTO.setMaxHour(-1);
                    mUseHourText.setText(String.format(context.getString(R.string.filter_over_hour), minHour));
                } else {
                    mUseHourText.setText(String.format(context.getString(R.string.filter_between_hour), minHour, maxHour));
                }
                break;
            case R.id.mFactoryHourBar:  //年份
                // Years are stored as the raw progress value, with no offset.
                queryDTO.setMinYear((int) left);
                queryDTO.setMaxYear((int) right);
                if (left == 0 && right == view.getMaxProgress()) {
                    queryDTO.setMaxYear(-1);
                    mYearText.setText(R.string.unlimited_text);
                } else if (left == 0) {
                    mYearText.setText(String.format(context.getString(R.string.filter_under_year), (int) right));
                } else if (right == view.getMaxProgress()) {
                    queryDTO.setMaxYear(-1);
                    mYearText.setText(String.format(context.getString(R.string.filter_over_year), (int) left));
                } else {
                    mYearText.setText(String.format(context.getString(R.string.filter_between_year), (int) left, (int) right));
                }
                break;
        }
    }

    /**
     * Returns the same instance the listeners have been updating.
     */
    public QueryDTO getQueryDTO() {
        return queryDTO;
    }

    /**
     * Swaps the DTO without refreshing any widget; later changes go into the new object.
     */
    public void setQueryDTO(QueryDTO queryDTO) {
        this.queryDTO = queryDTO;
    }

    public void setModelData(ArrayList<MerchantModelChildBean> extra) {
        // An empty list changes nothing. Otherwise the first entry becomes the sole selected
        // model.
        if (extra.size() > 0) {
            MerchantModelChildBean reBean = extra.get(0);
            reBean.setCheck(true);
            queryDTO.setMechanicalTypeId(reBean.getId());
            boolean isFind = false;
            for (MerchantModelChildBean modelChildBean : modelVoList) {
                if (reBean.getId() == modelChildBean.getId()) {
                    modelChildBean.setCheck(true);
                    isFind = true;
                } else {
                    modelChildBean.setCheck(false);
                }
            }
            // If the model is not among the visible cells, it replaces cell 0; allVoList is left
            // unchanged. This requires a non-empty grid.
            if (!isFind) {
                modelVoList.set(0, reBean);
            }
            modelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取价格进度值
     *
     * @param price 回填价格
     */
    private int getPriceProgressValue(double price) {
        // Non-positive values, including -1, map to 0; other values are truncated. Example: 15050
        // becomes 150.
        if (price <= 0) {
            return (int) 0;
        }
        return (int) (price / PRICE_UNIT_OFFSET);
    }

    /**
     * 获取使用工时进度值
     */
    private int getUseHourProgressValue(double hours) {
        // Same mapping as price, in hundreds of hours.
        if (hours <= 0) {
            return (int) 0;
        }
        return (int) (hours / WORK_HOUR_UNIT_OFFSET);
    }

    /**
     * 获取新机年限进度值
     */
    private int getYearProgressValue(int year) {
        int minYearValue = 0;
        // Years map directly to progress, and negatives become 0.
        if (year >= 0) {
            minYearValue = year;

        }
        return minYearValue;
    }

}
