/*
 * A search title bar made of a back button, a text field, a clear icon and a search action. The
 * clear icon is shown only while the field holds text. A search starts from the keyboard's search
 * key or the action text, needs a trimmed keyword of at least two characters, then calls the
 * listener and closes the keyboard. Listeners receive the tapped view and read the text through
 * getKeyword.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.util.SimpleTextWatcher;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.search_view)
public class SearchTitleView extends FrameViewGroup {

    @ViewById(R.id.search_key_delete)
    ImageView mIvSearchKeyDel;
    @ViewById(R.id.tv_search_action)
    TextView mTvSearchAction;
    @ViewById(R.id.et_search)
    EditText mEtSearch;
    @ViewById(R.id.bottom_divider)
    View mDivider;
    @ViewById(R.id.iv_top_back)
    ImageView mTopBack;

    /**
     * The three listeners are optional; a null one is skipped.
     */
    private OnClickListener mOnBackListener;
    private OnClickListener mOnSearchKeyClearListener;
    private OnClickListener mOnSearchListener;

    public SearchTitleView(Context context) {
        this(context, null);
    }

    public SearchTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        mTopBack.setOnClickListener(v -> {
            if (mOnBackListener != null) {
                mOnBackListener.onClick(v);
            }
        });
        // Setting empty text fires the watcher below, which hides this icon before the clear
        // listener runs.
        mIvSearchKeyDel.setOnClickListener(v -> {
            mEtSearch.setText("");
            if (mOnSearchKeyClearListener != null) {
                mOnSearchKeyClearListener.onClick(v);
            }
        });

        // Clear icon visibility follows the raw text, so spaces alone show it even though
        // getKeyword trims them.
        mEtSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StrUtil.isEmpty(s.toString())) {
                    mIvSearchKeyDel.setVisibility(GONE);
                } else {
                    mIvSearchKeyDel.setVisibility(VISIBLE);
                }
            }
        });

        // Only the search action is consumed; returning false leaves other editor actions to their
        // default handling.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v);
                return true;
            }
            return false;
        });

        // The method reference passes the tapped TextView as the view argument.
        mTvSearchAction.setOnClickListener(this::search);
    }

    private void search(View v) {
        // The length is checked after trimming: " a " becomes "a", length 1, and shows the toast,
        // while "ab" passes.
        if (getKeyword() == null || getKeyword().length() <= 1) {
            ToastKit.make(R.string.search_type_least_two_words).show();
        } else {
            // The listener runs before the keyboard is closed.
            if (mOnSearchListener != null)
                mOnSearchListener.onClick(v);
            // 关闭软键盘
            KeyboardUtil.closeKeyboard(SearchTitleView.this);
        }
    }

    /**
     * Added watchers run alongside the internal clear-icon watcher and do not replace it.
     */
    public void addOnTextChangeListener(TextWatcher watcher) {
        mEtSearch.addTextChangedListener(watcher);
    }

    /**
     * Only the cursor and focus are toggled. setKeyword can still change the text, and click
     * listeners on the field still fire.
     */
    public void setCanEdit(boolean canEdit) {
        mEtSearch.setCursorVisible(canEdit);
        mEtSearch.setFocusable(canEdit);
        mEtSearch.setFocusableInTouchMode(canEdit);
    }

    /**
     * Setting text fires the watchers, so the clear icon updates too.
     */
    public void setKeyword(String key) {
        if (mEtSearch != null) {
            mEtSearch.setText(key);
        }
    }

    /**
     * Returns trimmed text, or an empty string when the field is not bound.
     */
    public String getKeyword() {
        if (mEtSearch != null) {
            return mEtSearch.getText().toString().trim();
        }
        return "";
    }

    public void setBottomDividerVisible(boolean visibility) {
        mDivider.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setOnSearchListener(OnClickListener onSearchListener) {
        this.mOnSearchListener = onSearchListener;
    }

    public void setOnSearchKeyClearListener(OnClickListener onSearchKeyClearListener) {
        this.mOnSearchKeyClearListener = onSearchKeyClearListener;
    }

    public void setOnBackClickListener(OnClickListener onBackClickListener) {
        this.mOnBackListener = onBackClickListener;
    }
}
