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

    /** The layout of the store the app declares: its version (field 1). */
    final class PreferenceStorage extends MessageNano {
        public int version;

        public PreferenceStorage() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (version != 0) output.writeInt32(1, version);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (version != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, version);
            return size;
        }

        @Override
        public PreferenceStorage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                if (tag == 8) {
                    version = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
