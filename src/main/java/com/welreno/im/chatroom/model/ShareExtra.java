/*
 * Holds a share link, cover, title and description, and is carried as ChatRoomExtra.share. It
 * flattens these four strings to a Parcel in a fixed order, and the private Parcel constructor
 * reads them back in that same order.
 */
package com.welreno.im.chatroom.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareExtra implements Parcelable {
    public String shareUrl;
    public String cover;
    public String title;
    public String desc;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareUrl);
        dest.writeString(cover);
        dest.writeString(title);
        dest.writeString(desc);
    }

    /**
     * Leaves all four fields null until they are assigned.
     */
    public ShareExtra() {
    }

    public ShareExtra(String shareUrl, String cover, String title, String desc) {
        this.shareUrl = shareUrl;
        this.cover = cover;
        this.title = title;
        this.desc = desc;
    }

    /**
     * Private, so Parcel data is turned back into an instance only through CREATOR. Swapping any
     * two reads would silently swap those two fields.
     */
    private ShareExtra(Parcel in) {
        shareUrl = in.readString();
        cover = in.readString();
        title = in.readString();
        desc = in.readString();
    }

    public static final Creator<ShareExtra> CREATOR = new Creator<ShareExtra>() {
        @Override
        public ShareExtra createFromParcel(Parcel in) {
            return new ShareExtra(in);
        }

        @Override
        public ShareExtra[] newArray(int size) {
            return new ShareExtra[size];
        }
    };
}
