/*
 * A search bar that wraps an inflated layout with a back button, a keyword input, a clear button
 * and a search label, and reports events through the listeners the host sets. Tapping the search
 * label or pressing the keyboard's search action sends the trimmed keyword to
 * OnSearchClickListener, and every text change sends the raw text to OnSearchChangedListener.
 * setInputEnable can turn the input into a read-only tap target. While it is disabled, taps on the
 * input or its container go to the layout click listener instead of starting typing.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.text.Editable;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.util.SimpleTextWatcher;

/**
 * 商品搜索 view
 */
public class ShopSearchView extends FrameLayout {
    private ViewGroup mSearchInputLayout;
    private TextView mTvSearchText;
    private ImageView mIvBack;
    private EditText mKeywordInput;
    private ImageView mClearBtn;

    private OnSearchClickListener mOnSearchClickListener;
    private OnSearchChangedListener mOnSearchChangedListener;
    private OnClickListener mOnSearchLayoutClickListener;

    /**
     * Holds the input's original KeyListener while input is disabled, so that enabling can put it
     * back.
     */
    private KeyListener mInputKeyListener;
    /**
     * Starts true, and that matches the inflated EditText, which still has its own KeyListener at
     * that point.
     */
    private boolean mInputEnable = true;

    public ShopSearchView(Context context) {
        this(context, null);
    }

    public ShopSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(final Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.shop_search_view, this);

        mSearchInputLayout = (ViewGroup) findViewById(R.id.search_input_layout);

        mTvSearchText = (TextView) findViewById(R.id.search_text);

        mIvBack = (ImageView) findViewById(R.id.btn_back);

        mClearBtn = (ImageView) findViewById(R.id.clear_btn);

        mKeywordInput = (EditText) findViewById(R.id.keyword_input);

        // Runs the same search callback as the keyboard search action below, so both paths deliver
        // the trimmed keyword from getKeyword.
        mTvSearchText.setOnClickListener(v -> {
            if (mOnSearchClickListener != null) {
                mOnSearchClickListener.onSearchClick(getKeyword());
            }
        });

        mSearchInputLayout.setOnClickListener(this::onSearchInputClick);
        mKeywordInput.setOnClickListener(this::onSearchInputClick);
        mKeywordInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while there is text. This also runs for
                // setKeyword and for the clear button's own setText(""), so those hide or show it
                // too.
                mClearBtn.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (mOnSearchChangedListener != null) {
                    // Receives the untrimmed text, unlike the search callback, and it also fires
                    // for changes made in code.
                    mOnSearchChangedListener.OnSearchChanged(s.toString());
                }
            }
        });
        mKeywordInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mOnSearchClickListener != null) {
                    mOnSearchClickListener.onSearchClick(getKeyword());
                }
            }
            // Returning false leaves the action unconsumed, so the EditText's default handling of
            // the IME action still runs after the callback.
            return false;
        });

        mClearBtn.setOnClickListener(v -> mKeywordInput.setText(""));
    }

    private void onSearchInputClick(View v) {
        // Forwards only while input is disabled. When input is enabled, a tap just focuses the
        // EditText for typing.
        if (mOnSearchLayoutClickListener != null && !mInputEnable) {
            mOnSearchLayoutClickListener.onClick(v);
        }
    }

    public void setInputEnable(boolean enable) {
        // The early return is needed. Without it, a second disable would save the already-null
        // KeyListener, and a later enable would restore null, leaving the field untypeable.
        if (mInputEnable == enable) {
            return;
        }
        mInputEnable = enable;

        mKeywordInput.setClickable(enable);
        mKeywordInput.setFocusable(enable);
        mKeywordInput.setFocusableInTouchMode(enable);
        if (!enable) {
            // The current listener must be saved before it is cleared, because the enable branch
            // restores exactly this saved value.
            mInputKeyListener = mKeywordInput.getKeyListener();
            mKeywordInput.setKeyListener(null);
        } else {
            mKeywordInput.setKeyListener(mInputKeyListener);
        }
    }

    public void setKeyword(String keyword) {
        // null is turned into an empty string, so passing null clears the field and hides the
        // clear button.
        if (keyword == null) {
            keyword = "";
        }

        mKeywordInput.setText(keyword);
    }

    /**
     * 取得用户输入的搜索关键字
     */
    public String getKeyword() {
        // Leading and trailing spaces are removed, so an input of "  abc " is reported as "abc",
        // and a field holding only spaces gives "".
        return mKeywordInput.getText().toString().trim();
    }

    public void setOnSearchLayoutClickListener(OnClickListener listener) {
        mOnSearchLayoutClickListener = listener;
    }

    public void setOnBackClickListener(OnClickListener listener) {
        mIvBack.setOnClickListener(listener);
    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        mOnSearchClickListener = onSearchClickListener;
    }

    public void setOnSearchChangedListener(OnSearchChangedListener onSearchChangedListener) {
        mOnSearchChangedListener = onSearchChangedListener;
    }

    public interface OnSearchClickListener {
        void onSearchClick(String key);
    }

    public interface OnSearchChangedListener {
        void OnSearchChanged(String s);
    }
}
