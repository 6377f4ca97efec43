/*
 * Top menu bar of the goods detail page, with an expanded layout and a collapsed layout stacked on
 * each other and cross-faded by setCollapsePercent. Each layout has its own back and more buttons,
 * and all four route through one onClick to the same listener methods. The collapsed layout also
 * holds a three-tab indicator, and tapping a tab maps to the goods, info or detail callback. The
 * host registers an OnMenuClickListener; until it does, every click and tab tap is ignored.
 * getMorePopupAnchor exposes the expanded more button for positioning a popup.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GoodsDetailMenuView extends FrameLayout implements View.OnClickListener {

    private ViewGroup       mExpandModeLayout, mCollapseModeLayout;
    private ImageView       mExpandMoreBtn;
    private MagicIndicator  mMagicIndicator;

    private OnMenuClickListener mOnMenuClickListener;

    /**
     * Supplies the three fixed tab titles and the underline indicator to the CommonNavigator; the
     * tab order here must match the position cases in onTabClick.
     */
    private CommonNavigatorAdapter mNavigatorAdapter = new CommonNavigatorAdapter() {

        private String[] mTabNames = new String[]{
                "商品",
                "信息",
                "详情"
        };

        @Override
        public int getCount() {
            return mTabNames != null ? mTabNames.length : 0;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView titleView = new SimplePagerTitleView(context);
            @ColorInt int color = ContextCompat.getColor(context, R.color.color_text_black);
            titleView.setNormalColor(color);
            // Normal and selected colors are the same, so only the underline marks the current
            // tab.
            titleView.setSelectedColor(color);
            titleView.setTextSize(15);
            titleView.setText(mTabNames[index]);
            // Each title view captures its own index, so a tap reports that tab's position.
            titleView.setOnClickListener(v -> GoodsDetailMenuView.this.onTabClick(index));
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // Converts 7dp to pixels using the outer view's context, and uses it as the line's
            // vertical offset.
            indicator.setYOffset(DisplayUtil.dp2px(getContext(), 7));
            // MODE_WRAP_CONTENT makes the line as wide as the title's content rather than the
            // whole tab.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
            return indicator;
        }
    };

    public GoodsDetailMenuView(@NonNull Context context) {
        this(context, null);
    }

    public GoodsDetailMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.goods_detail_menu_view, this);

        mExpandModeLayout = findViewById(R.id.expand_mode_layout);
        mCollapseModeLayout = findViewById(R.id.collapse_mode_layout);

        // Expand mode view
        findViewById(R.id.expand_back_btn).setOnClickListener(this);
        // For collapse mode view
        findViewById(R.id.collapse_back_btn).setOnClickListener(this);

        // Expand mode view
        mExpandMoreBtn = findViewById(R.id.expand_more_operation_btn);
        // Kept in a field because getMorePopupAnchor returns this button.
        mExpandMoreBtn.setOnClickListener(this);
        // For collapse mode view
        findViewById(R.id.collapse_more_operation_btn).setOnClickListener(this);

        mMagicIndicator = findViewById(R.id.collapse_tab);
        CommonNavigator navigator = new CommonNavigator(ctx);
        navigator.setAdapter(mNavigatorAdapter);
        mMagicIndicator.setNavigator(navigator);
    }

    private void onTabClick(int position) {
        if (mOnMenuClickListener == null) {
            return;
        }
        // A position outside 0 to 2 triggers no callback but still moves the indicator below.
        switch (position) {
            case 0:
                mOnMenuClickListener.onMenuGoodsClick();
                break;
            case 1:
                mOnMenuClickListener.onMenuGoodsInfoClick();
                break;
            case 2:
                mOnMenuClickListener.onMenuGoodsDetailClick();
                break;
        }

        // No ViewPager drives this indicator, so it is moved by hand; an offset of 0 puts the
        // underline fully under the tapped tab. This runs only when a listener is set, because of
        // the early return above.
        mMagicIndicator.onPageScrolled(position, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (mOnMenuClickListener == null) {
            return;
        }
        // The buttons of both layouts share one handler, so the expanded and collapsed back
        // buttons behave the same, and so do the two more buttons.
        switch (v.getId()) {
            case R.id.expand_back_btn:
            case R.id.collapse_back_btn:
                mOnMenuClickListener.onMenuBackClick();
                break;
            case R.id.expand_more_operation_btn:
            case R.id.collapse_more_operation_btn:
                mOnMenuClickListener.onMenuMoreClick();
                break;
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        mOnMenuClickListener = listener;
    }

    /**
     * Set collapse percent.
     * @param percent [0, 1]
     */
    public void setCollapsePercent(float percent) {
        // For example, percent 0.25 gives the expanded layout alpha 0.75 and the collapsed one
        // 0.25. At exactly 0 the collapsed layout is GONE, so its buttons and tabs take no
        // touches.
        mExpandModeLayout.setAlpha(1f - percent);
        mCollapseModeLayout.setVisibility(percent > 0 ? VISIBLE : GONE);
        mCollapseModeLayout.setAlpha(percent);
    }

    /**
     * @param isExpand {@code true}：展开，{@code false}：折叠
     */
    public void setExpandOrCollapse(boolean isExpand) {
        // Jumps straight to an end state: 0 is fully expanded and 1 is fully collapsed.
        setCollapsePercent(isExpand ? 0f : 1f);
    }

    public View getMorePopupAnchor() {
        // Returns the expanded-layout button even while the collapsed layout is showing.
        return mExpandMoreBtn;
    }

    public interface OnMenuClickListener {

        void onMenuBackClick();

        void onMenuMoreClick();

        /**
         * Tab：[商品]
         */
        void onMenuGoodsClick();

        /**
         * Tab：[信息]
         */
        void onMenuGoodsInfoClick();

        /**
         * Tab：[详情]
         */
        void onMenuGoodsDetailClick();

    }
}
