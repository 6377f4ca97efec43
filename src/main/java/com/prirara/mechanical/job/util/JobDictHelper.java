/*
 * Reads app settings from dictionary entries fetched by fixed ids through DictSave, and falls back
 * to defaults when an entry or its value is missing.
 */
package com.prirara.mechanical.job.util;

import cn.hutool.core.util.StrUtil;

import com.prirara.mechanical.job.common.bean.Dict;

import java.util.List;

public class JobDictHelper {

  /**
   * 获取客服电话
   */
  public static String getServicePhone() {
    Dict dict = DictSave.getOneById(10L);
    String servicePhone = dict != null ? dict.getValue() : "";
    // A missing entry and an empty value both fall back to the built-in number.
    if (StrUtil.isEmpty(servicePhone)) {
      servicePhone = "400-000-0000";
    }
    return servicePhone;
  }

  /**
   * 显示格式化后的客服电话
   */
  public static String getServicePhoneFormat() {
    String phone = getServicePhone();
    int length = phone.length();
    // Only a 10-character value is split 3-3-4, so 1234567890 becomes 123-456-7890. The
    // 12-character default already has dashes and is returned as is.
    if (length == 10) {
      return phone.substring(0, 3) + "-" + phone.substring(3, 6) + "-" + phone.substring(6, 10);
    } else {
      return phone;
    }
  }

  /**
   * 是否显示微信群二维码
   */
  public static boolean showWechatGroup() {
    Dict dict = DictSave.getOneById(14L);
    String value = dict != null ? dict.getValue() : "";
    boolean result = false;
    if (StrUtil.isNotEmpty(value)) {
      // Only the value 1 turns the group on. A value of 2, any other value or a missing entry
      // gives false.
      switch (value) {
        case "1":
          result = true;
          break;
        case "2":
        default:
          break;
      }
    }
    return result;
  }

  public static List<Dict> getReportOptionsRecruitment() {
    return DictSave.getById(26L);
  }

  public static List<Dict> getReportOptionsFindjob() {
    return DictSave.getById(55L);
  }

  /**
   * @return bool 其他人职位广告是否能显示
   */
  public static boolean isOtherAdEnabled() {
    Dict dict = DictSave.getOneById(30L);
    // A missing entry disables the ads, and any value other than 0 enables them.
    return dict != null && !dict.getValue().equals("0");
  }

  public static List<Dict> getIdentity() {
    return DictSave.getById(3L);
  }
}
