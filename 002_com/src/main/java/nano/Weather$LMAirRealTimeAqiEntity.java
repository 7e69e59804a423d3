package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Holds one optional air-quality summary and a repeated list of stations.
 */
public final class Weather$LMAirRealTimeAqiEntity extends ParcelableMessageNano
{

    public static final Parcelable.Creator<Weather$LMAirRealTimeAqiEntity> CREATOR = new ParcelableMessageNanoCreator(Weather$LMAirRealTimeAqiEntity.class);
    public Weather$LMAirQualityEntity airQuality;
    public Weather$LMAirAqiStationEntity stations[];

    public Weather$LMAirRealTimeAqiEntity()
    {
        resetFields();
    }

    @Override
    public int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        // airQuality is null after reset, so it is counted and written only when present. A null
        // or empty stations array adds nothing, and null elements are skipped.
        if (airQuality != null)
        {
            i += CodedOutputByteBufferNano.computeMessageSize(1, airQuality);
        }
        if (stations != null && stations.length > 0)
        {
            for (int j = 0; j < stations.length; j++)
            {
                Weather$LMAirAqiStationEntity lmairaqistationentity = stations[j];
                if (lmairaqistationentity != null)
                {
                    i += CodedOutputByteBufferNano.computeMessageSize(2, lmairaqistationentity);
                }
            }

        }
        return i;
    }

    public Weather$LMAirRealTimeAqiEntity mergeFields(CodedInputByteBufferNano codedinputbytebuffernano)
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
                // Another occurrence of field 1 merges into the existing object rather than
                // replacing it.
                if (airQuality == null)
                {
                    airQuality = new Weather$LMAirQualityEntity();
                }
                codedinputbytebuffernano.readMessage(airQuality);
                break;

            case 18: // '\022'
                // Counts the consecutive tag-18 entries, including the one whose tag was just
                // read. New entries are appended after any existing ones.
                int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 18);
                int k;
                Weather$LMAirAqiStationEntity almairaqistationentity[];
                if (stations == null)
                {
                    k = 0;
                } else
                {
                    k = stations.length;
                }
                almairaqistationentity = new Weather$LMAirAqiStationEntity[k + j];
                if (k != 0)
                {
                    System.arraycopy(stations, 0, almairaqistationentity, 0, k);
                }
                // Every entry but the last is followed by reading the next tag, which was already
                // counted as 18. Example: 2 existing stations and 3 entries in a row give an array
                // of 5. Indices 2 and 3 consume their following tag; index 4 does not, so the
                // outer readTag sees the next field.
                for (; k < -1 + almairaqistationentity.length; k++)
                {
                    almairaqistationentity[k] = new Weather$LMAirAqiStationEntity();
                    codedinputbytebuffernano.readMessage(almairaqistationentity[k]);
                    codedinputbytebuffernano.readTag();
                }

                almairaqistationentity[k] = new Weather$LMAirAqiStationEntity();
                codedinputbytebuffernano.readMessage(almairaqistationentity[k]);
                stations = almairaqistationentity;
                break;
            }
        } while (true);
    }

    public MessageNano mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano)
        throws IOException
    {
        return mergeFields(codedinputbytebuffernano);
    }

    public Weather$LMAirRealTimeAqiEntity resetFields()
    {
        airQuality = null;
        // Reset to the shared empty array, not null.
        stations = Weather$LMAirAqiStationEntity.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano)
        throws IOException
    {
        if (airQuality != null)
        {
            codedoutputbytebuffernano.writeMessage(1, airQuality);
        }
        if (stations != null && stations.length > 0)
        {
            for (int i = 0; i < stations.length; i++)
            {
                Weather$LMAirAqiStationEntity lmairaqistationentity = stations[i];
                if (lmairaqistationentity != null)
                {
                    codedoutputbytebuffernano.writeMessage(2, lmairaqistationentity);
                }
            }

        }
        super.writeTo(codedoutputbytebuffernano);
    }
}
