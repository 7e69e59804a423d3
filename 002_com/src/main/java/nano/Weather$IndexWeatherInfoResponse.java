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
 * Protobuf nano message for the index weather response. Fields 1, 4 and 5 hold one message each;
 * fields 2, 3 and 6 to 9 are repeated messages kept as arrays.
 */
public final class Weather$IndexWeatherInfoResponse extends ParcelableMessageNano {
   /**
    * Parcelable needs this public static CREATOR to rebuild the message when it is read back from
    * a Parcel.
    */
   public static final Parcelable.Creator<Weather$IndexWeatherInfoResponse> CREATOR = new ParcelableMessageNanoCreator(Weather$IndexWeatherInfoResponse.class);
   public Weather$LMAirQualityEntity[] airQualities;
   public Weather$LMAirQualityEntity[] airQualityForecasts;
   public Weather$LMAirRealTimeAqiEntity airRealTimeAqi;
   public Weather$LMLiveCalendarEntity[] calendars;
   public Weather$LMLiveCalendarEntity liveCalendar;
   public Weather$LMLiveSuggestionEntity[] suggestions;
   public Weather$LMWeatherRealTimeEntity weatherRealTime;
   public Weather$LMWeatherHourEntity[] weatherHours;
   public Weather$LMWeatherDayEntity[] weatherDays;

