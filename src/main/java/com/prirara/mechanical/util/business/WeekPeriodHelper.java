/*
 * Builds, filters and orders weekday entries from three parallel arrays indexed Sunday first, and
 * turns API weekday codes into display text. The filtering overload trims the full seven-day list
 * from getWeekPeriod, while sort and getDisplayStrByApiResult walk VALUES so their output follows
 * Sunday-to-Saturday order.
 */
package com.prirara.mechanical.util.business;

import cn.renravex.machanical.libcommon.util.collection.IterUtil;

import com.prirara.mechanical.bean.WeekPeriodBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WeekPeriodHelper {
  /**
   * NAMES, SHORT_NAMES and VALUES must keep the same length and day order, since every method
   * pairs them by index.
   */
  private static String[] NAMES = { "每周日", "每周一", "每周二", "每周三", "每周四", "每周五", "每周六" };
  private static String[] SHORT_NAMES = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
  private static String[] VALUES = { "SUN", "MON", "TUE", "WED", "THUR", "FRI", "SAT" };

  public static List<WeekPeriodBean> getWeekPeriod() {
    List<WeekPeriodBean> list = new ArrayList<>();
    for (int i = 0; i < NAMES.length; i++) {
      WeekPeriodBean bean = new WeekPeriodBean();
      bean.setName(NAMES[i]);
      bean.setShortName(SHORT_NAMES[i]);
      // Ids are one-based: Sunday is 1, Saturday 7.
      bean.setId(i + 1);
      bean.setValue(VALUES[i]);
      list.add(bean);
    }
    return list;
  }

  /**
   * Returns the input itself when null or empty. Otherwise builds a new list in week order,
   * matching codes ignoring case, keeping the first bean per day and dropping unknown codes; [FRI,
   * mon] becomes [mon, FRI].
   */
  public static List<WeekPeriodBean> sort(List<WeekPeriodBean> selectedList) {
    if (selectedList == null || selectedList.size() == 0) {
      return selectedList;
    }

    List<WeekPeriodBean> sortedList = new ArrayList<>();
    for (String value : VALUES) {
      for (WeekPeriodBean bean : selectedList) {
        if (value.equalsIgnoreCase(bean.getValue())) {
          sortedList.add(bean);
          break;
        }
      }
    }

    return sortedList;
  }

  /**
   * Keeps only days whose code exactly matches an entry in recyclePeriod; the array must be
   * non-null for the loop.
   */
  public static List<WeekPeriodBean> getWeekPeriod(String[] recyclePeriod) {
    List<WeekPeriodBean> weekPeriod = WeekPeriodHelper.getWeekPeriod();
    Iterator<WeekPeriodBean> iterator = weekPeriod.iterator();

    while (iterator.hasNext()) {
      WeekPeriodBean bean = iterator.next();

      boolean constains = false;
      for (String s : recyclePeriod) {
        if (bean.getValue().equals(s)) {
          constains = true;
          break;
        }
      }

      if (!constains) {
        iterator.remove();
      }
    }
    return weekPeriod;
  }

  /**
   * Order comes from VALUES and matching is case-sensitive; a code listed twice adds its name
   * twice. ["MON", "SUN"] gives 周日 then 周一, joined with a space.
   */
  public static String getDisplayStrByApiResult(String[] availableTime) {
    List<String> result = new ArrayList<>();

    for (int i = 0; i < VALUES.length; i++) {
      String day = VALUES[i];

      for (String time : availableTime) {
        if (day.equals(time)) {
          result.add(SHORT_NAMES[i]);
        }
      }
    }
    return IterUtil.join(result, " ");
  }
}
