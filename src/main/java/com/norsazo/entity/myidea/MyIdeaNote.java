/*
 * Text note attached to an idea, sent through Android Parcels and listed as an IdeaItem of
 * NOTE_TYPE, dated by its timeStamp. The Parcel constructor and writeToParcel use the same order:
 * note id, a flagged nullable myIdeaNameId, name, description, then timeStamp.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

public class MyIdeaNote implements Parcelable, IdeaItem {

    /**
     * Android reads this static CREATOR field to rebuild notes from a Parcel and to allocate typed
     * arrays.
     */
    public static final Creator<MyIdeaNote> CREATOR = new Creator<MyIdeaNote>() {
        @Override
        public MyIdeaNote createFromParcel(Parcel in) {
            return new MyIdeaNote(in);
        }

        @Override
        public MyIdeaNote[] newArray(int size) {
            return new MyIdeaNote[size];
        }
    };
    private int myNoteId;
    /**
     * Boxed so a note with no id value here keeps null through a parcel round trip instead of
     * becoming 0.
     */
    private Integer myIdeaNameId;
    private String noteName;
    private String noteDesc;
    private long timeStamp;

    public MyIdeaNote() {
    }

    /**
     * Reads fields in the order writeToParcel writes them; changing one side alone misaligns every
     * later read.
     */
    public MyIdeaNote(Parcel parcel) {
        this.myNoteId = parcel.readInt();
        // Example: a flag of 0x00 means null and no int follows; 0x01 means the next int is the
        // id.
        if (parcel.readByte() == 0x00) {
            myIdeaNameId = null;
        } else {
            myIdeaNameId = parcel.readInt();
        }


        this.noteName = parcel.readString();
        this.noteDesc = parcel.readString();
        this.timeStamp = parcel.readLong();

    }


    /**
     * Reports timeStamp as the idea date; it is 0 if never set or read.
     */
    @Override
    public long getIdeaDate() {
        return getTimeStamp();
    }


    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public int getMyNoteId() {
        return myNoteId;
    }

    public String getNoteDesc() {
        return noteDesc;
    }

    public String getNoteName() {
        return noteName;
    }

    public long getTimeStamp() {
        return timeStamp;
    }


    @Override
    public IdeaType getType() {
        return IdeaType.NOTE_TYPE;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public void setMyNoteId(int myNoteId) {
        this.myNoteId = myNoteId;
    }

    public void setNoteDesc(String noteDesc) {
        this.noteDesc = noteDesc;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the byte layout the Parcel constructor expects. The second argument
     * is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(myNoteId);
        // Writes a single 0x00 byte for null, or 0x01 followed by the value.
        if (myIdeaNameId == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeInt(myIdeaNameId);
        }


        parcel.writeString(noteName);
        parcel.writeString(noteDesc);
        parcel.writeLong(timeStamp);
    }
}
