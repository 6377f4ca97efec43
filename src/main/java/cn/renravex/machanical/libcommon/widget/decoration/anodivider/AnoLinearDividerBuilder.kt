/*
 * Fluent builder that fills in an AnoLinearDivider one field at a time. The divider is created
 * together with the builder, and each setter writes straight into it and returns the builder for
 * chaining. build hands back that same instance, so calling build again returns the same object,
 * and setters called after build still change it.
 */
package cn.renravex.machanical.libcommon.widget.decoration.anodivider

import android.graphics.drawable.Drawable
import com.lannetix.anodivider.DividerVisibleCallback

class AnoLinearDividerBuilder {
    /**
     * Created eagerly. Fields never set keep the defaults of AnoLinearDivider, such as zero
     * thickness and both end flags false.
     */
    private val target = AnoLinearDivider()

    fun paddingLeft(value: Int): AnoLinearDividerBuilder {
        target.paddingLeft = value
        return this
    }

    fun paddingTop(value: Int): AnoLinearDividerBuilder {
        target.paddingTop = value
        return this
    }

    fun paddingRight(value: Int): AnoLinearDividerBuilder {
        target.paddingRight = value
        return this
    }

    fun paddingBottom(value: Int): AnoLinearDividerBuilder {
        target.paddingBottom = value
        return this
    }

    fun divider(divider: Drawable): AnoLinearDividerBuilder {
        target.divider = divider
        return this
    }

    fun thickness(thickness: Int): AnoLinearDividerBuilder {
        target.thickness = thickness
        return this
    }

    fun firstStartVisible(firstStartVisible: Boolean): AnoLinearDividerBuilder {
        target.firstStartVisible = firstStartVisible
        return this
    }

    fun lastEndVisible(lastEndVisible: Boolean): AnoLinearDividerBuilder {
        target.lastEndVisible = lastEndVisible
        return this
    }

    fun visibleCallback(visibleCallback: DividerVisibleCallback): AnoLinearDividerBuilder {
        target.visibleCallback = visibleCallback
        return this
    }

    fun isSpace(isSpace: Boolean): AnoLinearDividerBuilder {
        target.isSpace = isSpace
        return this
    }

    fun build() = target
}
