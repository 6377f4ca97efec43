/*
 * Translates the applicant kind between local int codes and API strings: 1 pairs with CORPORATION
 * and 2 with CLIENT.
 */
package com.prirara.mechanical.activity.company.bean;

public class Applicant {

    public static final int LEGAL_PERSON = 1;
    public static final int MANDATOR = 2;

    public static final String CORPORATION = "CORPORATION";
    public static final String CLIENT = "CLIENT";

    /**
     * Returns a boxed Integer so that null can stand for a null or unknown API value;
     * convertApiField likewise gives null for any code other than 1 or 2.
     */
    public static Integer convertLocalField(String apiField) {
        if (apiField == null) return null;
        switch (apiField) {
            case CORPORATION:
                return LEGAL_PERSON;
            case CLIENT:
                return MANDATOR;
            default:
                return null;
        }
    }

    public static String convertApiField(int applicant) {
        switch (applicant) {
            case LEGAL_PERSON:
                return CORPORATION;
            case MANDATOR:
                return CLIENT;
            default:
                return null;
        }
    }
}
