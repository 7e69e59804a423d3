package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Response holding two repeated lists: cities under field 1 and scenic spots under field 2.
 */
public final class Weather$LMHotCitiesScenicResponseEntity extends ParcelableMessageNano
{

    public static final Parcelable.Creator<Weather$LMHotCitiesScenicResponseEntity> CREATOR = new ParcelableMessageNanoCreator(Weather$LMHotCitiesScenicResponseEntity.class);
    public Weather$LMHotCityEntity cities[];
    public Weather$LMHotScenicEntity scenicSpots[];

    public Weather$LMHotCitiesScenicResponseEntity()
    {
        resetFields();
    }

    @Override
    public int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        // Null or empty arrays add nothing. Null elements are skipped here and in writeTo, so the
        // computed size matches the bytes written.
        if (cities != null && cities.length > 0)
        {
            for (int j = 0; j < cities.length; j++)
            {
                Weather$LMHotCityEntity lmhotcityentity = cities[j];
                if (lmhotcityentity != null)
                {
                    i += CodedOutputByteBufferNano.computeMessageSize(1, lmhotcityentity);
                }
            }

        }
        if (scenicSpots != null && scenicSpots.length > 0)
        {
            for (int k = 0; k < scenicSpots.length; k++)
            {
                Weather$LMHotScenicEntity lmhotscenicentity = scenicSpots[k];
                if (lmhotscenicentity != null)
                {
                    i += CodedOutputByteBufferNano.computeMessageSize(2, lmhotscenicentity);
                }
            }

        }
        return i;
    }

    /**
     * Parses a whole byte array into a fresh instance. Malformed input raises
     * InvalidProtocolBufferNanoException.
     */
    public static Weather$LMHotCitiesScenicResponseEntity parseFrom(byte abyte0[])
        throws InvalidProtocolBufferNanoException
    {
        return (Weather$LMHotCitiesScenicResponseEntity)MessageNano.mergeFrom(new Weather$LMHotCitiesScenicResponseEntity(), abyte0);
    }

    public Weather$LMHotCitiesScenicResponseEntity mergeFields(CodedInputByteBufferNano codedinputbytebuffernano)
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
                // j counts the consecutive tag-10 entries, including the current one. New cities
                // are appended after any read earlier, so a list split across the wire ends up
                // concatenated in order.
                int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 10);
                int k;
                Weather$LMHotCityEntity almhotcityentity[];
                if (cities == null)
                {
                    k = 0;
                } else
                {
                    k = cities.length;
                }
                almhotcityentity = new Weather$LMHotCityEntity[k + j];
                if (k != 0)
                {
                    System.arraycopy(cities, 0, almhotcityentity, 0, k);
                }
                // All but the last entry read the following tag, which was already counted as 10.
                // The last entry leaves the next tag for the outer loop. Example: with 0 existing
                // and j = 1, the loop body never runs and only index 0 is read.
                for (; k < -1 + almhotcityentity.length; k++)
                {
                    almhotcityentity[k] = new Weather$LMHotCityEntity();
                    codedinputbytebuffernano.readMessage(almhotcityentity[k]);
                    codedinputbytebuffernano.readTag();
                }

                almhotcityentity[k] = new Weather$LMHotCityEntity();
                codedinputbytebuffernano.readMessage(almhotcityentity[k]);
                cities = almhotcityentity;
                break;

            case 18: // '\022'
                // Same appending scheme for scenic spots under tag 18. Example: 1 existing spot
                // and 2 new entries give an array of 3, with the old spot kept at index 0.
                int l = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 18);
                int i1;
                Weather$LMHotScenicEntity almhotscenicentity[];
                if (scenicSpots == null)
                {
                    i1 = 0;
                } else
                {
                    i1 = scenicSpots.length;
                }
                almhotscenicentity = new Weather$LMHotScenicEntity[i1 + l];
                if (i1 != 0)
                {
                    System.arraycopy(scenicSpots, 0, almhotscenicentity, 0, i1);
                }
                for (; i1 < -1 + almhotscenicentity.length; i1++)
                {
                    almhotscenicentity[i1] = new Weather$LMHotScenicEntity();
                    codedinputbytebuffernano.readMessage(almhotscenicentity[i1]);
                    codedinputbytebuffernano.readTag();
                }

                almhotscenicentity[i1] = new Weather$LMHotScenicEntity();
                codedinputbytebuffernano.readMessage(almhotscenicentity[i1]);
                scenicSpots = almhotscenicentity;
                break;
            }
        } while (true);
    }

    public MessageNano mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano)
        throws IOException
    {
        return mergeFields(codedinputbytebuffernano);
    }

    public Weather$LMHotCitiesScenicResponseEntity resetFields()
    {
        // Reset to the shared empty arrays, so writing and sizing never meet a null array after
        // construction or reset.
        cities = Weather$LMHotCityEntity.getEmptyArray();
        scenicSpots = Weather$LMHotScenicEntity.getEmptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano)
        throws IOException
    {
        if (cities != null && cities.length > 0)
        {
            for (int i = 0; i < cities.length; i++)
            {
                Weather$LMHotCityEntity lmhotcityentity = cities[i];
                if (lmhotcityentity != null)
                {
                    codedoutputbytebuffernano.writeMessage(1, lmhotcityentity);
                }
            }

        }
        if (scenicSpots != null && scenicSpots.length > 0)
        {
            for (int j = 0; j < scenicSpots.length; j++)
            {
                Weather$LMHotScenicEntity lmhotscenicentity = scenicSpots[j];
                if (lmhotscenicentity != null)
                {
                    codedoutputbytebuffernano.writeMessage(2, lmhotscenicentity);
                }
            }

        }
        super.writeTo(codedoutputbytebuffernano);
    }
}
