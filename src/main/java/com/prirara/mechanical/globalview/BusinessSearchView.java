/*
 * A search bar combining a back button, a text field with a clear icon, and a button that shows
 * either a map-mode entry or a search action depending on the mode. init inflates the layout,
 * looks up the child views, defaults to MODE_MAP and wires the click and editor listeners. The
 * setters only swap the listeners or flags those handlers read at click time, so they can be
 * called in any order after construction. The editable flag decides whether tapping the field
 * forwards a click or lets the user type and submit with the keyboard's search key.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.map.MapModelUtil;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.util.SimpleTextWatcher;

/**
 * 搜索框
 */
public class BusinessSearchView extends FrameLayout {
    /**
     * Values for setMode: MODE_MAP shows the map-mode button and hides the search button, and
     * MODE_SEARCH does the reverse.
     */
    public static final int MODE_MAP = 1;
    public static final int MODE_SEARCH = 2;

    private View.OnClickListener mOnBackClickListener;
    private View.OnClickListener mOnSearchClickListener;
    private OnMapModeClickListener mOnMapModeClickListener;
    private OnSearchTextChangedListener mOnSearchTextChangedListener;
    private OnSearchListener mOnSearchListener;

    EditText mEtSearchContent;
    ImageView mIvSearchDelete;
    ImageView mBtnBack;
    TextView mTvMapMode;
    TextView mTvSearch;
    View mBotDivider;

    /**
     * Holds the last value passed to setMode, which getMode returns even if it matched neither
     * mode constant.
     */
    private int mMode;
    /**
     * When false, the field cannot take focus and forwards taps to mOnSearchClickListener instead.
     * The field starts out editable.
     */
    private boolean mSearchEditable = true;
    /**
     * Passed to the map-mode listener or to MapModelUtil when the map-mode button is tapped; it
     * stays 0 until setBusinessType is called.
     */
    private int mBusinessType;

