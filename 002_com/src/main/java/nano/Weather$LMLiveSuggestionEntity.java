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
 * Four string fields numbered 1 to 4, all length-delimited.
 */
public final class Weather$LMLiveSuggestionEntity extends ParcelableMessageNano {

    public static final Parcelable.Creator<Weather$LMLiveSuggestionEntity> CREATOR = new ParcelableMessageNanoCreator(Weather$LMLiveSuggestionEntity.class);
    public static volatile Weather$LMLiveSuggestionEntity[] _emptyArray;
    public String stringField1;
    public String stringField2;
    public String stringField3;
    public String stringField4;

    public Weather$LMLiveSuggestionEntity() {
        reset();
    }

    /**
     * Shared zero-length array, lazily built with double-checked locking on a volatile field.
     */
    public static Weather$LMLiveSuggestionEntity[] getEmptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$LMLiveSuggestionEntity[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public int computeSerializedSize() {
        // Must match writeTo field for field. Each "" still costs 2 bytes, so a reset message
        // sizes to 8.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.stringField1) + CodedOutputByteBufferNano.computeStringSize(2, this.stringField2) + CodedOutputByteBufferNano.computeStringSize(3, this.stringField3) + CodedOutputByteBufferNano.computeStringSize(4, this.stringField4);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written unconditionally, in field-number order.
        output.writeString(1, this.stringField1);
        output.writeString(2, this.stringField2);
        output.writeString(3, this.stringField3);
        output.writeString(4, this.stringField4);
        super.writeTo(output);
    }

    public Weather$LMLiveSuggestionEntity mergeFields(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags 10, 18, 26 and 34 are fields 1 to 4 as (n << 3) | 2, and 0 means end of input.
            // Absent fields keep what they had, and a repeated field keeps its last value.
            int tag = input.readTag();
            switch (tag) {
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
                default:
                    // Unknown fields are skipped. False means an end-group tag ended the message.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public Weather$LMLiveSuggestionEntity reset() {
        // "" keeps the unchecked size and write calls from ever meeting null.
        this.stringField1 = "";
        this.stringField2 = "";
        this.stringField3 = "";
        this.stringField4 = "";
        // -1 forces a fresh size computation.
        this.cachedSize = -1;
        return this;
    }

    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFields(input);
    }
}
