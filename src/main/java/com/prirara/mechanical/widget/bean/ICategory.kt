package com.prirara.mechanical.widget.bean

/**
 * Implementers must expose a mutable id and name.
 */
interface ICategory {
    var id: Long
    var name: String
}
