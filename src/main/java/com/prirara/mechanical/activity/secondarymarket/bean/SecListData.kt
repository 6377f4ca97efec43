/*
 * Wraps a nullable PageInfoBean of T for paged list results.
 */
package com.prirara.mechanical.activity.secondarymarket.bean

import com.prirara.mechanical.bean.PageInfoBean

data class SecListData<T>(var pageInfo: PageInfoBean<T>?)
