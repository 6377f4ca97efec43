/*
 * Wraps one page of job-seeker list results together with the nationality and identity filter
 * options returned alongside it. It is Parcelable so the bundle can be handed between Android
 * components, with reads mirroring writes in the same order.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.prirara.mechanical.job.common.bean.NationalityBean;

import java.util.List;

public class FindJobListData implements Parcelable {

    private FindJobPageInfo pageInfo;
    private List<NationalityBean> nationalities;
    private List<FilterIdentity> identitys;

    public FindJobPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(FindJobPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<NationalityBean> getNationalities() {
        return nationalities;
    }

    public void setNationalities(List<NationalityBean> nationalities) {
        this.nationalities = nationalities;
    }

    public List<FilterIdentity> getIdentitys() {
        return identitys;
    }

    public void setIdentitys(List<FilterIdentity> identitys) {
        this.identitys = identitys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is pageInfo, then nationalities, then identitys. The Parcel constructor
        // must read them back in that same order.
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeTypedList(this.nationalities);
        dest.writeTypedList(this.identitys);
    }

    public FindJobListData() {
    }

    /**
     * A null list written by writeTypedList comes back as null, not as an empty list.
     */
    protected FindJobListData(Parcel in) {
        this.pageInfo = in.readParcelable(FindJobPageInfo.class.getClassLoader());
        this.nationalities = in.createTypedArrayList(NationalityBean.CREATOR);
        this.identitys = in.createTypedArrayList(FilterIdentity.CREATOR);
    }

    public static final Creator<FindJobListData> CREATOR = new Creator<FindJobListData>() {
        @Override
        public FindJobListData createFromParcel(Parcel source) {
            return new FindJobListData(source);
        }

        @Override
        public FindJobListData[] newArray(int size) {
            return new FindJobListData[size];
        }
    };
}
