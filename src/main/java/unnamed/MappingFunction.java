package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.AnimationVector2D;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Provides a single Function1 lambda class whose invoke behaviour is chosen by kind. Shared
 * instances exist for kinds 0 to 25. Some kinds check or pass through Kotlin reflection
 * descriptors. Others convert, in matched pairs, between packed value types and Compose animation
 * vectors so those values can be animated. Kinds 26 to 28 and the default branch are reached only
 * through instances built with those kinds.
 */
public final class MappingFunction extends Lambda implements Function1 {
   public static final MappingFunction MAPPER_0;
   public static final MappingFunction MAPPER_1;
   public static final MappingFunction MAPPER_2;
   public static final MappingFunction MAPPER_3;
   public static final MappingFunction MAPPER_4;
   public static final MappingFunction MAPPER_5;
   public static final MappingFunction MAPPER_6;
   public static final MappingFunction MAPPER_7;
   public static final MappingFunction MAPPER_8;
   public static final MappingFunction MAPPER_9;
   public static final MappingFunction MAPPER_10;
   public static final MappingFunction MAPPER_11;
   public static final MappingFunction MAPPER_12;
   public static final MappingFunction MAPPER_13;
   public static final MappingFunction MAPPER_14;
   public static final MappingFunction MAPPER_15;
   public static final MappingFunction MAPPER_16;
   public static final MappingFunction MAPPER_17;
   public static final MappingFunction MAPPER_18;
   public static final MappingFunction MAPPER_19;
   public static final MappingFunction MAPPER_20;
   public static final MappingFunction MAPPER_21;
   public static final MappingFunction MAPPER_22;
   public static final MappingFunction MAPPER_23;
   public static final MappingFunction MAPPER_24;
   public static final MappingFunction MAPPER_25;
   /**
    * Selects the branch in invoke; it is fixed when the instance is built.
    */
   public final int kind;

   static {
      // All shared instances have arity 1.
      int arity = 1;
      MAPPER_0 = new MappingFunction(arity, 0);
      MAPPER_1 = new MappingFunction(arity, 1);
      MAPPER_2 = new MappingFunction(arity, 2);
      MAPPER_3 = new MappingFunction(arity, 3);
      MAPPER_4 = new MappingFunction(arity, 4);
      MAPPER_5 = new MappingFunction(arity, 5);
      MAPPER_6 = new MappingFunction(arity, 6);
      MAPPER_7 = new MappingFunction(arity, 7);
      MAPPER_8 = new MappingFunction(arity, 8);
      MAPPER_9 = new MappingFunction(arity, 9);
      MAPPER_10 = new MappingFunction(arity, 10);
      MAPPER_11 = new MappingFunction(arity, 11);
      MAPPER_12 = new MappingFunction(arity, 12);
      MAPPER_13 = new MappingFunction(arity, 13);
      MAPPER_14 = new MappingFunction(arity, 14);
      MAPPER_15 = new MappingFunction(arity, 15);
      MAPPER_16 = new MappingFunction(arity, 16);
      MAPPER_17 = new MappingFunction(arity, 17);
      MAPPER_18 = new MappingFunction(arity, 18);
      MAPPER_19 = new MappingFunction(arity, 19);
      MAPPER_20 = new MappingFunction(arity, 20);
      MAPPER_21 = new MappingFunction(arity, 21);
      MAPPER_22 = new MappingFunction(arity, 22);
      MAPPER_23 = new MappingFunction(arity, 23);
      MAPPER_24 = new MappingFunction(arity, 24);
      MAPPER_25 = new MappingFunction(arity, 25);
   }

   /**
    * Ignores owner and always uses arity 1.
    */
   public MappingFunction(Object owner, int kind) {
      super(1);
      this.kind = kind;
   }

