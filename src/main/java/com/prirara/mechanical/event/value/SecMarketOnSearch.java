/*
 * Event payload that carries the keyword for a market search.
 */
package com.prirara.mechanical.event.value;

public class SecMarketOnSearch {
    public String searchKeyword;
}
