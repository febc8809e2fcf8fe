/*
 * Converts audio samples of several input encodings into the encoding 2 output that configure
 * reports. configure rejects any other encoding with UnhandledInputFormatException. queueInput
 * sizes an output buffer from the input encoding, copies or converts each sample into it and
 * leaves the input fully consumed.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Pcm16Processor extends AudioProcessorBase {
   @Override
   public final AudioFormatInfo configure(final AudioFormatInfo format) throws UnhandledInputFormatException {
      int encoding = format.encoding;
      if (encoding != 3 && encoding != 2 && encoding != 268435456 && encoding != 21 && encoding != 1342177280 && encoding != 22 && encoding != 1610612736 && encoding != 4) {
         throw new UnhandledInputFormatException(format);
      } else {
         AudioFormatInfo output;
         // Input already in encoding 2 returns NOT_SET. Every other accepted encoding keeps its
         // sample rate and channel count, with output encoding 2.
         if (encoding != 2) {
            output = new AudioFormatInfo(format.sampleRateHz, format.channelCount, 2);
         } else {
            output = AudioFormatInfo.NOT_SET;
         }

         return output;
      }
   }

   @Override
   public final void queueInput(final ByteBuffer input) {
      int position = input.position();
      int limit = input.limit();
      // Output size is the input byte count times 2, divided by the input bytes per sample. For
      // example, 12 input bytes of a 3-byte encoding give 12 / 3 * 2 = 8 output bytes.
      int outputSize = limit - position;
      switch (this.inputFormat.encoding) {
         case 3:
            outputSize *= 2;
            break;
         case 4:
            outputSize /= 2;
            break;
         case 21:
            outputSize /= 3;
            outputSize *= 2;
            break;
         case 22:
            outputSize /= 2;
            break;
         case 268435456:
            // Two-byte input keeps its size.
            break;
         case 1342177280:
            outputSize /= 3;
            outputSize *= 2;
            break;
         case 1610612736:
            outputSize /= 2;
            break;
         default:
            // Reached for any encoding without a case here, including 2.
            ThrowHelper.throwIllegalState();
            return;
      }

      ByteBuffer output = this.replaceOutputBuffer(outputSize);
      // Every input sample is written as 16-bit little-endian PCM
      switch (this.inputFormat.encoding) {
         case 1610612736:
            // The multi-byte cases keep two bytes of each sample and drop the rest. This case
            // writes offset 1, then offset 0, of every 4-byte sample.
            for (; position < limit; position += 4) {
               output.put(input.get(position + 1));
               output.put(input.get(position));
            }
            break;
         case 1342177280:
            for (; position < limit; position += 3) {
               output.put(input.get(position + 1));
               output.put(input.get(position));
            }
            break;
         case 268435456:
            for (; position < limit; position += 2) {
               output.put(input.get(position + 1));
               output.put(input.get(position));
            }
            break;
         case 22:
            // Here offsets 2 and 3 of each 4-byte sample are kept, in that order.
            for (; position < limit; position += 4) {
               output.put(input.get(position + 2));
               output.put(input.get(position + 3));
            }
            break;
         case 21:
            for (; position < limit; position += 3) {
               output.put(input.get(position + 1));
               output.put(input.get(position + 2));
            }
            break;
         case 4:
            for (; position < limit; position += 4) {
               // Float samples are clamped to [-1, 1] and scaled by 32767, and the cast truncates
               // toward zero. So 0.5 becomes 16383, written low byte first, then high byte.
               short sample = (short)(int)(MediaUtil.constrainValue(input.getFloat(position), -1.0F, 1.0F) * 32767.0F);
               output.put((byte)(sample & 0xff));
               output.put((byte)(sample >> 8 & 0xff));
            }
            break;
         case 3:
            for (; position < limit; position++) {
               output.put((byte)0);
               // One-byte samples are unsigned. Subtracting 128 centres them, so 0x80 becomes 0
               // and 0xFF becomes 127. That value becomes the high byte, over a zero low byte.
               output.put((byte)((input.get(position) & 0xff) - 128));
            }
            break;
         default:
            ThrowHelper.throwIllegalState();
            return;
      }

      ((Buffer)input).position(input.limit());
      ((Buffer)output).flip();
   }
}
