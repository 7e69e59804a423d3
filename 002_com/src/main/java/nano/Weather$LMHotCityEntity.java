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
 * City record with seven strings and two doubles. All fields are always serialized, defaults
 * included.
 */
public final class Weather$LMHotCityEntity extends ParcelableMessageNano
{

    public static volatile Weather$LMHotCityEntity _emptyArray[];
    public static final Parcelable.Creator<Weather$LMHotCityEntity> CREATOR = new ParcelableMessageNanoCreator(Weather$LMHotCityEntity.class);
    public String adminCode;
    public String cityId;
    public String code;
    public String country;
    public double latitude;
    public double longitude;
    public String name;
    public String pinyin;
    public String province;

    /**
     * Creates the shared zero-length array once under the lazy-init lock. volatile makes the
     * unlocked first check see only a fully built array.
     */
    public static Weather$LMHotCityEntity[] getEmptyArray()
    {
        if (_emptyArray == null)
        {
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                if (_emptyArray == null)
                {
                    _emptyArray = new Weather$LMHotCityEntity[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$LMHotCityEntity()
    {
        resetFields();
    }

    @Override
    public int computeSerializedSize()
    {
        // Each double takes a one-byte tag plus 8 fixed bytes, so latitude and longitude add 9
        // bytes each. Every field is counted even at its default, matching writeTo.
        return (((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, name)) + CodedOutputByteBufferNano.computeStringSize(2, code)) + CodedOutputByteBufferNano.computeStringSize(3, province)) + CodedOutputByteBufferNano.computeStringSize(4, country)) + CodedOutputByteBufferNano.computeStringSize(5, pinyin)) + CodedOutputByteBufferNano.computeStringSize(6, cityId) + CodedOutputByteBufferNano.computeStringSize(7, adminCode) + CodedOutputByteBufferNano.computeDoubleSize(8, latitude) + CodedOutputByteBufferNano.computeDoubleSize(9, longitude);
    }

    public Weather$LMHotCityEntity mergeFields(CodedInputByteBufferNano codedinputbytebuffernano)
        throws IOException
    {
        do
        {
            int i = codedinputbytebuffernano.readTag();
            switch (i)
            {
            default:
                if (WireFormatNano.parseUnknownField(codedinputbytebuffernano, i))
                {
                    continue;
                }
                // fall through

            case 0: // '\0'
                return this;

            case 10: // '\n'
                name = codedinputbytebuffernano.readString();
                break;

            case 18: // '\022'
                code = codedinputbytebuffernano.readString();
                break;

            case 26: // '\032'
                province = codedinputbytebuffernano.readString();
                break;

            case 34: // '"'
                country = codedinputbytebuffernano.readString();
                break;

            case 42: // '*'
                pinyin = codedinputbytebuffernano.readString();
                break;

            case 50: // '2'
                cityId = codedinputbytebuffernano.readString();
                break;

            case 58: // ':'
                adminCode = codedinputbytebuffernano.readString();
                break;

            // 65 = 8<<3 | 1 and 73 = 9<<3 | 1. Wire type 1 is a fixed 64-bit value, which matches
            // readDouble.
            case 65: // 'A'
                latitude = codedinputbytebuffernano.readDouble();
                break;

            case 73: // 'I'
                longitude = codedinputbytebuffernano.readDouble();
                break;
            }
        } while (true);
    }

    public MessageNano mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano)
        throws IOException
    {
        return mergeFields(codedinputbytebuffernano);
    }

    /**
     * Strings become empty rather than null because writeTo uses them unchecked. A cachedSize of
     * -1 forces the size to be recomputed.
     */
    public Weather$LMHotCityEntity resetFields()
    {
        name = "";
        code = "";
        province = "";
        country = "";
        pinyin = "";
        cityId = "";
        adminCode = "";
        latitude = 0.0D;
        longitude = 0.0D;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano)
        throws IOException
    {
        codedoutputbytebuffernano.writeString(1, name);
        codedoutputbytebuffernano.writeString(2, code);
        codedoutputbytebuffernano.writeString(3, province);
        codedoutputbytebuffernano.writeString(4, country);
        codedoutputbytebuffernano.writeString(5, pinyin);
        codedoutputbytebuffernano.writeString(6, cityId);
        codedoutputbytebuffernano.writeString(7, adminCode);
        codedoutputbytebuffernano.writeDouble(8, latitude);
        codedoutputbytebuffernano.writeDouble(9, longitude);
        super.writeTo(codedoutputbytebuffernano);
    }
}
