/*
 * Holds one poem's title, author, text and audio address as immutable strings, and makes it
 * Parcelable so it can travel in an Intent. writeToParcel and CREATOR must keep the same field
 * order.
 */
package com.pelviro.word.stwo.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One poem with the address of its recitation, passed to TangPoetryActivity as an extra.
 */
public class TangPoetryModel implements Parcelable {
    private final String title;
    private final String author;
    private final String content;
    private final String audio;

    public TangPoetryModel(String title, String author, String content, String audio) {
        this.title = title;
        this.author = author;
        this.content = content;
        this.audio = audio;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getAudio() {
        return audio;
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel.
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(content);
        dest.writeString(audio);
    }

    /**
     * Android finds this field by its exact name CREATOR when unparcelling.
     */
    public static final Creator<TangPoetryModel> CREATOR = new Creator<TangPoetryModel>() {
        @Override
        public TangPoetryModel createFromParcel(Parcel in) {
            // Java evaluates constructor arguments from left to right, so the four reads come back
            // as title, author, content and audio.
            return new TangPoetryModel(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public TangPoetryModel[] newArray(int size) {
            return new TangPoetryModel[size];
        }
    };
}
