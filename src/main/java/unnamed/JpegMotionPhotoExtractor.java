/*
 * Reads a JPEG motion photo with a state machine that read advances one step per call, returning
 * continue, seek or end of input; state, markerType and segmentLength carry progress between
 * calls. Header segments are walked marker by marker, and the XMP in an APP1 segment is parsed to
 * find the offset of the embedded item. At start of scan it seeks to that offset and hands the
 * rest of the stream to an inner JpegExtractor, shifting its seek positions by motionPhotoOffset.
 * sniff accepts input starting with SOI followed by APP1, either directly or after one APP0.
 */
package unnamed;

import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.jpeg.JpegExtractor;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.PositionHolder;

import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Extracts images and videos from JPEG motion photos.
 */
public final class JpegMotionPhotoExtractor implements StreamExtractor {

  private static final int STATE_READING_MARKER = 0;
  private static final int STATE_READING_SEGMENT_LENGTH = 1;
  private static final int STATE_READING_SEGMENT = 2;
  private static final int STATE_FINDING_MOTION_PHOTO_START = 4;
  private static final int STATE_EXTRACTING = 5;
  private static final int STATE_ENDED = 6;

  private static final int RESULT_CONTINUE = 0;
  private static final int RESULT_SEEK = 1;
  private static final int RESULT_END_OF_INPUT = -1;

  private static final int MARKER_SOI = 0xFFD8;
  private static final int MARKER_APP0 = 0xFFE0;
  private static final int MARKER_APP1 = 0xFFE1;
  private static final int MARKER_SOS = 0xFFDA;

  public ExtractorOutput output;
  public JpegExtractor jpegExtractor;
  public final ByteArrayBuffer buffer;
  /**
   * One of the STATE_ constants, starting at STATE_READING_MARKER; STATE_ENDED persists until
   * seek(0) resets it.
   */
  public int state;
  public ReaderPair reader;
  /**
   * Last marker read; STATE_READING_SEGMENT uses it to decide whether to parse the segment or skip
   * it.
   */
  public int markerType;
  /**
   * Payload length of the current segment, meaning the length field minus the two bytes of the
   * field itself.
   */
  public int segmentLength;
  /**
   * Offset from the XMP at which the inner extractor starts; it stays -1 until metadata is found,
   * and reaching SOS while it is -1 ends extraction.
   */
  public long motionPhotoOffset;
  /**
   * Once non-null, later APP1 segments are still read but no longer parsed.
   */
  public MotionPhotoMetadata motionPhotoMetadata;
  /**
   * Input used when reader was last built in STATE_EXTRACTING, so a different input object
   * triggers a fresh reader.
   */
  public ExtractorInput extractor;

  public JpegMotionPhotoExtractor() {
    // Every marker and length field read here is a single unsigned 16-bit value, so two bytes are
    // enough.
    buffer = new ByteArrayBuffer(2);
    motionPhotoOffset = -1L;
  }

  @Override
  public boolean sniff(ExtractorInput input) {
    DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
    buffer.setPosition(2);
    defaultInput.readBytes(buffer.data, 0, 2, false);
    if (buffer.readUnsignedShort() != MARKER_SOI) {
      return false;
    }

    buffer.setPosition(2);
    defaultInput.readBytes(buffer.data, 0, 2, false);
    markerType = buffer.readUnsignedShort();
    // An APP0 (JFIF) segment may come before APP1; its length field counts its own two bytes, so a
    // field of 16 skips a 14-byte body to reach the next marker.
    if (markerType == MARKER_APP0) {
      buffer.setPosition(2);
      defaultInput.readBytes(buffer.data, 0, 2, false);
      int segmentLength = buffer.readUnsignedShort() - 2;
      defaultInput.advancePeekPosition(segmentLength, false);
      buffer.setPosition(2);
      defaultInput.readBytes(buffer.data, 0, 2, false);
      markerType = buffer.readUnsignedShort();
    }

    // Only APP1, found either right after SOI or right after one APP0, is accepted.
    return markerType == MARKER_APP1;
  }

