/*
 * Extractor that recognises one still-image container, picked by formatType, and hands the real
 * work to an ImageTrackExtractor built for the matching MIME type. sniff peeks at the first bytes
 * through a shared four-byte buffer to confirm the signature. seek, read and init forward to the
 * delegate in every mode, and release does nothing. In the constructor, 1 means HEIF, 2 means WebP
 * and any other value means AVIF; in sniff, 0 means AVIF, 1 means HEIF and any other value means
 * WebP.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

public final class ImageFormatExtractor
implements StreamExtractor {
    public final int formatType;
    /**
     * Scratch buffer of four bytes, reused for every signature word read during sniff.
     */
    public final ByteArrayBuffer buffer;
    /**
     * Does all parsing, seeking and output setup; this class only puts the signature check in
     * front of it.
     */
    public final ImageTrackExtractor delegate;

    private final void initialize(){
    }

    public ImageFormatExtractor(int formatType) {
        this.formatType = formatType;
        switch (formatType) {
            case 1: {
                this.buffer = new ByteArrayBuffer(4);
                // The same -1, -1 arguments are used in all three branches, so only the MIME type
                // differs between formats.
                this.delegate = new ImageTrackExtractor(-1, -1, "image/heif");
                break;
            }
            case 2: {
                this.buffer = new ByteArrayBuffer(4);
                this.delegate = new ImageTrackExtractor(-1, -1, "image/webp");
                break;
            }
            default: {
                this.buffer = new ByteArrayBuffer(4);
                this.delegate = new ImageTrackExtractor(-1, -1, "image/avif");
            }
        }
    }

    private final void prepare(){
    }

    private final void finish(){
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        int n = this.formatType;
        boolean bl2 = true;
        ByteArrayBuffer byteArrayBuffer = this.buffer;
        switch (n) {
            default: {
                // "RIFF" header followed by the "WEBP" form type
                byteArrayBuffer.reset(4);
                BufferedExtractorInput peekInput = (BufferedExtractorInput)input;
                peekInput.peekFully(byteArrayBuffer.data, 0, 4, false);
                if (byteArrayBuffer.readUnsignedInt() != 1380533830L) return false;
                // The four bytes between the two signature words are skipped without being
                // compared, so any value there is accepted.
                peekInput.advancePeekPosition(4, false);
                byteArrayBuffer.reset(4);
                peekInput.peekFully(byteArrayBuffer.data, 0, 4, false);
                // Both words must match; a mismatch on either one returns false.
                if (byteArrayBuffer.readUnsignedInt() == 1464156752L) return bl2;
                return false;
            }
            case 1: {
                // "ftyp" box with the "heic" brand
                BufferedExtractorInput peekInput = (BufferedExtractorInput)input;
                // The leading four bytes are skipped unchecked, so the box type is read from
                // offset four and the brand from offset eight.
                peekInput.advancePeekPosition(4, false);
                byteArrayBuffer.reset(4);
                peekInput.peekFully(byteArrayBuffer.data, 0, 4, false);
                if (byteArrayBuffer.readUnsignedInt() != 1718909296L) return false;
                byteArrayBuffer.reset(4);
                peekInput.peekFully(byteArrayBuffer.data, 0, 4, false);
                if (byteArrayBuffer.readUnsignedInt() == 1751476579L) return bl2;
                return false;
            }
            case 0: 
        }
        // "ftyp" box with the "avif" brand
        BufferedExtractorInput peekInput = (BufferedExtractorInput)input;
        // Same layout as the HEIF check; only the brand constant compared at offset eight differs.
        peekInput.advancePeekPosition(4, false);
        byteArrayBuffer.reset(4);
        peekInput.peekFully(byteArrayBuffer.data, 0, 4, false);
        if (byteArrayBuffer.readUnsignedInt() != 1718909296L) return false;
        byteArrayBuffer.reset(4);
        peekInput.peekFully(byteArrayBuffer.data, 0, 4, false);
        if (byteArrayBuffer.readUnsignedInt() == 1635150182L) return bl2;
        return false;
    }

    @Override
    public final void seek(long l, long l2) {
        // Every branch forwards the same call, so the mode does not change seeking.
        switch (this.formatType) {
            default: {
                this.delegate.seek(l, l2);
                break;
            }
            case 1: {
                this.delegate.seek(l, l2);
                break;
            }
            case 0: {
                this.delegate.seek(l, l2);
            }
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, androidx.media3.extractor.PositionHolder buffer3) {
        // Every branch returns the delegate's result unchanged, whatever the mode.
        switch (this.formatType) {
            default: {
                return this.delegate.read(extractorInput, buffer3);
            }
            case 1: {
                return this.delegate.read(extractorInput, buffer3);
            }
            case 0: 
        }
        return this.delegate.read(extractorInput, buffer3);
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        // The output is attached to the delegate in every mode.
        switch (this.formatType) {
            default: {
                this.delegate.init(extractorOutput);
                break;
            }
            case 1: {
                this.delegate.init(extractorOutput);
                break;
            }
            case 0: {
                this.delegate.init(extractorOutput);
            }
        }
    }

    @Override
    public final void release() {
        // No work is done here in any mode.
        switch (this.formatType) {
            default: {
                break;
            }
            case 1: {
                break;
            }
            case 0: 
        }
    }
}
