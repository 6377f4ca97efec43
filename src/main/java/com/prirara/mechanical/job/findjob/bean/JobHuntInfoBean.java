package com.prirara.mechanical.job.findjob.bean;

/**
 * Server data: job hunt info.
 */
public class JobHuntInfoBean {
}
