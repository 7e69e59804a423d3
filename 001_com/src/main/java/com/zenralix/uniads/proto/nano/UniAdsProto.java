/*
 * Protobuf-nano messages for the ads configuration, plus plain option classes carried alongside
 * them. Each message writes only fields that are not at their defaults, computes a size that
 * matches writeTo field for field, and parses by reading tags until the input ends. Repeated
 * fields grow one item at a time through append. A unit's wire fields fill in its base and a few
 * option objects; every other option keeps the defaults set in its class.
 */
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * The ads configuration: its pages (one per placement name the screens ask for) with their
 * waterfall of provider units, and each provider's params. The per-type options are not part of
 * the wire format; a unit without them uses their defaults.
 */
public interface UniAdsProto {

    /**
     * Returns a new array one longer, with the item last, and leaves the old array as it was.
     * Parsed entries therefore keep their wire order.
     */
    static <T> T[] append(T[] array, T item) {
        T[] longer = Arrays.copyOf(array, array.length + 1);
        longer[array.length] = item;
        return longer;
    }

    /** Field 1 version, 2 group, 3 pages, 4 providers. */
    final class AdsConfiguration extends MessageNano {
        /**
         * Zero is the default and is not written, so a version of 0 reads back as 0 and takes no
         * bytes.
         */
        public int version;
        public int group;
        /**
         * Empty arrays, never null, so loops need no null check; each parsed entry is appended
         * here.
         */
        public AdsPage[] pages = new AdsPage[0];
        public AdsProviderParams[] providers = new AdsProviderParams[0];

        public AdsConfiguration() {
            // -1 marks the size as not yet computed; MessageNano fills it in when the size is
            // first asked for.
            cachedSize = -1;
        }

        public static AdsConfiguration parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Merging into a fresh message builds the whole configuration from one byte array;
            // fields absent from the bytes keep their defaults.
            return MessageNano.mergeFrom(new AdsConfiguration(), data);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in number order.
            if (version != 0) output.writeInt32(1, version);
            if (group != 0) output.writeInt32(2, group);
            for (AdsPage page : pages) output.writeMessage(3, page);
            for (AdsProviderParams provider : providers) output.writeMessage(4, provider);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly what writeTo writes. A mismatch would give an enclosing message
            // the wrong length prefix for this one.
            int size = super.computeSerializedSize();
            if (version != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, version);
            if (group != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, group);
            for (AdsPage page : pages) size += CodedOutputByteBufferNano.computeMessageSize(3, page);
            for (AdsProviderParams provider : providers) size += CodedOutputByteBufferNano.computeMessageSize(4, provider);
            return size;
        }

