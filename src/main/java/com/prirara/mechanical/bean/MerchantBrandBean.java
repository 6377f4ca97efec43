/*
 * Groups brand entries under one index letter, with brandVos starting as an empty list. When the
 * stored letter is null or empty, getLetter falls back to "#", so an unset letter still yields a
 * printable index key.
 */
package com.prirara.mechanical.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MerchantBrandBean implements Serializable {
	private String letter;
	private List<MerchantBrandChildBean> brandVos = new ArrayList<>();

	public List<MerchantBrandChildBean> getBrandVos() {
		return brandVos;
	}

	public void setBrandVos(List<MerchantBrandChildBean> brandVos) {
		this.brandVos = brandVos;
	}

	public String getLetter() {
		return TextUtils.isEmpty(letter) ? "#" : letter;
	}

	public void setLetter(String letter) {
		this.letter = letter;
	}
}
