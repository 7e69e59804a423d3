/*
 * Defines the weather service's protobuf nano messages as classes nested in one holder. Request is
 * built and sent, while the responses (IndexWeatherInfoResponse, DetailWeatherInfoResponse,
 * LMHotCitiesScenicResponseEntity and LMWeatherAlertResponse) are built from bytes by parseFrom.
 * Each message keeps three methods in step: computeSerializedSize adds up the bytes, writeTo emits
 * the fields in a fixed order, and a merge method maps each tag it reads back to a field number
 * and wire type. Responses nest entity messages, so reading recurses through readMessage and
 * writing recurses through writeMessage. Repeated fields are arrays that start out as shared
 * zero-length arrays and grow by appending on every parse.
 */
package nano;

import android.os.Parcelable;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;
import java.io.IOException;

/**
 * The weather service's protocol messages.
 */
public final class Weather {
    /**
     * Private, so code outside Weather cannot create a holder instance. Weather only groups the
     * message classes nested in it.
     */
    private Weather() {
    }

    /**
     * One day in the detailed forecast. It holds no plain values of its own, only nested messages:
     * the real-time reading, hourly entries, the calendar, the real-time air quality, air-quality
     * entries and suggestions. DetailWeatherInfoResponse carries a list of these. Each nested
     * entity goes on the wire as its own tag, its own length prefix and its bytes, so the nesting
     * is two levels deep by the time a scalar is reached.
     */
    public static final class DayWeather extends ParcelableMessageNano {
        /**
         * Lazily created zero-length array that can be shared, because an empty array has no state to
         * mutate. The field is volatile so the double-checked lock below publishes a fully built
         * array.
         */
        public static volatile DayWeather[] _emptyArray;
        /**
         * ParcelableMessageNanoCreator is given the class, not a factory. DayWeather must
         * therefore keep its public no-argument constructor, or instances cannot be rebuilt from a
         * Parcel.
         */
        public static final Parcelable.Creator<DayWeather> CREATOR = new ParcelableMessageNanoCreator(DayWeather.class);
        /**
         * Field 6, tag 50. It is the last of the six fields in both the size pass and writeTo.
         */
        public LMLiveSuggestionEntity[] liveSuggestions;
        /**
         * Field 4, tag 34. Null until it is set or parsed. A later occurrence in the input merges
         * into this same object instead of replacing it.
         */
        public LMAirRealTimeAqiEntity airRealTimeAqi;
        /**
         * Field 1, tag 10, written first. While it is null it takes no bytes.
         */
        public LMWeatherRealTimeEntity weatherRealTime;
        /**
         * Field 5, tag 42. Callers may put null into its slots, and both sizing and writing step
         * over null slots.
         */
        public LMAirQualityEntity[] airQualities;
        /**
         * Field 3, tag 26. A single calendar entry, null while absent.
         */
        public LMLiveCalendarEntity liveCalendar;
        /**
         * Field 2, tag 18. In IndexWeatherInfoResponse the same hourly type sits at field 3, so
         * field numbers belong to each message, not to the element type.
         */
        public LMWeatherHourEntity[] weatherHours;

        /**
         * clear() gives every new instance null singular fields, zero-length arrays and a
         * cachedSize of -1 before anything is parsed into it.
         */
        public DayWeather() {
            clear();
        }

