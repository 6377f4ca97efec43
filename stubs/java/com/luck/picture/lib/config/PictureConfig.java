/*
 * Stand-in for PictureSelector 2.x (local fork): the request codes and selection modes the app
 * passes to the picker and compares in onActivityResult.
 */
package com.luck.picture.lib.config;

/**
 * Picker constants.
 */
public final class PictureConfig {
    /** Request code of a gallery pick. */
    public static final int CHOOSE_REQUEST = 188;
    /** Request code of a camera shot. */
    public static final int REQUEST_CAMERA = 909;
    /** One item; the pick returns at once. */
    public static final int SINGLE = 1;
    /** Several items, returned with the done button. */
    public static final int MULTIPLE = 2;

    /** Intent extra that carries the picked list. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
