/*
 * Decides from a verify type and a verification bean whether a member passed personal or company
 * real-name verification.
 */
package com.prirara.mechanical.util.business;

import com.prirara.mechanical.bean.MemberVerifyCompanyBean;
import com.prirara.mechanical.bean.MemberVerifyPersonalBean;

public class VerifyHelper {
  /**
   * 判断该用户是否个人实名认证通过
   */
  public static boolean isPersonalRealNameVerify(int verifyType, MemberVerifyPersonalBean verifyBean) {
    // Type 1 or 3 qualifies, and then only a non-null bean with status PASS returns true; type 2
    // gives false whatever the bean holds.
    if (verifyType == 1 || verifyType == 3) {
      if (verifyBean == null) {
        return false;
      }
      if (verifyBean.getStatus() == RealNameVerifyStatus.PASS) {
        return true;
      }
      return false;
    } else {
      return false;
    }
  }

  /**
   * 判断该用户是否企业实名认证通过
   */
  public static boolean isCompanyRealNameVerify(int verifyType, MemberVerifyCompanyBean verifyBean) {
    // Accepts types 2 or 3, so type 3 can pass both this and the personal check.
    if (verifyType == 2 || verifyType == 3) {
      if (verifyBean == null) {
        return false;
      }
      if (verifyBean.getStatus() == RealNameVerifyStatus.PASS) {
        return true;
      }
      return false;
    } else {
      return false;
    }
  }
}