        /**
         * Returns the same shared instance on every call after the first.
         */
        public static DayWeather[] emptyArray() {
            if (_emptyArray == null) {
                // Locks on the library-wide InternalNano lock, which every empty-array cache in
                // Weather shares, not on DayWeather itself. Two different message types
                // initialising at the same moment therefore wait on each other briefly.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DayWeather[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * For example, if only weatherRealTime is set and its own encoding is 20 bytes, this
         * returns the base size plus 22: one tag byte, one length byte and the 20 bytes. A length
         * of 128 or more would need a second length byte.
         */
        @Override
        public int computeSerializedSize() {
            // Must count exactly the fields, order and null skips that writeTo emits, since the writer
            // relies on this size.
            int size = super.computeSerializedSize();
            // Singular fields count only when non-null, so an unset nested message adds no tag at
            // all. The scalar entities below differ: they always count every field.
            if (this.weatherRealTime != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.weatherRealTime);
            }
            // Null array entries are skipped here and in writeTo, so they add no bytes.
            if (this.weatherHours != null && this.weatherHours.length > 0) {
                // Each present hour brings its own tag and length prefix. Three hours of 15 bytes
                // each add 3 × 17 = 51.
                for (int i = 0; i < this.weatherHours.length; i++) {
                    LMWeatherHourEntity element = this.weatherHours[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            // A calendar still at its reset values is 18 bytes of its own, so when present it adds
            // 20 here.
            if (this.liveCalendar != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.liveCalendar);
            }
            // A present airRealTimeAqi whose own encoding is empty still adds 2 bytes here: its
            // tag and a zero length.
            if (this.airRealTimeAqi != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.airRealTimeAqi);
            }
            if (this.airQualities != null && this.airQualities.length > 0) {
                for (int i = 0; i < this.airQualities.length; i++) {
                    LMAirQualityEntity element = this.airQualities[i];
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
                LMLiveSuggestionEntity element2 = this.liveSuggestions[i];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, element2);
                }
            }
            return size;
        }

        /**
         * Each writeMessage emits the tag, then the nested message's length, then its bytes. That
         * length is the size cached when computeSerializedSize last ran over that entry, so a size
         * pass must come before writing, as MessageNano.toByteArray does. If a nested entity is
         * changed after sizing and before writing, the length prefix no longer matches its bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // When weatherRealTime is null nothing is written, and a reader that already held a
            // weatherRealTime keeps it, because its merge creates or updates that object only when
            // tag 10 arrives.
            if (this.weatherRealTime != null) {
                output.writeMessage(1, this.weatherRealTime);
            }
            // An empty array writes nothing, and null slots are stepped over. A three-slot array
            // with null in the middle emits two field-2 entries.
            if (this.weatherHours != null && this.weatherHours.length > 0) {
                for (int i = 0; i < this.weatherHours.length; i++) {
                    LMWeatherHourEntity element = this.weatherHours[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Fields 3 and 4 sit between the two repeated groups. On the wire, all hours come
            // before the calendar, and the air-quality entries follow the real-time air quality.
            if (this.liveCalendar != null) {
                output.writeMessage(3, this.liveCalendar);
            }
            if (this.airRealTimeAqi != null) {
                output.writeMessage(4, this.airRealTimeAqi);
            }
            if (this.airQualities != null && this.airQualities.length > 0) {
                for (int i2 = 0; i2 < this.airQualities.length; i2++) {
                    LMAirQualityEntity element2 = this.airQualities[i2];
                    if (element2 != null) {
                        output.writeMessage(5, element2);
                    }
                }
            }
            // The size method returns early at this point when there are no suggestions. Here the
            // block just falls through to super.writeTo.
            if (this.liveSuggestions != null && this.liveSuggestions.length > 0) {
                for (int i3 = 0; i3 < this.liveSuggestions.length; i3++) {
                    LMLiveSuggestionEntity element3 = this.liveSuggestions[i3];
                    if (element3 != null) {
                        output.writeMessage(6, element3);
                    }
                }
            }
            // Runs after all six fields, so the fields come out in field-number order 1 to 6.
            super.writeTo(output);
        }

        // Repeated fields append consecutive entries with the same tag to the existing array.
        public DayWeather readFrom(CodedInputByteBufferNano input) throws IOException {
            // Handles one field per pass. A singular case reads one nested message into its
            // existing or new object. A repeated case reads the whole run of its tag at once. The
            // method returns on tag 0, or when an unknown-field skip reports the end. Cases can
            // arrive in any order, so input whose fields are not in number order still parses.
            while (true) {
                // Each tag is field number shifted left three bits, plus wire type 2 for an embedded
                // message. For example, field 2 is (2 << 3) | 2 = 18. A tag of 0 means the input is
                // exhausted.
                int tag = input.readTag();
                // i holds the run length in the three repeated cases. The singular cases leave it
                // unused.
                int i;
                // Tag 0 also comes back at the end of a length-limited nested parse. This is how a
                // DayWeather read through readMessage inside DetailWeatherInfoResponse stops at
                // its own last byte.
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 10:
                        // A repeated occurrence of a singular message merges into the existing object
                        // rather than replacing it.
                        if (this.weatherRealTime == null) {
                            this.weatherRealTime = new LMWeatherRealTimeEntity();
                        }
                        // readMessage reads the length prefix, limits the nested parse to that
                        // many bytes and runs the entity's mergeFrom. The entity's loop sees tag 0
                        // at the limit and hands control back here, and readMessage then checks
                        // that it really ended on tag 0.
                        input.readMessage(this.weatherRealTime);
                        break;
                    case 18:
                        // Counts how many consecutive tag-18 entries follow, so the array grows once
                        // per run rather than once per element. Here tag is reused as the write index;
                        // the next loop pass reads a fresh tag.
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Existing entries come first. With 2 hours held and a run of 3, tag
                        // becomes 2 and newArray gets 5 slots, of which slots 2, 3 and 4 are
                        // filled below.
                        if (this.weatherHours == null) {
                            tag = 0;
                        } else {
                            tag = this.weatherHours.length;
                        }
                        LMWeatherHourEntity[] newArray = new LMWeatherHourEntity[(i + tag)];
                        // Copies only when something is already held. The fresh slots start null,
                        // and the reads below fill every one of them.
                        if (tag != 0) {
                            System.arraycopy(this.weatherHours, 0, newArray, 0, tag);
                        }
                        // Every element except the last consumes the following tag, which is known to
                        // be 18. The last one leaves the next tag for the outer loop to read.
                        while (tag < newArray.length - 1) {
                            newArray[tag] = new LMWeatherHourEntity();
                            input.readMessage(newArray[tag]);
                            input.readTag();
                            tag++;
                        }
                        // With a run of 1 the loop above never runs, and this line fills the
                        // single new slot without reading a further tag.
                        newArray[tag] = new LMWeatherHourEntity();
                        input.readMessage(newArray[tag]);
                        // weatherHours is replaced only after every element has parsed. If a read
                        // throws partway, the field still points at the old array and the partly
                        // filled newArray is dropped.
                        this.weatherHours = newArray;
                        break;
                    // Field 3. A second liveCalendar block merges into the same entity, so strings
                    // it carries overwrite and strings it lacks keep their earlier values.
                    case 26:
                        if (this.liveCalendar == null) {
                            this.liveCalendar = new LMLiveCalendarEntity();
                        }
                        input.readMessage(this.liveCalendar);
                        break;
                    // Field 4. Because this merges, stations in a later occurrence are appended to
                    // those already parsed, since LMAirRealTimeAqiEntity grows its stations array
                    // the same way.
                    case 34:
                        if (this.airRealTimeAqi == null) {
                            this.airRealTimeAqi = new LMAirRealTimeAqiEntity();
                        }
                        input.readMessage(this.airRealTimeAqi);
                        break;
                    // Field 5 uses the same run-and-append scheme as case 18, again reusing tag as
                    // the index into the new array.
                    case 42:
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        if (this.airQualities == null) {
                            tag = 0;
                        } else {
                            tag = this.airQualities.length;
                        }
                        // After clear(), airQualities has length 0. On a first run the copy is
                        // skipped, and newArray3 is exactly the run length.
                        LMAirQualityEntity[] newArray3 = new LMAirQualityEntity[(i + tag)];
                        if (tag != 0) {
                            System.arraycopy(this.airQualities, 0, newArray3, 0, tag);
                        }
                        while (tag < newArray3.length - 1) {
                            newArray3[tag] = new LMAirQualityEntity();
                            input.readMessage(newArray3[tag]);
                            input.readTag();
                            tag++;
                        }
                        newArray3[tag] = new LMAirQualityEntity();
                        input.readMessage(newArray3[tag]);
                        this.airQualities = newArray3;
                        break;
                    // Field 6. A second run that comes later in the input, after other fields,
                    // extends liveSuggestions again rather than starting over.
                    case 50:
                        i = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        if (this.liveSuggestions == null) {
                            tag = 0;
                        } else {
                            tag = this.liveSuggestions.length;
                        }
                        LMLiveSuggestionEntity[] newArray2 = new LMLiveSuggestionEntity[(i + tag)];
                        if (tag != 0) {
                            System.arraycopy(this.liveSuggestions, 0, newArray2, 0, tag);
                        }
                        // Example: with 1 suggestion held and a run of 2, the array gets 3 slots.
                        // The loop fills index 1 and reads the next tag 50, and index 2 is filled
                        // below.
                        while (tag < newArray2.length - 1) {
                            newArray2[tag] = new LMLiveSuggestionEntity();
                            input.readMessage(newArray2[tag]);
                            input.readTag();
                            tag++;
                        }
                        newArray2[tag] = new LMLiveSuggestionEntity();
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

        /**
         * Called by the constructor, and returns this so the call can be chained. On a used
         * message it drops everything that was parsed. The arrays it held are only unlinked, not
         * emptied, so anyone still holding one keeps its entries.
         */
        public DayWeather clear() {
            this.weatherRealTime = null;
            // Repeated fields reset to shared empty arrays, not null, so readers may index length
            // without a null check.
            this.weatherHours = LMWeatherHourEntity.getEmptyArray();
            this.liveCalendar = null;
            this.airRealTimeAqi = null;
            this.airQualities = LMAirQualityEntity.getEmptyArray();
            this.liveSuggestions = LMLiveSuggestionEntity.getEmptyArray();
            // -1 marks the cached size as not yet computed.
            this.cachedSize = -1;
            return this;
        }

        /**
         * MessageNano.mergeFrom and readMessage both call this method, so readFrom is where the
         * parsing actually happens.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Merges into the current contents. Repeated fields append to what is already held.
            return readFrom(input);
        }
    }

    /**
     * The detailed forecast response. Field 1 repeats DayWeather, one entry per element, kept in
     * the order read. parseFrom builds it from a byte array. Calling mergeFrom again on the same
     * instance appends the new entries after the old ones instead of replacing them.
     */
    public static final class DetailWeatherInfoResponse extends ParcelableMessageNano {
        /**
         * Rebuilt from a Parcel through the public no-argument constructor, which starts the
         * message cleared.
         */
        public static final Parcelable.Creator<DetailWeatherInfoResponse> CREATOR = new ParcelableMessageNanoCreator(DetailWeatherInfoResponse.class);
        /**
         * Field 1, tag 10. After clear() it is DayWeather's shared empty array, so it has length 0
         * until days are parsed.
         */
        public DayWeather[] dayWeathers;

        public DetailWeatherInfoResponse() {
            clear();
        }

        /**
         * For example, two days whose own encodings are 100 and 300 bytes add 102 and 303. Each
         * gets one tag byte, plus a length of one byte for 100 and two bytes for 300, because
         * lengths of 128 or more need a second byte.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // With no days, only the base size counts. Null entries are skipped and write nothing.
            if (this.dayWeathers == null || this.dayWeathers.length <= 0) {
                return size;
            }
            // The loop visits every slot, so a five-slot array with two nulls adds three entries.
            for (int i = 0; i < this.dayWeathers.length; i++) {
                DayWeather element = this.dayWeathers[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
            return size;
        }

        /**
         * Days go out in array order, which is the order a later parse gives them back in.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.dayWeathers != null && this.dayWeathers.length > 0) {
                for (int i = 0; i < this.dayWeathers.length; i++) {
                    DayWeather element = this.dayWeathers[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // Runs after the day entries have been written.
            super.writeTo(output);
        }

        // Consecutive entries with tag 10 are appended to the existing array.
        public DetailWeatherInfoResponse readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Any other tag goes to the skip path. This includes field 1 sent with a wire type
                // other than 2, because only the whole tag value 10 is matched.
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Tag 10 is field 1 as a length-delimited message. This counts how many tag-10
                    // entries follow back to back, so the array is resized once for the whole run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // i starts at the current length, so merging a second body's bytes appends its
                    // days. With 7 held and a run of 7, the array gets 14 slots and the new days
                    // sit at 7 to 13.
                    int i = this.dayWeathers == null ? 0 : this.dayWeathers.length;
                    DayWeather[] newArray = new DayWeather[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.dayWeathers, 0, newArray, 0, i);
                    }
                    // All but the last entry consume the next tag, which is known to be 10. The last
                    // entry leaves the next tag for the outer loop.
                    while (i < newArray.length - 1) {
                        // Each DayWeather is created fresh and filled by readMessage, which runs
                        // its mergeFrom, and through that readFrom, on exactly that entry's bytes.
                        newArray[i] = new DayWeather();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new DayWeather();
                    input.readMessage(newArray[i]);
                    // Assigned only after the run is fully read, so a failed read leaves the
                    // previous days in place.
                    this.dayWeathers = newArray;
                }
            }
        }

        /**
         * Returns this so the constructor can chain it. As in every message here, cachedSize goes
         * back to -1.
         */
        public DetailWeatherInfoResponse clear() {
            // Uses the shared empty array so an unset list is never null.
            this.dayWeathers = DayWeather.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * MessageNano.mergeFrom also checks that parsing stopped at the real end of data and not
         * on an end-group tag, and throws InvalidProtocolBufferNanoException otherwise.
         */
        public static DetailWeatherInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Starts from a fresh instance, so the result holds only what is in data. Malformed bytes
            // surface as InvalidProtocolBufferNanoException.
            return (DetailWeatherInfoResponse) MessageNano.mergeFrom(new DetailWeatherInfoResponse(), data);
        }

        /**
         * Entry point for readMessage and MessageNano.mergeFrom. The work is done in readFrom.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }
    }

    /**
     * Protobuf nano message for the index weather response. Fields 1, 4 and 5 hold one message each;
     * fields 2, 3 and 6 to 9 are repeated messages kept as arrays.
     */
    public static final class IndexWeatherInfoResponse extends ParcelableMessageNano {
       /**
        * Parcelable needs this public static CREATOR to rebuild the message when it is read back from
        * a Parcel.
        */
       public static final Parcelable.Creator<IndexWeatherInfoResponse> CREATOR = new ParcelableMessageNanoCreator(IndexWeatherInfoResponse.class);
       /**
        * Field 6, tag 50. It shares its element type with airQualityForecasts, so only the field
        * number tells the two lists apart on the wire.
        */
       public LMAirQualityEntity[] airQualities;
       /**
        * Field 8, tag 66. Only case 66 fills it.
        */
       public LMAirQualityEntity[] airQualityForecasts;
       /**
        * Field 5, tag 42. Null when absent.
        */
       public LMAirRealTimeAqiEntity airRealTimeAqi;
       /**
        * Field 9, tag 74. A list of the same entity that liveCalendar holds singly as field 4.
        */
       public LMLiveCalendarEntity[] calendars;
       /**
        * Field 4, tag 34. Merged in place when it repeats.
        */
       public LMLiveCalendarEntity liveCalendar;
       /**
        * Field 7, tag 58. Appended run by run.
        */
       public LMLiveSuggestionEntity[] suggestions;
       /**
        * Field 1, tag 10, written first.
        */
       public LMWeatherRealTimeEntity weatherRealTime;
       /**
        * Field 3, tag 26. DayWeather keeps the same hourly type as its field 2, which shows that
        * numbers belong to each message.
        */
       public LMWeatherHourEntity[] weatherHours;
       /**
        * Field 2, tag 18. Appended run by run, like every array here.
        */
       public LMWeatherDayEntity[] weatherDays;

       public IndexWeatherInfoResponse() {
          // Starts from the cleared state, so repeated fields are empty arrays and never null after
          // construction.
          this.resetFields();
       }

       @Override
       public int computeSerializedSize() {
          // The running sum passes between partial, size and total; the value returned at the end
          // includes every field. Each field must be counted with the same tag and the same null
          // skipping as writeTo, or the length prefix written by an enclosing message will not match
          // the bytes.
          int partial = super.computeSerializedSize();
          int size = partial;
          // Field 1 is added only when present. When it is absent, size simply equals the base.
          if(this.weatherRealTime != null) {
             size = partial + CodedOutputByteBufferNano.computeMessageSize(1, this.weatherRealTime);
          }

          // From here each block hands the running sum to the next variable in turn. weatherDays
          // ends in total, weatherHours in size, liveCalendar in total, airRealTimeAqi in size,
          // airQualities in total, suggestions in size, airQualityForecasts in partial, and
          // calendars in total.
          int total = size;
          int i;
          if(this.weatherDays != null) {
             total = size;
             if(this.weatherDays.length > 0) {
                i = 0;

                // The sum is copied into total at the top of every pass, so when i reaches the
                // length and the loop breaks, total already includes the last day. With size 5 on
                // entry and two days of 10 and 20 own bytes, the passes see 5, then 17, then 39 at
                // the break.
                while(true) {
                   total = size;
                   if(i >= this.weatherDays.length) {
                      break;
                   }

                   LMWeatherDayEntity day = this.weatherDays[i];
                   partial = size;
                   // Null array elements add nothing here and are skipped in writeTo too, so size and
                   // output stay in step.
                   if(day != null) {
                      partial = size + CodedOutputByteBufferNano.computeMessageSize(2, day);
                   }

                   ++i;
                   size = partial;
                }
             }
          }

          // The hours block starts from total and copies the sum to size at the top of each pass.
          // It is the days block with the two roles swapped.
          size = total;
          if(this.weatherHours != null) {
             size = total;
             if(this.weatherHours.length > 0) {
                i = 0;

                while(true) {
                   size = total;
                   if(i >= this.weatherHours.length) {
                      break;
                   }

                   LMWeatherHourEntity hour = this.weatherHours[i];
                   partial = total;
                   if(hour != null) {
                      partial = total + CodedOutputByteBufferNano.computeMessageSize(3, hour);
                   }

                   ++i;
                   total = partial;
                }
             }
          }

          // Each singular field takes one addition. liveCalendar moves the sum from size to total,
          // and airRealTimeAqi moves it back to size.
          total = size;
          if(this.liveCalendar != null) {
             total = size + CodedOutputByteBufferNano.computeMessageSize(4, this.liveCalendar);
          }

          size = total;
          if(this.airRealTimeAqi != null) {
             size = total + CodedOutputByteBufferNano.computeMessageSize(5, this.airRealTimeAqi);
          }

          total = size;
          // Declared here because both the airQualities loop and the airQualityForecasts loop
          // reuse it for their elements.
          LMAirQualityEntity quality;
          if(this.airQualities != null) {
             total = size;
             if(this.airQualities.length > 0) {
                i = 0;

                while(true) {
                   total = size;
                   if(i >= this.airQualities.length) {
                      break;
                   }

                   quality = this.airQualities[i];
                   partial = size;
                   if(quality != null) {
                      partial = size + CodedOutputByteBufferNano.computeMessageSize(6, quality);
                   }

                   ++i;
                   size = partial;
                }
             }
          }

          // Ends with the sum in size. partial and total serve only as scratch inside this loop.
          size = total;
          LMLiveSuggestionEntity suggestion;
          if(this.suggestions != null) {
             size = total;
             if(this.suggestions.length > 0) {
                i = 0;

                while(true) {
                   size = total;
                   if(i >= this.suggestions.length) {
                      break;
                   }

                   suggestion = this.suggestions[i];
                   partial = total;
                   if(suggestion != null) {
                      partial = total + CodedOutputByteBufferNano.computeMessageSize(7, suggestion);
                   }

                   ++i;
                   total = partial;
                }
             }
          }

          // Field 8 counts the same element type as field 6 under its own number. Both tags fit in
          // one byte, so equal lists add equal bytes to the sum.
          partial = size;
          if(this.airQualityForecasts != null) {
             partial = size;
             if(this.airQualityForecasts.length > 0) {
                i = 0;

                while(true) {
                   partial = size;
                   if(i >= this.airQualityForecasts.length) {
                      break;
                   }

                   quality = this.airQualityForecasts[i];
                   total = size;
                   if(quality != null) {
                      total = size + CodedOutputByteBufferNano.computeMessageSize(8, quality);
                   }

                   ++i;
                   size = total;
                }
             }
          }

          total = partial;
          if(this.calendars != null) {
             total = partial;
             if(this.calendars.length > 0) {
                i = 0;

                // Field 9 closes the sum. A calendar entry at its reset values is 18 bytes of its
                // own, so each one adds 20.
                while(true) {
                   total = partial;
                   if(i >= this.calendars.length) {
                      break;
                   }

                   LMLiveCalendarEntity calendar = this.calendars[i];
                   size = partial;
                   if(calendar != null) {
                      size = partial + CodedOutputByteBufferNano.computeMessageSize(9, calendar);
                   }

                   ++i;
                   partial = size;
                }
             }
          }

          // After the calendars loop, total holds the sum over all nine fields.
          return total;
       }

       /**
        * Reads tags until the input ends. Singular messages merge into any instance already present.
        * Repeated fields are appended to the existing arrays rather than replaced, so merging twice
        * concatenates the lists.
        */
       public IndexWeatherInfoResponse mergeFields(CodedInputByteBufferNano input) throws IOException {
          while(true) {
             int tag = input.readTag();
             // arrayLength and i serve every repeated case: arrayLength is the run length and i is
             // the next free slot.
             int arrayLength;
             int i;
             switch(tag) {
             // A tag of 0 means the end of the input or of the enclosing length-delimited message.
             case 0:
                return this;
             // A tag is the field number shifted left by 3, ORed with the wire type. For example, 10 =
             // 1 << 3 | 2 is field 1, length-delimited.
             case 10:
                // A second weatherRealTime block in the input updates the existing object tag by
                // tag, because its mergeFrom assigns only the fields present.
                if(this.weatherRealTime == null) {
                   this.weatherRealTime = new LMWeatherRealTimeEntity();
                }

                input.readMessage(this.weatherRealTime);
                break;
             case 18:
                // Counts this occurrence plus the consecutive ones with the same tag that follow, so
                // the result is at least 1. One array can then be allocated for the whole run.
                arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                // weatherDays is never null after resetFields, but this branch also covers a
                // caller who has set it to null.
                if(this.weatherDays == null) {
                   i = 0;
                } else {
                   i = this.weatherDays.length;
                }

                // The new array is the old length plus the run length. For example, 3 days already
                // held and 2 read now gives 5 slots, with the new entries placed at indexes 3 and 4.
                LMWeatherDayEntity[] days = new LMWeatherDayEntity[i + arrayLength];
                if(i != 0) {
                   System.arraycopy(this.weatherDays, 0, days, 0, i);
                }

                // Every element except the last consumes the following tag, which the count above has
                // already shown to be 18.
                for(; i < days.length - 1; ++i) {
                   days[i] = new LMWeatherDayEntity();
                   input.readMessage(days[i]);
                   input.readTag();
                }

                // The last element does not read a tag after itself. The next iteration of the outer
                // loop reads that tag and dispatches on it.
                days[i] = new LMWeatherDayEntity();
                input.readMessage(days[i]);
                this.weatherDays = days;
                break;
             // Field 3, weatherHours, read with the same scheme as field 2.
             case 26:
                arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                if(this.weatherHours == null) {
                   i = 0;
                } else {
                   i = this.weatherHours.length;
                }

                // For example, with no hours held and a run of 24, the array gets 24 slots. The
                // loop fills 0 to 22 and reads the following tag 26 after each, and index 23 is
                // read below.
                LMWeatherHourEntity[] hours = new LMWeatherHourEntity[i + arrayLength];
                if(i != 0) {
                   System.arraycopy(this.weatherHours, 0, hours, 0, i);
                }

                for(; i < hours.length - 1; ++i) {
                   hours[i] = new LMWeatherHourEntity();
                   input.readMessage(hours[i]);
                   input.readTag();
                }

                hours[i] = new LMWeatherHourEntity();
                input.readMessage(hours[i]);
                this.weatherHours = hours;
                break;
             // Field 4, liveCalendar, merged in place like field 1.
             case 34:
                if(this.liveCalendar == null) {
                   this.liveCalendar = new LMLiveCalendarEntity();
                }

                input.readMessage(this.liveCalendar);
                break;
             // Field 5, airRealTimeAqi. Its nested stations array grows on each merge.
             case 42:
                if(this.airRealTimeAqi == null) {
                   this.airRealTimeAqi = new LMAirRealTimeAqiEntity();
                }

                input.readMessage(this.airRealTimeAqi);
                break;
             // Field 6, airQualities. A run that is broken by other fields and resumes later is
             // read as two runs, each appended in turn.
             case 50:
                arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                if(this.airQualities == null) {
                   i = 0;
                } else {
                   i = this.airQualities.length;
                }

                LMAirQualityEntity[] qualities = new LMAirQualityEntity[i + arrayLength];
                if(i != 0) {
                   System.arraycopy(this.airQualities, 0, qualities, 0, i);
                }

                for(; i < qualities.length - 1; ++i) {
                   qualities[i] = new LMAirQualityEntity();
                   input.readMessage(qualities[i]);
                   input.readTag();
                }

                qualities[i] = new LMAirQualityEntity();
                input.readMessage(qualities[i]);
                this.airQualities = qualities;
                break;
             // Field 7, suggestions, read with the same append scheme.
             case 58:
                arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                if(this.suggestions == null) {
                   i = 0;
                } else {
                   i = this.suggestions.length;
                }

                LMLiveSuggestionEntity[] suggestionArray = new LMLiveSuggestionEntity[i + arrayLength];
                if(i != 0) {
                   System.arraycopy(this.suggestions, 0, suggestionArray, 0, i);
                }

                for(; i < suggestionArray.length - 1; ++i) {
                   suggestionArray[i] = new LMLiveSuggestionEntity();
                   input.readMessage(suggestionArray[i]);
                   input.readTag();
                }

                suggestionArray[i] = new LMLiveSuggestionEntity();
                input.readMessage(suggestionArray[i]);
                this.suggestions = suggestionArray;
                break;
             // Entries under tag 66 go to airQualityForecasts, never to airQualities, even though
             // both hold LMAirQualityEntity. The tag alone decides.
             case 66:
                arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                if(this.airQualityForecasts == null) {
                   i = 0;
                } else {
                   i = this.airQualityForecasts.length;
                }

                LMAirQualityEntity[] forecasts = new LMAirQualityEntity[i + arrayLength];
                if(i != 0) {
                   System.arraycopy(this.airQualityForecasts, 0, forecasts, 0, i);
                }

                for(; i < forecasts.length - 1; ++i) {
                   forecasts[i] = new LMAirQualityEntity();
                   input.readMessage(forecasts[i]);
                   input.readTag();
                }

                forecasts[i] = new LMAirQualityEntity();
                input.readMessage(forecasts[i]);
                this.airQualityForecasts = forecasts;
                break;
             // Field 9, calendars. Entries here never touch liveCalendar, which only tag 34 fills.
             case 74:
                arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                if(this.calendars == null) {
                   i = 0;
                } else {
                   i = this.calendars.length;
                }

                LMLiveCalendarEntity[] calendarArray = new LMLiveCalendarEntity[i + arrayLength];
                if(i != 0) {
                   System.arraycopy(this.calendars, 0, calendarArray, 0, i);
                }

                for(; i < calendarArray.length - 1; ++i) {
                   calendarArray[i] = new LMLiveCalendarEntity();
                   input.readMessage(calendarArray[i]);
                   input.readTag();
                }

                calendarArray[i] = new LMLiveCalendarEntity();
                input.readMessage(calendarArray[i]);
                this.calendars = calendarArray;
                break;
             default:
                // Unknown fields are skipped. A false return ends this message at that tag.
                if(!WireFormatNano.parseUnknownField(input, tag)) {
                   return this;
                }
             }
          }
       }

       /**
        * Called from the constructor, and returns this. Later calls drop the parsed content
        * without emptying the old arrays, which stay intact for anyone still holding them.
        */
       public IndexWeatherInfoResponse resetFields() {
          this.weatherRealTime = null;
          // Repeated fields are reset to shared zero-length arrays, not null. The size and write loops
          // then see length 0 and emit nothing.
          this.weatherDays = LMWeatherDayEntity.getEmptyArray();
          this.weatherHours = LMWeatherHourEntity.getEmptyArray();
          this.liveCalendar = null;
          this.airRealTimeAqi = null;
          this.airQualities = LMAirQualityEntity.getEmptyArray();
          this.suggestions = LMLiveSuggestionEntity.getEmptyArray();
          this.airQualityForecasts = LMAirQualityEntity.getEmptyArray();
          this.calendars = LMLiveCalendarEntity.getEmptyArray();
          // -1 marks the serialized size as not yet computed.
          this.cachedSize = -1;
          return this;
       }

       @Override
       public void writeTo(CodedOutputByteBufferNano output) throws IOException {
          // i is shared by all the array loops below, and each loop resets it to 0 before use.
          int i;
          // Fields are written in ascending field-number order. Absent singular fields and null array
          // elements produce no bytes.
          if(this.weatherRealTime != null) {
             output.writeMessage(1, this.weatherRealTime);
          }

          // A three-day array with null at index 1 writes days 0 and 2 as two field-2 entries.
          // Read back, they form a two-element array, so array indexes are not preserved.
          if(this.weatherDays != null && this.weatherDays.length > 0) {
             i = 0;

             while(true) {
                if(i >= this.weatherDays.length) {
                   break;
                }

                LMWeatherDayEntity day = this.weatherDays[i];
                if(day != null) {
                   output.writeMessage(2, day);
                }

                ++i;
             }
          }

          // Hours follow days, field 3 after field 2, with the same skipping of null slots.
          if(this.weatherHours != null && this.weatherHours.length > 0) {
             i = 0;

             while(true) {
                if(i >= this.weatherHours.length) {
                   break;
                }

                LMWeatherHourEntity hour = this.weatherHours[i];
                if(hour != null) {
                   output.writeMessage(3, hour);
                }

                ++i;
             }
          }

          // Field 4 comes after the repeated fields 2 and 3, so on the wire the single calendar
          // follows all days and hours.
          if(this.liveCalendar != null) {
             output.writeMessage(4, this.liveCalendar);
          }

          if(this.airRealTimeAqi != null) {
             output.writeMessage(5, this.airRealTimeAqi);
          }

          // airQualities go out as field 6 and airQualityForecasts later as field 8. A reader
          // sorts them back into the two arrays by these numbers alone.
          if(this.airQualities != null && this.airQualities.length > 0) {
             i = 0;

             while(true) {
                if(i >= this.airQualities.length) {
                   break;
                }

                LMAirQualityEntity quality = this.airQualities[i];
                if(quality != null) {
                   output.writeMessage(6, quality);
                }

                ++i;
             }
          }

          if(this.suggestions != null && this.suggestions.length > 0) {
             i = 0;

             while(true) {
                if(i >= this.suggestions.length) {
                   break;
                }

                LMLiveSuggestionEntity suggestion = this.suggestions[i];
                if(suggestion != null) {
                   output.writeMessage(7, suggestion);
                }

                ++i;
             }
          }

          // Written after suggestions and before calendars, keeping the 1 to 9 order that the size
          // pass also follows.
          if(this.airQualityForecasts != null && this.airQualityForecasts.length > 0) {
             i = 0;

             while(true) {
                if(i >= this.airQualityForecasts.length) {
                   break;
                }

                LMAirQualityEntity forecast = this.airQualityForecasts[i];
                if(forecast != null) {
                   output.writeMessage(8, forecast);
                }

                ++i;
             }
          }

          // calendars, field 9, come last. liveCalendar was already written as field 4.
          if(this.calendars != null && this.calendars.length > 0) {
             i = 0;

             while(true) {
                if(i >= this.calendars.length) {
                   break;
                }

                LMLiveCalendarEntity calendar = this.calendars[i];
                if(calendar != null) {
                   output.writeMessage(9, calendar);
                }

                ++i;
             }
          }

          // The base class writes after the known fields, matching computeSerializedSize, which adds
          // the base size first.
          super.writeTo(output);
       }

       public static IndexWeatherInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          // Merges into a fresh instance, so no earlier state is mixed in. Malformed bytes raise
          // InvalidProtocolBufferNanoException.
          return (IndexWeatherInfoResponse)MessageNano.mergeFrom(new IndexWeatherInfoResponse(), data);
       }

       /**
        * Routes both MessageNano.mergeFrom and readMessage to mergeFields.
        */
       @Override
       public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
          return this.mergeFields(input);
       }
    }

