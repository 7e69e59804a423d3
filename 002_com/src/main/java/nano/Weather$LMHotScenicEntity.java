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
 * Scenic-spot record with five strings and two doubles, all serialized unconditionally.
 */
public final class Weather$LMHotScenicEntity extends ParcelableMessageNano
{

    public static volatile Weather$LMHotScenicEntity _emptyArray[];
    public static final Parcelable.Creator<Weather$LMHotScenicEntity> CREATOR = new ParcelableMessageNanoCreator(Weather$LMHotScenicEntity.class);
    public String address;
    public String code;
    public String description;
    public double latitude;
    public double longitude;
    public String name;
    public String province;

    /**
     * Lazily creates the shared zero-length array. The first check keeps the lock off the common
     * path; the second stops a duplicate array from being created.
     */
    public static Weather$LMHotScenicEntity[] getEmptyArray()
    {
        if (_emptyArray == null)
        {
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                if (_emptyArray == null)
                {
                    _emptyArray = new Weather$LMHotScenicEntity[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$LMHotScenicEntity()
    {
        resetFields();
    }

    @Override
    public int computeSerializedSize()
    {
        // Counts all seven fields regardless of value, matching writeTo. latitude and longitude
        // each add 9 bytes.
        return (((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, name)) + CodedOutputByteBufferNano.computeStringSize(2, code)) + CodedOutputByteBufferNano.computeStringSize(3, province)) + CodedOutputByteBufferNano.computeStringSize(4, address)) + CodedOutputByteBufferNano.computeStringSize(5, description)) + CodedOutputByteBufferNano.computeDoubleSize(6, latitude) + CodedOutputByteBufferNano.computeDoubleSize(7, longitude);
    }

    public Weather$LMHotScenicEntity mergeFields(CodedInputByteBufferNano codedinputbytebuffernano)
        throws IOException
    {
        do
        {
            int i = codedinputbytebuffernano.readTag();
            switch (i)
            {
            // Unknown fields are skipped. A false result falls through to case 0 and returns.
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
                address = codedinputbytebuffernano.readString();
                break;

            case 42: // '*'
                description = codedinputbytebuffernano.readString();
                break;

            // The numbering differs from LMHotCityEntity: latitude is field 6 (49 = 6<<3 | 1) and
            // longitude is field 7 (57 = 7<<3 | 1).
            case 49: // '1'
                latitude = codedinputbytebuffernano.readDouble();
                break;

            case 57: // '9'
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
     * Strings reset to empty, not null, since serialization uses them unchecked. A cachedSize of
     * -1 marks the size as stale.
     */
    public Weather$LMHotScenicEntity resetFields()
    {
        name = "";
        code = "";
        province = "";
        address = "";
        description = "";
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
        codedoutputbytebuffernano.writeString(4, address);
        codedoutputbytebuffernano.writeString(5, description);
        codedoutputbytebuffernano.writeDouble(6, latitude);
        codedoutputbytebuffernano.writeDouble(7, longitude);
        super.writeTo(codedoutputbytebuffernano);
    }
}
