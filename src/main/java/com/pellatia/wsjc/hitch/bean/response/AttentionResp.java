/*
 * Parcelable page of follow relations: a minId string and a list of AttentionInfo entries. The
 * outer Parcel constructor reads the list first and minId second, the same order writeToParcel
 * uses; the nested class also keeps its read and write orders in step. Getters turn null strings
 * into empty strings and a null list into an empty list. The isAttention flag is not written to
 * the Parcel, so it is false on every copy rebuilt from one.
 */
package com.pellatia.wsjc.hitch.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AttentionResp implements Parcelable {
    private String minId;
    private List<AttentionInfo> list;

    public AttentionResp() {
    }

    /**
     * createTypedArrayList uses AttentionInfo.CREATOR to rebuild each entry, so that nested
     * CREATOR must stay in step with AttentionInfo.writeToParcel.
     */
    protected AttentionResp(Parcel in) {
        list = in.createTypedArrayList(AttentionInfo.CREATOR);
        minId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // writeTypedList calls writeToParcel on each entry; minId goes after the list so it lines
        // up with the read order in the constructor.
        parcel.writeTypedList(list);
        parcel.writeString(minId);
    }

    public static final Creator<AttentionResp> CREATOR = new Creator<AttentionResp>() {
        @Override
        public AttentionResp createFromParcel(Parcel in) {
            return new AttentionResp(in);
        }

        @Override
        public AttentionResp[] newArray(int size) {
            return new AttentionResp[size];
        }
    };

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public String getMinId() {
        return minId == null ? "" : minId;
    }

    /**
     * When the list is unset, returns a new empty list on each call without storing it; items
     * added to that list are lost.
     */
    public List<AttentionInfo> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<AttentionInfo> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One followed user. Its only constructor takes a Parcel, so code outside this package or
     * subclasses cannot create it with new and no arguments.
     */
    public static class AttentionInfo implements Parcelable {
        private String id;
        private String userId;//关注用户Id
        private String attentionId;//被关注用户id
        private String name;//被关注用户姓名
        private int creditScore;//信用分
        private int isGreen;//是否绿通用户
        private String headIconUrl;//用户头像
        /**
         * Local follow state with no Parcel field: the constructor below never reads it and
         * writeToParcel never writes it, so a rebuilt entry starts false and any value set before
         * parceling is lost.
         */
        private boolean isAttention;

        public void setAttention(boolean attention) {
            isAttention = attention;
        }

        public boolean isAttention() {
            return isAttention;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAttentionId() {
            return attentionId == null ? "" : attentionId;
        }

        public void setAttentionId(String attentionId) {
            this.attentionId = attentionId;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCreditScore() {
            return creditScore;
        }

        public void setCreditScore(int creditScore) {
            this.creditScore = creditScore;
        }

        public int getIsGreen() {
            return isGreen;
        }

        public void setIsGreen(int isGreen) {
            this.isGreen = isGreen;
        }

        public String getHeadIconUrl() {
            return headIconUrl == null ? "" : headIconUrl;
        }

        public void setHeadIconUrl(String headIconUrl) {
            this.headIconUrl = headIconUrl;
        }

        /**
         * Reads id, userId, attentionId, name, creditScore, isGreen and headIconUrl in that order,
         * matching writeToParcel; isAttention keeps its default false.
         */
        protected AttentionInfo(Parcel in) {
            id = in.readString();
            userId = in.readString();
            attentionId = in.readString();
            name = in.readString();
            creditScore = in.readInt();
            isGreen = in.readInt();
            headIconUrl = in.readString();
        }

        public static final Creator<AttentionInfo> CREATOR = new Creator<AttentionInfo>() {
            @Override
            public AttentionInfo createFromParcel(Parcel in) {
                return new AttentionInfo(in);
            }

            @Override
            public AttentionInfo[] newArray(int size) {
                return new AttentionInfo[size];
            }
        };

        /**
         * Writes the same seven fields in the same order the constructor reads them; adding a
         * field means adding it at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flag) {
            parcel.writeString(id);
            parcel.writeString(userId);
            parcel.writeString(attentionId);
            parcel.writeString(name);
            parcel.writeInt(creditScore);
            parcel.writeInt(isGreen);
            parcel.writeString(headIconUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }
}
