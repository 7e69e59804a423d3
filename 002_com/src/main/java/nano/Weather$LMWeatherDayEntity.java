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
 * Fields are numbered 1 to 6, 9, 10 and 15 to 27. Numbers 7, 8 and 11 to 14 have no member here,
 * so input carrying them is skipped as unknown.
 */
public final class Weather$LMWeatherDayEntity extends ParcelableMessageNano {

    public static final Parcelable.Creator<Weather$LMWeatherDayEntity> CREATOR = new ParcelableMessageNanoCreator(Weather$LMWeatherDayEntity.class);
    public static volatile Weather$LMWeatherDayEntity[] _emptyArray;
    public float floatField5;
    public float floatField6;
    public int intField17;
    public int intField20;
    public int intField25;
    public int intField26;
    public int intField27;
    public String stringField1;
    public String stringField10;
    public String stringField15;
    public String stringField16;
    public String stringField18;
    public String stringField19;
    public String stringField2;
    public String stringField21;
    public String stringField22;
    public String stringField23;
    public String stringField24;
    public String stringField3;
    public String stringField4;
    public String stringField9;

    public Weather$LMWeatherDayEntity() {
        reset();
    }

    /**
     * Lazily creates one shared zero-length array. The check is repeated under the library lock,
     * and volatile makes the finished array visible to other threads.
     */
    public static Weather$LMWeatherDayEntity[] getEmptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$LMWeatherDayEntity[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public int computeSerializedSize() {
        // Must match writeTo exactly, field for field. From field 16 up the tag takes two bytes,
        // so an empty string there costs 3 bytes instead of 2. A negative int32 takes a 10-byte
        // varint.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.stringField1) + CodedOutputByteBufferNano.computeStringSize(2, this.stringField2) + CodedOutputByteBufferNano.computeStringSize(3, this.stringField3) + CodedOutputByteBufferNano.computeStringSize(4, this.stringField4) + CodedOutputByteBufferNano.computeFloatSize(5, this.floatField5) + CodedOutputByteBufferNano.computeFloatSize(6, this.floatField6) + CodedOutputByteBufferNano.computeStringSize(9, this.stringField9) + CodedOutputByteBufferNano.computeStringSize(10, this.stringField10) + CodedOutputByteBufferNano.computeStringSize(15, this.stringField15) + CodedOutputByteBufferNano.computeStringSize(16, this.stringField16) + CodedOutputByteBufferNano.computeInt32Size(17, this.intField17) + CodedOutputByteBufferNano.computeStringSize(18, this.stringField18) + CodedOutputByteBufferNano.computeStringSize(19, this.stringField19) + CodedOutputByteBufferNano.computeInt32Size(20, this.intField20) + CodedOutputByteBufferNano.computeStringSize(21, this.stringField21) + CodedOutputByteBufferNano.computeStringSize(22, this.stringField22) + CodedOutputByteBufferNano.computeStringSize(23, this.stringField23) + CodedOutputByteBufferNano.computeStringSize(24, this.stringField24) + CodedOutputByteBufferNano.computeInt32Size(25, this.intField25) + CodedOutputByteBufferNano.computeInt32Size(26, this.intField26) + CodedOutputByteBufferNano.computeInt32Size(27, this.intField27);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Every field is written even at its default, in ascending field-number order.
        output.writeString(1, this.stringField1);
        output.writeString(2, this.stringField2);
        output.writeString(3, this.stringField3);
        output.writeString(4, this.stringField4);
        output.writeFloat(5, this.floatField5);
        output.writeFloat(6, this.floatField6);
        output.writeString(9, this.stringField9);
        output.writeString(10, this.stringField10);
        output.writeString(15, this.stringField15);
        output.writeString(16, this.stringField16);
        output.writeInt32(17, this.intField17);
        output.writeString(18, this.stringField18);
        output.writeString(19, this.stringField19);
        output.writeInt32(20, this.intField20);
        output.writeString(21, this.stringField21);
        output.writeString(22, this.stringField22);
        output.writeString(23, this.stringField23);
        output.writeString(24, this.stringField24);
        output.writeInt32(25, this.intField25);
        output.writeInt32(26, this.intField26);
        output.writeInt32(27, this.intField27);
        super.writeTo(output);
    }

    public Weather$LMWeatherDayEntity mergeFields(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag is (field << 3) | wire type. Strings use type 2 (26 = (3 << 3) | 2), floats
            // use fixed 32-bit type 5 (45 = (5 << 3) | 5), and int32 uses varint type 0 (136 = 17
            // << 3). Absent fields keep their values, and the last occurrence wins.
            switch (tag) {
                // 0 means the input has ended.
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
                case 45:
                    this.floatField5 = input.readFloat();
                    break;
                case 53:
                    this.floatField6 = input.readFloat();
                    break;
                case 74:
                    this.stringField9 = input.readString();
                    break;
                case 82:
                    this.stringField10 = input.readString();
                    break;
                case 122:
                    this.stringField15 = input.readString();
                    break;
                // 130 = (16 << 3) | 2 is the first tag above 127, so it arrives as a two-byte
                // varint.
                case 130:
                    this.stringField16 = input.readString();
                    break;
                case 136:
                    this.intField17 = input.readInt32();
                    break;
                case 146:
                    this.stringField18 = input.readString();
                    break;
                case 154:
                    this.stringField19 = input.readString();
                    break;
                case 160:
                    this.intField20 = input.readInt32();
                    break;
                case 170:
                    this.stringField21 = input.readString();
                    break;
                case 178:
                    this.stringField22 = input.readString();
                    break;
                case 186:
                    this.stringField23 = input.readString();
                    break;
                case 194:
                    this.stringField24 = input.readString();
                    break;
                case 200:
                    this.intField25 = input.readInt32();
                    break;
                case 208:
                    this.intField26 = input.readInt32();
                    break;
                case 216:
                    this.intField27 = input.readInt32();
                    break;
                default:
                    // Unknown fields are skipped. False means an end-group tag, which ends this
                    // message.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public Weather$LMWeatherDayEntity reset() {
        // Strings get "" and numbers get 0, so the unchecked size and write calls never meet a
        // null string.
        this.stringField1 = "";
        this.stringField2 = "";
        this.stringField3 = "";
        this.stringField4 = "";
        this.floatField5 = 0.0f;
        this.floatField6 = 0.0f;
        this.stringField9 = "";
        this.stringField10 = "";
        this.stringField15 = "";
        this.stringField16 = "";
        this.intField17 = 0;
        this.stringField18 = "";
        this.stringField19 = "";
        this.intField20 = 0;
        this.stringField21 = "";
        this.stringField22 = "";
        this.stringField23 = "";
        this.stringField24 = "";
        this.intField25 = 0;
        this.intField26 = 0;
        this.intField27 = 0;
        // -1 means the size must be recomputed before the next write.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Delegates to mergeFields and returns the same instance.
     */
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFields(input);
    }
}
