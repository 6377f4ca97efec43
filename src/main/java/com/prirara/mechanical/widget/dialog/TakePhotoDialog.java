/*
 * A bottom sheet with two action buttons, take photo and choose picture or video, plus a cancel
 * button. Labels come from the arguments, falling back to string resources, and taps go to the
 * TakePhotoClickListener the caller sets. Neither action button dismisses the sheet, which is left
 * to the listener or to cancel.
 */
package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.widget.dialog.BaseBottomDialog;

import com.prirara.mechanical.R;

public class TakePhotoDialog extends BaseBottomDialog {

  private TakePhotoClickListener mClickListener;

  public static TakePhotoDialog newInstance() {
    // Passes null for both labels so onInit uses the resource defaults.
    return newInstance(null, null);
  }

  public static TakePhotoDialog newInstance(String takePhotoText, String chooseText) {
    Bundle args = new Bundle();
    args.putString("takePhotoText", takePhotoText);
    args.putString("chooseText", chooseText);
    TakePhotoDialog bottomDialog = new TakePhotoDialog();
    bottomDialog.setArguments(args);
    return bottomDialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_take_photo);
  }

  @Override
  protected void onInit(View root, Window window, Bundle savedInstanceState) {
    TextView takePhotoBtn = root.findViewById(R.id.take_photo_btn);
    TextView choosePictureVideoBtn = root.findViewById(R.id.choose_picture_video);
    Bundle args = getArguments();
    if (args != null) {
      // getString with a default also falls back when the stored value is null, which is how
      // newInstance() with no labels gets the resource strings.
      String takePhotoText = args.getString("takePhotoText", getString(R.string.take_photo));
      String chooseText = args.getString("chooseText", getString(R.string.choose_picture_video));
      takePhotoBtn.setText(takePhotoText);
      choosePictureVideoBtn.setText(chooseText);
    }

    // Taps before a listener is set do nothing, and the dialog stays open after either action.
    takePhotoBtn.setOnClickListener((v) -> {
      if (mClickListener != null) {
        mClickListener.onTakePhotoClick();
      }
    });
    choosePictureVideoBtn.setOnClickListener((v) -> {
      if (mClickListener != null) {
        mClickListener.onChoosePicVideoClick();
      }
    });
    root.findViewById(R.id.cancel_btn).setOnClickListener((v) -> dismiss());
  }

  public void setTakePhotoClickListener(TakePhotoClickListener clickListener) {
    mClickListener = clickListener;
  }

  /**
   * Receives the two action taps; cancel is not reported through it.
   */
  public interface TakePhotoClickListener {

    /**
     * 拍照点击回调
     */
    void onTakePhotoClick();

    /**
     * 选择图片/选择视频点击回调
     */
    void onChoosePicVideoClick();
  }
}
