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
 * Protobuf nano message for one station: an id, coordinates, a name and an optional nested
 * air-quality message.
 */
public final class Weather$LMAirAqiStationEntity extends ParcelableMessageNano {
   public static volatile Weather$LMAirAqiStationEntity[] emptyArrayCache;
   public static final Parcelable.Creator<Weather$LMAirAqiStationEntity> CREATOR = new ParcelableMessageNanoCreator(Weather$LMAirAqiStationEntity.class);
   public Weather$LMAirQualityEntity airQuality;
   public double latitude;
   public double longitude;
   public String stationId;
   public String stationName;

   public Weather$LMAirAqiStationEntity() {
      this.resetFields();
   }

   /**
    * Double-checked lazy creation under the shared nano lock. The volatile field makes the
    * finished array visible to other threads. Callers must not write to it, since every caller
    * shares the same instance.
    */
   public static Weather$LMAirAqiStationEntity[] emptyArray() {
      if(emptyArrayCache == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(emptyArrayCache == null) {
               emptyArrayCache = new Weather$LMAirAqiStationEntity[0];
            }
         }
      }

      return emptyArrayCache;
   }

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

   public Weather$LMAirAqiStationEntity mergeFields(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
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
               this.airQuality = new Weather$LMAirQualityEntity();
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

   public Weather$LMAirAqiStationEntity resetFields() {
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