  @Override
  public void init(ExtractorOutput output) {
    this.output = output;
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws MalformedDataException {
    switch (state) {
      case STATE_READING_MARKER: {
        buffer.setPosition(2);
        input.readFully(buffer.data, 0, 2);
        markerType = buffer.readUnsignedShort();
        // Start of scan means no more header segments follow, so it either moves on to the
        // embedded item or ends if no offset was found.
        if (markerType == MARKER_SOS) {
          if (motionPhotoOffset != -1L) {
            state = STATE_FINDING_MOTION_PHOTO_START;
          } else {
            // The JPEG doesn't have motion photo metadata.
            finishExtraction();
          }
          return RESULT_CONTINUE;
        }
        // Markers 0xFFD0 to 0xFFD9 and the filler marker 0xFF01 don't have a length field.
        if ((markerType < 0xFFD0 || markerType > 0xFFD9) && markerType != 0xFF01) {
          // Markers that carry a length move on to read it; the others stay in this state, so the
          // next call reads the following marker.
          state = STATE_READING_SEGMENT_LENGTH;
        }
        return RESULT_CONTINUE;
      }
      case STATE_READING_SEGMENT_LENGTH:
        buffer.setPosition(2);
        input.readFully(buffer.data, 0, 2);
        // For example, a length field of 0x0010 gives a 14-byte payload.
        segmentLength = buffer.readUnsignedShort() - 2;
        state = STATE_READING_SEGMENT;
        return RESULT_CONTINUE;
      case STATE_READING_SEGMENT:
        // Only APP1 segments are examined for XMP; every other segment is skipped whole.
        if (markerType == MARKER_APP1) {
          ByteArrayBuffer scratch = new ByteArrayBuffer(segmentLength);
          input.readFully(scratch.data, 0, segmentLength);

          // The segment's first string must equal the expected header before the next string is
          // treated as XMP.
          if (motionPhotoMetadata == null && "".equals(scratch.readString())) {
            String xmpDirectoryAnnotations = scratch.readString();
            if (xmpDirectoryAnnotations != null) {
              // Item offsets are measured back from the end of the input, so input of unknown
              // length (-1) yields no metadata.
              long xmpDirectoryEnd = input.getLength();
              MotionPhotoMetadata xmp = null;
              if (xmpDirectoryEnd != -1L) {
                ReaderPair xmpDirectoryAnnotationsPair = null;
                try {
                  xmpDirectoryAnnotationsPair = Preconditions2.parseXmp(xmpDirectoryAnnotations);
                } catch (XmlPullParserException | MalformedDataException | NumberFormatException e) {
                  ColorSpaces.warn("Ignoring unexpected XMP metadata");
                }
                if (xmpDirectoryAnnotationsPair != null) {
                  ImmutableList containerItems = (ImmutableList) xmpDirectoryAnnotationsPair.items;
                  int itemCount = containerItems.size;
                  // At least the primary image and one more item are needed.
                  if (itemCount >= 2) {
                    long nextItemOffset = xmpDirectoryEnd;
                    boolean foundMotionPhoto = false;
                    long imageOffset = -1L;
                    long imageLength = -1L;
                    long videoOffset = -1L;
                    long videoLength = -1L;
                    // Walks the items from last to first, each ending where the next begins: with
                    // input length 1000, an image with padding 0 and a video/mp4 item of length
                    // 300, the video spans 700 to 1000 and the image 0 to 700.
                    for (int i = itemCount - 1; i >= 0; i--) {
                      ContainerEntry currentItem = (ContainerEntry) containerItems.get(i);
                      // Once a video/mp4 item is seen, the first item from there backwards with a
                      // non-empty span becomes the video; the flag then clears so earlier items
                      // are not taken.
                      foundMotionPhoto |= "video/mp4".equals(currentItem.mimeType);
                      long nextItemOffsetNext;
                      // The first item is the primary image: its padding comes off its end and it
                      // always starts at offset 0.
                      if (i == 0) {
                        nextItemOffset -= currentItem.paddingLength;
                        nextItemOffsetNext = 0;
                      } else {
                        nextItemOffsetNext = nextItemOffset - currentItem.dataLength;
                      }
                      long currentItemOffset = nextItemOffsetNext;
                      long currentItemEnd = nextItemOffset;
                      nextItemOffset = currentItemOffset;
                      if (foundMotionPhoto && currentItemOffset != currentItemEnd) {
                        videoLength = currentItemEnd - currentItemOffset;
                        videoOffset = currentItemOffset;
                        foundMotionPhoto = false;
                      }
                      // Because item 0 starts at 0, its end offset doubles as its length.
                      if (i == 0) {
                        imageOffset = currentItemOffset;
                        imageLength = currentItemEnd;
                      }
                    }
                    // Metadata is built only when spans for both the image and the video were
                    // found.
                    if (videoOffset != -1L
                            && videoLength != -1L
                            && imageOffset != -1L
                            && imageLength != -1L) {
                      long timestampUs = xmpDirectoryAnnotationsPair.timestampUs;
                      xmp = new MotionPhotoMetadata(imageOffset, imageLength, timestampUs, videoOffset, videoLength);
                    }
                  }
                }
              }
              motionPhotoMetadata = xmp;
              if (xmp != null) {
                motionPhotoOffset = xmp.videoOffset;
              }
            }
          }
        } else {
          input.skipFully(segmentLength);
        }
        state = STATE_READING_MARKER;
        return RESULT_CONTINUE;
      case STATE_FINDING_MOTION_PHOTO_START:
        // Seeks to the offset first; the next call runs this check again once the position
        // matches.
        if (input.getPosition() != motionPhotoOffset) {
          seekPosition.position = motionPhotoOffset;
          return RESULT_SEEK;
        } else {
          // Nothing left at the offset ends extraction without an inner extractor.
          if (!input.readBytes(buffer.data, 0, 1, true)) {
            finishExtraction();
            return RESULT_CONTINUE;
          }
          input.resetPeekPosition();
          // Kept across calls so that seek can forward to it; seek(0) drops it.
          if (jpegExtractor == null) {
            jpegExtractor = new JpegExtractor(MotionPhotoDefaults.DEFAULT_PARSER, 0x08);
          }
          reader = new ReaderPair(input, motionPhotoOffset);
          // If the data at the offset is not recognised, extraction ends without tracks from it.
          if (jpegExtractor.sniff(reader)) {
            jpegExtractor.init(
                    new ReaderPair(
                            motionPhotoOffset, Objects.requireNonNull(output)));
            MotionPhotoMetadata metadata = motionPhotoMetadata;
            Objects.requireNonNull(metadata);
            // An extra track is created solely to publish the motion photo metadata in its format.
            SampleQueue videoTrackOutput =
                    output.track(1024, 4);
            FormatBuilder videoFormat = new FormatBuilder();
            videoFormat.sampleMimeType = MimeTypes.getMimeType("image/jpeg");
            videoFormat.metadataSource = new androidx.media3.common.Metadata(new androidx.media3.common.Metadata.Entry[] {metadata});
            SdkResponseMapper.attach(videoFormat, videoTrackOutput);
            state = STATE_EXTRACTING;
          } else {
            finishExtraction();
            return RESULT_CONTINUE;
          }
        }
        return RESULT_CONTINUE;
      case STATE_EXTRACTING:
        // Rebuilds the offset reader whenever the caller passes a different input object than
        // before.
        if (reader == null || input != extractor) {
          this.extractor = input;
          reader = new ReaderPair(input, motionPhotoOffset);
        }
        int result =
                Objects.requireNonNull(jpegExtractor).read(reader, seekPosition);
        // Seek positions from the inner extractor are relative to the offset, so the offset is
        // added back: inner 200 with offset 700 becomes 900.
        if (result == RESULT_SEEK) {
          seekPosition.position += motionPhotoOffset;
        }
        return result;
      case STATE_ENDED:
        return RESULT_END_OF_INPUT;
      default:
        ThrowHelper.throwIllegalState();
        return RESULT_CONTINUE;
    }
  }

  @Override
  public void seek(long position, long timeUs) {
    // Seeking to the start re-parses the markers and discards the inner extractor, which is
    // rebuilt once the offset is reached again.
    if (position == 0) {
      state = STATE_READING_MARKER;
      jpegExtractor = null;
    } else if (state == STATE_EXTRACTING) {
      Objects.requireNonNull(jpegExtractor).seek(position, timeUs);
    }
  }

  @Override
  public void release() {
    // Nothing to release.
  }

  /**
   * Ends all tracks and publishes a seek map, then moves to STATE_ENDED so every later read
   * reports end of input.
   */
  private void finishExtraction() {
    Objects.requireNonNull(output).endTracks();
    output.seekMap(new SeekMapImpl2(-9223372036854775807L));
    state = STATE_ENDED;
  }
}
