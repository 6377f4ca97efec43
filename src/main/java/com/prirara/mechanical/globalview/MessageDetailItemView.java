/*
 * Fills one list row for a published item: image or video thumbnail, title, text, distance, price,
 * date and a row of labels. Tapping the row opens a detail screen. Callers push values through the
 * setters. The click listener reads the intent stored by setDetailIntent, so the row does nothing
 * when tapped until that call. The label row keeps only as many labels as fit, and its width
 * budget depends on whether the image block is visible, so setShowImage must be called before
 * setLables.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;

import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.message_detail_item_view)
public class MessageDetailItemView extends FrameViewGroup {

  @ViewById
  ImageView mImage;

  @ViewById
  TextView mDistance;

  @ViewById
  TextView mTitle;

  @ViewById
  TextView mTextContent;

  @ViewById
  TextView mTime;

  @ViewById
  LinearLayout mLabelsLay;

  @ViewById
  TextView mPrice;

  @ViewById
  ImageView mIsVideo;

  @ViewById
  RelativeLayout mImageLay;

  Intent intent;

  /**
   * Taps do nothing while intent is null. Once setDetailIntent has run, each tap starts the stored
   * intent from this view's context.
   */
  public MessageDetailItemView(Context context) {
    super(context, null);
    setOnClickListener(v -> {
      if (intent != null) {
        getContext().startActivity(intent);
      }
    });
  }

  public void setShowImage(boolean isshow) {
    mImageLay.setVisibility(isshow ? View.VISIBLE : View.GONE);
  }

  public void setShowPrice(boolean isshow) {
    mPrice.setVisibility(isshow ? View.VISIBLE : View.GONE);
  }

  /**
   * picture must be non-null. A non-empty video URL takes precedence: the video marker is shown
   * and the thumbnail comes from the URL built by MyTools.getVideoPicUrl. Otherwise the marker is
   * hidden and the plain picture URL is loaded. Both paths use the same placeholder.
   */
  public void setImage(PictureBean picture) {
    if (!TextUtils.isEmpty(picture.getVideoUrl())) {
      mIsVideo.setVisibility(VISIBLE);
      GlideUtils.setRoundImage(getContext(), MyTools.getVideoPicUrl(picture.getVideoUrl()), R.drawable.szjx_image_placeholder_250_188, mImage);
    } else {
      mIsVideo.setVisibility(GONE);
      GlideUtils.setRoundImage(getContext(), picture.getUrl(), R.drawable.szjx_image_placeholder_250_188, mImage);
    }
  }

  public void setTitle(String title) {
    mTitle.setText(title);
  }

  public void setTextContent(String content) {
    mTextContent.setText(content);
  }

  public void setDistance(int distance) {
    mDistance.setText(String.format(getContext().getString(R.string.distance_km), distance));
  }

  /**
   * Zero or negative prices clear the text. Positive prices are kept to two decimals and followed
   * by a fixed unit suffix.
   */
  public void setCarFindGoodsPrice(double price) {
    if (price > 0) {
      mPrice.setText(MyTools.keepTwoDecimals(price) + "\u5143/\u5428\u516c\u91cc");
    } else {
      mPrice.setText("");
    }
  }

  public void setGoodsFindCar(double price) {
    if (price > 0) {
      mPrice.setText(MyTools.keepTwoDecimals(price) + "\u5143");
    } else {
      mPrice.setText("");
    }
  }

  /**
   * Same rule as the other price setters: a nonpositive price clears the text, and a positive one
   * shows two decimals after a currency sign.
   */
  public void setPrice(double price) {
    if (price <= 0) {
      mPrice.setText("");
    } else {
      mPrice.setText("¥" + MyTools.keepTwoDecimals(price));
    }
  }

  public void setPrice(String priceStr) {
    mPrice.setText(priceStr);
  }

  public void setTime(long timestamp) {
    mTime.setText(DateUtils.format(timestamp, "MM/dd"));
  }

  /**
   * Keeps the leading labels whose estimated widths fit. Each label costs 10dp of padding plus its
   * text measured at 12sp, with 4dp of spacing before all but the first. The limit is the screen
   * width less 160dp when the image is shown, or less 50dp when it is not. Example at 3px per dp
   * on a 1080px screen with the image shown: the budget is 600, and widths 200, 250, 180 give
   * totals 230, 522, then 744, so the third label is dropped and two are added. An empty list only
   * clears the row.
   */
  public void setLables(List<LabelBean> labels) {
    mLabelsLay.removeAllViews();
    if (labels.size() > 0) {
      TextPaint textPaint = new TextPaint();
      textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.sp_12sp));
      int length = 0;
      int labelIndex = 0;
      for (int i = 0; i < labels.size(); i++) {
        //char: 10dp padding
        length += DisplayUtil.dp2px(getContext(), 10);
        if (i > 0) {
          //char spece: 4dp
          length += DisplayUtil.dp2px(getContext(), 4);
        }
        // measureText returns a float, and the compound assignment truncates it into the int
        // total.
        length += textPaint.measureText(labels.get(i).getTag());
        labelIndex++;
        // reserve 160dp of the screen width when the image is shown, 50dp otherwise
        if (mImageLay.getVisibility() == VISIBLE) {
          if (length > DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(), 160)) {
            labelIndex--;
            break;
          }
        } else {
          if (length > DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(), 50)) {
            labelIndex--;
            break;
          }
        }
      }
      // labelIndex is zero when even the first label overflows, and then nothing is added.
      if (labelIndex > 0) {
        MyTools.addLabelsInList(getContext(), mLabelsLay, labels.subList(0, labelIndex));
      }
    }
  }

  /**
   * Replaces any earlier intent. The target activity receives the id under the extra key "id".
   */
  public void setDetailIntent(int id, Class<? extends BaseActivity> cls) {
    intent = new Intent(getContext(), cls);
    intent.putExtra("id", id);
  }

}
