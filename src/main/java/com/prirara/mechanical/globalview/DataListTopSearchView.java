/*
 * Top search bar for data lists with back, clear-keyword and map buttons. Its behaviour depends on
 * the host: inside AddressChooseActivity the field is edited in place and the map button is
 * hidden. Elsewhere a tap on the field opens the search-history screen for a result, passing the
 * current text and shouldBusiness. A text watcher keeps the clear icon in step with the field.
 * Callers can replace the map and clear actions with their own listeners.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.util.lang.StrUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.address.AddressChooseActivity;
import com.prirara.mechanical.activity.common.map.MapModelUtil;
import com.prirara.mechanical.activity.search.SearchHistoryActivity;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.util.SimpleTextWatcher;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.data_list_top_search_view)
public class DataListTopSearchView extends FrameViewGroup {

    @ViewById
    EditText mKeyWords;

    @ViewById
    TextView mTopChoseMap;

    @ViewById(R.id.search_key_delete)
    ImageView mIvSearchKeyDel;

    @ViewById
    ImageView mTopBack;

    @ViewById(R.id.bottom_divider)
    View mDivider;

    /**
     * Request code the host BaseActivity receives in onActivityResult when the search-history
     * screen returns.
     */
    public static final int RC_SEARCH_HISTORY = 0x65;

    /**
     * -1 until setShouldBusiness is called. It is read at click time by both the search-history
     * and map launches, so it must be set before the user taps.
     */
    int shouldBusiness = -1;
    private OnClickListener mOnMapModeClickListener;
    private OnClickListener mOnSearchKeyClearListener;

    public DataListTopSearchView(Context context) {
        this(context, null);
    }

    public DataListTopSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The back arrow delegates to the host activity's back handling; the context is cast to
        // BaseActivity.
        mTopBack.setOnClickListener(v -> ((BaseActivity)getContext()).onBackPressed());
        // Clearing the text also hides the delete icon through the watcher below, and then
        // notifies any clear listener.
        mIvSearchKeyDel.setOnClickListener(v -> {
            mKeyWords.setText("");
            if (mOnSearchKeyClearListener != null) {
                mOnSearchKeyClearListener.onClick(v);
            }
        });
        // Only in the address chooser does the field accept typing directly; in every other host
        // it acts as a button that opens the search-history screen.
        if (getContext() instanceof AddressChooseActivity) {
            mKeyWords.setHint(R.string.please_input_provice);
            mTopChoseMap.setVisibility(GONE);
            mKeyWords.setCursorVisible(true);
            mKeyWords.setFocusable(true);
            mKeyWords.setFocusableInTouchMode(true);
        } else {
            mKeyWords.setHint(R.string.please_input_key_words);
            mKeyWords.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), SearchHistoryActivity.class);
                intent.putExtra("shouldBusiness", shouldBusiness);
                String content = mKeyWords.getText().toString();
                // Existing text is passed along so the history screen can start from it; empty
                // text adds no extra.
                if (!TextUtils.isEmpty(content)) {
                    intent.putExtra("content", content);
                }

                if (getContext() instanceof BaseActivity) {
                    ((BaseActivity) getContext()).startActivityForResult(intent, RC_SEARCH_HISTORY);
                }
            });
        }

        // Visibility follows the text on every change, including changes from setKeyword or the
        // delete button.
        mKeyWords.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StrUtil.isEmpty(s.toString())) {
                    mIvSearchKeyDel.setVisibility(GONE);
                } else {
                    mIvSearchKeyDel.setVisibility(VISIBLE);
                }
            }
        });

        // A registered map listener replaces the default map screen entirely.
        mTopChoseMap.setOnClickListener(v -> {
            if (mOnMapModeClickListener != null) {
                mOnMapModeClickListener.onClick(v);
            } else {
                MapModelUtil.openMapModelActivity(getContext(), shouldBusiness, null, null);
            }
        });
    }

    /**
     * Adds a watcher rather than replacing one, so the internal clear-icon watcher keeps working.
     */
    public void addOnTextChangeListener(TextWatcher watcher) {
        mKeyWords.addTextChangedListener(watcher);
    }

    /**
     * Turning editing off removes the cursor and focus, so taps reach the click listener instead
     * of the keyboard.
     */
    public void setCanEdit(boolean canEdit) {
        mKeyWords.setCursorVisible(canEdit);
        mKeyWords.setFocusable(canEdit);
        mKeyWords.setFocusableInTouchMode(canEdit);
    }

    public EditText getKeyWords() {
        return mKeyWords;
    }

    public void setKeyword(String keyword) {
        if(mKeyWords!=null){
            mKeyWords.setText(keyword);
        }
    }

    public void setShouldBusiness(int shouldBusiness) {
        this.shouldBusiness = shouldBusiness;
    }

    public void setBottomDividerVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden divider takes no space.
        mDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnMapModeClickListener(OnClickListener listener) {
        mOnMapModeClickListener = listener;
    }

    public void setOnSearchKeyClearListener(OnClickListener listener) {
        mOnSearchKeyClearListener = listener;
    }
}
