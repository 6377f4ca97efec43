/*
 * Wraps merchant categories as list sections. A section is either a header built from a parent
 * MerchantTypeBean or a child item flagged hot or not, and cid and pid derive their ids from that
 * mode.
 */
package com.prirara.mechanical.bean

import com.chad.library.adapter.base.entity.SectionEntity

class MerchantTypeChildSection : SectionEntity<MerchantTypeChildBean> {

    var headerItem: MerchantTypeBean? = null

    private val _isHot: Boolean

    val isHot get() = _isHot

    constructor(data: MerchantTypeChildBean, isHot: Boolean) : super(data) {
        this._isHot = isHot
    }

    constructor(parent: MerchantTypeBean) : super(true, parent.name) {
        this._isHot = false
        this.headerItem = parent
    }

    /**
     *@desc    只有子项(非Header)才有cid
     */
    val cid: Long
        get() {
            return if (isHeader) -1 else t.id
        }

    /**
     *@desc    只有在子项(非Header)不是热门分类才有父分类id
     */
    val pid: Long
        get() {
            // Hot children also give -1, so their own pid is ignored.
            return if (isHeader || isHot) -1 else t.pid
        }
}
