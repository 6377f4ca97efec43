/*
 * Static helpers used across screens: media links, request signing and password hashing, dial and
 * advert intents, number and text formatting, EditText input filters, and label rows. The media
 * helpers build on each other: getMediaSafeUrl feeds both getVideoPicUrl overloads, and
 * getImgUrlByPictures uses both. The label helpers all create their TextViews through newLabel,
 * with colours from parseColor. The only state kept is the home-guide flag in SharedPreferences.
 */
package com.prirara.mechanical.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import cn.hutool.crypto.SecureUtil;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.bean.TagStyleBean;
import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.network.ApiEncrypt;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.WebActivity;
import com.prirara.mechanical.activity.shop.bean.ShopLabelBean;
import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.MediaRes;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.bean.UploadSortBean;
import com.prirara.mechanical.job.common.bean.IpAddress;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import cn.jpush.android.api.JPushInterface;

/**
 * 常用工具：媒体地址、签名、数字格式、输入限制、标签行等静态方法
 */
public class MyTools {

    /**
     * Suffixes are compared with the lower-cased path after its query is cut off, so "A.MP4?x=1"
     * counts as a video.
     */
    private static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".avi", ".mov", ".wmv", ".flv", ".mkv", ".m4v"};
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".heic"};
    /**
     * Matches three surrogate-pair ranges and the range U+2600 to U+27FF. setNoEmojiInput checks
     * each inserted chunk against this pattern.
     */
    private static final Pattern EMOJI = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udd00-\ud83e\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    /**
     * The key of the flag that isShowGuidePage reads and sets in SPUtil's preferences.
     */
    private static final String KEY_HOME_GUIDE_SHOWN = "home_guide_shown";

    // ---------------------------------------------------------------- media

    /**
     * Remote paths get the media host (see MediaHelper.safeMediaUrl); local files and http links
     * stay as they are; null gives "".
     */
    public static String getMediaSafeUrl(String url) {
        // The null check must come first because isLocalPath calls startsWith on the value.
        if (url == null) {
            return "";
        }
        // Paths that start with "/", "file:" or "content:" are returned unchanged, e.g.
        // "/sdcard/a.jpg".
        if (isLocalPath(url)) {
            return url;
        }
        return MediaHelper.safeMediaUrl(url);
    }

    /**
     * Removes the media host that getMediaSafeUrl adds, giving the path the backend stores.
     */
    public static String removeMediaPrefix(String url) {
        if (url == null) {
            return "";
        }
        // The prefix is whatever safeMediaUrl adds to an empty path. A url that starts with it
        // loses it, so prefix + "a/b.jpg" gives "a/b.jpg"; any other url comes back unchanged.
        String prefix = MediaHelper.safeMediaUrl("");
        return url.startsWith(prefix) ? url.substring(prefix.length()) : url;
    }

    /**
     * First frame of a video as an image, using the snapshot parameters of the media settings.
     */
    public static String getVideoPicUrl(String videoUrl) {
        String url = getMediaSafeUrl(videoUrl);
        String snapshot = DictHelper.getVideoSnapshot();
        // An empty url, a local file, or an empty snapshot setting returns the video url itself,
        // with no frame parameters.
        if (TextUtils.isEmpty(url) || isLocalPath(url) || TextUtils.isEmpty(snapshot)) {
            return url;
        }
        // The separator depends on an existing query: "v.mp4" with snapshot "p" gives "v.mp4?p",
        // and "v.mp4?a=1" gives "v.mp4?a=1&p".
        return url + (url.contains("?") ? "&" : "?") + snapshot;
    }

    /**
     * Frame of a video at the given second.
     */
    public static String getVideoPicUrl(String videoUrl, float second) {
        String url = getMediaSafeUrl(videoUrl);
        if (TextUtils.isEmpty(url) || isLocalPath(url)) {
            return url;
        }
        // Seconds become whole milliseconds by truncation: 1.5 gives t_1500 and 0.0015 gives t_1.
        return url + (url.contains("?") ? "&" : "?")
                + "x-oss-process=video/snapshot,t_" + (int) (second * 1000) + ",f_jpg,m_fast";
    }

    /**
     * Cover of a picture list: the first item, its image or else its video frame; "" when empty.
     */
    public static String getImgUrlByPictures(List<PictureBean> pictures) {
        // A null list, an empty list, or a null first element all give "".
        if (pictures == null || pictures.isEmpty() || pictures.get(0) == null) {
            return "";
        }
        PictureBean first = pictures.get(0);
        // An image url wins over a video url. If the image url is empty, the video frame is used,
        // which is "" when the video url is null, because getMediaSafeUrl maps null to "".
        if (!TextUtils.isEmpty(first.getUrl())) {
            return getMediaSafeUrl(first.getUrl());
        }
        return getVideoPicUrl(first.getVideoUrl());
    }

    public static boolean isVideo(String url) {
        return hasSuffix(url, VIDEO_SUFFIXES);
    }

    public static boolean isImage(String url) {
        return hasSuffix(url, IMAGE_SUFFIXES);
    }

    /**
     * MediaRes.VIDEO for video files, else MediaRes.IMAGE.
     */
    public static int getUrlType(String url) {
        // Only a known video suffix gives VIDEO; unknown suffixes and empty urls count as IMAGE.
        return isVideo(url) ? MediaRes.VIDEO : MediaRes.IMAGE;
    }

    private static boolean hasSuffix(String url, String[] suffixes) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = url.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        for (String suffix : suffixes) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isLocalPath(String url) {
        // The caller must pass a non-null url.
        return url.startsWith("/") || url.startsWith("file:") || url.startsWith("content:");
    }

    // ---------------------------------------------------------------- network

    /**
     * Signature of a GET request: the query k1=v1&amp;k2=v2 in the map's order, salted (see ApiEncrypt).
     */
    public static String doGetEncrypt(Map<String, String> params) {
        // Pairs are joined in the map's iteration order without URL encoding, so the same pairs in
        // a different order sign differently. {a=1, b=2} signs "a=1&b=2", and an empty map signs
        // "".
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return getEncrypt(content.toString());
    }

    /**
     * Signature of a raw request body.
     */
    public static String getEncrypt(String content) {
        // Both signing paths end here, using the configured params key.
        return ApiEncrypt.sign(content, ApiConfig.getParamsKey());
    }

    /**
     * Builds a link from a format with %s placeholders.
     */
    public static String getUrlByParamsNew(String format, Object... params) {
        // String.format throws MissingFormatArgumentException when there are more %s placeholders
        // than params.
        return String.format(format, params);
    }

    /**
     * A list request with a keyword goes to the search endpoint.
     */
    public static boolean isSearchByKeyword(ApiParams params) {
        if (params == null) {
            return false;
        }
        // Whitespace-only content is trimmed to nothing and counts as no keyword.
        Object content = params.get("content");
        return content != null && !TextUtils.isEmpty(content.toString().trim());
    }

    /**
     * The password is sent as its salted MD5, never as plain text.
     */
    public static String getWrapPassword(String password) {
        // The password and params key are concatenated and hashed with hutool's MD5, which returns
        // a hex string.
        return SecureUtil.md5(password + ApiConfig.getParamsKey());
    }

    /**
     * IP address from the last IP lookup, "" when unknown.
     */
    public static String getIpAddress() {
        IpAddress ipAddress = LocationSaveHelper.getIpAddress();
        // A missing lookup or a lookup without an ip both give "".
        return ipAddress == null || ipAddress.getIp() == null ? "" : ipAddress.getIp();
    }

    /**
     * Push registration id of this device.
     */
    public static String getDeviceToken() {
        // A null registration id becomes "".
        String id = JPushInterface.getRegistrationID(MyApplication.getInstance());
        return id == null ? "" : id;
    }

    // ---------------------------------------------------------------- actions

    public static void callPhone(Context context, String phone) {
        // An empty number shows a toast and starts nothing.
        if (TextUtils.isEmpty(phone)) {
            ToastKit.make(R.string.phone_number_empty).show();
            return;
        }
        // ACTION_DIAL only opens the dialer with the trimmed number filled in; the user still has
        // to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens an advert: type 1 opens its own link, type 2 its content page; other types do nothing.
     */
    public static void advertOnClick(Context context, AdvertBean advert) {
        if (context == null || advert == null) {
            return;
        }
        // url stays null for types other than 1 and 2, and the check below then returns.
        String url = null;
        if (advert.getType() == 1) {
            url = advert.getUrl();
        } else if (advert.getType() == 2) {
            // For id 12, this gives H5 base + "/szjx/policy?id=12&type=advert".
            url = getUrlByParamsNew(ApiConfig.getH5() + "/szjx/policy?id=%s&type=%s", advert.getId(), "advert");
        }
        // A type 1 advert with an empty link stops here as well.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_TITLE, advert.getTitle());
        intent.putExtra(WebActivity.EXTRA_URL, url);
        // The advert is attached only when it is Serializable; the instanceof check keeps the cast
        // from throwing.
        if (advert instanceof Serializable) {
            intent.putExtra(WebActivity.EXTRA_EXTRA, (Serializable) advert);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The first call returns true and marks the home guide as shown.
     */
    public static boolean isShowGuidePage() {
        // On the first call the flag is absent, so true is stored and true is returned; later
        // calls return false. apply() writes to disk in the background but updates the in-memory
        // value at once, so a second call in the same process already sees true.
        SharedPreferences sp = SPUtil.getSp(MyApplication.getInstance());
        boolean shown = sp.getBoolean(KEY_HOME_GUIDE_SHOWN, false);
        if (!shown) {
            sp.edit().putBoolean(KEY_HOME_GUIDE_SHOWN, true).apply();
        }
        return !shown;
    }

    // ---------------------------------------------------------------- numbers and text

    /**
     * At most two decimals, trailing zeros dropped: 12.5 gives "12.5", 3.0 gives "3".
     */
    public static String keepTwoDecimals(double value) {
        // DecimalFormat uses the default locale, so the decimal separator can be a comma. 12.345
        // is first rounded to 12.35.
        return new DecimalFormat("0.##").format(keepTwoDecimalsDouble(value));
    }

    public static double keepTwoDecimalsDouble(double value) {
        // Going through Double.toString avoids the binary value of the double: new
        // BigDecimal(2.675) is 2.67499..., which HALF_UP would round to 2.67, while the string
        // "2.675" rounds to 2.68.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Always two decimals: 10 gives "10.00".
     */
    public static String keepTwoDecimalAlways(double value) {
        // toPlainString never uses exponent notation; 1.005 becomes "1.01" and 10 becomes "10.00".
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A rent price must be above 0; otherwise a toast tells so.
     */
    public static boolean checkRentPrice(double price) {
        // Zero and negative prices both fail with the toast.
        if (price <= 0) {
            ToastKit.make(R.string.rent_price_invalid).show();
            return false;
        }
        return true;
    }

    /**
     * 138****1234
     */
    public static String hidePhoneNum(String phone) {
        // null or any string shorter than 7 characters comes back unchanged. Otherwise the first 3
        // and last 4 characters are kept: "1234567" gives "123****4567".
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String getDisplayGender(Integer gender) {
        if (gender == null) {
            return "";
        }
        // Only 1 maps to 男; every other non-null value, 0 included, gives 女.
        return gender == 1 ? "男" : "女";
    }

    /**
     * "time · city", leaving out whichever part is empty.
     */
    public static String joinTimeAndCity(String time, String city) {
        // If both parts are empty (or time is empty and city is null), the result is "".
        if (TextUtils.isEmpty(time)) {
            return city == null ? "" : city;
        }
        if (TextUtils.isEmpty(city)) {
            return time;
        }
        return time + " · " + city;
    }

    public static Spanned fromHtml(String html) {
        // null is turned into "" before parsing, so the result is an empty Spanned.
        return Html.fromHtml(html == null ? "" : html);
    }

    /**
     * Colours the part text inside the full text and makes it clickable.
     */
    public static void dealTextPartialClick(Context context, TextView textView, int fullTextRes, int partTextRes,
                                            int colorRes, ClickableSpan clickableSpan) {
        String full = context.getString(fullTextRes);
        String part = context.getString(partTextRes);
        SpannableString spannable = new SpannableString(full);
        // Only the first occurrence of the part is styled. If the part is not found, the plain
        // text is set, and the movement method below is still applied.
        int start = full.indexOf(part);
        if (start >= 0) {
            int end = start + part.length();
            spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        // Without LinkMovementMethod, the ClickableSpan gets no clicks; the transparent highlight
        // removes the tint shown while a link is pressed.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    // ---------------------------------------------------------------- input

    public static void setNoEmojiInput(EditText editText) {
        // Returning "" drops the whole inserted chunk if it contains any match, and returning null
        // keeps the input unchanged. A paste of "hi☀" is dropped entirely.
        addFilter(editText, (source, start, end, dest, dstart, dend) ->
                EMOJI.matcher(source).find() ? "" : null);
    }

    /**
     * Nicknames take letters, digits, Chinese characters and underscores only.
     */
    public static void setNickNameInput(EditText editText) {
        addFilter(editText, (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // Character.isLetterOrDigit is true for Chinese characters, so typing "a中_!" keeps
                // "a中_".
                if (Character.isLetterOrDigit(c) || c == '_') {
                    kept.append(c);
                }
            }
            // null means nothing was removed, so the original input and its spans are kept.
            return kept.length() == end - start ? null : kept.toString();
        });
    }

    public static void setMaxLengthInput(EditText editText, int maxLength) {
        addFilter(editText, new InputFilter.LengthFilter(maxLength));
    }

    /**
     * A number with at most two decimals and maxLength characters in all.
     */
    public static void setLimitDecimalInput(EditText editText, int maxLength) {
        // The length filter is added before the decimal filter, so it comes first in the filter
        // array.
        addFilter(editText, new InputFilter.LengthFilter(maxLength));
        addFilter(editText, (source, start, end, dest, dstart, dend) -> {
            // The text as it would look after the edit is built from the kept text before and
            // after the change. Digits, then an optional dot with up to two digits, are accepted:
            // "12.3" plus "4" is allowed, "12.34" plus "5" is refused, and a lone "." is allowed.
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
        });
    }

    private static void addFilter(EditText editText, InputFilter filter) {
        // New filters are appended, so filters from XML and from earlier calls stay; calling the
        // same setter twice adds a second copy.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    // ---------------------------------------------------------------- views

    public static DividerItemDecoration getDividerItem(Context context, int drawableRes, int orientation) {
        DividerItemDecoration decoration = new DividerItemDecoration(context, orientation);
        // If the drawable cannot be found, the decoration keeps its default divider.
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        return decoration;
    }

    /**
     * Puts the drawable on one side of the text: 0 left, 1 top, 2 right, 3 bottom.
     */
    public static void modifyTextViewDrawable(TextView textView, Drawable drawable, int index) {
        // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set here.
        // The other three sides become null, which removes any drawables already on them; an index
        // outside 0 to 3 throws.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Drawable[] drawables = new Drawable[4];
        drawables[index] = drawable;
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Badge for a verified member: 1 personal, 2 company; hidden otherwise.
     */
    public static void setupRealNameVerify(Integer verifyType, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // A null type is treated as 0, which hides the badge.
        int type = verifyType == null ? 0 : verifyType;
        if (type == 1) {
            imageView.setImageResource(R.drawable.ic_real_name_personal);
            imageView.setVisibility(ImageView.VISIBLE);
        } else if (type == 2) {
            imageView.setImageResource(R.drawable.ic_real_name_company);
            imageView.setVisibility(ImageView.VISIBLE);
        } else {
            imageView.setVisibility(ImageView.GONE);
        }
    }

    /**
     * Same badges on the user page, where an unverified member shows the "not verified" one.
     */
    public static void setupUserDetailRealNameVerify(Integer verifyType, ImageView imageView) {
        int type = verifyType == null ? 0 : verifyType;
        // Types 1 and 2 reuse setupRealNameVerify; any other type shows the "none" badge instead
        // of hiding it.
        if (type == 1 || type == 2) {
            setupRealNameVerify(type, imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_real_name_none);
            imageView.setVisibility(ImageView.VISIBLE);
        }
    }

    public static int getImageResourceId(Context context, String name) {
        // getIdentifier returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Icon of the publish menu row, in the order of R.array.main_publish_chose_action_names.
     */
    public static int getPublishActionImageId(int position) {
        return getArrayDrawable(R.array.main_publish_chose_action_icons, position);
    }

    /**
     * Icon of the home function grid cell.
     */
    public static int getMainActionImageId(int position) {
        return getArrayDrawable(R.array.main_function_icons, position);
    }

    private static int getArrayDrawable(int arrayRes, int position) {
        TypedArray icons = MyApplication.getInstance().getResources().obtainTypedArray(arrayRes);
        try {
            // A position outside the array gives 0, and an entry that is not a resource also gives
            // 0. recycle() in finally releases the TypedArray on both paths.
            return position >= 0 && position < icons.length() ? icons.getResourceId(position, 0) : 0;
        } finally {
            icons.recycle();
        }
    }

    /**
     * Filter slot of a quick tag level: level 1 tags are categories (5), level 2 brands (6).
     */
    public static int convertQuickTagType(int quickTagLevel) {
        // Only level 2 maps to 6; every other level, including 0 or 3, maps to 5.
        return quickTagLevel == 2 ? 6 : 5;
    }

    /**
     * Sort options of a business list.
     */
    public static List<UploadSortBean> getSortBeans(int businessType) {
        // Every list starts with newest and nearest. Types -10001, 1, 3, 5 and 11 add both price
        // orders, and 6 and 7 add highest salary, so type 6 gives three options.
        List<UploadSortBean> list = new ArrayList<>();
        list.add(new UploadSortBean("desc", "refreshTime", "最新发布"));
        list.add(new UploadSortBean("asc", "distance", "距离最近"));
        switch (businessType) {
            case -10001:
            case 1:
            case 3:
            case 5:
            case 11:
                list.add(new UploadSortBean("asc", "price", "价格最低"));
                list.add(new UploadSortBean("desc", "price", "价格最高"));
                break;
            case 6:
            case 7:
                list.add(new UploadSortBean("desc", "salary", "薪资最高"));
                break;
            default:
                break;
        }
        return list;
    }

    /**
     * Business kinds offered when a search has no result of its own (ids as in
     * BaseBusinessMapActivity.getTitleStr).
     */
    public static List<SearchAllResultBean> getSearchMapResult() {
        // ids and names are parallel arrays of 12 items, with ids[i] paired with names[i]. Both
        // arrays must change together, or the loop pairs the wrong entries or goes past the end of
        // names.
        int[] ids = {1, 3, 2, 4, 5, 6, 7, 8, 9, 10, 11, 13};
        String[] names = {"出租", "出售", "求租", "求购", "二手市场", "招聘", "求职", "货源", "车源", "维修站点", "易损耗件", "工程信息"};
        Gson gson = new Gson();
        List<SearchAllResultBean> list = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            JsonObject json = new JsonObject();
            json.addProperty("id", ids[i]);
            json.addProperty("name", names[i]);
            // Gson fills the bean from a JsonObject, so no constructor or setters of
            // SearchAllResultBean are needed.
            list.add(gson.fromJson(json, SearchAllResultBean.class));
        }
        return list;
    }

    // ---------------------------------------------------------------- label rows

    public static void addLabelsInList(Context context, ViewGroup layout, List<LabelBean> labels) {
        // The old views are cleared first, so binding a reused row again does not add labels on
        // top of old ones. A null list leaves the row empty.
        layout.removeAllViews();
        if (labels == null) {
            return;
        }
        for (LabelBean label : labels) {
            // Plain labels use the primary colour for text and border, with a transparent
            // background.
            layout.addView(newLabel(context, label.getTag(), ContextCompat.getColor(context, R.color.colorPrimary),
                    ContextCompat.getColor(context, R.color.colorPrimary), Color.TRANSPARENT));
        }
    }

    /**
     * Tags drawn in the colours the backend gives; a colour that does not parse falls back to the
     * primary colour.
     */
    public static void addTagsInList(Context context, ViewGroup layout, List<TagStyleBean> tags) {
        layout.removeAllViews();
        if (tags == null) {
            return;
        }
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        for (TagStyleBean tag : tags) {
            // Text and border colours fall back to the primary colour, and the background falls
            // back to transparent.
            layout.addView(newLabel(context, tag.getTagName(), parseColor(tag.getTagTxtcolor(), primary),
                    parseColor(tag.getTagLayercolor(), primary), parseColor(tag.getTagBgcolor(), Color.TRANSPARENT)));
        }
    }

    public static void addServiceTagsInList(Context context, ViewGroup layout, List<String> tags) {
        layout.removeAllViews();
        if (tags == null) {
            return;
        }
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        for (String tag : tags) {
            layout.addView(newLabel(context, tag, primary, primary, Color.TRANSPARENT));
        }
    }

    /**
     * Adds the leading labels that fit in width pixels.
     */
    public static void addShopLabels(Context context, LinearLayout layout, int width, List<ShopLabelBean> labels) {
        layout.removeAllViews();
        if (labels == null) {
            return;
        }
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        int used = 0;
        for (ShopLabelBean label : labels) {
            TextView view = newLabel(context, label.getName(), primary, primary, Color.TRANSPARENT);
            // measure(0, 0) uses UNSPECIFIED for both sides, which gives the label's natural
            // width. The 4dp added next is the right margin that newLabel sets.
            view.measure(0, 0);
            int needed = view.getMeasuredWidth() + DisplayUtil.dp2px(context, 4);
            // The loop stops at the first label that does not fit, even if later labels are
            // shorter. With width 100 and labels needing 40 each, two are added and used is 80.
            if (used + needed > width) {
                break;
            }
            used += needed;
            layout.addView(view);
        }
    }

    private static TextView newLabel(Context context, String text, int textColor, int strokeColor, int bgColor) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        // Padding is 5dp left and right and 1dp top and bottom.
        int h = DisplayUtil.dp2px(context, 5);
        view.setPadding(h, DisplayUtil.dp2px(context, 1), h, DisplayUtil.dp2px(context, 1));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(DisplayUtil.dp2px(context, 2));
        // The border is half of 1dp plus one pixel, in integer pixels: where 1dp is 3px it is 3/2
        // + 1 = 2px, and where 1dp is 1px it is 1px.
        bg.setStroke(DisplayUtil.dp2px(context, 1) / 2 + 1, strokeColor);
        bg.setColor(bgColor);
        view.setBackground(bg);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This margin is the same 4dp that addShopLabels counts for each label.
        params.rightMargin = DisplayUtil.dp2px(context, 4);
        view.setLayoutParams(params);
        return view;
    }

    private static int parseColor(String color, int def) {
        if (TextUtils.isEmpty(color)) {
            return def;
        }
        try {
            // A missing "#" is added, so "FF0000" becomes "#FF0000". A colour that
            // Color.parseColor cannot read throws IllegalArgumentException and gives the default.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }
}
