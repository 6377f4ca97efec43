/*
 * Member type codes, with a lookup of each code's badge drawable.
 */
package com.prirara.mechanical.common;

import com.prirara.mechanical.R;

/**
 * 会员类型
 */
public class MemberType {
    /**
     * 普通会员
     */
    public final static int PERSON = 0;
    /**
     * 代理会员
     */
    public final static int AGENT = 1;
    /**
     * 企业会员
     */
    public final static int COMPANY = 2;

    /**
     * Only AGENT and COMPANY have a drawable; PERSON and any unknown value fall through the switch
     * to 0, which is never a valid resource id.
     */
    public static int getDrawableResId(int memberType) {
        switch (memberType) {
            case MemberType.AGENT:
                return R.drawable.ic_member_type_agent;
            case MemberType.COMPANY:
                return R.drawable.ic_member_type_company;
        }
        return 0;
    }
}
