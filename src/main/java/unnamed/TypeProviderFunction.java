/*
 * Lazily produces one of three values from a TypeOwnerDescriptor, chosen by classId when invoke
 * runs. Id 0 builds a simple type from the descriptor's type constructor and member scope, or an
 * error type when the descriptor is an error descriptor. Id 1 wraps the member scope in a
 * FilteringScope. Any other id creates a ReceiverParameter for the descriptor. Each call builds a
 * new object, and nothing is cached here.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TypeProviderFunction implements Function0 {
   // Selects which lazily computed value this function produces.
   public final int classId;
   public final TypeOwnerDescriptor owner;

   public TypeProviderFunction(TypeOwnerDescriptor descriptor, int classId) {
      this.classId = classId;
      this.owner = descriptor;
   }

   @Override
   public Object invoke() {
      int classId = this.classId;
      TypeOwnerDescriptor descriptor = this.owner;
      switch(classId) {
         case 0 -> {
            MemberLookupScope send = descriptor.getMemberScope();
            // The dispatcher receives this function and id 0, and it is passed on to
            // simpleTypeWithScope.
            CallbackDispatcher8 callbackDispatcher = new CallbackDispatcher8(this, 0);
            FormattedSource defaultSource = TypeHelpers.PLACEHOLDER;
            ResolvedType proxy;
            // Error descriptors get an error type whose only argument is the descriptor's string
            // form, instead of a type built from its constructor.
            if (ErrorTypes.isErrorDescriptor(descriptor)) {
               String[] arguments = {descriptor.toString()};
               proxy = ErrorTypes.createErrorType(ErrorKind.UNABLE_TO_SUBSTITUTE_TYPE, arguments);
            } else {
               TypeConstructor mode = descriptor.getTypeConstructor();
               if (mode == null) {
                  TypeHelpers.reportNullArgument(12);
                  // throw null raises a NullPointerException after the helper has reported the
                  // missing argument.
                  throw null;
               }

               if (send == null) {
                  TypeHelpers.reportNullArgument(13);
                  throw null;
               }

               // One default projection is built per type parameter of the constructor.
               List unittest = TypeHelpers.defaultProjections(mode.getParameters());
               proxy = TypeFactory.simpleTypeWithScope(IndexedHolder.EMPTY, mode, unittest, false, send, callbackDispatcher);
            }

            return proxy;
         }
         case 1 -> {
            return new FilteringScope(descriptor.getMemberScope());
         }
         // Every id other than 0 and 1 lands here, including negative ones.
         default -> {
            return new ReceiverParameter(descriptor);
         }
      }
   }
}
