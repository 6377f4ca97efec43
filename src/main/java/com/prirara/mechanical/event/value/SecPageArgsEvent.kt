/*
 * Adds a secondary-market category and quick tag to the inherited page query filters, both null
 * when unset.
 */
package com.prirara.mechanical.event.value

import com.prirara.mechanical.activity.secondarymarket.bean.SecCategory
import com.prirara.mechanical.bean.BusinessQuickTag

class SecPageArgsEvent : PageArgsEvent() {
    var category: SecCategory? = null
    var quickTag: BusinessQuickTag? = null
}
