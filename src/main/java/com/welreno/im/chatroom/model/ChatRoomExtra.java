/*
 * Holds the description of one live chat room and carries it between Android components through a
 * Parcel. The Parcel constructor and writeToParcel must handle the fields in exactly the same
 * order and with the same types. The nested ShareExtra is written and read as a Parcelable in the
 * same slot of that order.
 */
package com.welreno.im.chatroom.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatRoomExtra implements Parcelable {
    public ChatRoomExtra() {
        // Makes the start value of the online counter explicit; an int field would also default to
        // zero.
        live_online_counter = 0;
    }

    public String roomId;
    public String roomName;
    public int hostUid;
    public String hostName;
    public String hostHead;
    public String startTime;
    public String replayUrl;
    public String httpPullUrl;
    public String hlsPushUrl;
    public String liveCid;//云信创建聊天室的ID
    public long openLong;//房间开启的总时常
    public boolean isHost;//是否是主播
    public int courseId;//课程id
    public int liveStatus; //直播状态
    public int live_online_counter;
    public ShareExtra share;

    /**
     * Reads fields in the order writeToParcel writes them. Adding, removing or reordering a field
     * on one side without the other shifts every later read.
     */
    public ChatRoomExtra(Parcel in) {
        roomId = in.readString();
        roomName = in.readString();
        httpPullUrl = in.readString();
        hlsPushUrl = in.readString();
        liveCid = in.readString();
        hostUid = in.readInt();
        hostName = in.readString();
        hostHead = in.readString();
        liveStatus = in.readInt();
        replayUrl = in.readString();
        courseId = in.readInt();
        // A nonzero byte means host, which matches the 1 or 0 byte written for isHost.
        isHost = in.readByte() != 0;//读取
        startTime = in.readString();
        openLong = in.readLong();
        // Uses ShareExtra's class loader so the nested object can be rebuilt. It comes back null
        // if a null share was written.
        share = in.readParcelable(ShareExtra.class.getClassLoader());
        live_online_counter = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(httpPullUrl);
        dest.writeString(hlsPushUrl);
        dest.writeString(liveCid);
        dest.writeInt(hostUid);
        dest.writeString(hostName);
        dest.writeString(hostHead);
        dest.writeInt(liveStatus);
        dest.writeString(replayUrl);
        dest.writeInt(courseId);
        dest.writeByte((byte) (isHost ? 1 : 0)); //写入
        dest.writeString(startTime);
        dest.writeLong(openLong);
        dest.writeParcelable(share,flags);
        dest.writeInt(live_online_counter);
    }

    /**
     * Lets Android rebuild instances from a Parcel by passing it to the Parcel constructor.
     */
    public static final Creator<ChatRoomExtra> CREATOR = new Creator<ChatRoomExtra>() {
        @Override
        public ChatRoomExtra createFromParcel(Parcel in) {
            return new ChatRoomExtra(in);
        }

        @Override
        public ChatRoomExtra[] newArray(int size) {
            return new ChatRoomExtra[size];
        }
    };

}
