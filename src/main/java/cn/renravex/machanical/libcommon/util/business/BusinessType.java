/*
 * Lists business categories, each with a numeric id, a string value used in API calls and a
 * Chinese display name; getById maps an id back to its constant. The ids are not consecutive, and
 * PARTS_REPAIR and COMPANY have an empty API value.
 */
package cn.renravex.machanical.libcommon.util.business;

public enum BusinessType {
    RENT(1, "RENT_OUT", "出租"),
    NEED_RENT(2, "RENT", "求租"),
    SELL(3, "SELL", "出售"),
    BUY(4, "BUY", "求购"),
    SECOND_HAND(5, "SECOND_HAND_ACCESSORY", "二手市场"),
    RECRUITMENT(6, "RECRUITMENT", "招工"),
    HUNT_JOB(7, "JOB_HUNTING", "求职"),
    TRANSPORT(31, "TRANSPORT", "大件运输"),
    MAINTENANCE(32, "MAINTENANCE_SERVICE", "维修站点"),
    PARTS_REPAIR(39, "", "配件维修店铺"),
    CONSUMABLE_PARTS(11, "VULNERABLE_ACCESSORY", "易损耗件"),
    PROJECT_INFO(13, "PROJECT", "工程信息"),
    COMPANY(22, "", "企业");

    private int id;
    private String apiValue;
    private String name;

    BusinessType(int id, String apiValue, String name) {
        this.id = id;
        this.apiValue = apiValue;
        this.name = name;
    }

    /**
     * Scans values() in order and returns null for an unknown id, so callers must check the result
     * before using it.
     */
    public static BusinessType getById(int id) {
        BusinessType[] businessTypes = values();
        for (BusinessType businessType : businessTypes) {
            if (businessType.getId() == id) {
                return businessType;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }

    /**
     * The setters change fields on the shared enum constant. Every user of that constant sees the
     * change for the rest of the process, and a changed id also changes which constant getById
     * returns.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getApiValue() {
        return apiValue;
    }

    public void setApiValue(String apiValue) {
        this.apiValue = apiValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
