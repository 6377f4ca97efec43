/*
 * Holds constants only: int request codes that identify selection screens, and string keys under
 * which their results are passed back. There is no state or behavior.
 */
package com.prirara.mechanical.util;

public class PublishConfig {

    /* ============= activity回调 ============= */
    public static final int SELECT_TYPE_REQUESTCODE = 1001;
    public static final int SELECT_BRAND_REQUESTCODE = 1002;
    public static final int SELECT_MODEL_REQUESTCODE = 1003;

    public static final int SELECT_LOCATION_REQUESTCODE = 1004;
    public static final int SELECT_END_LOCATION_REQUESTCODE = 1005;


    public static final String SELECT_TYPE_RESULT_KEY = "typeData";
    public static final String SELECT_BRAND_RESULT_KEY = "brandData";
    public static final String SELECT_MODEL_RESULT_KEY = "modelDatas";

    /**
     * Key for a multi-item selection result, alongside the single-item keys above.
     */
    public static final String SELECT_RESULT_LIST_KEY = "multiTypeData";


    //招聘选择工种
    public static final int RECRUITMENT_CHOSE_WORK_TYPE_REQUESTCODE = 2001;

    //求职选择工种
    public static final int HUNT_JOB_CHOSE_WORK_TYPE_REQUESTCODE = 2001;

}