   public MappingFunction(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      int kind = this.kind;
      switch (kind) {
         case 0: {
            CallableDescriptor callable = (CallableDescriptor) input;
            // The getClass calls act as null checks, and each cast throws ClassCastException on a
            // wrong type; kinds 0 to 2 return the input itself.
            callable.getClass();
            return callable;
         }
         case 1: {
            FunctionDescriptor function = (FunctionDescriptor) input;
            function.getClass();
            return function;
         }
         case 2: {
            ProtoDescriptor proto = (ProtoDescriptor) input;
            proto.getClass();
            return proto;
         }
         case 3: {
            DeclarationDescriptor declaration = (DeclarationDescriptor) input;
            declaration.getClass();
            // Kind 3 tests for a callable; kind 4 accepts anything that is not a constructor.
            return declaration instanceof CallableDescriptor;
         }
         case 4: {
            DeclarationDescriptor declaration = (DeclarationDescriptor) input;
            declaration.getClass();
            return !(declaration instanceof ConstructorDescriptor);
         }
         case 5: {
            DeclarationDescriptor declaration = (DeclarationDescriptor) input;
            declaration.getClass();
            // Kind 5 assumes the declaration is callable and wraps its type parameters in a
            // ListView2 with argument 1.
            List typeParameters = ((CallableDescriptor) declaration).getTypeParameters();
            typeParameters.getClass();
            return new ListView2(typeParameters, 1);
         }
         case 6: {
            KotlinType value = (KotlinType) input;
            value.getClass();
            ClassifierDescriptor classifier = value.getConstructor().getDeclarationDescriptor();
            // Kinds 6 and 7 answer false when the type has no classifier. Kind 6 is true only for
            // a type parameter declared by a constructor.
            if (classifier == null) {
               return false;
            }
            return classifier instanceof TypeParameter
                    && ((TypeParameter) classifier).getContainingDeclaration() instanceof ConstructorDescriptor;
         }
         case 7: {
            KotlinType value = (KotlinType) input;
            value.getClass();
            ClassifierDescriptor classifier = value.getConstructor().getDeclarationDescriptor();
            if (classifier == null) {
               return false;
            }
            return classifier instanceof ConstructorDescriptor || classifier instanceof TypeParameter;
         }
         case 8: {
            long packed = ((PackedDpOffset) input).packedValue;
            // The high 32 bits become the first float and the low 32 bits the second; for example,
            // 0x3F800000_40000000 gives (1.0, 2.0).
            return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
         }
         case 9: {
            AnimationVector2D vector = (AnimationVector2D) input;
            long high = Float.floatToRawIntBits(vector.getV1());
            // Masking stops the sign extension of a negative second float, such as -1.0f with bits
            // 0xBF800000, from filling the high half that holds the first float.
            long packed = Float.floatToRawIntBits(vector.getV2()) & 4294967295L | high << 32;
            return new PackedDpOffset(packed);
         }
         case 10:
            // Kinds 10 to 13 are the one-dimensional conversions, between FloatFormatter or any
            // Number and a single-value vector.
            return new AnimationVector1D(((FloatFormatter) input).value);
         case 11:
            return new FloatFormatter(((AnimationVector1D) input).getValue());
         case 12:
            return new AnimationVector1D(((Number) input).floatValue());
         case 13:
            return ((AnimationVector1D) input).getValue();
         case 14: {
            long packed = ((PackedIntPair) input).packed;
            // The two 32-bit halves are read as signed ints, high first; for example, (3 << 32) |
            // 4 gives (3.0, 4.0).
            return new AnimationVector2D((int) (packed >> 32), (int) (packed & 4294967295L));
         }
         case 15: {
            AnimationVector2D vector = (AnimationVector2D) input;
            // Each component is rounded before packing; for example, (2.5, -0.4) rounds to 3 and
            // 0.
            return new PackedIntPair(AppUtils5.pack(Math.round(vector.getV1()), Math.round(vector.getV2())));
         }
         case 16: {
            long packed = ((ImageSize2) input).packedSize;
            return new AnimationVector2D((int) (packed >> 32), (int) (packed & 4294967295L));
         }
         case 17: {
            // Negative sizes are clamped to zero
            AnimationVector2D vector = (AnimationVector2D) input;
            // For example, (-1.6, 4.4) rounds to -2 and 4, and the width is then clamped to 0.
            int width = Math.round(vector.getV1());
            int clampedWidth = width < 0 ? 0 : width;
            int height = Math.round(vector.getV2());
            long packed = AppUtils5.pack(clampedWidth, height >= 0 ? height : 0);
            return new ImageSize2(packed);
         }
         case 18:
            // Kind 18 widens an int to a float vector; kind 19 casts back, truncating toward zero,
            // so 2.9 gives 2.
            return new AnimationVector1D(((Number) input).intValue());
         case 19:
            return (int) ((AnimationVector1D) input).getValue();
         case 20: {
            long packed = ((LatestTimestamp) input).packedValue;
            // Kinds 20 and 21 use the LatestTimestamp unpack helpers and AppUtils5.packFloatPair
            // as a matched pair.
            return new AnimationVector2D(LatestTimestamp.unpackFirst(packed), LatestTimestamp.unpackSecond(packed));
         }
         case 21: {
            AnimationVector2D vector = (AnimationVector2D) input;
            return new LatestTimestamp(AppUtils5.packFloatPair(vector.getV1(), vector.getV2()));
         }
         case 22: {
            Rect bounds = (Rect) input;
            // Kinds 22 and 23 keep the order left, top, right, bottom.
            return new AnimationVector4D(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
         }
         case 23: {
            AnimationVector4D rect = (AnimationVector4D) input;
            return new Rect(rect.getV1(), rect.getV2(), rect.getV3(), rect.getV4());
         }
         case 24: {
            long packed = ((PackedSize) input).packedValue;
            // Kinds 24 and 25 map a packed size to width and height components and back.
            return new AnimationVector2D(PackedSize.getWidth(packed), PackedSize.getHeight(packed));
         }
         case 25: {
            AnimationVector2D vector = (AnimationVector2D) input;
            return new PackedSize(AppUtils5.packFloatPair(vector.getV1(), vector.getV2()));
         }
         case 26:
            ((KotlinTypeRefiner) input).getClass();
            // Kind 26 only checks the input for null and returns null.
            return null;
         case 27: {
            SourceValue source = (SourceValue) input;
            return new WrappedValue(source);
         }
         case 28: {
            // Keeps only the low 32 bits of the size and passes them, with 0 as the first value,
            // to AppUtils5.pack.
            long packed = AppUtils5.pack(0, (int) (((ImageSize2) input).packedSize & 4294967295L));
            return new PackedIntPair(packed);
         }
         default:
            // Any other kind treats the input as a NodeElement and returns the result of
            // transform(7).
            return ((NodeElement) input).transform(7);
      }
   }
}
