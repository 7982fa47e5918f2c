/*
 * Stores a file reference in Realm under a random UUID primary key, with a file id and a file name
 * read from JSON "file_name". It can be sent through an Android Parcel; only the id and file name
 * travel, and the receiving side makes a new key.
 */
package com.belvotia.teenstweens.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class Resource extends RealmObject implements Parcelable {
    @PrimaryKey
    private String primaryKey;

    // file id
    private String id;

    // file's actual name
    @JsonProperty("file_name")
    private String fileName;

    public Resource() {
        // Each new instance gets a fresh random key.
        primaryKey = UUID.randomUUID().toString();
    }

    protected Resource(Parcel in) {
        // The key is not in the parcel, so an unparceled copy gets a new key; fields are read in
        // the order writeToParcel writes them.
        primaryKey = UUID.randomUUID().toString();
        id = in.readString();
        fileName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the parcel constructor: id first, then fileName.
        dest.writeString(id);
        dest.writeString(fileName);
    }

    public String getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static public final Creator<Resource> CREATOR = new Creator<Resource>() {
        @Override
        public Resource createFromParcel(Parcel in) {
            return new Resource(in);
        }

        @Override
        public Resource[] newArray(int size) {
            return new Resource[size];
        }
    };
}
