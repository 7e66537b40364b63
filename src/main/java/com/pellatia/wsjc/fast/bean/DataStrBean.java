/*
 * Parcelable pair of a label and an int value, read and written through setDataStr/getDataStr and
 * setPosition/getPosition.
 */
package com.pellatia.wsjc.fast.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DataStrBean implements Parcelable {
    private String label;
    private int value;

    public DataStrBean() {

    }

    public DataStrBean(String label, int pos) {
        this.label = label;
        this.value = pos;
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them, label then value;
     * changing one order without the other mixes up the fields.
     */
    protected DataStrBean(Parcel in) {
        label = in.readString();
        value = in.readInt();
    }

    public void setDataStr(String dataStr) {
        this.label = dataStr;
    }

    public void setPosition(int position) {
        this.value = position;
    }

    public int getPosition() {
        return value;
    }

    /**
     * Hides a null label behind an empty string; a null label can also come from reading a Parcel.
     */
    public String getDataStr() {
        return label == null ? "" : label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DataStrBean> CREATOR = new Creator<DataStrBean>() {
        @Override
        public DataStrBean createFromParcel(Parcel in) {
            return new DataStrBean(in);
        }

        @Override
        public DataStrBean[] newArray(int size) {
            return new DataStrBean[size];
        }
    };
}
