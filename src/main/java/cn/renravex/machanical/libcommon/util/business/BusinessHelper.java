/*
 * Turns raw business values into display text: prices, salaries and money amounts scaled to 千 or
 * 万, timestamps, gender, age, distance and yes/no flags. Most methods return an empty string for
 * null, zero or unknown input, so callers can show the result directly. The money helpers use the
 * "#.##" pattern with RoundingMode.DOWN, which cuts off extra decimals instead of rounding.
 * getSalaryPublishStr and getShopPriceText set no rounding mode, so they keep DecimalFormat's
 * default HALF_EVEN. Some methods read string resources through AppUtil.
 */
package cn.renravex.machanical.libcommon.util.business;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import cn.renravex.machanical.libcommon.bean.IFilterData;
import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.mechanical.lib_common.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BusinessHelper {

    @NonNull
    public static HashMap<Integer, IFilterData> getFilterItems(Map<Integer, IFilterData> oldTags) {
        HashMap<Integer, IFilterData> newTags = new HashMap<>();
        if (oldTags == null) {
            return newTags;
        }

        Set<Integer> keys = oldTags.keySet();
        for (Integer key : keys) {
            newTags.put(key, oldTags.get(key));
        }
        return newTags;
    }

    public static String getDetailTimeStr(Resources res, long createdAt, long updatedAt) {
        // 编辑过的显示更新时间；没编辑过的显示发布时间
        if (createdAt != updatedAt) {
            // Any difference at all between the two timestamps counts as edited; both branches use
            // the same date pattern.
            return res.getString(R.string.szjx_detail_datetime_update, DateUtil.format(updatedAt, "yyyy/MM/dd HH:mm"));
        } else {
            return res.getString(R.string.szjx_detail_datetime_publish, DateUtil.format(createdAt, "yyyy/MM/dd HH:mm"));
        }
    }

    public static String formatPrice(Double price) {
        // Uses an empty unit, so the result is just the number, or the number followed by 万.
        return formatPrice(price, "");
    }

    /**
     * 原则：
     * <p>
     * - 超过或等于10000，则显示“万+单位”
     * <p>
     * - 小于10000，显示“单位”
     * <p>
     * - 最多保留两位小数，多余位数直接舍去
     * <p>
     * 样例：
     * <p>
     * - 999.999，显示“999.99元”
     * <p>
     * - 9999.444，显示“9999.44元”
     * <p>
     * - 10000.456，显示“1万元”
     * <p>
     * - -100，显示“”
     *
     * @param priceUnitName 单位名称，用于处理显示“每平方”这类情况
     */
    public static String formatPrice(Double price, String priceUnitName) {
        if (price == null || price <= 0) {
            return "";
        }

        // The pattern keeps at most two decimals and drops trailing zeros, so 12.50 prints as
        // "12.5".
        DecimalFormat decimalFormat = new DecimalFormat("#.##"); // 保留2位小数
        // DOWN cuts off instead of rounding: 999.999 gives "999.99", not "1000".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);

        if (price < 10000) {
            return decimalFormat.format(price) + priceUnitName;
        } else {
            // Amounts of 10000 and up are divided by 10000 and cut off: 10000.456 gives 1.0000456,
            // shown as "1万", and 123456 gives "12.34万".
            return decimalFormat.format(price / 10000) + "万" + priceUnitName;
        }
    }

    public static String getStayConditionStr(Integer stayCondition) {
        if (stayCondition == null) {
            return "";
        }
        switch (stayCondition) {
            case 0:
                return "不包";
            case 1:
                return "包";
            default:
                return "";
        }
    }

    public static String getSalaryPublishStr(double minSalary, double maxSalary, String unitName) {
        // The unit text is read before the checks below, so the resource is read even when the
        // result is empty.
        String priceUnit = AppUtil.getApp().getString(R.string.szjx_salary_unit_text, unitName);

        DecimalFormat df = new DecimalFormat("#.##"); // 保留2位小数

        StringBuilder sb = new StringBuilder();

        // The swap lets callers pass the two bounds in either order.
        if (minSalary > maxSalary) {
            double temp = minSalary;
            minSalary = maxSalary;
            maxSalary = temp;
        }
        String minText = df.format(minSalary);
        String maxText = df.format(maxSalary);

        // Zero or less means not filled in. Equal positive bounds show one value, two positive
        // bounds show a range such as "3000 - 5000 ", and a single positive bound shows only that
        // value. No positive bound gives an empty string with no unit.
        if (minSalary == maxSalary && minSalary > 0) {
            sb.append(maxText)
                    .append(" ");
        } else if (minSalary > 0 && maxSalary > 0) {
            sb.append(minText)
                    .append(" - ")
                    .append(maxText)
                    .append(" ");
        } else if (minSalary > 0) {
            sb.append(minText).append(" ");
        } else if (maxSalary > 0) {
            sb.append(maxText).append(" ");
        } else {
            return "";
        }
        return sb.append(priceUnit).toString();
    }

    /**
     * 逻辑：
     * <p>
     * – 都是0则不显示任何文字
     * <p>
     * – minSalary==maxSalary且minSalary>0，则不显示左值（0）
     * <p>
     * – 0表示不填，以上为针对填写值进行简化规则，如minSalary==1100，maxSalary==0，则计算结果为1.1千
     * <p>
     * – maxSalary在上述逻辑最后显示
     */
    public static String getSalaryStr(double minSalary, double maxSalary, String unitName) {
        if (StrUtil.isEmpty(unitName)) {
            return "";
        }
        String priceUnit = AppUtil.getApp().getString(R.string.szjx_salary_unit_text, unitName);

        // Unlike getSalaryPublishStr, a min above max is not swapped. Instead max is raised to
        // min, and the check below then clears min, so 5000 and 3000 show only "5千".
        if (minSalary > maxSalary) {
            maxSalary = minSalary;
        }

        if (minSalary == maxSalary && minSalary > 0) {
            minSalary = 0;
        }

        String maxSalaryText = simplifyMoney(maxSalary, "");
        String minSalaryText = simplifyMoney(minSalary, "");
        // Example: 1100 and 0 become max 1100 and min 0, giving "1.1千" plus the unit; 3000 and
        // 8000 give "3千 - 8千" plus the unit.
        if (minSalary > 0) {
            return minSalaryText + " - " + maxSalaryText + priceUnit;
        } else if (maxSalary > 0) {
            return maxSalaryText + priceUnit;
        }
        return "";
    }

    /**
     * 简化金额显示，最多显示两位小数，多余位数直接舍去
     * <p>
     * 例如：
     * <p>
     * - 999.99：999.99 - 9999.9：9.99千 - 999999.9：99.99万 - 小于等于0：返回 priceUnitName
     */
    public static String simplifyMoney(double money, String priceUnitName) {
        // priceUnitName is returned only here; a positive amount never includes it, only the 千 or
        // 万 suffix.
        if (money <= 0) {
            return priceUnitName;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.##"); // 保留2位小数
        decimalFormat.setRoundingMode(RoundingMode.DOWN);

        if (money < 1000) {
            return decimalFormat.format(money);
        } else if (money < 10000) {
            // Below 1000 the amount is shown as is, below 10000 in thousands, and above that in
            // ten-thousands, each cut off: 9999.9 gives 9.9999, shown as "9.99千".
            return decimalFormat.format(money / 1000) + "千";
        } else {
            return decimalFormat.format(money / 10000) + "万";
        }
    }

    /**
     * 使用指定单位以及自定义格式对费用进行展示
     * <p>
     * 该方法转换时不进行四舍五入，可能会导致精确度丢失
     *
     * @param money  需要格式化的费用
     * @param unit   指定单位
     * @param format 自定义格式化方式
     * @return 格式化后的费用
     */
    public static String simplifyMoney(double money, long unit, String format) {
        // unit must be 1 or a non-negative multiple of 10, such as 100 or 10000; any other unit
        // throws before formatting.
        if (unit != 1L && (unit < 0 || unit % 10 != 0)) {
            throw new IllegalArgumentException("unit is illegal");
        }

        // format is a DecimalFormat pattern; an invalid pattern makes the constructor throw
        // IllegalArgumentException.
        DecimalFormat decimalFormat = new DecimalFormat(format);
        decimalFormat.setRoundingMode(RoundingMode.DOWN);

        // Example: 12345 with unit 10000 and "#.##" gives 1.2345, cut off to "1.23".
        return decimalFormat.format(money / unit);
    }

    public static String getGenderStr(Integer gender) {
        if (gender == null) {
            return "";
        }

        // Only 1 and 2 map to text; any other value, like null, gives an empty string.
        switch (gender) {
            case 1:
                return "男";
            case 2:
                return "女";
        }

        return "";
    }

    @NonNull
    public static String getWorkExperienceDisplayStr(String years) {
        if (StrUtil.isEmpty(years)) {
            return "";
        }
        return years + "经验";
    }

    @NonNull
    public static String getAgeStr(Integer age) {
        if (age == null) {
            return "";
        }

        return age + "岁";
    }

    public static String getShopPriceText(BigDecimal price) {
        if (price == null) {
            return "";
        }
        // "0.##" keeps the leading zero and at most two decimals: 0.5 gives "￥0.5", and 12.30
        // gives "￥12.3".
        return "￥" + new DecimalFormat("0.##").format(price);
    }

    public static String formatDistance(double distance) {
        // Anything below 1, negatives included, shows the fixed below-one text. Otherwise
        // Math.round rounds halves up, so 2.5 shows 3.
        if (distance < 1) {
            return AppUtil.getContext().getString(R.string.szjx_distance_less_than_one);
        }

        return AppUtil.getContext().getString(R.string.szjx_distance_km, Math.round(distance));
    }

    public static String formatDistance(int distance) {
        // Same threshold as the double overload; the int is used as is, with no rounding.
        if (distance < 1) {
            return AppUtil.getContext().getString(R.string.szjx_distance_less_than_one);
        }

        return AppUtil.getContext().getString(R.string.szjx_distance_km, distance);
    }

    public static String getSkillCertificateStr(int skill) {
        // 1 gives 有 and 0 gives 无; any other value gives an empty string.
        if (skill == 1) {
            return "有";
        } else if (skill == 0) {
            return "无";
        } else {
            return "";
        }
    }

    /**
     * Same thresholds as simplifyMoney(double, String), but the value is neither cut off nor given
     * a suffix. For example, 9999.9 returns 9.9999, so the caller must choose 千 or 万 from the
     * original amount.
     */
    public static double simplifyMoney(double money) {
        if (money <= 0) {
            return 0;
        }
        if (money < 1000) {
            return money;
        } else if (money < 10000) {
            return money / 1000;
        } else {
            return money / 10000;
        }
    }

}