    public BusinessSearchView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BusinessSearchView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BusinessSearchView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull final Context context) {
        LayoutInflater.from(context).inflate(R.layout.business_search_view, this);

        mEtSearchContent = (EditText) findViewById(R.id.search_key_content);
        mIvSearchDelete = findViewById(R.id.search_key_delete);
        mBtnBack = findViewById(R.id.back_btn);
        mTvMapMode = findViewById(R.id.top_map_mode);
        mTvSearch = findViewById(R.id.top_search);
        mBotDivider = findViewById(R.id.bottom_divider);

        // This is called after the lookups because changeMode touches mTvMapMode and mTvSearch,
        // which are still null before findViewById.
        setMode(MODE_MAP);

        // A registered back listener replaces the default. Otherwise the host activity handles
        // back, but only if the context is a BaseActivity; in any other context the button does
        // nothing.
        mBtnBack.setOnClickListener(v -> {
            if (mOnBackClickListener != null) {
                mOnBackClickListener.onClick(v);
            } else {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).onBackPressed();
                }
            }
        });

        // Taps are forwarded only in non-editable mode; in editable mode the tap goes no further
        // than the field itself.
        mEtSearchContent.setOnClickListener(v -> {
            if (!mSearchEditable && mOnSearchClickListener != null) {
                mOnSearchClickListener.onClick(v);
            }
        });
        // Returning false when the field is not editable leaves the action to default handling.
        // When editable, every action is consumed, but only IME_ACTION_SEARCH with a listener set
        // triggers a search and closes the keyboard.
        mEtSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (!mSearchEditable) {
                return false;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mOnSearchListener != null) {
                    mOnSearchListener.onSearch(getSearchKey());
                    KeyboardUtil.closeKeyboard(BusinessSearchView.this);
                }
            }
            return true;
        });
        mEtSearchContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear icon in step with the text, both for typing and for setText
                // calls from setSearchKey and the clear button.
                mIvSearchDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        // The old text is captured before clearing so the listener gets both values. This is the
        // only place mOnSearchTextChangedListener is called, so typing does not notify it.
        mIvSearchDelete.setOnClickListener(v -> {
            String oldValue = mEtSearchContent.getText().toString();
            mEtSearchContent.setText("");
            mIvSearchDelete.setVisibility(View.GONE);
            if (mOnSearchTextChangedListener != null) {
                mOnSearchTextChangedListener.onSearchTextChanged(oldValue, "");
            }
        });

        // Without a custom listener, the map model screen opens directly for the current business
        // type, with the two remaining arguments left null.
        mTvMapMode.setOnClickListener(v -> {
            if (mOnMapModeClickListener != null) {
                mOnMapModeClickListener.onClick(v, mBusinessType);
            } else {
                MapModelUtil.openMapModelActivity(getContext(), mBusinessType, null, null);
            }
        });

        // Does the same as the keyboard search action, but ignores the editable flag.
        mTvSearch.setOnClickListener(v -> {
            if (mOnSearchListener != null) {
                mOnSearchListener.onSearch(getSearchKey());
                KeyboardUtil.closeKeyboard(BusinessSearchView.this);
            }
        });
    }

    public void setMode(int mode) {
        mMode = mode;
        changeMode(mode);
    }

    private void changeMode(int mode) {
        // An unknown mode value leaves both buttons as they were, while setMode still stores it in
        // mMode.
        switch (mode) {
            case MODE_MAP:
                mTvMapMode.setVisibility(View.VISIBLE);
                mTvSearch.setVisibility(View.GONE);
                break;
            case MODE_SEARCH:
                mTvMapMode.setVisibility(View.GONE);
                mTvSearch.setVisibility(View.VISIBLE);
                break;
        }
    }

    public int getMode() {
        return mMode;
    }

    public void setOnBackClickListener(View.OnClickListener onBackClickListener) {
        mOnBackClickListener = onBackClickListener;
    }

    public void setOnSearchClickListener(View.OnClickListener onSearchClickListener) {
        mOnSearchClickListener = onSearchClickListener;
    }

    public void setOnMapModeClickListener(OnMapModeClickListener onMapModeClickListener) {
        mOnMapModeClickListener = onMapModeClickListener;
    }

    public void setOnSearchTextChangedListener(OnSearchTextChangedListener onSearchTextChangedListener) {
        mOnSearchTextChangedListener = onSearchTextChangedListener;
    }

    public void setSearchKey(String key) {
        mEtSearchContent.setText(key);
        // The icon is set here as well, using the same empty check that the text watcher applies.
        mIvSearchDelete.setVisibility(StrUtil.isEmpty(key) ? View.GONE : View.VISIBLE);
    }

    public String getSearchKey() {
        return mEtSearchContent.getText().toString();
    }

    /**
     * The cursor and both focus flags change together with the flag the click and editor listeners
     * read, so a non-editable field cannot be typed into and behaves like a button.
     */
    public void setSearchEditable(boolean searchEditable) {
        this.mSearchEditable = searchEditable;
        mEtSearchContent.setCursorVisible(searchEditable);
        mEtSearchContent.setFocusable(searchEditable);
        mEtSearchContent.setFocusableInTouchMode(searchEditable);
    }

    /**
     * Overrides the map-mode button's visibility without changing mMode, so a later setMode call
     * can undo it.
     */
    public void setMapModeVisible(boolean visible) {
        mTvMapMode.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBusinessType(int businessType) {
        mBusinessType = businessType;
    }

    public void setBotDividerVisible(boolean visible) {
        mBotDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.mOnSearchListener = onSearchListener;
    }

    public interface OnSearchTextChangedListener {
        void onSearchTextChanged(String oldKey, String newKey);
    }

    public interface OnSearchListener {
        void onSearch(String searchKey);
    }

    public interface OnMapModeClickListener {
        void onClick(View v, int businessType);
    }
}