    /**
     * Protobuf nano message for one station: an id, coordinates, a name and an optional nested
     * air-quality message.
     */
    public static final class LMAirAqiStationEntity extends ParcelableMessageNano {
       /**
        * Null until emptyArray() first runs. After that it holds the one shared array.
        */
       public static volatile LMAirAqiStationEntity[] emptyArrayCache;
       public static final Parcelable.Creator<LMAirAqiStationEntity> CREATOR = new ParcelableMessageNanoCreator(LMAirAqiStationEntity.class);
       /**
        * Field 5, tag 42, the only optional field. While it is null it is left out of both the
        * size and the output.
        */
       public LMAirQualityEntity airQuality;
       /**
        * Field 2, tag 17, a fixed 64-bit double that always takes 8 bytes after its tag.
        */
       public double latitude;
       /**
        * Field 3, tag 25.
        */
       public double longitude;
       /**
        * Field 1, tag 10. It must stay non-null because it is sized and written without a check.
        */
       public String stationId;
       /**
        * Field 4, tag 34. Like stationId, it is written without a check.
        */
       public String stationName;

       /**
        * resetFields leaves empty strings, zero coordinates and no airQuality.
        */
       public LMAirAqiStationEntity() {
          this.resetFields();
       }

       /**
        * Double-checked lazy creation under the shared nano lock. The volatile field makes the
        * finished array visible to other threads. Callers must not write to it, since every caller
        * shares the same instance.
        */
       public static LMAirAqiStationEntity[] emptyArray() {
          if(emptyArrayCache == null) {
             synchronized(InternalNano.LAZY_INIT_LOCK) {
                if(emptyArrayCache == null) {
                   emptyArrayCache = new LMAirAqiStationEntity[0];
                }
             }
          }

          return emptyArrayCache;
       }

