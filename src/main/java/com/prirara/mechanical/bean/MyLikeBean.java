/*
 * Holds one page of like records: a flag for whether another page follows, and a list of LikeBean
 * entries, each with a moment id, a creation time, content text, the member's avatar and name, and
 * a like type. Its getters guard two fields against missing data: the list and the content text.
 */
package com.prirara.mechanical.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MyLikeBean {
    private boolean hasNextPage;
    private List<LikeBean> list = new ArrayList<>();

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<LikeBean> getList() {
        // A null list yields a new empty list that is not stored, so items added to that returned
        // list are lost until setList stores a real list.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<LikeBean> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing MyLikeBean instance.
     */
    public class LikeBean {
        private long momentsId;
        private long gmtCreate;
        private String likeContent;
        private String memberAvatar;
        private String memberName;
        private int likeType;

        public long getMomentsId() {
            return momentsId;
        }

        public void setMomentsId(long momentsId) {
            this.momentsId = momentsId;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getLikeContent() {
            // Null or empty content reads back as a fixed placeholder text, so this getter never
            // returns null or empty while the field keeps what was set.
            return TextUtils.isEmpty(likeContent) ? "[图片]" : likeContent;
        }

        public void setLikeContent(String likeContent) {
            this.likeContent = likeContent;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getLikeType() {
            return likeType;
        }

        public void setLikeType(int likeType) {
            this.likeType = likeType;
        }
    }
}
