/*
 * A centered info dialog that shows one string from its arguments, on a custom background, at 70%
 * of the screen width and as tall as its content.
 */
package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog;

import com.prirara.mechanical.R;

public class SimpleInfoDialog extends BaseDialog {

  public static SimpleInfoDialog newInstance(String content) {
    Bundle bundle = new Bundle();
    bundle.putString("content", content);
    SimpleInfoDialog dialog = new SimpleInfoDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_simple_info);

    setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dialog_bg_refresh_rule));
    // For example, a 1080 px wide screen gives about 756 px; the int cast drops any fraction.
    setSize((int) (DisplayUtil.getScreenWidth(mContext) * 0.7f), ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected void onInit(View root, Window window, Bundle savedInstanceState) {
    TextView contentView = root.findViewById(R.id.content);

    Bundle args = getArguments();
    // Without arguments the text view keeps the text from its layout.
    if (args != null) {
      contentView.setText(args.getString("content"));
    }
  }
}
