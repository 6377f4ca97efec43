/*
 * Holds parent types and all types, and flattens all types into one section list for display.
 */
package com.prirara.mechanical.bean

data class MechanicalTypeDTO(var parentTypes: List<MerchantTypeBean>?,
                             var allTypes: List<MerchantTypeBean>?){

    /**
     * Emits each non-null type as a section, followed by its non-null children; a child whose id
     * matches any pre-checked id gets checked set to true on the bean itself, and nothing here
     * sets it back to false.
     */
    fun convertSection(preChecked : List<MerchantTypeChildBean>?): List<MerchantTypeChildSection> {
        allTypes?:return emptyList()
        val preCheckedChildBeans = preChecked?.filterNotNull()?.toMutableList()
        val list = mutableListOf<MerchantTypeChildSection>()
        allTypes!!.filterNotNull().forEach { item ->
            list.add(MerchantTypeChildSection(item))

            item.children?.run {
                if (this.isNotEmpty()) {
                    //TODO（注意可能child取值可能为Null)
                    filterNotNull().forEach { child ->
                        preCheckedChildBeans?.forEach { preItem ->
                            if (child.id == preItem.id) {
                                child.checked = true
                            }
                        }
                        // The flag is true only for children whose parent type has id -1.
                        list.add(MerchantTypeChildSection(child, item.id == -1L))
                    }
                }
            }
        }
        return list
    }
}
