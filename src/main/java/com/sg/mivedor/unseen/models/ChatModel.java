/*
 * Represents one chat entry (sender name, message text, id, package and status flags) that is
 * passed between Android components as a Parcelable. Identity rests on the sender name alone:
 * equals and hashCode both look only at name, so two entries from the same sender match in sets
 * and lists whatever their text or id. A text equal to the decimal form of CHAT_WELCOME marks the
 * welcome entry, for which getName substitutes the UNSEEN_TEAM label. Type holds one of the TYPE_
 * constants, while read, count and selection are mutable display state.
 */
package com.sg.mivedor.unseen.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ChatModel implements Parcelable {
    public static final ChatModel.Creator<ChatModel> CREATOR = new ChatModel.Creator<ChatModel>() {
        @Override
        public ChatModel createFromParcel(Parcel in) {
            return new ChatModel(in);
        }

        @Override
        public ChatModel[] newArray(int size) {
            return new ChatModel[size];
        }
    };
    public static final String UNSEEN_TEAM = "Whatsapp will appear here";
    public static final int TYPE_NONE = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_VIDEO = 3;
    /**
     * Sentinel compared as text: a chat whose text is "556867875" is treated as the welcome entry
     * by getName and isFromUnseenTeam.
     */
    public static final int CHAT_WELCOME = 556867875;
    private long id;
    private String name;
    private String text;
    private boolean sent = false;
    private boolean isSelected;
    private boolean deleted;
    private int read = 0;
    private int type = TYPE_NONE;
    /**
     * Unread counter for display; it is not written to the parcel, so an unparcelled copy starts
     * at 0.
     */
    private int count;
    private String pack;

    public ChatModel() {
    }


    public ChatModel(int _id, String _name, String _text) {
        this.id = _id;
        this.name = _name;
        this.text = _text;

    }

    /**
     * Field order must mirror writeToParcel exactly, including type being read before read.
     */
    protected ChatModel(Parcel in) {
        id = in.readLong();
        name = in.readString();
        text = in.readString();
        sent = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        deleted = in.readByte() != 0;
        type = in.readInt();
        read = in.readInt();
        pack = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChatModel chatModel = (ChatModel) o;
        // Compares by name only, and hashCode uses the same field, which keeps the equals/hashCode
        // contract for HashSet and HashMap use.
        return Objects.equals(name, chatModel.name);
    }

    public int getCount() {
        return count;
    }

    /**
     * Caps the badge text: a count of 100 gives "99+", while 99 gives "99".
     */
    public String getCountFormatted() {

        if (count > 99) {
            return "99+";
        }

        return String.valueOf(count);
    }

    public long getId() {
        return id;
    }

    /**
     * For the welcome entry, such as text "556867875", returns UNSEEN_TEAM whatever name holds;
     * otherwise returns the stored name, which stays null if it was never set.
     */
    public String getName() {

        if (text.equals(String.valueOf(CHAT_WELCOME))) {
            return UNSEEN_TEAM;
        } else {
            return name;
        }
    }

    public String getPack() {
        return pack;
    }

    public int getRead() {
        return read;
    }

    public String getText() {
        return text;
    }

    public int getType() {

        return type;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isFromUnseenTeam() {
        return text.equals(String.valueOf(CHAT_WELCOME));
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSent() {
        return sent;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ChatModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", text='" + text + '\'' +
                ", sent=" + sent +
                ", isSelected=" + isSelected +
                ", deleted=" + deleted +
                ", read=" + read +
                ", type=" + type +
                ", pack='" + pack + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(text);
        dest.writeByte((byte) (sent ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (deleted ? 1 : 0));
        dest.writeInt(type);
        dest.writeInt(read);
        dest.writeString(pack);
    }
}
