// Stand-in for protobuf-javanano's Android part (com.google.protobuf.nano.android), which no registry
// here serves: reads back a nano message written by ParcelableMessageNano.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> type;

    public ParcelableMessageNanoCreator(Class<T> type) {
        this.type = type;
    }

    @Override
    public T createFromParcel(Parcel in) {
        String name = in.readString();
        byte[] data = in.createByteArray();
        try {
            @SuppressWarnings("unchecked")
            T message = (T) Class.forName(name, true, type.getClassLoader()).getConstructor().newInstance();
            return MessageNano.mergeFrom(message, data);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read " + name + " from a Parcel", e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(type, size);
    }

    static <T extends MessageNano> void writeToParcel(Class<T> type, MessageNano message, Parcel out) {
        out.writeString(type.getName());
        out.writeByteArray(MessageNano.toByteArray(message));
    }
}
