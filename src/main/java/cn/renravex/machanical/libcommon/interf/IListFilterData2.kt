/*
 * Declares the single readable text a filterable list item must expose.
 */
package cn.renravex.machanical.libcommon.interf

interface IListFilterData2 {

    /**
     * 该数据的描述信息
     */
    val displayName: String
}
