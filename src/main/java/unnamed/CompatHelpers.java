/*
 * Static helpers: a JSON number reader that picks a numeric type by policy code, hash-combining
 * and concatenation shortcuts, Parcel and menu utilities, and a resource closer that dispatches on
 * runtime type. readNumber and parseDouble shape errors the same way. A NumberFormatException
 * becomes a ServiceRuntimeException that names the reader's previous path. Any other Throwable is
 * rethrown unchanged through sneakyThrow, so checked exceptions such as MalformedJsonException
 * escape without being declared.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.view.Menu;

import com.et.reader.sso.library.models.SSOResponse;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import com.login.nativesso.model.ExceptionDTO;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CompatHelpers {
   /**
    * Policy 1 reads a double, and 2 wraps the raw string in StringNumber without parsing. Policy 3
    * tries a long and falls back to double. Any other value uses Preconditions2.parseNumber. For
    * policy 3, "42" gives Long 42, "4.2" goes straight to parseDouble because it contains a '.',
    * and "1e3" fails Long.parseLong and becomes 1000.0.
    */
   public static final Number readNumber(int policy, JsonReader reader) {
      try {
         Number number;
         if (policy != 1) {
            if (policy != 2) {
               if (policy != 3) {
                  String text = reader.nextString();

                  try {
                     return Preconditions2.parseNumber(text);
                  } catch (NumberFormatException e) {
                     throw new ServiceRuntimeException(StringUtils.builderOf("Cannot parse ", text, "; at path ").append(reader.getPreviousPath()).toString(), e);
                  }
               } else {
                  String text = reader.nextString();
                  // 46 is '.', a decimal value
                  if (text.indexOf(46) >= 0) {
                     StringUtils.ordinal(3);
                     return parseDouble(reader, text);
                  } else {
                     try {
                        number = Long.parseLong(text);
                     } catch (NumberFormatException e) {
                        StringUtils.ordinal(3);
                        return parseDouble(reader, text);
                     }
                  }
               }
            } else {
               number = new StringNumber(reader.nextString());
            }
         } else {
            number = reader.nextDouble();
         }

         return number;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Double.valueOf accepts NaN and infinities, but these are rejected unless the reader is
    * lenient. For example, "1e400" yields Infinity and throws MalformedJsonException on a strict
    * reader. Text that cannot be parsed becomes ServiceRuntimeException.
    */
   public static final Double parseDouble(JsonReader reader, String text) {
      try {
         try {
            Double value = Double.valueOf(text);
            if ((value.isInfinite() || value.isNaN()) && !reader.isLenient()) {
               MalformedJsonException error = new MalformedJsonException("JSON forbids NaN and infinities: " + value + "; at path " + reader.getPreviousPath());
               throw error;
            } else {
               return value;
            }
         } catch (NumberFormatException e) {
            throw new ServiceRuntimeException(StringUtils.builderOf("Cannot parse ", text, "; at path ").append(reader.getPreviousPath()).toString(), e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Computes (hash + seed) * multiplier, one step of a chained hash. With seed 0 and multiplier
    * 31, "a" (hash 97) gives 3007. A null value throws NullPointerException.
    */
   public static final int combineStringHash(int seed, int multiplier, String value) {
      return (value.hashCode() + seed) * multiplier;
   }

   /**
    * The parcel is recycled after the binder is read, so the caller must not touch it afterwards.
    */
   public static final IObjectWrapper readInterface(Parcel parcel) {
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return wrapper;
   }

   public static final int combineListHash(int seed, int multiplier, List value) {
      return (value.hashCode() + seed) * multiplier;
   }

   /**
    * getClass only acts as a null check. The response is a new default SSOResponse that takes
    * nothing from dto.
    */
   public static final SSOResponse errorToResponse(ExceptionDTO dto) {
      dto.getClass();
      return new SSOResponse();
   }

   /**
    * After a null check on value, this returns the exception rather than throwing it, and the
    * caller must throw it.
    */
   public static final ClassCastException newCastException(Object value) {
      value.getClass();
      return new ClassCastException();
   }

   public static final int combineBooleanHash(int seed, int multiplier, boolean value) {
      return (Boolean.hashCode(value) + seed) * multiplier;
   }

   /**
    * The prefix is the second argument and the number is appended after it, so (5, "id") gives
    * "id5".
    */
   public static final String concatIntAndString(int value, String prefix) {
      return (new StringBuilder(prefix)).append(value).toString();
   }

   public static final String concatTwo(String first, String second) {
      return (new StringBuilder(first)).append(second).toString();
   }

   public static final String concatThree(String first, String second, String third) {
      return (new StringBuilder(first)).append(second).append(third).toString();
   }

   public static final String concatFour(String first, String second, String third, String fourth) {
      return first + second + third + fourth;
   }

   public static final String concatFive(String first, String second, String third, String fourth, String fifth) {
      return (new StringBuilder(first)).append(second).append(third).append(fourth).append(fifth).toString();
   }

   /**
    * Returns the builder, not a string, so callers can keep appending.
    */
   public static final StringBuilder builderWithLong(long value, String prefix, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix);
   }

   public static final StringBuilder builderWithInt(String prefix, int value, String second, String third, String fourth) {
      return (new StringBuilder(prefix)).append(value).append(second).append(third).append(fourth);
   }

   public static final StringBuilder builderFive(String first, String second, String third, String fourth, String fifth) {
      return (new StringBuilder(first)).append(second).append(third).append(fourth).append(fifth);
   }

   /**
    * Menu.findItem returns null for an id the menu lacks, and setVisible then throws
    * NullPointerException.
    */
   public static final void setMenuItemsVisible(Menu menu, int firstId, boolean firstVisible, int secondId, boolean secondVisible) {
      menu.findItem(firstId).setVisible(firstVisible);
      menu.findItem(secondId).setVisible(secondVisible);
   }

   /**
    * A null argument matches no branch and ends in throwIllegalArgument.
    */
   public static final void closeResource(AutoCloseable closeable) throws Exception {
      if (closeable instanceof AutoCloseable) {
         closeable.close();
      } else if (closeable instanceof ExecutorService) {
         ExecutorService service = (ExecutorService)closeable;
         // The shared common pool is never shut down here.
         if (service == ForkJoinPool.commonPool()) {
            return;
         }

         boolean terminated = service.isTerminated();
         if (terminated) {
            return;
         }

         service.shutdown();
         boolean interrupted = false;

         // Each round waits up to one day. The first interrupt triggers shutdownNow once, and
         // later interrupts are only recorded. The loop exits only once the executor reports
         // termination.
         while(!terminated) {
            try {
               terminated = service.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
               if (!interrupted) {
                  interrupted = true;
                  service.shutdownNow();
               }
            }
         }

         // restore the interrupt flag swallowed while waiting
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
      } else if (closeable instanceof TypedArray) {
         ((TypedArray)closeable).recycle();
      } else if (closeable instanceof MediaMetadataRetriever) {
         ((MediaMetadataRetriever)closeable).release();
      } else if (closeable instanceof MediaDrm) {
         ((MediaDrm)closeable).release();
      } else {
         ThrowingHelper.throwIllegalArgument();
      }

   }

   /**
    * Null passes silently, and any non-null value makes ThrowingHelper throw a ClassCastException.
    */
   public static final void checkNull(Object value) {
      if (value != null) {
         ThrowingHelper.throwClassCastException();
      }

   }

   public static final String concatPair(String first, String second) {
      return first + second;
   }

   public static final StringBuilder builderFiveFromEmpty(String first, String second, String third, String fourth, String fifth) {
      return (new StringBuilder()).append(first).append(second).append(third).append(fourth).append(fifth);
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
