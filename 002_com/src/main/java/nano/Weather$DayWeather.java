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

public final class Weather$DayWeather extends ParcelableMessageNano {
    /**
     * Lazily created zero-length array that can be shared, because an empty array has no state to
     * mutate. The field is volatile so the double-checked lock below publishes a fully built
     * array.
     */
    public static volatile Weather$DayWeather[] _emptyArray;
    public static final Parcelable.Creator<Weather$DayWeather> CREATOR = new ParcelableMessageNanoCreator(Weather$DayWeather.class);
    public Weather$LMLiveSuggestionEntity[] liveSuggestions;
    public Weather$LMAirRealTimeAqiEntity airRealTimeAqi;
    public Weather$LMWeatherRealTimeEntity weatherRealTime;
    public Weather$LMAirQualityEntity[] airQualities;
    public Weather$LMLiveCalendarEntity liveCalendar;
    public Weather$LMWeatherHourEntity[] weatherHours;

    public Weather$DayWeather() {
        clear();
    }

    /**
     * Returns the same shared instance on every call after the first.
     */
    public static Weather$DayWeather[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$DayWeather[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public int computeSerializedSize() {
        // Must count exactly the fields, order and null skips that writeTo emits, since the writer
        // relies on this size.
        int size = super.computeSerializedSize();
        if (this.weatherRealTime != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.weatherRealTime);
        }
        // Null array entries are skipped here and in writeTo, so they add no bytes.
        if (this.weatherHours != null && this.weatherHours.length > 0) {
            for (int i = 0; i < this.weatherHours.length; i++) {
                Weather$LMWeatherHourEntity element = this.weatherHours[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (this.liveCalendar != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.liveCalendar);
        }
        if (this.airRealTimeAqi != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.airRealTimeAqi);
        }
        if (this.airQualities != null && this.airQualities.length > 0) {
            for (int i = 0; i < this.airQualities.length; i++) {
                Weather$LMAirQualityEntity element = this.airQualities[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                }
            }
        }
        // An early return when there are no suggestions gives the same total as running an empty
        // loop.
        if (this.liveSuggestions == null || this.liveSuggestions.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.liveSuggestions.length; i++) {
            Weather$LMLiveSuggestionEntity element2 = this.liveSuggestions[i];
            if (element2 != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, element2);
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.weatherRealTime != null) {
            output.writeMessage(1, this.weatherRealTime);
        }
        if (this.weatherHours != null && this.weatherHours.length > 0) {
            for (int i = 0; i < this.weatherHours.length; i++) {
                Weather$LMWeatherHourEntity element = this.weatherHours[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.liveCalendar != null) {
            output.writeMessage(3, this.liveCalendar);
        }
        if (this.airRealTimeAqi != null) {
            output.writeMessage(4, this.airRealTimeAqi);
        }
        if (this.airQualities != null && this.airQualities.length > 0) {
            for (int i2 = 0; i2 < this.airQualities.length; i2++) {
                Weather$LMAirQualityEntity element2 = this.airQualities[i2];
                if (element2 != null) {
                    output.writeMessage(5, element2);
                }
            }
        }
        if (this.liveSuggestions != null && this.liveSuggestions.length > 0) {
            for (int i3 = 0; i3 < this.liveSuggestions.length; i3++) {
                Weather$LMLiveSuggestionEntity element3 = this.liveSuggestions[i3];
                if (element3 != null) {
                    output.writeMessage(6, element3);
                }
            }
        }
        // Runs after all six fields, so the fields come out in field-number order 1 to 6.
        super.writeTo(output);
    }

    // Repeated fields append consecutive entries with the same tag to the existing array.
    public Weather$DayWeather readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is field number shifted left three bits, plus wire type 2 for an embedded
            // message. For example, field 2 is (2 << 3) | 2 = 18. A tag of 0 means the input is
            // exhausted.
            int tag = input.readTag();
            int i;
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 10:
                    // A repeated occurrence of a singular message merges into the existing object
                    // rather than replacing it.
                    if (this.weatherRealTime == null) {
                        this.weatherRealTime = new Weather$LMWeatherRealTimeEntity();
                    }
                    input.readMessage(this.weatherRealTime);
                    break;
                case 18:
                    // Counts how many consecutive tag-18 entries follow, so the array grows once
                    // per run rather than once per element. Here tag is reused as the write index;
                    // the next loop pass reads a fresh tag.
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    if (this.weatherHours == null) {
                        tag = 0;
                    } else {
                        tag = this.weatherHours.length;
                    }
                    Weather$LMWeatherHourEntity[] newArray = new Weather$LMWeatherHourEntity[(i + tag)];
                    if (tag != 0) {
                        System.arraycopy(this.weatherHours, 0, newArray, 0, tag);
                    }
                    // Every element except the last consumes the following tag, which is known to
                    // be 18. The last one leaves the next tag for the outer loop to read.
                    while (tag < newArray.length - 1) {
                        newArray[tag] = new Weather$LMWeatherHourEntity();
                        input.readMessage(newArray[tag]);
                        input.readTag();
                        tag++;
                    }
                    newArray[tag] = new Weather$LMWeatherHourEntity();
                    input.readMessage(newArray[tag]);
                    this.weatherHours = newArray;
                    break;
                case 26:
                    if (this.liveCalendar == null) {
                        this.liveCalendar = new Weather$LMLiveCalendarEntity();
                    }
                    input.readMessage(this.liveCalendar);
                    break;
                case 34:
                    if (this.airRealTimeAqi == null) {
                        this.airRealTimeAqi = new Weather$LMAirRealTimeAqiEntity();
                    }
                    input.readMessage(this.airRealTimeAqi);
                    break;
                case 42:
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    if (this.airQualities == null) {
                        tag = 0;
                    } else {
                        tag = this.airQualities.length;
                    }
                    Weather$LMAirQualityEntity[] newArray3 = new Weather$LMAirQualityEntity[(i + tag)];
                    if (tag != 0) {
                        System.arraycopy(this.airQualities, 0, newArray3, 0, tag);
                    }
                    while (tag < newArray3.length - 1) {
                        newArray3[tag] = new Weather$LMAirQualityEntity();
                        input.readMessage(newArray3[tag]);
                        input.readTag();
                        tag++;
                    }
                    newArray3[tag] = new Weather$LMAirQualityEntity();
                    input.readMessage(newArray3[tag]);
                    this.airQualities = newArray3;
                    break;
                case 50:
                    i = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    if (this.liveSuggestions == null) {
                        tag = 0;
                    } else {
                        tag = this.liveSuggestions.length;
                    }
                    Weather$LMLiveSuggestionEntity[] newArray2 = new Weather$LMLiveSuggestionEntity[(i + tag)];
                    if (tag != 0) {
                        System.arraycopy(this.liveSuggestions, 0, newArray2, 0, tag);
                    }
                    while (tag < newArray2.length - 1) {
                        newArray2[tag] = new Weather$LMLiveSuggestionEntity();
                        input.readMessage(newArray2[tag]);
                        input.readTag();
                        tag++;
                    }
                    newArray2[tag] = new Weather$LMLiveSuggestionEntity();
                    input.readMessage(newArray2[tag]);
                    this.liveSuggestions = newArray2;
                    break;
                default:
                    // Skips fields this message does not know. A false result ends parsing, for
                    // example on an end-group tag.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Weather$DayWeather clear() {
        this.weatherRealTime = null;
        // Repeated fields reset to shared empty arrays, not null, so readers may index length
        // without a null check.
        this.weatherHours = Weather$LMWeatherHourEntity.getEmptyArray();
        this.liveCalendar = null;
        this.airRealTimeAqi = null;
        this.airQualities = Weather$LMAirQualityEntity.getEmptyArray();
        this.liveSuggestions = Weather$LMLiveSuggestionEntity.getEmptyArray();
        // -1 marks the cached size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Merges into the current contents. Repeated fields append to what is already held.
        return readFrom(input);
    }
}
