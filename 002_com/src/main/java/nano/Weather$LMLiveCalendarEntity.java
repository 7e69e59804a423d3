package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Nine string fields numbered 1 to 9, all length-delimited (wire type 2). CREATOR lets the message
 * travel through a Parcel.
 */
public final class Weather$LMLiveCalendarEntity extends ParcelableMessageNano {

    public static final Parcelable.Creator<Weather$LMLiveCalendarEntity> CREATOR = new ParcelableMessageNanoCreator(Weather$LMLiveCalendarEntity.class);
    public static volatile Weather$LMLiveCalendarEntity[] _emptyArray;
    public String stringField1;
    public String stringField2;
    public String stringField3;
    public String stringField4;
    public String stringField5;
    public String stringField6;
    public String stringField7;
    public String stringField8;
    public String stringField9;

    public Weather$LMLiveCalendarEntity() {
        reset();
    }

    /**
     * Returns one shared zero-length array. The volatile field and the second null check under the
     * lock stop concurrent first callers from seeing a half-built array.
     */
    public static Weather$LMLiveCalendarEntity[] getEmptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$LMLiveCalendarEntity[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public int computeSerializedSize() {
        // Must add up exactly what writeTo emits. Every field counts even when it holds "", at 2
        // bytes each (tag plus zero length), so a reset message gives 18 here.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.stringField1) + CodedOutputByteBufferNano.computeStringSize(2, this.stringField2) + CodedOutputByteBufferNano.computeStringSize(3, this.stringField3) + CodedOutputByteBufferNano.computeStringSize(4, this.stringField4) + CodedOutputByteBufferNano.computeStringSize(5, this.stringField5) + CodedOutputByteBufferNano.computeStringSize(6, this.stringField6) + CodedOutputByteBufferNano.computeStringSize(7, this.stringField7) + CodedOutputByteBufferNano.computeStringSize(8, this.stringField8) + CodedOutputByteBufferNano.computeStringSize(9, this.stringField9);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in ascending number order with no default check. Keep this list in step
        // with computeSerializedSize.
        output.writeString(1, this.stringField1);
        output.writeString(2, this.stringField2);
        output.writeString(3, this.stringField3);
        output.writeString(4, this.stringField4);
        output.writeString(5, this.stringField5);
        output.writeString(6, this.stringField6);
        output.writeString(7, this.stringField7);
        output.writeString(8, this.stringField8);
        output.writeString(9, this.stringField9);
        super.writeTo(output);
    }

    public Weather$LMLiveCalendarEntity mergeFields(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is (field number << 3) | wire type. For example, 10 is field 1 and 74 is (9
            // << 3) | 2. Fields absent from the input keep their current values, and a repeated
            // field keeps the last one read.
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input is used up.
                case 0:
                    return this;
                case 10:
                    this.stringField1 = input.readString();
                    break;
                case 18:
                    this.stringField2 = input.readString();
                    break;
                case 26:
                    this.stringField3 = input.readString();
                    break;
                case 34:
                    this.stringField4 = input.readString();
                    break;
                case 42:
                    this.stringField5 = input.readString();
                    break;
                case 50:
                    this.stringField6 = input.readString();
                    break;
                case 58:
                    this.stringField7 = input.readString();
                    break;
                case 66:
                    this.stringField8 = input.readString();
                    break;
                case 74:
                    this.stringField9 = input.readString();
                    break;
                default:
                    // Fields this class does not know are skipped. False comes back on an
                    // end-group tag, which closes this message.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public Weather$LMLiveCalendarEntity reset() {
        // Strings start as "" rather than null because sizing and writing pass every field on
        // without a null check.
        this.stringField1 = "";
        this.stringField2 = "";
        this.stringField3 = "";
        this.stringField4 = "";
        this.stringField5 = "";
        this.stringField6 = "";
        this.stringField7 = "";
        this.stringField8 = "";
        this.stringField9 = "";
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Delegates to mergeFields, which hands back this same instance.
     */
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFields(input);
    }
}
