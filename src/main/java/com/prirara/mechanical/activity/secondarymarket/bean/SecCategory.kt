/*
 * A category node that fills ICategory's id and name and carries its parent's id and name and its
 * nested child categories.
 */
package com.prirara.mechanical.activity.secondarymarket.bean

import com.prirara.mechanical.widget.bean.ICategory

data class SecCategory(
    override var id: Long = 0,
    var pid: Long = 0,//父id
    override var name: String = "",
    var pname: String = "",//父name
    var childList: List<SecCategory>? = null
) : ICategory
