/*
 * File helpers that copy a file or create a directory, read a whole file as text, and write text
 * in TextEncoding.DEFAULT. On success each stream is closed by close. On failure it is closed by
 * CloseableUtils.closeFinally with the pending exception, which is then rethrown. writeText passes
 * all text to writeChunked, which encodes long strings in fixed-size chunks rather than as one
 * byte array.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

public abstract class FileUtils extends Coroutines {
   /**
    * Copies one file; for a directory it only creates the target directory and does not copy its
    * contents. An existing target is deleted first, and if the delete fails a
    * FileOperationException is thrown. A missing source throws before the target is touched.
    */
   public static void copyFile(File source, File target) throws IOException {
      if (!source.exists()) {
         throw new FileOperationException(source, (File)null, "The source file doesn't exist.");
      } else if (!target.exists() || target.delete()) {
         if (source.isDirectory()) {
            if (!target.mkdirs()) {
               throw new DirectoryCreateException(source, target, "Failed to create target directory.");
            }
         } else {
            File parent = target.getParentFile();
            if (parent != null) {
               // Parent directories are created as needed. A failure here is ignored and surfaces
               // when FileOutputStream cannot open the target.
               parent.mkdirs();
            }

            FileInputStream input = new FileInputStream(source);
            try {
               // The output stream is opened and closed inside the input's try block, so a failure
               // while copying or closing the output also closes the input.
               FileOutputStream output = new FileOutputStream(target);
               try {
                  StreamCopier.copy(input, output);
               } catch (Throwable e) {
                  CloseableUtils.closeFinally(output, e);
                  throw e;
               }
               output.close();
            } catch (Throwable e) {
               CloseableUtils.closeFinally(input, e);
               throw e;
            }
            input.close();
         }

      } else {
         throw new FileOperationException(source, target, "Tried to overwrite the destination, but failed to delete it.");
      }
   }

   public static String readText(File file) throws IOException {
      // The reader wraps the file stream, so closing the reader also closes the file.
      Charset charset = TextEncoding.DEFAULT;
      InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
      String text;
      try {
         text = AttemptRunner.readText(reader);
      } catch (Throwable e) {
         CloseableUtils.closeFinally(reader, e);
         throw e;
      }
      reader.close();
      return text;
   }

   /**
    * An IOException is rethrown unchanged through sneakyThrow, so the method declares no checked
    * exception, yet callers may still receive one.
    */
   public static void writeText(File file, String text) {
      try {
         Charset charset = TextEncoding.DEFAULT;
         FileOutputStream stream = new FileOutputStream(file);
         try {
            writeChunked(stream, text, charset);
         } catch (Throwable e) {
            CloseableUtils.closeFinally(stream, e);
            throw e;
         }
         stream.close();
      } catch (IOException e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Strings shorter than 16384 chars are encoded in one getBytes call. Longer ones go through a
    * CharsetEncoder 8192 chars at a time, with malformed or unmappable input replaced.
    */
   public static final void writeChunked(FileOutputStream stream, String text, Charset charset) throws IOException {
      if (text.length() < 16384) {
         byte[] bytes = text.getBytes(charset);
         stream.write(bytes);
      } else {
         CharsetEncoder encoder = charset.newEncoder()
                 .onMalformedInput(CodingErrorAction.REPLACE)
                 .onUnmappableCharacter(CodingErrorAction.REPLACE);
         CharBuffer inBuffer = CharBuffer.allocate(8192);
         // The output buffer holds 8192 chars at the encoder's maximum bytes per char, so one
         // chunk cannot overflow it; a maximum of 3.0 gives 24576 bytes.
         ByteBuffer outBuffer = ByteBuffer.allocate(8192 * (int)(float)Math.ceil(encoder.maxBytesPerChar()));
         int carryOverCharsCount = 0;
         int end;

         for(int start = 0; start < text.length(); start = end) {
            // Leaves room for a char carried over from the last round. With one carried char and
            // 10000 left, 8191 chars are copied in after it, starting at index 1.
            int chunkLength = Math.min(8192 - carryOverCharsCount, text.length() - start);
            end = start + chunkLength;
            char[] chars = inBuffer.array();
            text.getChars(start, end, chars, carryOverCharsCount);
            ((Buffer)inBuffer).limit(chunkLength + carryOverCharsCount);
            carryOverCharsCount = 1;
            // The encoder is told the input ends only on the chunk that reaches text.length(). Any
            // result other than underflow fails Check.illegalState and stops the loop.
            if (!encoder.encode(inBuffer, outBuffer, end == text.length()).isUnderflow()) {
               Check.illegalState("Check failed.");
               break;
            }

            // Writes exactly the bytes encoded this round, from 0 up to the buffer's position.
            stream.write(outBuffer.array(), 0, outBuffer.position());
            // A single unencoded char (e.g. half of a surrogate pair) is kept for the next chunk.
            if (inBuffer.position() != inBuffer.limit()) {
               // The leftover char moves to index 0, and the next getChars fills in after it.
               inBuffer.put(0, inBuffer.get());
            } else {
               carryOverCharsCount = 0;
            }

            ((Buffer)inBuffer).clear();
            ((Buffer)outBuffer).clear();
         }
      }

   }

   // Lets checked exceptions pass without being declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