        @Override
        public AdsConfiguration mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number times eight plus the wire type: 8 is field 1 as a
                // varint, 16 is field 2 as a varint, and 26 and 34 are fields 3 and 4 as
                // length-delimited messages.
                int tag = input.readTag();
                // Tag 0 means the input is used up.
                if (tag == 0) return this;
                if (tag == 8) {
                    version = input.readInt32();
                } else if (tag == 16) {
                    group = input.readInt32();
                } else if (tag == 26) {
                    AdsPage page = new AdsPage();
                    input.readMessage(page);
                    pages = append(pages, page);
                } else if (tag == 34) {
                    AdsProviderParams provider = new AdsProviderParams();
                    input.readMessage(provider);
                    providers = append(providers, provider);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A placement name (field 1), the ads type its screen shows (2, UniAds.AdsType value) and its waterfall (3). */
    final class AdsPage extends MessageNano {
        /**
         * An empty name is not written.
         */
        public String name = "";
        /**
         * Zero is not written.
         */
        public int adsType;
        /**
         * The waterfall in wire order; AdsLoadSession walks it from index 0.
         */
        public AdsPlacement[] placements = new AdsPlacement[0];

        public AdsPage() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!name.isEmpty()) output.writeString(1, name);
            if (adsType != 0) output.writeInt32(2, adsType);
            for (AdsPlacement placement : placements) output.writeMessage(3, placement);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!name.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, name);
            if (adsType != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, adsType);
            for (AdsPlacement placement : placements) size += CodedOutputByteBufferNano.computeMessageSize(3, placement);
            return size;
        }

        @Override
        public AdsPage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                // 10 is field 1 as a string, 16 is field 2 as a varint, and 26 is field 3 as a
                // nested message.
                if (tag == 10) {
                    name = input.readString();
                } else if (tag == 16) {
                    adsType = input.readInt32();
                } else if (tag == 26) {
                    AdsPlacement placement = new AdsPlacement();
                    input.readMessage(placement);
                    placements = append(placements, placement);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * One unit of the waterfall: its base (field 1) and, for a Kuaishou content unit, its content
     * type (field 2: 1 feed page, 2 entry element, 3 content page), and whether a native express
     * unit bids (field 3); the other per-type options keep their defaults.
     */
    final class AdsPlacement extends MessageNano {
        /**
         * Never null, so readers use base fields without a check; field 1 is merged into this
         * object.
         */
        public BasePlacement base = new BasePlacement();
        /**
         * No wire field sets it, so every parsed unit has priceRate 0.
         */
        public BidConfig bidConfig = new BidConfig();
        /**
         * Null unless field 3 was read, so readers must check it.
         */
        public NativeExpressParams nativeExpressParams;
        /**
         * Always present with default options; biddingParams shares this object with its copy.
         */
        public FullScreenVideoParams fullScreenVideoParams = new FullScreenVideoParams();
        public InterstitialExpressParams interstitialExpressParams = new InterstitialExpressParams();
        /**
         * Null unless field 2 was read. Each field 2 replaces the object whole, so the last one
         * wins and its other options fall back to their defaults.
         */
        public ContentExpressParams contentExpressParams;
        /**
         * Parsing never sets it, so a parsed unit returns null here.
         */
        public DrawExpressParams drawExpressParams;
        /**
         * Always present, but its umengParams stays null after parsing.
         */
        public PushNotificationParams pushNotificationParams = new PushNotificationParams();

        public AdsPlacement() {
            cachedSize = -1;
        }

        public NativeExpressParams getNativeExpressParams() {
            return nativeExpressParams;
        }

        public FullScreenVideoParams getFullScreenVideoParams() {
            return fullScreenVideoParams;
        }

        public InterstitialExpressParams getInterstitialExpressParams() {
            return interstitialExpressParams;
        }

        public PushNotificationParams getPushNotificationParams() {
            return pushNotificationParams;
        }

        public DrawExpressParams getDrawExpressParams() {
            return drawExpressParams;
        }

        public ContentExpressParams getContentExpressParams() {
            return contentExpressParams;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The base is always written, even when all its fields are at their defaults.
            output.writeMessage(1, base);
            // Only the content type goes on the wire; the entry config, readyOnCreate and
            // channelId are not written and read back as defaults.
            if (contentExpressParams != null) output.writeInt32(2, contentExpressParams.ksParams.contentType);
            // Written only as true, so a unit whose nativeExpressParams has bidding false reads
            // back with nativeExpressParams null.
            if (nativeExpressParams != null && nativeExpressParams.bidding) output.writeBool(3, true);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds the base's size unconditionally, matching writeTo, which writes the base even
            // when it is empty.
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeMessageSize(1, base);
            if (contentExpressParams != null) size += CodedOutputByteBufferNano.computeInt32Size(2, contentExpressParams.ksParams.contentType);
            if (nativeExpressParams != null && nativeExpressParams.bidding) size += CodedOutputByteBufferNano.computeBoolSize(3, true);
            return size;
        }

        @Override
        public AdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                if (tag == 10) {
                    // Merges into the existing base, so two field-1 entries combine, with later
                    // values winning.
                    input.readMessage(base);
                } else if (tag == 16) {
                    contentExpressParams = new ContentExpressParams();
                    contentExpressParams.ksParams.contentType = input.readInt32();
                } else if (tag == 24) {
                    // Reuses an object made earlier, so when field 3 repeats only the last value
                    // is kept.
                    if (nativeExpressParams == null) nativeExpressParams = new NativeExpressParams();
                    nativeExpressParams.bidding = input.readBool();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** Field 1 provider (UniAds.AdsProvider value), 2 the provider's unit id, 3 ecpm, 4 the unit's app id (Baidu's content). */
    final class BasePlacement extends MessageNano {
        /**
         * Zero is not written. The loader turns this number into UniAds.AdsProvider with valueOf.
         */
        public int provider;
        /**
         * The Kuaishou provider parses this as a long, so a Kuaishou draw unit needs a numeric id.
         */
        public String placementId = "";
        /**
         * Zero is not written and reads back as zero.
         */
        public int ecpm;
        public String appId = "";

        public BasePlacement() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (provider != 0) output.writeInt32(1, provider);
            if (!placementId.isEmpty()) output.writeString(2, placementId);
            if (ecpm != 0) output.writeInt32(3, ecpm);
            if (!appId.isEmpty()) output.writeString(4, appId);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (provider != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, provider);
            if (!placementId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, placementId);
            if (ecpm != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, ecpm);
            if (!appId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, appId);
            return size;
        }

        @Override
        public BasePlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                // 8 is field 1 and 24 is field 3, both varints; 18 and 34 are the strings of
                // fields 2 and 4.
                if (tag == 8) {
                    provider = input.readInt32();
                } else if (tag == 18) {
                    placementId = input.readString();
                } else if (tag == 24) {
                    ecpm = input.readInt32();
                } else if (tag == 34) {
                    appId = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** Field 1 provider (UniAds.AdsProvider value), 2 the app id the provider's SDK is started with, 3 Sigmob's app key. */
    final class AdsProviderParams extends MessageNano {
        public int provider;
        public String appId = "";
        /**
         * Never null. Field 3 fills its appKey in place, and an empty appKey is not written.
         */
        public SigmobProviderParams sigmobParams = new SigmobProviderParams();

        public SigmobProviderParams getSigmobParams() {
            return sigmobParams;
        }

        public AdsProviderParams() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (provider != 0) output.writeInt32(1, provider);
            if (!appId.isEmpty()) output.writeString(2, appId);
            // The Sigmob key is a plain string field of this message, not a nested message, so it
            // reads straight into sigmobParams.appKey.
            if (!sigmobParams.appKey.isEmpty()) output.writeString(3, sigmobParams.appKey);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (provider != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, provider);
            if (!appId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, appId);
            if (!sigmobParams.appKey.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, sigmobParams.appKey);
            return size;
        }

        @Override
        public AdsProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                if (tag == 8) {
                    provider = input.readInt32();
                } else if (tag == 18) {
                    appId = input.readString();
                } else if (tag == 26) {
                    sigmobParams.appKey = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * Kuaishou content options. Only contentType comes from the wire; the entry config is always a
     * fresh, empty one.
     */
    final class KSContentExpressParams {
        public int contentType;
        public KSEntryConfig entryConfig = new KSEntryConfig();
    }

    /** The entry element's style; the entries here take the SDK's own. */
    final class KSEntryConfig {
    }

    /** A content unit's options: Kuaishou's, and Baidu's channel, whose feed is ready as soon as it is made. */
    final class ContentExpressParams {
        public KSContentExpressParams ksParams = new KSContentExpressParams();
        /**
         * No wire field sets these, so every content unit carries these defaults.
         */
        public boolean readyOnCreate = true;
        public int channelId = 1022;
    }

    final class SigmobProviderParams {
        public String appKey = "";
    }

    /**
     * priceRate starts at 0, and no wire field sets it.
     */
    final class BidConfig {
        public int priceRate;
    }

    /**
     * Not on the wire: each params object gets its own instance with these defaults, and booleans
     * without an initializer start false.
     */
    final class GDTVideoOption {
        public boolean autoPlayMuted = true;
        public int autoPlayPolicy;
        public boolean needProgressBar;
        public boolean needCoverImage = true;
        public boolean enableDetailPage = true;
        public boolean enableUserControl;
        public boolean detailPageMuted;
        public int minVideoDuration = -1;
        public int maxVideoDuration = -1;
        public boolean enableBidding;
    }

    final class VideoPreload {
        public boolean enabled;
    }

    /**
     * Never null inside NativeExpressParams; its nested options are made along with it.
     */
    final class GDTNativeExpressParams {
        public int downloadPolicy;
        public GDTVideoOption videoOptions = new GDTVideoOption();
        public VideoPreload videoPreload = new VideoPreload();
    }

    /**
     * bidding is the only field read from the wire; the nested GDT, Baidu and base options keep
     * their defaults.
     */
    final class NativeExpressParams {
        public boolean bidding;
        public GDTNativeExpressParams gdt = new GDTNativeExpressParams();
        public BaiduNativeExpressParams baiduParams = new BaiduNativeExpressParams();
        public BaseNativeParams baseParams = new BaseNativeParams();
    }

    final class VideoParams {
        public boolean preloadVideo;
    }

    final class BaseNativeParams {
        public VideoParams videoParams = new VideoParams();
    }

    /**
     * Baidu's native express options, all at their defaults; showActionButton and useDislike start
     * true and bidding starts false.
     */
    final class BaiduNativeExpressParams {
        public int downloadConfirmPolicy;
        public boolean bidding;
        public int bidFloor;
        public boolean showActionButton = true;
        public boolean useDislike = true;
    }

    /** A push-style banner's options: UMeng's banner style (0 big, else small). */
    final class PushNotificationParams {
        /**
         * Null unless assigned; parsing never sets it.
         */
        public UMengPushNotificationParams umengParams;
    }

    final class UMengPushNotificationParams {
        public int bannerStyle;
    }

    final class NativeParams {
        public VideoParams videoParams = new VideoParams();
    }

    /**
     * Reached only through drawExpressParams, which parsing leaves null.
     */
    final class BaiduDrawExpressParams {
        public int adStyle;
        public int downloadAppConfirmPolicy;
        public boolean enableBidding;
        public int bidFloor;
        public boolean videoMute = true;
        public boolean showProgress;
    }

    /**
     * Both option objects are made along with it, so a unit given draw params never has null
     * nested options.
     */
    final class DrawExpressParams {
        public NativeParams nativeParams = new NativeParams();
        public BaiduDrawExpressParams baiduParams = new BaiduDrawExpressParams();
    }

    final class BaiduInterstitialExpressParams {
        public boolean dialogFrame;
        public boolean bidding;
        public int bidFloor;
    }

    final class LoadOptions {
        public boolean waitVideoCached;
    }

    /**
     * Has the same layout as InterstitialExpressParams, but each unit holds separate instances of
     * both.
     */
    final class FullScreenVideoParams {
        public GDTVideoOption gdtOptions = new GDTVideoOption();
        public LoadOptions loadOptions = new LoadOptions();
        public BaiduInterstitialExpressParams baiduParams = new BaiduInterstitialExpressParams();
        public VideoParams videoParams = new VideoParams();
    }

    /**
     * Every parsed unit holds its own instance, with all nested options at their defaults.
     */
    final class InterstitialExpressParams {
        public GDTVideoOption gdtOptions = new GDTVideoOption();
        public LoadOptions loadOptions = new LoadOptions();
        public BaiduInterstitialExpressParams baiduParams = new BaiduInterstitialExpressParams();
        public VideoParams videoParams = new VideoParams();
    }
}
