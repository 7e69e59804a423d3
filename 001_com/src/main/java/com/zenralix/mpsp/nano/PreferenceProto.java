/*
 * Nano protobuf messages. Each writes its fields in number order, computes the same size it
 * writes, and parses by reading tags until the end, skipping fields it doesn't know.
 * PreferenceStorage carries a version and repeated Preference defaults, and each Preference names
 * a section and a key with raw value bytes.
 */
package com.zenralix.mpsp.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages of the multi-process preference store.
 */
public interface PreferenceProto {

    /** The layout of the store the app declares: its version (field 1) and the values it starts with (2). */
    final class PreferenceStorage extends MessageNano {
        public int version;
        public Preference[] defaults = new Preference[0];

        public PreferenceStorage() {
            // -1 marks the serialized size as not yet computed.
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A version of 0 is not written, and an absent field reads back as 0, so it still
            // round-trips.
            if (version != 0) output.writeInt32(1, version);
            for (Preference preference : defaults) output.writeMessage(2, preference);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (version != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, version);
            for (Preference preference : defaults) size += CodedOutputByteBufferNano.computeMessageSize(2, preference);
            return size;
        }

        @Override
        public PreferenceStorage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 18 is field 2 length-delimited (2
                // << 3 | 2).
                if (tag == 8) {
                    version = input.readInt32();
                } else if (tag == 18) {
                    Preference preference = new Preference();
                    input.readMessage(preference);
                    // The array grows by one per entry, keeping the order of the stream.
                    defaults = java.util.Arrays.copyOf(defaults, defaults.length + 1);
                    defaults[defaults.length - 1] = preference;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // parseUnknownField returns false on an end-group tag, which ends this
                    // message.
                    return this;
                }
            }
        }
    }

    /** One stored value: its section (field 1), key (2) and bytes (3). */
    final class Preference extends MessageNano {
        public String section = "";
        public String key = "";
        public byte[] value = WireFormatNano.EMPTY_BYTES;

        public Preference() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // All three fields are written even when empty, unlike version above, so empty strings
            // and bytes still take space.
            output.writeString(1, section);
            output.writeString(2, key);
            output.writeBytes(3, value);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must match writeTo field for field, since this size is used when the message is
            // nested as field 2 of PreferenceStorage.
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, section)
                    + CodedOutputByteBufferNano.computeStringSize(2, key) + CodedOutputByteBufferNano.computeBytesSize(3, value);
        }

        @Override
        public Preference mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                // 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (length-delimited),
                // computed as field << 3 | 2.
                if (tag == 10) {
                    section = input.readString();
                } else if (tag == 18) {
                    key = input.readString();
                } else if (tag == 26) {
                    // A repeated field number overwrites the earlier value, as protobuf does for
                    // singular fields.
                    value = input.readBytes();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
