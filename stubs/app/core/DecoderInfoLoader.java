package app.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import java.util.ArrayList;
import java.util.List;

/** Stands in for media3's MediaCodecUtil.getDecoderInfos: the platform's decoders for a MIME type, in platform order. */
public final class DecoderInfoLoader {
    /**
     * Secure and tunneling are ignored here; media3 filters decoders by both.
     */
    public static List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws DecoderLookupException {
        List<CodecEntry> decoders = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        decoders.add(new CodecEntry(info.getName(), info.isSoftwareOnly(), info.isHardwareAccelerated()));
                        break;
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new DecoderLookupException(e);
        }
        return decoders;
    }
}