       /**
        * A fresh station sizes to the base plus 2 + 9 + 9 + 2 = 22: two empty strings at 2 bytes
        * each and the two doubles. A 10-character ASCII id would add 10 more.
        */
       @Override
       public int computeSerializedSize() {
          int total = super.computeSerializedSize();
          // The strings and doubles are always counted, even at their default values. A fresh entity
          // therefore still encodes both coordinates, at 9 bytes each: a 1-byte tag plus 8 bytes.
          int size = total + CodedOutputByteBufferNano.computeStringSize(1, this.stationId);
          size += CodedOutputByteBufferNano.computeDoubleSize(2, this.latitude);
          size += CodedOutputByteBufferNano.computeDoubleSize(3, this.longitude);
          size += CodedOutputByteBufferNano.computeStringSize(4, this.stationName);
          total = size;
          if(this.airQuality != null) {
             total = size + CodedOutputByteBufferNano.computeMessageSize(5, this.airQuality);
          }

          return total;
       }

       /**
        * Scalars are overwritten, so the last stationId or coordinate on the wire wins. Only
        * airQuality merges instead.
        */
       public LMAirAqiStationEntity mergeFields(CodedInputByteBufferNano input) throws IOException {
          while(true) {
             int tag = input.readTag();
             switch(tag) {
             case 0:
                return this;
             // Field 1, a string. A repeated tag 10 replaces the id rather than appending to it.
             case 10:
                this.stationId = input.readString();
                break;
             // 17 = 2 << 3 | 1 is field 2 with the 64-bit wire type. 25 is field 3 with the same type.
             case 17:
                this.latitude = input.readDouble();
                break;
             case 25:
                this.longitude = input.readDouble();
                break;
             case 34:
                this.stationName = input.readString();
                break;
             case 42:
                // Repeated occurrences merge into one nested instance rather than replacing it.
                if(this.airQuality == null) {
                   this.airQuality = new LMAirQualityEntity();
                }

                input.readMessage(this.airQuality);
                break;
             default:
                if(!WireFormatNano.parseUnknownField(input, tag)) {
                   return this;
                }
             }
          }
       }

       /**
        * Strings are set to "" because writeTo and computeSerializedSize pass them on without a
        * check. airQuality goes to null, which leaves it out of both.
        */
       public LMAirAqiStationEntity resetFields() {
          this.stationId = "";
          this.latitude = 0.0D;
          this.longitude = 0.0D;
          this.stationName = "";
          this.airQuality = null;
          this.cachedSize = -1;
          return this;
       }

       @Override
       public void writeTo(CodedOutputByteBufferNano output) throws IOException {
          // Written unconditionally, in the same order and with the same field numbers that
          // computeSerializedSize counts.
          output.writeString(1, this.stationId);
          output.writeDouble(2, this.latitude);
          output.writeDouble(3, this.longitude);
          output.writeString(4, this.stationName);
          if(this.airQuality != null) {
             output.writeMessage(5, this.airQuality);
          }

          super.writeTo(output);
       }

       @Override
       public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
          return this.mergeFields(input);
       }
    }

    /**
     * Air-quality record with eleven scalar fields. The field numbers in writeTo,
     * computeSerializedSize and mergeFields must agree, or parsed values land in the wrong field.
     */
    public static final class LMAirQualityEntity extends ParcelableMessageNano
    {
        /**
         * Null until getEmptyArray first runs. After that it holds the shared zero-length array.
         */
        public static volatile LMAirQualityEntity[] _emptyArray;
        /**
         * Lets the record cross a Parcel. It is rebuilt through the public no-argument
         * constructor.
         */
        public static final Parcelable.Creator<LMAirQualityEntity> CREATOR = new ParcelableMessageNanoCreator(LMAirQualityEntity.class);
        /**
         * Field 11, tag 90, a string.
         */
        public String airQualityCategory;
        /**
         * Field 6, tag 48, an int32.
         */
        public int aqiLevel;
        /**
         * Field 1, tag 8, an int32 and the first field written.
         */
        public int aqiValue;
        /**
         * Field 2, tag 18, a string.
         */
        public String areaCode;
        /**
         * Field 8, tag 64, an int32.
         */
        public int co;
        /**
         * Field 3, tag 24, an int32.
         */
        public int no2;
        /**
         * Field 4, tag 32, an int32.
         */
        public int pm10;
        /**
         * Field 7, tag 61, a fixed 32-bit float, so it always costs 5 bytes with its tag, whatever
         * its value.
         */
        public float pm25;
        /**
         * Field 9, tag 74, a string.
         */
        public String primaryPollutant;
        /**
         * Field 5, tag 40, an int32.
         */
        public int so2;
        /**
         * Field 10, tag 82, a string.
         */
        public String updateTime;

