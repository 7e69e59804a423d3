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
 * Holds one repeated message field, alerts, numbered 1. parseFrom is the byte-array entry point.
 */
public final class Weather$LMWeatherAlertResponse extends ParcelableMessageNano {

    public static final Parcelable.Creator<Weather$LMWeatherAlertResponse> CREATOR = new ParcelableMessageNanoCreator(Weather$LMWeatherAlertResponse.class);
    public Weather$WeatherAlert[] alerts;

    public Weather$LMWeatherAlertResponse() {
        reset();
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Null slots are skipped here and in writeTo alike, so they never reach the wire. Each
        // element carries its own tag and length prefix.
        if (this.alerts != null && this.alerts.length > 0) {
            for (int i = 0; i < this.alerts.length; i++) {
                Weather$WeatherAlert element = this.alerts[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.alerts != null && this.alerts.length > 0) {
            for (int i = 0; i < this.alerts.length; i++) {
                Weather$WeatherAlert element = this.alerts[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    public Weather$LMWeatherAlertResponse mergeFields(CodedInputByteBufferNano input) throws IOException {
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
                int i;
                // Counts how many tag-10 entries follow in a row, starting with the one just read,
                // without consuming them. New alerts are appended after existing ones; for
                // example, 2 held and 3 incoming give a 5-slot array.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                if (this.alerts == null) {
                    i = 0;
                } else {
                    i = this.alerts.length;
                }
                Weather$WeatherAlert[] newArray = new Weather$WeatherAlert[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.alerts, 0, newArray, 0, i);
                }
                // Every element but the last is followed by readTag to step over the next tag 10.
                // The last one is not, because the outer loop reads the tag after it.
                while (i < newArray.length - 1) {
                    newArray[i] = new Weather$WeatherAlert();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new Weather$WeatherAlert();
                input.readMessage(newArray[i]);
                this.alerts = newArray;
            }
        }
    }

    public Weather$LMWeatherAlertResponse reset() {
        // Starts from the shared empty array rather than null.
        this.alerts = Weather$WeatherAlert.getEmptyArray();
        this.cachedSize = -1;
        return this;
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferNanoException.
     */
    public static Weather$LMWeatherAlertResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Weather$LMWeatherAlertResponse) MessageNano.mergeFrom(new Weather$LMWeatherAlertResponse(), data);
    }

    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFields(input);
    }
}
