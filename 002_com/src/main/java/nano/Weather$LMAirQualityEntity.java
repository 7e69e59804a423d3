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
 * Air-quality record with eleven scalar fields. The field numbers in writeTo,
 * computeSerializedSize and mergeFields must agree, or parsed values land in the wrong field.
 */
public final class Weather$LMAirQualityEntity extends ParcelableMessageNano
{
    public static volatile Weather$LMAirQualityEntity[] _emptyArray;
    public static final Parcelable.Creator<Weather$LMAirQualityEntity> CREATOR = new ParcelableMessageNanoCreator(Weather$LMAirQualityEntity.class);
    public String airQualityCategory;
    public int aqiLevel;
    public int aqiValue;
    public String areaCode;
    public int co;
    public int no2;
    public int pm10;
    public float pm25;
    public String primaryPollutant;
    public int so2;
    public String updateTime;

    /**
     * Lazily creates one shared zero-length array. The volatile field and the second null check
     * under the lock make sure only one fully built instance is ever published.
     */
    public static Weather$LMAirQualityEntity[] emptyArray()
    {
        if (_emptyArray == null)
        {
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                if (_emptyArray == null)
                {
                    _emptyArray = new Weather$LMAirQualityEntity[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$LMAirQualityEntity()
    {
        resetFields();
    }

    @Override
    public int computeSerializedSize()
    {
        // Counts every field even when it holds its default, matching writeTo, which writes all
        // eleven unconditionally. No string is null-checked, so the string fields must stay
        // non-null.
        return ((((((((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, aqiValue)) + CodedOutputByteBufferNano.computeStringSize(2, areaCode)) + CodedOutputByteBufferNano.computeInt32Size(3, no2)) + CodedOutputByteBufferNano.computeInt32Size(4, pm10)) + CodedOutputByteBufferNano.computeInt32Size(5, so2)) + CodedOutputByteBufferNano.computeInt32Size(6, aqiLevel)) + CodedOutputByteBufferNano.computeFloatSize(7, pm25)) + CodedOutputByteBufferNano.computeInt32Size(8, co)) + CodedOutputByteBufferNano.computeStringSize(9, primaryPollutant)) + CodedOutputByteBufferNano.computeStringSize(10, updateTime)) + CodedOutputByteBufferNano.computeStringSize(11, airQualityCategory);
    }

    public Weather$LMAirQualityEntity mergeFields(CodedInputByteBufferNano codedinputbytebuffernano)
        throws IOException
    {
        do
        {
            // A tag is the field number shifted left three bits, ORed with the wire type. For
            // example, 61 = 7<<3 | 5 is a fixed 32-bit value, read as the float pm25.
            int i = codedinputbytebuffernano.readTag();
            switch (i)
            {
            default:
                // An unknown field is skipped and parsing goes on. A false result falls through to
                // case 0 and ends this message.
                if (WireFormatNano.parseUnknownField(codedinputbytebuffernano, i))
                {
                    continue;
                }
                // fall through

            case 0: // '\0'
                // Tag 0 marks the end of input for this message.
                return this;

            // Scalar fields overwrite any earlier value, so the last occurrence on the wire wins.
            case 8: // '\b'
                aqiValue = codedinputbytebuffernano.readInt32();
                break;

            case 18: // '\022'
                areaCode = codedinputbytebuffernano.readString();
                break;

            case 24: // '\030'
                no2 = codedinputbytebuffernano.readInt32();
                break;

            case 32: // ' '
                pm10 = codedinputbytebuffernano.readInt32();
                break;

            case 40: // '('
                so2 = codedinputbytebuffernano.readInt32();
                break;

            case 48: // '0'
                aqiLevel = codedinputbytebuffernano.readInt32();
                break;

            case 61: // '='
                pm25 = codedinputbytebuffernano.readFloat();
                break;

            case 64: // '@'
                co = codedinputbytebuffernano.readInt32();
                break;

            case 74: // 'J'
                primaryPollutant = codedinputbytebuffernano.readString();
                break;

            case 82: // 'R'
                updateTime = codedinputbytebuffernano.readString();
                break;

            case 90: // 'Z'
                airQualityCategory = codedinputbytebuffernano.readString();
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
     * Strings are reset to empty rather than null because serialization uses them without a check.
     * A cachedSize of -1 marks the size as not yet computed.
     */
    public Weather$LMAirQualityEntity resetFields()
    {
        aqiValue = 0;
        areaCode = "";
        no2 = 0;
        pm10 = 0;
        so2 = 0;
        aqiLevel = 0;
        pm25 = 0.0F;
        co = 0;
        primaryPollutant = "";
        updateTime = "";
        airQualityCategory = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano)
        throws IOException
    {
        codedoutputbytebuffernano.writeInt32(1, aqiValue);
        codedoutputbytebuffernano.writeString(2, areaCode);
        codedoutputbytebuffernano.writeInt32(3, no2);
        codedoutputbytebuffernano.writeInt32(4, pm10);
        codedoutputbytebuffernano.writeInt32(5, so2);
        codedoutputbytebuffernano.writeInt32(6, aqiLevel);
        codedoutputbytebuffernano.writeFloat(7, pm25);
        codedoutputbytebuffernano.writeInt32(8, co);
        codedoutputbytebuffernano.writeString(9, primaryPollutant);
        codedoutputbytebuffernano.writeString(10, updateTime);
        codedoutputbytebuffernano.writeString(11, airQualityCategory);
        super.writeTo(codedoutputbytebuffernano);
    }
}