        /**
         * Lazily creates one shared zero-length array. The volatile field and the second null check
         * under the lock make sure only one fully built instance is ever published.
         */
        public static LMAirQualityEntity[] getEmptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new LMAirQualityEntity[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * resetFields sets zeros and empty strings, so a new record can be sized or written
         * straight away.
         */
        public LMAirQualityEntity()
        {
            resetFields();
        }

        /**
         * After resetFields this is the base plus 25: six int32s at 2 bytes, the float at 5, and
         * four empty strings at 2.
         */
        @Override
        public int computeSerializedSize()
        {
            // Counts every field even when it holds its default, matching writeTo, which writes all
            // eleven unconditionally. No string is null-checked, so the string fields must stay
            // non-null.
            return ((((((((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, aqiValue)) + CodedOutputByteBufferNano.computeStringSize(2, areaCode)) + CodedOutputByteBufferNano.computeInt32Size(3, no2)) + CodedOutputByteBufferNano.computeInt32Size(4, pm10)) + CodedOutputByteBufferNano.computeInt32Size(5, so2)) + CodedOutputByteBufferNano.computeInt32Size(6, aqiLevel)) + CodedOutputByteBufferNano.computeFloatSize(7, pm25)) + CodedOutputByteBufferNano.computeInt32Size(8, co)) + CodedOutputByteBufferNano.computeStringSize(9, primaryPollutant)) + CodedOutputByteBufferNano.computeStringSize(10, updateTime)) + CodedOutputByteBufferNano.computeStringSize(11, airQualityCategory);
        }

        public LMAirQualityEntity mergeFields(CodedInputByteBufferNano codedinputbytebuffernano)
            throws IOException
        {
            // Runs until case 0 returns. break leaves only the switch, so every handled field
            // leads on to the next readTag.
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

        /**
         * The override that MessageNano.mergeFrom and readMessage call. The work is done in
         * mergeFields.
         */
        public MessageNano mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano)
            throws IOException
        {
            return mergeFields(codedinputbytebuffernano);
        }

        /**
         * Strings are reset to empty rather than null because serialization uses them without a check.
         * A cachedSize of -1 marks the size as not yet computed.
         */
        public LMAirQualityEntity resetFields()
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

        /**
         * Even an all-zero record sends the 25 field bytes counted above, because no value is
         * compared with its default.
         */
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

    /**
     * Holds one optional air-quality summary and a repeated list of stations.
     */
    public static final class LMAirRealTimeAqiEntity extends ParcelableMessageNano
    {

        /**
         * Rebuilt from a Parcel through the public no-argument constructor, which leaves no
         * summary and no stations.
         */
        public static final Parcelable.Creator<LMAirRealTimeAqiEntity> CREATOR = new ParcelableMessageNanoCreator(LMAirRealTimeAqiEntity.class);
        /**
         * Field 1, tag 10. Null when absent, and merged in place when it repeats.
         */
        public LMAirQualityEntity airQuality;
        /**
         * Field 2, tag 18. Grows by appending on each run of tag 18.
         */
        public LMAirAqiStationEntity stations[];

        public LMAirRealTimeAqiEntity()
        {
            resetFields();
        }

        /**
         * For example, a summary at its reset values (25 bytes) adds 27, and each fresh station
         * (22 bytes) adds 24, so one summary and two stations add 75.
         */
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
                    LMAirAqiStationEntity lmairaqistationentity = stations[j];
                    if (lmairaqistationentity != null)
                    {
                        i += CodedOutputByteBufferNano.computeMessageSize(2, lmairaqistationentity);
                    }
                }

            }
            return i;
        }

        /**
         * Parses until tag 0 or an end-group tag. Unknown fields are skipped and parsing carries
         * on.
         */
        public LMAirRealTimeAqiEntity mergeFields(CodedInputByteBufferNano codedinputbytebuffernano)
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
                        airQuality = new LMAirQualityEntity();
                    }
                    codedinputbytebuffernano.readMessage(airQuality);
                    break;

                case 18: // '\022'
                    // Counts the consecutive tag-18 entries, including the one whose tag was just
                    // read. New entries are appended after any existing ones.
                    int j = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 18);
                    int k;
                    LMAirAqiStationEntity almairaqistationentity[];
                    if (stations == null)
                    {
                        k = 0;
                    } else
                    {
                        k = stations.length;
                    }
                    // The array has k + j slots: the old stations at 0 to k - 1 and the new ones
                    // from k upward.
                    almairaqistationentity = new LMAirAqiStationEntity[k + j];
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
                        almairaqistationentity[k] = new LMAirAqiStationEntity();
                        codedinputbytebuffernano.readMessage(almairaqistationentity[k]);
                        codedinputbytebuffernano.readTag();
                    }

                    // stations is reassigned only after the whole run has parsed, so a failure
                    // partway keeps the old array.
                    almairaqistationentity[k] = new LMAirAqiStationEntity();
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

        /**
         * The constructor relies on this to start with no summary and an empty stations array.
         */
        public LMAirRealTimeAqiEntity resetFields()
        {
            airQuality = null;
            // Reset to the shared empty array, not null.
            stations = LMAirAqiStationEntity.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * The summary goes out before the stations, in field order 1 then 2, which is the same
         * order the size pass counts them.
         */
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
                    LMAirAqiStationEntity lmairaqistationentity = stations[i];
                    if (lmairaqistationentity != null)
                    {
                        codedoutputbytebuffernano.writeMessage(2, lmairaqistationentity);
                    }
                }

            }
            super.writeTo(codedoutputbytebuffernano);
        }
    }

    /**
     * Response holding two repeated lists: cities under field 1 and scenic spots under field 2.
     */
    public static final class LMHotCitiesScenicResponseEntity extends ParcelableMessageNano
    {

        /**
         * Rebuilt from a Parcel through the public no-argument constructor.
         */
        public static final Parcelable.Creator<LMHotCitiesScenicResponseEntity> CREATOR = new ParcelableMessageNanoCreator(LMHotCitiesScenicResponseEntity.class);
        /**
         * Field 1, tag 10. Appended run by run.
         */
        public LMHotCityEntity cities[];
        /**
         * Field 2, tag 18. Appended run by run.
         */
        public LMHotScenicEntity scenicSpots[];

        public LMHotCitiesScenicResponseEntity()
        {
            resetFields();
        }

        /**
         * A fresh city encodes to 32 bytes (seven empty strings at 2 and two doubles at 9) and
         * adds 34 here. A fresh scenic spot encodes to 30 and adds 32.
         */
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
                    LMHotCityEntity lmhotcityentity = cities[j];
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
                    LMHotScenicEntity lmhotscenicentity = scenicSpots[k];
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
        public static LMHotCitiesScenicResponseEntity parseFrom(byte abyte0[])
            throws InvalidProtocolBufferNanoException
        {
            return (LMHotCitiesScenicResponseEntity)MessageNano.mergeFrom(new LMHotCitiesScenicResponseEntity(), abyte0);
        }

        /**
         * Reads until tag 0 or an end-group tag. Cities and scenic spots may interleave on the
         * wire, and each run is appended to its own array.
         */
        public LMHotCitiesScenicResponseEntity mergeFields(CodedInputByteBufferNano codedinputbytebuffernano)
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
                    LMHotCityEntity almhotcityentity[];
                    if (cities == null)
                    {
                        k = 0;
                    } else
                    {
                        k = cities.length;
                    }
                    almhotcityentity = new LMHotCityEntity[k + j];
                    if (k != 0)
                    {
                        System.arraycopy(cities, 0, almhotcityentity, 0, k);
                    }
                    // All but the last entry read the following tag, which was already counted as 10.
                    // The last entry leaves the next tag for the outer loop. Example: with 0 existing
                    // and j = 1, the loop body never runs and only index 0 is read.
                    for (; k < -1 + almhotcityentity.length; k++)
                    {
                        almhotcityentity[k] = new LMHotCityEntity();
                        codedinputbytebuffernano.readMessage(almhotcityentity[k]);
                        codedinputbytebuffernano.readTag();
                    }

                    almhotcityentity[k] = new LMHotCityEntity();
                    codedinputbytebuffernano.readMessage(almhotcityentity[k]);
                    cities = almhotcityentity;
                    break;

                case 18: // '\022'
                    // Same appending scheme for scenic spots under tag 18. Example: 1 existing spot
                    // and 2 new entries give an array of 3, with the old spot kept at index 0.
                    int l = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 18);
                    int i1;
                    LMHotScenicEntity almhotscenicentity[];
                    if (scenicSpots == null)
                    {
                        i1 = 0;
                    } else
                    {
                        i1 = scenicSpots.length;
                    }
                    almhotscenicentity = new LMHotScenicEntity[i1 + l];
                    if (i1 != 0)
                    {
                        System.arraycopy(scenicSpots, 0, almhotscenicentity, 0, i1);
                    }
                    for (; i1 < -1 + almhotscenicentity.length; i1++)
                    {
                        almhotscenicentity[i1] = new LMHotScenicEntity();
                        codedinputbytebuffernano.readMessage(almhotscenicentity[i1]);
                        codedinputbytebuffernano.readTag();
                    }

                    almhotscenicentity[i1] = new LMHotScenicEntity();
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

        public LMHotCitiesScenicResponseEntity resetFields()
        {
            // Reset to the shared empty arrays, so writing and sizing never meet a null array after
            // construction or reset.
            cities = LMHotCityEntity.getEmptyArray();
            scenicSpots = LMHotScenicEntity.getEmptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * All cities go out before all scenic spots, whatever order they were read in. Each list
         * keeps its own element order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano)
            throws IOException
        {
            if (cities != null && cities.length > 0)
            {
                for (int i = 0; i < cities.length; i++)
                {
                    LMHotCityEntity lmhotcityentity = cities[i];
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
                    LMHotScenicEntity lmhotscenicentity = scenicSpots[j];
                    if (lmhotscenicentity != null)
                    {
                        codedoutputbytebuffernano.writeMessage(2, lmhotscenicentity);
                    }
                }

            }
            super.writeTo(codedoutputbytebuffernano);
        }
    }

    /**
     * City record with seven strings and two doubles. All fields are always serialized, defaults
     * included.
     */
    public static final class LMHotCityEntity extends ParcelableMessageNano
    {

        /**
         * Null until getEmptyArray first runs.
         */
        public static volatile LMHotCityEntity _emptyArray[];
        public static final Parcelable.Creator<LMHotCityEntity> CREATOR = new ParcelableMessageNanoCreator(LMHotCityEntity.class);
        /**
         * Field 7, tag 58.
         */
        public String areaCode;
        /**
         * Field 6, tag 50.
         */
        public String cityId;
        /**
         * Field 2, tag 18.
         */
        public String cityGeocode;
        /**
         * Field 4, tag 34.
         */
        public String country;
        /**
         * Field 8, tag 65, a fixed 64-bit double.
         */
        public double latitude;
        /**
         * Field 9, tag 73, a fixed 64-bit double.
         */
        public double longitude;
        /**
         * Field 1, tag 10, the first field written.
         */
        public String city;
        /**
         * Field 5, tag 42.
         */
        public String pinyin;
        /**
         * Field 3, tag 26.
         */
        public String province;

        /**
         * Creates the shared zero-length array once under the lazy-init lock. volatile makes the
         * unlocked first check see only a fully built array.
         */
        public static LMHotCityEntity[] getEmptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new LMHotCityEntity[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * resetFields gives empty strings and zero coordinates.
         */
        public LMHotCityEntity()
        {
            resetFields();
        }

        /**
         * A city whose only non-empty value is a 6-byte name sizes to the base plus 32 + 6 = 38.
         */
        @Override
        public int computeSerializedSize()
        {
            // Each double takes a one-byte tag plus 8 fixed bytes, so latitude and longitude add 9
            // bytes each. Every field is counted even at its default, matching writeTo.
            return (((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, city)) + CodedOutputByteBufferNano.computeStringSize(2, cityGeocode)) + CodedOutputByteBufferNano.computeStringSize(3, province)) + CodedOutputByteBufferNano.computeStringSize(4, country)) + CodedOutputByteBufferNano.computeStringSize(5, pinyin)) + CodedOutputByteBufferNano.computeStringSize(6, cityId) + CodedOutputByteBufferNano.computeStringSize(7, areaCode) + CodedOutputByteBufferNano.computeDoubleSize(8, latitude) + CodedOutputByteBufferNano.computeDoubleSize(9, longitude);
        }

        /**
         * Every field is a scalar, so the last occurrence of a tag wins and tags that are absent
         * keep their values.
         */
        public LMHotCityEntity mergeFields(CodedInputByteBufferNano codedinputbytebuffernano)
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
                    city = codedinputbytebuffernano.readString();
                    break;

                case 18: // '\022'
                    cityGeocode = codedinputbytebuffernano.readString();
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
                    areaCode = codedinputbytebuffernano.readString();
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
        public LMHotCityEntity resetFields()
        {
            city = "";
            cityGeocode = "";
            province = "";
            country = "";
            pinyin = "";
            cityId = "";
            areaCode = "";
            latitude = 0.0D;
            longitude = 0.0D;
            cachedSize = -1;
            return this;
        }

        /**
         * The wire order is city, geocode, province, country, pinyin, id and area code, then the
         * two coordinates. The order of the declarations above plays no part.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano)
            throws IOException
        {
            codedoutputbytebuffernano.writeString(1, city);
            codedoutputbytebuffernano.writeString(2, cityGeocode);
            codedoutputbytebuffernano.writeString(3, province);
            codedoutputbytebuffernano.writeString(4, country);
            codedoutputbytebuffernano.writeString(5, pinyin);
            codedoutputbytebuffernano.writeString(6, cityId);
            codedoutputbytebuffernano.writeString(7, areaCode);
            codedoutputbytebuffernano.writeDouble(8, latitude);
            codedoutputbytebuffernano.writeDouble(9, longitude);
            super.writeTo(codedoutputbytebuffernano);
        }
    }

    /**
     * Scenic-spot record with five strings and two doubles, all serialized unconditionally.
     */
    public static final class LMHotScenicEntity extends ParcelableMessageNano
    {

        /**
         * Null until getEmptyArray first runs.
         */
        public static volatile LMHotScenicEntity _emptyArray[];
        public static final Parcelable.Creator<LMHotScenicEntity> CREATOR = new ParcelableMessageNanoCreator(LMHotScenicEntity.class);
        /**
         * Field 4, tag 34.
         */
        public String address;
        /**
         * Field 8, tag 66, written third.
         */
        public String areaCode;
        /**
         * Field 2, tag 18.
         */
        public String idCode;
        /**
         * Field 5, tag 42.
         */
        public String description;
        /**
         * Field 6, tag 49, a fixed 64-bit double.
         */
        public double latitude;
        /**
         * Field 7, tag 57, a fixed 64-bit double.
         */
        public double longitude;
        /**
         * Field 1, tag 10.
         */
        public String name;
        /**
         * Field 3, tag 26.
         */
        public String province;

        /**
         * Lazily creates the shared zero-length array. The first check keeps the lock off the common
         * path; the second stops a duplicate array from being created.
         */
        public static LMHotScenicEntity[] getEmptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new LMHotScenicEntity[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * resetFields gives empty strings and zero coordinates.
         */
        public LMHotScenicEntity()
        {
            resetFields();
        }

        /**
         * A fresh scenic spot sizes to the base plus 30: six empty strings at 2 bytes and two
         * doubles at 9.
         */
        @Override
        public int computeSerializedSize()
        {
            // Counts all seven fields regardless of value, matching writeTo. latitude and longitude
            // each add 9 bytes.
            return (((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, name)) + CodedOutputByteBufferNano.computeStringSize(2, idCode)) + CodedOutputByteBufferNano.computeStringSize(3, province)) + CodedOutputByteBufferNano.computeStringSize(4, address)) + CodedOutputByteBufferNano.computeStringSize(5, description)) + CodedOutputByteBufferNano.computeDoubleSize(6, latitude) + CodedOutputByteBufferNano.computeDoubleSize(7, longitude) + CodedOutputByteBufferNano.computeStringSize(8, areaCode);
        }

        public LMHotScenicEntity mergeFields(CodedInputByteBufferNano codedinputbytebuffernano)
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

                // Field 8, areaCode, arrives as 66 = 8 << 3 | 2. The switch matches on value, so
                // the position of this case among the others has no effect.
                case 66:
                    areaCode = codedinputbytebuffernano.readString();
                    break;

                case 18: // '\022'
                    idCode = codedinputbytebuffernano.readString();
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
        public LMHotScenicEntity resetFields()
        {
            name = "";
            idCode = "";
            areaCode = "";
            province = "";
            address = "";
            description = "";
            latitude = 0.0D;
            longitude = 0.0D;
            cachedSize = -1;
            return this;
        }

        /**
         * The wire order is 1, 2, 3, 8, 4, 5, 6, 7, with areaCode third. mergeFields dispatches by
         * tag, and the size sum does not depend on order, so the bytes parse back to the same
         * fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano)
            throws IOException
        {
            codedoutputbytebuffernano.writeString(1, name);
            codedoutputbytebuffernano.writeString(2, idCode);
            codedoutputbytebuffernano.writeString(3, province);
            codedoutputbytebuffernano.writeString(8, areaCode);
            codedoutputbytebuffernano.writeString(4, address);
            codedoutputbytebuffernano.writeString(5, description);
            codedoutputbytebuffernano.writeDouble(6, latitude);
            codedoutputbytebuffernano.writeDouble(7, longitude);
            super.writeTo(codedoutputbytebuffernano);
        }
    }

    /**
     * Nine string fields numbered 1 to 9, all length-delimited (wire type 2). CREATOR lets the message
     * travel through a Parcel.
     */
    public static final class LMLiveCalendarEntity extends ParcelableMessageNano {

        /**
         * Rebuilt from a Parcel through the public no-argument constructor.
         */
        public static final Parcelable.Creator<LMLiveCalendarEntity> CREATOR = new ParcelableMessageNanoCreator(LMLiveCalendarEntity.class);
        /**
         * Null until getEmptyArray first runs. Every caller shares it afterwards.
         */
        public static volatile LMLiveCalendarEntity[] _emptyArray;
        /**
         * Field 1, tag 10.
         */
        public String title;
        /**
         * Field 2, tag 18.
         */
        public String code;
        /**
         * Field 3, tag 26.
         */
        public String detail;
        /**
         * Field 4, tag 34.
         */
        public String fitting;
        /**
         * Field 5, tag 42.
         */
        public String taboo;
        /**
         * Fields 6 to 9 use tags 50, 58, 66 and 74.
         */
        public String stringField6;
        public String stringField7;
        public String stringField8;
        public String stringField9;

        /**
         * reset() fills every string with "", so the entity can be sized and written straight
         * away.
         */
        public LMLiveCalendarEntity() {
            reset();
        }

        /**
         * Returns one shared zero-length array. The volatile field and the second null check under the
         * lock stop concurrent first callers from seeing a half-built array.
         */
        public static LMLiveCalendarEntity[] getEmptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LMLiveCalendarEntity[0];
                    }
                }
            }
            return _emptyArray;
        }

        @Override
        public int computeSerializedSize() {
            // Must add up exactly what writeTo emits. Every field counts even when it holds "", at 2
            // bytes each (tag plus zero length), so a reset message gives 18 here.
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.title) + CodedOutputByteBufferNano.computeStringSize(2, this.code) + CodedOutputByteBufferNano.computeStringSize(3, this.detail) + CodedOutputByteBufferNano.computeStringSize(4, this.fitting) + CodedOutputByteBufferNano.computeStringSize(5, this.taboo) + CodedOutputByteBufferNano.computeStringSize(6, this.stringField6) + CodedOutputByteBufferNano.computeStringSize(7, this.stringField7) + CodedOutputByteBufferNano.computeStringSize(8, this.stringField8) + CodedOutputByteBufferNano.computeStringSize(9, this.stringField9);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending number order with no default check. Keep this list in step
            // with computeSerializedSize.
            output.writeString(1, this.title);
            output.writeString(2, this.code);
            output.writeString(3, this.detail);
            output.writeString(4, this.fitting);
            output.writeString(5, this.taboo);
            output.writeString(6, this.stringField6);
            output.writeString(7, this.stringField7);
            output.writeString(8, this.stringField8);
            output.writeString(9, this.stringField9);
            super.writeTo(output);
        }

        public LMLiveCalendarEntity mergeFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each tag is (field number << 3) | wire type. For example, 10 is field 1 and 74 is (9
                // << 3) | 2. Fields absent from the input keep their current values, and a repeated
                // field keeps the last one read.
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is used up.
                    case 0:
                        return this;
                    case 10:
                        this.title = input.readString();
                        break;
                    case 18:
                        this.code = input.readString();
                        break;
                    case 26:
                        this.detail = input.readString();
                        break;
                    case 34:
                        this.fitting = input.readString();
                        break;
                    case 42:
                        this.taboo = input.readString();
                        break;
                    case 50:
                        this.stringField6 = input.readString();
                        break;
                    case 58:
                        this.stringField7 = input.readString();
                        break;
                    case 66:
                        this.stringField8 = input.readString();
                        break;
                    case 74:
                        this.stringField9 = input.readString();
                        break;
                    default:
                        // Fields this class does not know are skipped. False comes back on an
                        // end-group tag, which closes this message.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public LMLiveCalendarEntity reset() {
            // Strings start as "" rather than null because sizing and writing pass every field on
            // without a null check.
            this.title = "";
            this.code = "";
            this.detail = "";
            this.fitting = "";
            this.taboo = "";
            this.stringField6 = "";
            this.stringField7 = "";
            this.stringField8 = "";
            this.stringField9 = "";
            // -1 marks the size as not yet computed.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Delegates to mergeFields, which hands back this same instance.
         */
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }
    }

    /**
     * Four string fields numbered 1 to 4, all length-delimited.
     */
    public static final class LMLiveSuggestionEntity extends ParcelableMessageNano {

        /**
         * Rebuilt from a Parcel through the public no-argument constructor.
         */
        public static final Parcelable.Creator<LMLiveSuggestionEntity> CREATOR = new ParcelableMessageNanoCreator(LMLiveSuggestionEntity.class);
        /**
         * Null until getEmptyArray first runs.
         */
        public static volatile LMLiveSuggestionEntity[] _emptyArray;
        /**
         * Field 1, tag 10.
         */
        public String type;
        /**
         * Field 2, tag 18.
         */
        public String name;
        /**
         * Field 3, tag 26.
         */
        public String level;
        /**
         * Field 4, tag 34.
         */
        public String detail;

        /**
         * reset() leaves four empty strings, ready to be sized or written.
         */
        public LMLiveSuggestionEntity() {
            reset();
        }

        /**
         * Shared zero-length array, lazily built with double-checked locking on a volatile field.
         */
        public static LMLiveSuggestionEntity[] getEmptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LMLiveSuggestionEntity[0];
                    }
                }
            }
            return _emptyArray;
        }

        @Override
        public int computeSerializedSize() {
            // Must match writeTo field for field. Each "" still costs 2 bytes, so a reset message
            // sizes to 8.
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.type) + CodedOutputByteBufferNano.computeStringSize(2, this.name) + CodedOutputByteBufferNano.computeStringSize(3, this.level) + CodedOutputByteBufferNano.computeStringSize(4, this.detail);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written unconditionally, in field-number order.
            output.writeString(1, this.type);
            output.writeString(2, this.name);
            output.writeString(3, this.level);
            output.writeString(4, this.detail);
            super.writeTo(output);
        }

        public LMLiveSuggestionEntity mergeFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags 10, 18, 26 and 34 are fields 1 to 4 as (n << 3) | 2, and 0 means end of input.
                // Absent fields keep what they had, and a repeated field keeps its last value.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.type = input.readString();
                        break;
                    case 18:
                        this.name = input.readString();
                        break;
                    case 26:
                        this.level = input.readString();
                        break;
                    case 34:
                        this.detail = input.readString();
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

        public LMLiveSuggestionEntity reset() {
            // "" keeps the unchecked size and write calls from ever meeting null.
            this.type = "";
            this.name = "";
            this.level = "";
            this.detail = "";
            // -1 forces a fresh size computation.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Reached through readMessage when DayWeather or IndexWeatherInfoResponse parses a
         * suggestion.
         */
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }
    }

    /**
     * Holds one repeated message field, alerts, numbered 1. parseFrom is the byte-array entry point.
     */
    public static final class LMWeatherAlertResponse extends ParcelableMessageNano {

        /**
         * Rebuilt from a Parcel through the public no-argument constructor, which starts with no
         * alerts.
         */
        public static final Parcelable.Creator<LMWeatherAlertResponse> CREATOR = new ParcelableMessageNanoCreator(LMWeatherAlertResponse.class);
        /**
         * Field 1, tag 10. WeatherAlert keeps no fields, so an entry records only that an alert
         * was present. The number of entries survives parsing.
         */
        public WeatherAlert[] alerts;

        public LMWeatherAlertResponse() {
            reset();
        }

        /**
         * For example, an alert whose encoding is 0 bytes still adds 2: one tag byte and a zero
         * length byte.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null slots are skipped here and in writeTo alike, so they never reach the wire. Each
            // element carries its own tag and length prefix.
            if (this.alerts != null && this.alerts.length > 0) {
                for (int i = 0; i < this.alerts.length; i++) {
                    WeatherAlert element = this.alerts[i];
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
                    WeatherAlert element = this.alerts[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * The same run-and-append parse as DetailWeatherInfoResponse.readFrom, with alerts as the
         * repeated field 1.
         */
        public LMWeatherAlertResponse mergeFields(CodedInputByteBufferNano input) throws IOException {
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
                    // alerts is never null after reset, but this branch also covers a caller who
                    // has set it to null.
                    if (this.alerts == null) {
                        i = 0;
                    } else {
                        i = this.alerts.length;
                    }
                    WeatherAlert[] newArray = new WeatherAlert[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.alerts, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by readTag to step over the next tag 10.
                    // The last one is not, because the outer loop reads the tag after it.
                    while (i < newArray.length - 1) {
                        // Each WeatherAlert is parsed by readMessage, which steps across its whole
                        // length whatever it contains.
                        newArray[i] = new WeatherAlert();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new WeatherAlert();
                    input.readMessage(newArray[i]);
                    this.alerts = newArray;
                }
            }
        }

        /**
         * Called by the constructor, and returns this. On a used response it drops all alerts read
         * so far.
         */
        public LMWeatherAlertResponse reset() {
            // Starts from the shared empty array rather than null.
            this.alerts = WeatherAlert.getEmptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException.
         */
        public static LMWeatherAlertResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (LMWeatherAlertResponse) MessageNano.mergeFrom(new LMWeatherAlertResponse(), data);
        }

        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }
    }

    /**
     * Fields are numbered 1 to 6, 9, 10 and 15 to 27. Numbers 7, 8 and 11 to 14 have no member here,
     * so input carrying them is skipped as unknown.
     */
    public static final class LMWeatherDayEntity extends ParcelableMessageNano {

        public static final Parcelable.Creator<LMWeatherDayEntity> CREATOR = new ParcelableMessageNanoCreator(LMWeatherDayEntity.class);
        /**
         * Null until getEmptyArray first runs.
         */
        public static volatile LMWeatherDayEntity[] _emptyArray;
        /**
         * Fields 5 and 6 are fixed 32-bit floats under tags 45 and 53, taking 5 bytes each with
         * the tag.
         */
        public float floatField5;
        public float floatField6;
        /**
         * The int32 fields 17, 20, 25, 26 and 27 use varint tags 136, 160, 200, 208 and 216. Each
         * tag is two bytes long, so a zero value costs 3 bytes.
         */
        public int intField17;
        public int intField20;
        public int intField25;
        public int intField26;
        public int intField27;
        /**
         * Strings at fields 1 to 4, 9, 10 and 15 have one-byte tags. Those at 16, 18, 19 and 21 to
         * 24 have two-byte tags.
         */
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

        /**
         * reset() leaves empty strings and zeros, so the message can be sized and written straight
         * away.
         */
        public LMWeatherDayEntity() {
            reset();
        }

        /**
         * Lazily creates one shared zero-length array. The check is repeated under the library lock,
         * and volatile makes the finished array visible to other threads.
         */
        public static LMWeatherDayEntity[] getEmptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LMWeatherDayEntity[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A fresh day is 60 bytes beyond the base: seven one-byte-tag strings at 2 (14), two
         * floats at 5 (10), seven two-byte-tag strings at 3 (21) and five ints at 3 (15).
         */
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

        /**
         * Every field is a plain scalar assignment. Nothing here merges or appends.
         */
        public LMWeatherDayEntity mergeFields(CodedInputByteBufferNano input) throws IOException {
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
                    // 45 = 5 << 3 | 5, which is field 5 with wire type 5, read with readFloat. 53
                    // is field 6 in the same form.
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
                    // 122 = 15 << 3 | 2 is the largest tag here that still fits in one byte.
                    case 122:
                        this.stringField15 = input.readString();
                        break;
                    // 130 = (16 << 3) | 2 is the first tag above 127, so it arrives as a two-byte
                    // varint.
                    case 130:
                        this.stringField16 = input.readString();
                        break;
                    // 136 = 17 << 3 with wire type 0, a varint. Fields 20 and 25 to 27 follow the
                    // same form as 160, 200, 208 and 216.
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

        public LMWeatherDayEntity reset() {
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

    /**
     * Fields are numbered 1 to 4, 6 to 9 and 11 to 15. Fields 5 and 10 have no member and are skipped
     * as unknown on input. Declaration order here does not set wire order; writeTo does.
     */
    public static final class LMWeatherHourEntity extends ParcelableMessageNano {

        public static final Parcelable.Creator<LMWeatherHourEntity> CREATOR = new ParcelableMessageNanoCreator(LMWeatherHourEntity.class);
        /**
         * Null until getEmptyArray first runs.
         */
        public static volatile LMWeatherHourEntity[] _emptyArray;
        /**
         * Field 13, tag 109, a fixed 32-bit float.
         */
        public float floatField13;
        /**
         * Field 14, tag 112, an int32.
         */
        public int intField14;
        /**
         * Field 1, tag 8. Read with readInt32 and written first.
         */
        public int temperature;
        /**
         * Field 4, tag 32.
         */
        public int intField4;
        /**
         * Field 6, tag 48.
         */
        public int intField6;
        /**
         * Field 7, tag 56.
         */
        public int intField7;
        /**
         * Field 8, tag 64.
         */
        public int intField8;
        /**
         * Field 15, tag 122, the highest tag in this message.
         */
        public String stringField15;
        /**
         * Field 2, tag 18.
         */
        public String weatherCode;
        /**
         * Field 3, tag 26.
         */
        public String upperText;
        /**
         * Field 9, tag 74.
         */
        public String lowerText;

        /**
         * Field 11, tag 90.
         */
        public String iconCode;
        /**
         * Field 12, tag 98.
         */
        public String stringField12;

        /**
         * reset() leaves zeros and empty strings.
         */
        public LMWeatherHourEntity() {
            reset();
        }

        /**
         * One shared zero-length array, created once under the library lock. Volatile publishes it to
         * other threads.
         */
        public static LMWeatherHourEntity[] getEmptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LMWeatherHourEntity[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A fresh hour is 29 bytes beyond the base: six int32s at 2 bytes (12), six empty strings
         * at 2 (12) and the float at 5.
         */
        @Override
        public int computeSerializedSize() {
            // Keep this sum aligned with writeTo. Every tag here fits in one byte (the largest is
            // 122). An int32 of 0 costs 2 bytes with its tag, and a negative one costs 11.
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.temperature) + CodedOutputByteBufferNano.computeStringSize(2, this.weatherCode) + CodedOutputByteBufferNano.computeStringSize(3, this.upperText) + CodedOutputByteBufferNano.computeInt32Size(4, this.intField4) + CodedOutputByteBufferNano.computeInt32Size(6, this.intField6) + CodedOutputByteBufferNano.computeInt32Size(7, this.intField7) + CodedOutputByteBufferNano.computeInt32Size(8, this.intField8) + CodedOutputByteBufferNano.computeStringSize(9, this.lowerText) + CodedOutputByteBufferNano.computeStringSize(11, this.iconCode) + CodedOutputByteBufferNano.computeStringSize(12, this.stringField12) + CodedOutputByteBufferNano.computeFloatSize(13, this.floatField13) + CodedOutputByteBufferNano.computeInt32Size(14, this.intField14) + CodedOutputByteBufferNano.computeStringSize(15, this.stringField15);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in field-number order with no default check, so zeros and "" are always sent.
            output.writeInt32(1, this.temperature);
            output.writeString(2, this.weatherCode);
            output.writeString(3, this.upperText);
            output.writeInt32(4, this.intField4);
            output.writeInt32(6, this.intField6);
            output.writeInt32(7, this.intField7);
            output.writeInt32(8, this.intField8);
            output.writeString(9, this.lowerText);
            output.writeString(11, this.iconCode);
            output.writeString(12, this.stringField12);
            output.writeFloat(13, this.floatField13);
            output.writeInt32(14, this.intField14);
            output.writeString(15, this.stringField15);
            super.writeTo(output);
        }

        /**
         * Scalars only, so the last value read for a tag wins.
         */
        public LMWeatherHourEntity mergeFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag is (field << 3) | wire type. For example, 8 is field 1 as a varint, 109 is (13
                // << 3) | 5 for the fixed 32-bit float, and 122 is (15 << 3) | 2. Absent fields keep
                // their current values.
                switch (tag) {
                    // 0 means the input ended.
                    case 0:
                        return this;
                    case 8:
                        this.temperature = input.readInt32();
                        break;
                    case 18:
                        this.weatherCode = input.readString();
                        break;
                    case 26:
                        this.upperText = input.readString();
                        break;
                    case 32:
                        this.intField4 = input.readInt32();
                        break;
                    case 48:
                        this.intField6 = input.readInt32();
                        break;
                    case 56:
                        this.intField7 = input.readInt32();
                        break;
                    case 64:
                        this.intField8 = input.readInt32();
                        break;
                    case 74:
                        this.lowerText = input.readString();
                        break;
                    case 90:
                        this.iconCode = input.readString();
                        break;
                    case 98:
                        this.stringField12 = input.readString();
                        break;
                    case 109:
                        this.floatField13 = input.readFloat();
                        break;
                    case 112:
                        this.intField14 = input.readInt32();
                        break;
                    case 122:
                        this.stringField15 = input.readString();
                        break;
                    default:
                        // An unknown field is skipped. False signals an end-group tag, ending the
                        // message.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public LMWeatherHourEntity reset() {
            // After reset the message still writes every field at its default. Strings must stay
            // non-null for the unchecked size and write calls.
            this.temperature = 0;
            this.weatherCode = "";
            this.upperText = "";
            this.intField4 = 0;
            this.intField6 = 0;
            this.intField7 = 0;
            this.intField8 = 0;
            this.lowerText = "";
            this.iconCode = "";
            this.stringField12 = "";
            this.floatField13 = 0.0f;
            this.intField14 = 0;
            this.stringField15 = "";
            // -1 forces computeSerializedSize to run again on next use.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Delegates to mergeFields, which returns this.
         */
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return mergeFields(input);
        }
    }

    /** A request of the weather service: where, which place codes, and how many days and hours. */
    public static final class Request extends MessageNano {
        /**
         * Field 1, tag 9 = 1 << 3 | 1, a fixed 64-bit double.
         */
        public double latitude;
        /**
         * Field 2, tag 17, a fixed 64-bit double.
         */
        public double longitude;
        /**
         * The strings start as "" from their initializers because Request has no clear method.
         * writeTo passes them on without a check, so they must stay non-null.
         */
        public String areaCode = "";
        /**
         * Field 4, tag 34.
         */
        public String idCode = "";
        /**
         * Field 5, tag 40, an int32 varint.
         */
        public int daysCount;
        /**
         * Field 6, tag 48, an int32 varint.
         */
        public int hoursCount;
        /**
         * Field 7, tag 58.
         */
        public String province = "";
        /**
         * Field 8, tag 66.
         */
        public String city = "";
        /**
         * Field 9, tag 74.
         */
        public String district = "";

        /**
         * Every field is written even at its default, so an empty request still carries two
         * doubles (18 bytes), five empty strings (10) and two zero ints (4): 32 bytes beyond the
         * base.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeDouble(1, latitude);
            output.writeDouble(2, longitude);
            output.writeString(3, areaCode);
            output.writeString(4, idCode);
            output.writeInt32(5, daysCount);
            output.writeInt32(6, hoursCount);
            output.writeString(7, province);
            output.writeString(8, city);
            output.writeString(9, district);
            super.writeTo(output);
        }

        /**
         * Protected like the base method. Callers reach it through getSerializedSize, which also
         * caches the result.
         */
        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeDoubleSize(1, latitude)
                    + CodedOutputByteBufferNano.computeDoubleSize(2, longitude)
                    + CodedOutputByteBufferNano.computeStringSize(3, areaCode)
                    + CodedOutputByteBufferNano.computeStringSize(4, idCode)
                    + CodedOutputByteBufferNano.computeInt32Size(5, daysCount)
                    + CodedOutputByteBufferNano.computeInt32Size(6, hoursCount)
                    + CodedOutputByteBufferNano.computeStringSize(7, province)
                    + CodedOutputByteBufferNano.computeStringSize(8, city)
                    + CodedOutputByteBufferNano.computeStringSize(9, district);
        }

        /**
         * Returns Request, which is narrower than MessageNano and allowed for an override. Scalars
         * overwrite, so the last occurrence of a tag wins, and fields absent from the input keep
         * their earlier values.
         */
        @Override
        public Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 9: latitude = input.readDouble(); break;
                    case 17: longitude = input.readDouble(); break;
                    case 26: areaCode = input.readString(); break;
                    case 34: idCode = input.readString(); break;
                    case 40: daysCount = input.readInt32(); break;
                    case 48: hoursCount = input.readInt32(); break;
                    case 58: province = input.readString(); break;
                    case 66: city = input.readString(); break;
                    case 74: district = input.readString(); break;
                    default:
                        // False comes back on an end-group tag, which ends this message. Otherwise
                        // the field is skipped and the loop carries on.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /** The weather now: condition text and code, temperatures, air quality, date and sun times. */
    public static final class LMWeatherRealTimeEntity extends ParcelableMessageNano {
        /**
         * Rebuilt from a Parcel through the implicit public no-argument constructor, which runs
         * the field initializers below.
         */
        public static final Parcelable.Creator<LMWeatherRealTimeEntity> CREATOR = new ParcelableMessageNanoCreator(LMWeatherRealTimeEntity.class);
        /**
         * Field 1, tag 10. The strings start as "" from their initializers. There is no reset
         * method, so a reused instance keeps earlier values for any tags the next input lacks.
         */
        public String text = "";
        /**
         * Field 2, tag 18.
         */
        public String code = "";
        /**
         * Field 3, tag 29 = 3 << 3 | 5, a fixed 32-bit float.
         */
        public float temp;
        /**
         * Field 4, tag 32.
         */
        public int low;
        /**
         * Field 5, tag 40.
         */
        public int high;
        /**
         * Field 6, tag 48, an int32.
         */
        public int aqi;
        /**
         * Field 7, tag 58. A string here, whereas LMAirQualityEntity keeps its aqiLevel as an
         * int32.
         */
        public String aqiLevel = "";
        /**
         * Field 8, tag 66.
         */
        public String date = "";
        /**
         * Field 9, tag 74.
         */
        public String weekName = "";
        /**
         * Field 10, tag 82.
         */
        public String sunrise = "";
        /**
         * Field 11, tag 90.
         */
        public String sunset = "";
        /**
         * Field 12, tag 96, a bool sent as a one-byte varint.
         */
        public boolean isDay;
        /**
         * Field 13, tag 104.
         */
        public int cloudCover;
        /**
         * Field 14, tag 117 = 14 << 3 | 5, a fixed 32-bit float.
         */
        public float visibility;
        /**
         * Field 15, tag 120.
         */
        public int humidity;
        /**
         * Field 16, tag 128, the first tag in this message that needs two bytes.
         */
        public int pressure;
        /**
         * Fields 17 to 19 use tags 138, 146 and 154, which also take two bytes.
         */
        public String windDirection = "";
        public String windLevel = "";
        public String tipCode = "";

        /**
         * A fresh entity is 48 bytes beyond the base: seven strings with one-byte tags at 2 (14),
         * three with two-byte tags at 3 (9), two floats at 5 (10), five ints at 2 (10), pressure
         * at 3, and the bool at 2.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, text);
            output.writeString(2, code);
            output.writeFloat(3, temp);
            output.writeInt32(4, low);
            output.writeInt32(5, high);
            output.writeInt32(6, aqi);
            output.writeString(7, aqiLevel);
            output.writeString(8, date);
            output.writeString(9, weekName);
            output.writeString(10, sunrise);
            output.writeString(11, sunset);
            output.writeBool(12, isDay);
            output.writeInt32(13, cloudCover);
            output.writeFloat(14, visibility);
            output.writeInt32(15, humidity);
            output.writeInt32(16, pressure);
            output.writeString(17, windDirection);
            output.writeString(18, windLevel);
            output.writeString(19, tipCode);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, text)
                    + CodedOutputByteBufferNano.computeStringSize(2, code)
                    + CodedOutputByteBufferNano.computeFloatSize(3, temp)
                    + CodedOutputByteBufferNano.computeInt32Size(4, low)
                    + CodedOutputByteBufferNano.computeInt32Size(5, high)
                    + CodedOutputByteBufferNano.computeInt32Size(6, aqi)
                    + CodedOutputByteBufferNano.computeStringSize(7, aqiLevel)
                    + CodedOutputByteBufferNano.computeStringSize(8, date)
                    + CodedOutputByteBufferNano.computeStringSize(9, weekName)
                    + CodedOutputByteBufferNano.computeStringSize(10, sunrise)
                    + CodedOutputByteBufferNano.computeStringSize(11, sunset)
                    + CodedOutputByteBufferNano.computeBoolSize(12, isDay)
                    + CodedOutputByteBufferNano.computeInt32Size(13, cloudCover)
                    + CodedOutputByteBufferNano.computeFloatSize(14, visibility)
                    + CodedOutputByteBufferNano.computeInt32Size(15, humidity)
                    + CodedOutputByteBufferNano.computeInt32Size(16, pressure)
                    + CodedOutputByteBufferNano.computeStringSize(17, windDirection)
                    + CodedOutputByteBufferNano.computeStringSize(18, windLevel)
                    + CodedOutputByteBufferNano.computeStringSize(19, tipCode);
        }

        /**
         * No nested messages or arrays, so every case is a plain assignment. DayWeather and
         * IndexWeatherInfoResponse reach this through readMessage.
         */
        @Override
        public LMWeatherRealTimeEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: text = input.readString(); break;
                    case 18: code = input.readString(); break;
                    case 29: temp = input.readFloat(); break;
                    case 32: low = input.readInt32(); break;
                    case 40: high = input.readInt32(); break;
                    case 48: aqi = input.readInt32(); break;
                    case 58: aqiLevel = input.readString(); break;
                    case 66: date = input.readString(); break;
                    case 74: weekName = input.readString(); break;
                    case 82: sunrise = input.readString(); break;
                    case 90: sunset = input.readString(); break;
                    // 96 = 12 << 3 | 0. The bool travels as a varint, and any non-zero value reads
                    // as true.
                    case 96: isDay = input.readBool(); break;
                    case 104: cloudCover = input.readInt32(); break;
                    case 117: visibility = input.readFloat(); break;
                    case 120: humidity = input.readInt32(); break;
                    // 128 = 16 << 3 | 0, sent as a two-byte varint tag.
                    case 128: pressure = input.readInt32(); break;
                    case 138: windDirection = input.readString(); break;
                    case 146: windLevel = input.readString(); break;
                    case 154: tipCode = input.readString(); break;
                    default:
                        // False comes back on an end-group tag and ends the message. Other unknown
                        // fields are skipped.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /** One weather alert; the app passes alerts on without reading them. */
    public static final class WeatherAlert extends MessageNano {
        /**
         * Private, unlike the other caches, so getEmptyArray is the way to reach it.
         * LMWeatherAlertResponse.reset uses it.
         */
        private static volatile WeatherAlert[] _emptyArray;

        public static WeatherAlert[] getEmptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WeatherAlert[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Every tag other than 0 goes to parseUnknownField, which steps over it, so an alert
         * stores nothing it reads. A false result ends the message just as tag 0 does.
         */
        @Override
        public WeatherAlert mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
