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

public final class Weather$DetailWeatherInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$DetailWeatherInfoResponse> CREATOR = new ParcelableMessageNanoCreator(Weather$DetailWeatherInfoResponse.class);
    public Weather$DayWeather[] dayWeathers;

    public Weather$DetailWeatherInfoResponse() {
        clear();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // With no days, only the base size counts. Null entries are skipped and write nothing.
        if (this.dayWeathers == null || this.dayWeathers.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.dayWeathers.length; i++) {
            Weather$DayWeather element = this.dayWeathers[i];
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, element);
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.dayWeathers != null && this.dayWeathers.length > 0) {
            for (int i = 0; i < this.dayWeathers.length; i++) {
                Weather$DayWeather element = this.dayWeathers[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        // Runs after the day entries have been written.
        super.writeTo(output);
    }

    // Consecutive entries with tag 10 are appended to the existing array.
    public Weather$DetailWeatherInfoResponse readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Tag 10 is field 1 as a length-delimited message. This counts how many tag-10
                // entries follow back to back, so the array is resized once for the whole run.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int i = this.dayWeathers == null ? 0 : this.dayWeathers.length;
                Weather$DayWeather[] newArray = new Weather$DayWeather[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.dayWeathers, 0, newArray, 0, i);
                }
                // All but the last entry consume the next tag, which is known to be 10. The last
                // entry leaves the next tag for the outer loop.
                while (i < newArray.length - 1) {
                    newArray[i] = new Weather$DayWeather();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new Weather$DayWeather();
                input.readMessage(newArray[i]);
                this.dayWeathers = newArray;
            }
        }
    }

    public Weather$DetailWeatherInfoResponse clear() {
        // Uses the shared empty array so an unset list is never null.
        this.dayWeathers = Weather$DayWeather.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public static Weather$DetailWeatherInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Starts from a fresh instance, so the result holds only what is in data. Malformed bytes
        // surface as InvalidProtocolBufferNanoException.
        return (Weather$DetailWeatherInfoResponse) MessageNano.mergeFrom(new Weather$DetailWeatherInfoResponse(), data);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFrom(input);
    }
}
