/*
 * Holds one package's upgrade record (package name, version name and code, download URL, enable
 * flag, validity strings, timestamps and a local path) and converts it to and from JSON and Parcel
 * forms. fromJson builds an instance field by field from a JSON object. writeToParcel, the Parcel
 * constructor and readFromParcel share one fixed field order, and CREATOR routes Android's
 * unparceling through that constructor. equals and hashCode base identity on the package name and
 * version code alone.
 */
package com.dallerio.component.core.upgrade.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

public class ApkComponent implements Serializable, Parcelable {

    private long id;
    private long parentId;

    private String pkg;
    private String vname;
    private long vcode;
    private String url;
    private int enable;
    private String note;
    private String ext;
    private String expire;
    private String nbf;
    private String createAt;
    private String updateAt;

    /**
     * fromJson never reads this field, so it stays null until setPath or a Parcel fills it.
     */
    private String path;

    public ApkComponent() {

    }

    public String getCreateAt() {
        return createAt;
    }

    public int getEnable() {
        return enable;
    }

    public String getExpire() {
        return expire;
    }

    public String getExt() {
        return ext;
    }

    public long getId() {
        return id;
    }

    public String getNbf() {
        return nbf;
    }

    public String getNote() {
        return note;
    }

    public long getParentId() {
        return parentId;
    }

    public String getPath() {
        return path;
    }

    public String getPkg() {
        return pkg;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getUrl() {
        return url;
    }

    public long getVcode() {
        return vcode;
    }

    public String getVname() {
        return vname;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNbf(String nbf) {
        this.nbf = nbf;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVcode(long vcode) {
        this.vcode = vcode;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    /**
     * Only pkg (compared null-safely) and vcode decide equality; id, url, path and the rest are
     * ignored, so two records for the same package at vcode 42 with different urls are equal. The
     * KITKAT requirement comes from java.util.Objects, which needs API 19.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApkComponent that = (ApkComponent) o;
        return Objects.equals(pkg, that.pkg) && Long.valueOf(vcode).equals(Long.valueOf(that.vcode));
    }

    /**
     * Hashes exactly the two fields equals compares, so equal instances always land in the same
     * hash bucket.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int hashCode() {
        return Objects.hash(pkg, vcode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance in place; fields must be read in the same sequence
     * writeToParcel writes them.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        parentId = in.readLong();
        pkg = in.readString();
        vname = in.readString();
        vcode = in.readLong();
        url = in.readString();
        enable = in.readByte();
        note = in.readString();
        ext = in.readString();
        expire = in.readString();
        nbf = in.readString();
        createAt = in.readString();
        updateAt = in.readString();
        path = in.readString();
    }

    /**
     * This write order is the Parcel layout: the Parcel constructor and readFromParcel read back
     * in exactly this sequence, so a new field must be added at the same position in all three or
     * every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(id);
        out.writeLong(parentId);
        out.writeString(pkg);
        out.writeString(vname);
        out.writeLong(vcode);
        out.writeString(url);
        out.writeInt(enable);
        out.writeString(note);
        out.writeString(ext);
        out.writeString(expire);
        out.writeString(nbf);
        out.writeString(createAt);
        out.writeString(updateAt);
        out.writeString(path);
    }

    /**
     * Android calls createFromParcel when unparceling, which delegates to the Parcel constructor
     * below.
     */
    public static final Creator<ApkComponent> CREATOR = new Creator<ApkComponent>() {

        @Override
        public ApkComponent[] newArray(int size) {
            return new ApkComponent[size];
        }

        @Override
        public ApkComponent createFromParcel(Parcel in) {
            return new ApkComponent(in);
        }

    };

    /**
     * Reads in writeToParcel order, with enable read as an int to match writeInt.
     */
    public ApkComponent(Parcel in) {
        id = in.readLong();
        parentId = in.readLong();
        pkg = in.readString();
        vname = in.readString();
        vcode = in.readLong();
        url = in.readString();
        enable = in.readInt();
        note = in.readString();
        ext = in.readString();
        expire = in.readString();
        nbf = in.readString();
        createAt = in.readString();
        updateAt = in.readString();
        path = in.readString();
    }

    @Override
    public String toString() {
        return "ApkComponent{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", pkg='" + pkg + '\'' +
                ", vname='" + vname + '\'' +
                ", vcode=" + vcode +
                ", url='" + url + '\'' +
                ", enable=" + enable +
                ", note='" + note + '\'' +
                ", ext='" + ext + '\'' +
                ", expire='" + expire + '\'' +
                ", nbf='" + nbf + '\'' +
                ", createAt='" + createAt + '\'' +
                ", updateAt='" + updateAt + '\'' +
                ", path='" + path + '\'' +
                '}';
    }

    /**
     * Parses the text and delegates to the JSONObject overload; malformed JSON, or any failure in
     * the overload, yields null instead of an exception, so callers must null-check.
     */
    public static ApkComponent fromJson(String json) {
        try {
            return fromJson(new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Missing optional keys take org.json defaults: 0 for numbers and "" for strings, so an absent
     * url becomes an empty string, not null. Any exception yields null instead of a partly filled
     * object.
     */
    public static ApkComponent fromJson(JSONObject object) {
        try {
            ApkComponent apk = new ApkComponent();
            // optInt reads an int, which is then widened to fit the long field.
            apk.setId(object.optInt("id"));
            apk.setParentId(object.optInt("parentId"));
            apk.setPkg(object.optString("pkg"));
            apk.setVname(object.optString("vname"));
            apk.setVcode(object.optLong("vcode"));
            apk.setUrl(object.optString("url"));
            apk.setEnable(object.optInt("enable"));
            apk.setNote(object.optString("note"));
            apk.setExt(object.optString("ext"));
            apk.setExpire(object.optString("expire"));
            apk.setNbf(object.optString("nbf"));
            // Unlike every other key, createAt is required: getString throws when it is absent,
            // and the catch below turns that into a null result for the whole record.
            apk.setCreateAt(object.getString("createAt"));
            apk.setUpdateAt(object.optString("updateAt"));
            return apk;
        } catch (Exception e) {
            return null;
        }
    }
}
