/*
 * A one-argument function that loads descriptors for a member name, with classId choosing
 * functions, properties or a type alias. For functions and properties it looks up the name's
 * serialized bytes in the owner's map and turns them into a list of protos through a parser-driven
 * sequence. Each proto is resolved through the resolver in the proto context's shared state, the
 * list is cached on the proto context, and it is returned through TextAttribute.getImmutable. For
 * a type alias it parses one proto and builds a descriptor from its annotations, visibility, type
 * parameters, underlying type and expanded type, returning null when any step finds nothing.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.window.core.Version;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MemberDescriptorLoader extends Lambda implements Function1 {
   // 0 loads functions, 1 loads properties, any other value loads a type alias
   public final int classId;
   /**
    * Supplies the name-keyed byte maps for functions, properties and type aliases, along with the
    * proto context that holds the resolver.
    */
   public final DescriptorContext owner;

   public MemberDescriptorLoader(DescriptorContext owner, int classId) {
      // The arity of 1 marks this as a one-argument Kotlin function.
      super(1);
      this.classId = classId;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      int classId = this.classId;
      DescriptorContext owner = this.owner;
      f63 result = null;
      switch (classId) {
         case 0: {
            kk8 name = (kk8) o;
            // name.getClass() makes a null name fail with NullPointerException before any lookup.
            name.getClass();
            LinkedHashMap functions = owner.functions;
            ProtoParser parser = ProtoFunction.PARSER;
            parser.getClass();
            ProtoContext protoContext = owner.protoContext;
            // A name that is not in the map gives null bytes, and both that case and a null parsed
            // list fall back to rn3.a without parsing.
            byte[] bytes = (byte[]) functions.get(name);
            List protos;
            if (bytes != null) {
               ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
               protos = SequenceCollector.toList(SequenceGenerator.generate(new AbstractDiagnosticFactory(parser, stream, protoContext, 1)));
               if (protos == null) {
                  protos = rn3.a;
               }
            } else {
               protos = rn3.a;
            }

            // The list is sized for every proto, though the availability filter below can leave it
            // shorter.
            ArrayList descriptors = new ArrayList<>(protos.size());
            for (ProtoFunction proto : (List<ProtoFunction>) protos) {
               ResolverHolder resolver = (ResolverHolder) protoContext.holder.resolver;
               proto.getClass();
               ConfiguredFragmentItem descriptor = resolver.loadFunction(proto);
               // A function that protoContext.isAvailable rejects is nulled and skipped, so it
               // reaches neither the cache nor the result.
               if (!protoContext.isAvailable(descriptor)) {
                  descriptor = null;
               }

               if (descriptor != null) {
                  descriptors.add(descriptor);
               }
            }

            // The cache receives the same filtered descriptors that are then returned.
            protoContext.cacheFunctions(name, descriptors);
            return TextAttribute.getImmutable(descriptors);
         }
         case 1: {
            kk8 name = (kk8) o;
            name.getClass();
            LinkedHashMap properties = owner.properties;
            ProtoParser parser = ProtoMessage4.PARSER;
            parser.getClass();
            ProtoContext protoContext = owner.protoContext;
            byte[] bytes = (byte[]) properties.get(name);
            List protos;
            if (bytes != null) {
               ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
               protos = SequenceCollector.toList(SequenceGenerator.generate(new AbstractDiagnosticFactory(parser, stream, protoContext, 1)));
               if (protos == null) {
                  protos = rn3.a;
               }
            } else {
               protos = rn3.a;
            }

            ArrayList descriptors = new ArrayList<>(protos.size());
            for (ProtoMessage4 proto : (List<ProtoMessage4>) protos) {
               ResolverHolder resolver = (ResolverHolder) protoContext.holder.resolver;
               proto.getClass();
               // Unlike functions, every resolved property is added, with no availability check.
               descriptors.add(resolver.loadProperty(proto));
            }

            protoContext.cacheProperties(name, descriptors);
            return TextAttribute.getImmutable(descriptors);
         }
         default: {
            kk8 name = (kk8) o;
            name.getClass();
            SharedState shared = owner.protoContext.holder;
            // Type aliases read from their own map and parse a single proto per name instead of a
            // list.
            byte[] bytes = (byte[]) owner.typeAliases.get(name);
            // Missing bytes or a null parse result leave result null, so an unknown alias yields
            // null.
            if (bytes != null) {
               ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
               BuiltInsRegistry registry = ((ResolutionContext) shared.context).registry;
               TypeAliasProto proto = (TypeAliasProto) TypeAliasProto.PARSER.parseDelimited(stream, registry);
               if (proto != null) {
                  ResolverHolder resolver = (ResolverHolder) shared.resolver;
                  SharedState context = resolver.state;
                  ItemTextSource nameSource = (ItemTextSource) context.nameSource;
                  TypedWrapper typeTable = (TypedWrapper) context.typeTable;
                  Iterable annotationProtos = proto.annotations;
                  annotationProtos.getClass();
                  ArrayList annotationList = new ArrayList<>(wm1.m(annotationProtos, 10));
                  for (b2a annotationProto : (Iterable<b2a>) annotationProtos) {
                     AdLoader4 annotationLoader = resolver.annotationLoader;
                     annotationProto.getClass();
                     annotationList.add(annotationLoader.load(annotationProto, nameSource));
                  }

                  // With no annotations, AnnotationDefaults.EMPTY is used instead of a ListSource
                  // over an empty list.
                  fq annotations = annotationList.isEmpty() ? AnnotationDefaults.EMPTY : new ListSource(annotationList, 0);
                  // Visibility is looked up from proto.flags through EnumRegistry.VISIBILITY and
                  // may be null.
                  ProtoVisibility visibility = (ProtoVisibility) EnumRegistry.VISIBILITY.get(proto.flags);
                  CallableKind kind;
                  // A null visibility becomes -1; otherwise the ordinal is mapped through a lookup
                  // table to cases 1 to 6, from INTERNAL through LOCAL, and any unmatched value
                  // falls back to PRIVATE, the same value as case 2.
                  switch (visibility == null ? -1 : TypeAliasSpanUtils.$SwitchMap$unnamed$ProtoVisibility[visibility.ordinal()]) {
                     case 1:
                        kind = VisibilityValues.INTERNAL;
                        kind.getClass();
                        break;
                     case 2:
                        kind = VisibilityValues.PRIVATE;
                        kind.getClass();
                        break;
                     case 3:
                        kind = VisibilityValues.PRIVATE_TO_THIS;
                        kind.getClass();
                        break;
                     case 4:
                        kind = VisibilityValues.PROTECTED;
                        kind.getClass();
                        break;
                     case 5:
                        kind = VisibilityValues.PUBLIC;
                        kind.getClass();
                        break;
                     case 6:
                        kind = VisibilityValues.LOCAL;
                        kind.getClass();
                        break;
                     default:
                        kind = VisibilityValues.PRIVATE;
                        kind.getClass();
                        break;
                  }

                  // The descriptor is built before its type parameters because
                  // SharedState.createChild takes it as an argument when setting up their
                  // resolver.
                  f63 descriptor = new f63(((ResolutionContext) context.context).storage, (vs2) context.owner, annotations,
                        ReflectionInvoker.getName(nameSource, proto.name), kind, proto, (ItemTextSource) context.nameSource,
                        typeTable, (Version) context.version, (KotlinMetadataSource) context.metadataSource);
                  List typeParameterProtos = proto.typeParameters;
                  typeParameterProtos.getClass();
                  x8d substitutor = (x8d) SharedState.createChild(context, descriptor, typeParameterProtos).typeResolver;
                  List typeParameters = substitutor.b();
                  int bitField = proto.bitField;
                  kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type underlyingType;
                  // The underlying type is taken inline when mask 4 is set, or from the type table
                  // by id when mask 8 is set; inline wins when both are set, so a bitField of 8
                  // alone reads typeTable.type(underlyingTypeId), and with neither bit
                  // ThrowHelper.fail runs and null is returned.
                  if ((bitField & 4) == 4) {
                     underlyingType = proto.underlyingType;
                     underlyingType.getClass();
                  } else {
                     if ((bitField & 8) != 8) {
                        ThrowHelper.fail("No underlyingType in ProtoBuf.TypeAlias");
                        return result;
                     }

                     underlyingType = typeTable.type(proto.underlyingTypeId);
                  }

                  AbstractSimpleType underlying = substitutor.d(underlyingType, false);
                  int expandedBitField = proto.bitField;
                  kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type expandedType;
                  // The expanded type follows the same rule with mask 0x10 for inline and 0x20 for
                  // a type-table id.
                  if ((expandedBitField & 0x10) == 16) {
                     expandedType = proto.expandedType;
                     expandedType.getClass();
                  } else {
                     if ((expandedBitField & 0x20) != 32) {
                        ThrowHelper.fail("No expandedType in ProtoBuf.TypeAlias");
                        return result;
                     }

                     expandedType = typeTable.type(proto.expandedTypeId);
                  }

                  descriptor.C0(typeParameters, underlying, substitutor.d(expandedType, false));
                  // result is set only after both types have been found, so any earlier failure
                  // returns null instead of this descriptor.
                  result = descriptor;
               }
            }

            return result;
         }
      }
   }
}