   public Weather$IndexWeatherInfoResponse() {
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
      if(this.weatherRealTime != null) {
         size = partial + CodedOutputByteBufferNano.computeMessageSize(1, this.weatherRealTime);
      }

      int total = size;
      int i;
      if(this.weatherDays != null) {
         total = size;
         if(this.weatherDays.length > 0) {
            i = 0;

            while(true) {
               total = size;
               if(i >= this.weatherDays.length) {
                  break;
               }

               Weather$LMWeatherDayEntity day = this.weatherDays[i];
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

               Weather$LMWeatherHourEntity hour = this.weatherHours[i];
               partial = total;
               if(hour != null) {
                  partial = total + CodedOutputByteBufferNano.computeMessageSize(3, hour);
               }

               ++i;
               total = partial;
            }
         }
      }

      total = size;
      if(this.liveCalendar != null) {
         total = size + CodedOutputByteBufferNano.computeMessageSize(4, this.liveCalendar);
      }

      size = total;
      if(this.airRealTimeAqi != null) {
         size = total + CodedOutputByteBufferNano.computeMessageSize(5, this.airRealTimeAqi);
      }

      total = size;
      Weather$LMAirQualityEntity quality;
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

      size = total;
      Weather$LMLiveSuggestionEntity suggestion;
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

            while(true) {
               total = partial;
               if(i >= this.calendars.length) {
                  break;
               }

               Weather$LMLiveCalendarEntity calendar = this.calendars[i];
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
   public Weather$IndexWeatherInfoResponse mergeFields(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         int arrayLength;
         int i;
         switch(tag) {
         // A tag of 0 means the end of the input or of the enclosing length-delimited message.
         case 0:
            return this;
         // A tag is the field number shifted left by 3, ORed with the wire type. For example, 10 =
         // 1 << 3 | 2 is field 1, length-delimited.
         case 10:
            if(this.weatherRealTime == null) {
               this.weatherRealTime = new Weather$LMWeatherRealTimeEntity();
            }

            input.readMessage(this.weatherRealTime);
            break;
         case 18:
            // Counts this occurrence plus the consecutive ones with the same tag that follow, so
            // the result is at least 1. One array can then be allocated for the whole run.
            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            if(this.weatherDays == null) {
               i = 0;
            } else {
               i = this.weatherDays.length;
            }

            // The new array is the old length plus the run length. For example, 3 days already
            // held and 2 read now gives 5 slots, with the new entries placed at indexes 3 and 4.
            Weather$LMWeatherDayEntity[] days = new Weather$LMWeatherDayEntity[i + arrayLength];
            if(i != 0) {
               System.arraycopy(this.weatherDays, 0, days, 0, i);
            }

            // Every element except the last consumes the following tag, which the count above has
            // already shown to be 18.
            for(; i < days.length - 1; ++i) {
               days[i] = new Weather$LMWeatherDayEntity();
               input.readMessage(days[i]);
               input.readTag();
            }

            // The last element does not read a tag after itself. The next iteration of the outer
            // loop reads that tag and dispatches on it.
            days[i] = new Weather$LMWeatherDayEntity();
            input.readMessage(days[i]);
            this.weatherDays = days;
            break;
         case 26:
            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            if(this.weatherHours == null) {
               i = 0;
            } else {
               i = this.weatherHours.length;
            }

            Weather$LMWeatherHourEntity[] hours = new Weather$LMWeatherHourEntity[i + arrayLength];
            if(i != 0) {
               System.arraycopy(this.weatherHours, 0, hours, 0, i);
            }

            for(; i < hours.length - 1; ++i) {
               hours[i] = new Weather$LMWeatherHourEntity();
               input.readMessage(hours[i]);
               input.readTag();
            }

            hours[i] = new Weather$LMWeatherHourEntity();
            input.readMessage(hours[i]);
            this.weatherHours = hours;
            break;
         case 34:
            if(this.liveCalendar == null) {
               this.liveCalendar = new Weather$LMLiveCalendarEntity();
            }

            input.readMessage(this.liveCalendar);
            break;
         case 42:
            if(this.airRealTimeAqi == null) {
               this.airRealTimeAqi = new Weather$LMAirRealTimeAqiEntity();
            }

            input.readMessage(this.airRealTimeAqi);
            break;
         case 50:
            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            if(this.airQualities == null) {
               i = 0;
            } else {
               i = this.airQualities.length;
            }

            Weather$LMAirQualityEntity[] qualities = new Weather$LMAirQualityEntity[i + arrayLength];
            if(i != 0) {
               System.arraycopy(this.airQualities, 0, qualities, 0, i);
            }

            for(; i < qualities.length - 1; ++i) {
               qualities[i] = new Weather$LMAirQualityEntity();
               input.readMessage(qualities[i]);
               input.readTag();
            }

            qualities[i] = new Weather$LMAirQualityEntity();
            input.readMessage(qualities[i]);
            this.airQualities = qualities;
            break;
         case 58:
            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
            if(this.suggestions == null) {
               i = 0;
            } else {
               i = this.suggestions.length;
            }

            Weather$LMLiveSuggestionEntity[] suggestionArray = new Weather$LMLiveSuggestionEntity[i + arrayLength];
            if(i != 0) {
               System.arraycopy(this.suggestions, 0, suggestionArray, 0, i);
            }

            for(; i < suggestionArray.length - 1; ++i) {
               suggestionArray[i] = new Weather$LMLiveSuggestionEntity();
               input.readMessage(suggestionArray[i]);
               input.readTag();
            }

            suggestionArray[i] = new Weather$LMLiveSuggestionEntity();
            input.readMessage(suggestionArray[i]);
            this.suggestions = suggestionArray;
            break;
         case 66:
            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
            if(this.airQualityForecasts == null) {
               i = 0;
            } else {
               i = this.airQualityForecasts.length;
            }

            Weather$LMAirQualityEntity[] forecasts = new Weather$LMAirQualityEntity[i + arrayLength];
            if(i != 0) {
               System.arraycopy(this.airQualityForecasts, 0, forecasts, 0, i);
            }

            for(; i < forecasts.length - 1; ++i) {
               forecasts[i] = new Weather$LMAirQualityEntity();
               input.readMessage(forecasts[i]);
               input.readTag();
            }

            forecasts[i] = new Weather$LMAirQualityEntity();
            input.readMessage(forecasts[i]);
            this.airQualityForecasts = forecasts;
            break;
         case 74:
            arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
            if(this.calendars == null) {
               i = 0;
            } else {
               i = this.calendars.length;
            }

            Weather$LMLiveCalendarEntity[] calendarArray = new Weather$LMLiveCalendarEntity[i + arrayLength];
            if(i != 0) {
               System.arraycopy(this.calendars, 0, calendarArray, 0, i);
            }

            for(; i < calendarArray.length - 1; ++i) {
               calendarArray[i] = new Weather$LMLiveCalendarEntity();
               input.readMessage(calendarArray[i]);
               input.readTag();
            }

            calendarArray[i] = new Weather$LMLiveCalendarEntity();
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

   public Weather$IndexWeatherInfoResponse resetFields() {
      this.weatherRealTime = null;
      // Repeated fields are reset to shared zero-length arrays, not null. The size and write loops
      // then see length 0 and emit nothing.
      this.weatherDays = Weather$LMWeatherDayEntity.getEmptyArray();
      this.weatherHours = Weather$LMWeatherHourEntity.getEmptyArray();
      this.liveCalendar = null;
      this.airRealTimeAqi = null;
      this.airQualities = Weather$LMAirQualityEntity.getEmptyArray();
      this.suggestions = Weather$LMLiveSuggestionEntity.getEmptyArray();
      this.airQualityForecasts = Weather$LMAirQualityEntity.getEmptyArray();
      this.calendars = Weather$LMLiveCalendarEntity.getEmptyArray();
      // -1 marks the serialized size as not yet computed.
      this.cachedSize = -1;
      return this;
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      int i;
      // Fields are written in ascending field-number order. Absent singular fields and null array
      // elements produce no bytes.
      if(this.weatherRealTime != null) {
         output.writeMessage(1, this.weatherRealTime);
      }

      if(this.weatherDays != null && this.weatherDays.length > 0) {
         i = 0;

         while(true) {
            if(i >= this.weatherDays.length) {
               break;
            }

            Weather$LMWeatherDayEntity day = this.weatherDays[i];
            if(day != null) {
               output.writeMessage(2, day);
            }

            ++i;
         }
      }

      if(this.weatherHours != null && this.weatherHours.length > 0) {
         i = 0;

         while(true) {
            if(i >= this.weatherHours.length) {
               break;
            }

            Weather$LMWeatherHourEntity hour = this.weatherHours[i];
            if(hour != null) {
               output.writeMessage(3, hour);
            }

            ++i;
         }
      }

      if(this.liveCalendar != null) {
         output.writeMessage(4, this.liveCalendar);
      }

      if(this.airRealTimeAqi != null) {
         output.writeMessage(5, this.airRealTimeAqi);
      }

      if(this.airQualities != null && this.airQualities.length > 0) {
         i = 0;

         while(true) {
            if(i >= this.airQualities.length) {
               break;
            }

            Weather$LMAirQualityEntity quality = this.airQualities[i];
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

            Weather$LMLiveSuggestionEntity suggestion = this.suggestions[i];
            if(suggestion != null) {
               output.writeMessage(7, suggestion);
            }

            ++i;
         }
      }

      if(this.airQualityForecasts != null && this.airQualityForecasts.length > 0) {
         i = 0;

         while(true) {
            if(i >= this.airQualityForecasts.length) {
               break;
            }

            Weather$LMAirQualityEntity forecast = this.airQualityForecasts[i];
            if(forecast != null) {
               output.writeMessage(8, forecast);
            }

            ++i;
         }
      }

      if(this.calendars != null && this.calendars.length > 0) {
         i = 0;

         while(true) {
            if(i >= this.calendars.length) {
               break;
            }

            Weather$LMLiveCalendarEntity calendar = this.calendars[i];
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

   public static Weather$IndexWeatherInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      // Merges into a fresh instance, so no earlier state is mixed in. Malformed bytes raise
      // InvalidProtocolBufferNanoException.
      return (Weather$IndexWeatherInfoResponse)MessageNano.mergeFrom(new Weather$IndexWeatherInfoResponse(), data);
   }

   @Override
   public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      return this.mergeFields(input);
   }
}
