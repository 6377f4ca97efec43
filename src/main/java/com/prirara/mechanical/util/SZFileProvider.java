/*
 * Subclasses FileProvider without adding any behaviour of its own.
 */
package com.prirara.mechanical.util;

import androidx.core.content.FileProvider;

public class SZFileProvider extends FileProvider {

    public SZFileProvider() {
    }
}
