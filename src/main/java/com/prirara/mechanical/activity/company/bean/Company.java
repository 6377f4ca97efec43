package com.prirara.mechanical.activity.company.bean;

/**
 * Server data: company.
 */
public class Company {
}
