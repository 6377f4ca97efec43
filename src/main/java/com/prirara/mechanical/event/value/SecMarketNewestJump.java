/*
 * Event payload that carries a single business type value for a market jump.
 */
package com.prirara.mechanical.event.value;

import com.prirara.mechanical.util.business.SecBusinessType;

public class SecMarketNewestJump {
    public SecBusinessType businessType;
}
