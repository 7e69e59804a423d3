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
 * Fields are numbered 1 to 4, 6 to 9 and 11 to 15. Fields 5 and 10 have no member and are skipped
 * as unknown on input. Declaration order here does not set wire order; writeTo does.
 */
public final class Weather$LMWeatherHourEntity extends ParcelableMessageNano {

    public static final Parcelable.Creator<Weather$LMWeatherHourEntity> CREATOR = new ParcelableMessageNanoCreator(Weather$LMWeatherHourEntity.class);
    public static volatile Weather$LMWeatherHourEntity[] _emptyArray;
    public float floatField13;
    public int intField14;
    public int intField1;
    public int intField4;
    public int intField6;
    public int intField7;
    public int intField8;
    public String stringField15;
    public String stringField2;
    public String stringField3;
    public String stringField9;

    public String stringField11;
    public String stringField12;

    public Weather$LMWeatherHourEntity() {
        reset();
    }

    /**
     * One shared zero-length array, created once under the library lock. Volatile publishes it to
     * other threads.
     */
    public static Weather$LMWeatherHourEntity[] getEmptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$LMWeatherHourEntity[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public int computeSerializedSize() {
        // Keep this sum aligned with writeTo. Every tag here fits in one byte (the largest is
        // 122). An int32 of 0 costs 2 bytes with its tag, and a negative one costs 11.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.intField1) + CodedOutputByteBufferNano.computeStringSize(2, this.stringField2) + CodedOutputByteBufferNano.computeStringSize(3, this.stringField3) + CodedOutputByteBufferNano.computeInt32Size(4, this.intField4) + CodedOutputByteBufferNano.computeInt32Size(6, this.intField6) + CodedOutputByteBufferNano.computeInt32Size(7, this.intField7) + CodedOutputByteBufferNano.computeInt32Size(8, this.intField8) + CodedOutputByteBufferNano.computeStringSize(9, this.stringField9) + CodedOutputByteBufferNano.computeStringSize(11, this.stringField11) + CodedOutputByteBufferNano.computeStringSize(12, this.stringField12) + CodedOutputByteBufferNano.computeFloatSize(13, this.floatField13) + CodedOutputByteBufferNano.computeInt32Size(14, this.intField14) + CodedOutputByteBufferNano.computeStringSize(15, this.stringField15);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written in field-number order with no default check, so zeros and "" are always sent.
        output.writeInt32(1, this.intField1);
        output.writeString(2, this.stringField2);
        output.writeString(3, this.stringField3);
        output.writeInt32(4, this.intField4);
        output.writeInt32(6, this.intField6);
        output.writeInt32(7, this.intField7);
        output.writeInt32(8, this.intField8);
        output.writeString(9, this.stringField9);
        output.writeString(11, this.stringField11);
        output.writeString(12, this.stringField12);
        output.writeFloat(13, this.floatField13);
        output.writeInt32(14, this.intField14);
        output.writeString(15, this.stringField15);
        super.writeTo(output);
    }

    public Weather$LMWeatherHourEntity mergeFields(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag is (field << 3) | wire type. For example, 8 is field 1 as a varint, 109 is (13
            // << 3) | 5 for the fixed 32-bit float, and 122 is (15 << 3) | 2. Absent fields keep
            // their current values.
            switch (tag) {
                // 0 means the input ended.
                case 0:
                    return this;
                case 8:
                    this.intField1 = input.readInt32();
                    break;
                case 18:
                    this.stringField2 = input.readString();
                    break;
                case 26:
                    this.stringField3 = input.readString();
                    break;
                case 32:
                    this.intField4 = input.readInt32();
                    break;
                case 48:
                    this.intField6 = input.readInt32();
                    break;
                case 56:
                    this.intField7 = input.readInt32();
                    break;
                case 64:
                    this.intField8 = input.readInt32();
                    break;
                case 74:
                    this.stringField9 = input.readString();
                    break;
                case 90:
                    this.stringField11 = input.readString();
                    break;
                case 98:
                    this.stringField12 = input.readString();
                    break;
                case 109:
                    this.floatField13 = input.readFloat();
                    break;
                case 112:
                    this.intField14 = input.readInt32();
                    break;
                case 122:
                    this.stringField15 = input.readString();
                    break;
                default:
                    // An unknown field is skipped. False signals an end-group tag, ending the
                    // message.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public Weather$LMWeatherHourEntity reset() {
        // After reset the message still writes every field at its default. Strings must stay
        // non-null for the unchecked size and write calls.
        this.intField1 = 0;
        this.stringField2 = "";
        this.stringField3 = "";
        this.intField4 = 0;
        this.intField6 = 0;
        this.intField7 = 0;
        this.intField8 = 0;
        this.stringField9 = "";
        this.stringField11 = "";
        this.stringField12 = "";
        this.floatField13 = 0.0f;
        this.intField14 = 0;
        this.stringField15 = "";
        // -1 forces computeSerializedSize to run again on next use.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Delegates to mergeFields, which returns this.
     */
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFields(input);
    }
}
