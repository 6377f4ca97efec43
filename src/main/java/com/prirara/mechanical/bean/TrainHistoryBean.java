/*
 * Empty class declaring no fields or methods, so instances carry no data.
 */
package com.prirara.mechanical.bean;

public class TrainHistoryBean {
}
