/*
 * Request bean holding a member id, a verification id and a fee amount behind plain getters and
 * setters. The ids are boxed Long and may be null, while payPrice defaults to 0.0.
 */
package com.prirara.mechanical.bean;

/**
 * 支付审核费用请求bean
 */
public class MemberVerifyFeeBean {

	/**会员Id**/
	private Long memberId;
	/**会员认证Id**/
	private Long memberVerifyId;
	/**支付费用**/
	private double payPrice;

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public Long getMemberVerifyId() {
		return memberVerifyId;
	}

	public void setMemberVerifyId(Long memberVerifyId) {
		this.memberVerifyId = memberVerifyId;
	}

	public double getPayPrice() {
		return payPrice;
	}

	public void setPayPrice(double payPrice) {
		this.payPrice = payPrice;
	}
}
