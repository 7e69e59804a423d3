/*
 * Nano protobuf messages for ad reports. writeTo and computeSerializedSize skip every field still
 * at its default, so zero, empty or false fields never reach the wire and read back as defaults.
 * Both methods must test the same conditions, or the computed size disagrees with the bytes
 * written. AdReportResponse reads and drops every field.
 */
package policy.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The ad report: one shown, clicked or rewarded ad (field 1 event type 1/2/3, 2 page name,
 * 3 unit id, 4 provider code, 5 ecpm, 6 elapsed realtime, 7 device admin state).
 */
public interface Report {

    final class AdReportRequest extends MessageNano {
        public int eventType;
        public String pageName = "";
        public String placement = "";
        public int provider;
        public int ecpm;
        public long elapsedRealtime;
        public boolean deviceAdminState;

        public AdReportRequest() {
            // -1 marks the serialized size as not yet computed.
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (eventType != 0) output.writeInt32(1, eventType);
            if (!pageName.isEmpty()) output.writeString(2, pageName);
            if (!placement.isEmpty()) output.writeString(3, placement);
            if (provider != 0) output.writeInt32(4, provider);
            if (ecpm != 0) output.writeInt32(5, ecpm);
            if (elapsedRealtime != 0) output.writeInt64(6, elapsedRealtime);
            // Only true is written, since false is the default.
            if (deviceAdminState) output.writeBool(7, true);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (eventType != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, eventType);
            if (!pageName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, pageName);
            if (!placement.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, placement);
            if (provider != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, provider);
            if (ecpm != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, ecpm);
            // Uses the int64 size to match writeInt64 in writeTo.
            if (elapsedRealtime != 0) size += CodedOutputByteBufferNano.computeInt64Size(6, elapsedRealtime);
            if (deviceAdminState) size += CodedOutputByteBufferNano.computeBoolSize(7, true);
            return size;
        }

        @Override
        public AdReportRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a
                // varint, 18 is field 2 length-delimited (2*8+2), and 56 is field 7 as a varint.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is used up.
                    case 0: return this;
                    // A repeated tag overwrites the field, so the last value read wins.
                    case 8: eventType = input.readInt32(); break;
                    case 18: pageName = input.readString(); break;
                    case 26: placement = input.readString(); break;
                    case 32: provider = input.readInt32(); break;
                    case 40: ecpm = input.readInt32(); break;
                    case 48: elapsedRealtime = input.readInt64(); break;
                    case 56: deviceAdminState = input.readBool(); break;
                    // Unknown fields are skipped; a false return, as at an end-group tag, stops
                    // reading.
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /** The server's empty answer. */
    final class AdReportResponse extends MessageNano {
        public AdReportResponse() {
            cachedSize = -1;
        }

        @Override
        public AdReportResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Every field is unknown here, so the loop only skips input until its end or an
                // end-group tag.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
