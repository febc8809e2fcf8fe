/*
 * Packs several one-argument function bodies into one class. The constructor's selector fixes
 * which branch of invoke runs, and the two captured values are cast to whatever that branch needs.
 * The branches cover an indexed entry lookup with an array fallback, a check on an annotation's
 * TARGET entries, creating enum-entry or nested-class descriptors by name, resolving a top-level
 * class from Kotlin metadata or reflection, detaching a cache editor under a lock, and failing a
 * channel's pending work with an error. Any selector other than 0 to 5 runs the final branch, and
 * mismatched captured values or arguments fail their casts with ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations
import okhttp3.internal.cache.DiskLruCache
import android.content.pm.ModuleInfo
import kotlin.reflect.jvm.internal.impl.name.Name

import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * One-argument lambda holding several bodies; [selector] picks the body that runs.
 */
public class DispatchLambda4(private val selector: Int, private val capturedFirst: Any?, private val capturedSecond: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (selector) {
            0 -> {
                // The argument is the index, and the optional map in capturedFirst is checked
                // before the array, so a mapped entry wins even for an index that lies inside the
                // array.
                val index = (arg as Number).toInt()
                val lookup = capturedFirst as MapHolder?
                if (lookup != null) {
                    val found = lookup.headers.get(index) as IndexedEntry?
                    if (found != null) {
                        return found
                    }
                }

                val entries = capturedSecond as Array<IndexedEntry>
                // The bounds check falls back to IndexedEntry.EMPTY: with three entries, indices 0
                // to 2 return an element, while -1 or 3 return EMPTY instead of throwing.
                return if (index >= 0 && index <= entries.size - 1) entries[index] else IndexedEntry.EMPTY
            }
            1 -> {
                val source = capturedFirst as Source2
                val node = (capturedSecond as TypeNodeHolder).node
                val value = arg as TypedValueSource
                // A SpecialValueSource that is flagged special returns true without looking at the
                // node, and so does any SpecialValueSource while the mode is
                // TYPE_PARAMETER_BOUNDS.
                if (value is SpecialValueSource) {
                    if (value.isSpecial || source.mode == TypeUsageMode.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }

                // Otherwise the answer comes from the TARGET argument of the annotation class
                // behind the node; a missing node, descriptor, annotation class or TARGET argument
                // ends in false.
                if (node != null) {
                    val descriptor = (node as AbstractAnnotatedType).typeConstructor().descriptor()
                    if (descriptor != null && DescriptorHelpers.findAnnotationClass(descriptor) != null) {
                        val targetArgument = AnnotationArguments.findArgument(value, BuiltinNames.TARGET)
                        if (targetArgument != null) {
                            val targetNames = AnnotationArguments.enumEntryNames(targetArgument, false)
                            // A non-empty target list returns true only if it names TYPE, so
                            // [FIELD, TYPE] gives true and [FIELD] gives false; an empty list
                            // reaches the same false at the end.
                            if (!targetNames.isEmpty()) {
                                for (targetName in targetNames) {
                                    if (targetName == "TYPE") {
                                        return true
                                    }
                                }

                                return false
                            }
                        }
                    }
                }

                return false
            }
            2 -> {
                val name = arg as Name
                val holder = capturedFirst as TabLayoutStyler
                // Only names present in holder.entries get a descriptor, and unknown names return
                // null. The entry is captured in DispatchingFunction0 together with the owner to
                // supply the descriptor's annotations.
                val entry = (holder.entries as LinkedHashMap<*, *>).get(name)
                if (entry != null) {
                    val owner = capturedSecond as DeserializedClass
                    val ownerContext = owner.context
                    return EnumEntryDescriptors.create(
                        (ownerContext.components as DeserializationParts).storageManager,
                        owner,
                        name,
                        holder.payload as LazyValue,
                        DeserializedAnnotations(
                            (ownerContext.components as DeserializationParts).storageManager,
                            DispatchingFunction0(12, owner, entry)
                        ),
                        ModuleInfo.NO_SOURCE
                    )
                }
                return null
            }
            3 -> {
                // The argument is only checked for its type. The detach runs while holding the
                // cache object's monitor, so it is serialized with anything else synchronized on
                // that cache.
                arg as IOException
                val cache = capturedFirst as DiskLruCache
                val editor = capturedSecond as CacheEditor
                synchronized(cache) {
                    editor.detach()
                }
                return Unit
            }
            4 -> {
                val name = arg as Name
                val context = capturedSecond as NewsWidgetManager
                val scope = capturedFirst as ClassDescriptorHolder
                val classNames = scope.classNames
                val owner = scope.owner

                // There are three lookups, tried in order and exclusive of one another: real
                // nested classes from classNames, then synthetic names, then enum fields. A name
                // listed in classNames that cannot be loaded returns null without trying the later
                // sources.
                if ((classNames.invoke() as Set<*>).contains(name)) {
                    val finder = context.components.javaClassFinder
                    val nestedId = ClassIdUtils.classIdOf(owner).nested(name)
                    val packageName = nestedId.packagePart()
                    // Builds the JVM binary name by joining nested parts with '$' and prefixing
                    // the package unless it is the root; package a.b with Outer.Inner gives
                    // a.b.Outer$Inner.
                    var className = nestedId.relativeClassName().asString().replace('.', '$')
                    if (!packageName.isRoot()) {
                        className = packageName.asString() + "." + className
                    }
                    var loaded: Class<*>? = null
                    try {
                        // Passing false for initialize loads the class without running its static
                        // initializers; a ClassNotFoundException is swallowed and leaves loaded
                        // null.
                        loaded = Class.forName(className, false, finder.classLoader as ClassLoader)
                    } catch (e: ClassNotFoundException) {
                    }
                    val loadedClass = if (loaded != null) LoadedJavaClass(loaded) else null
                    if (loadedClass != null) {
                        return LoadedClassDescriptor(context, owner, loadedClass, null)
                    }
                } else if ((scope.syntheticNames.invoke() as Set<*>).contains(name)) {
                    val builder = ListBuilders.create()
                    (context.components.syntheticParts as SyntheticPartsGenerator).generateNestedClass(context, owner, name, builder)
                    val generated = builder.build()
                    val count = generated.count()
                    // Zero generated classes returns null and exactly one is returned; more than
                    // one is passed, with a message, to ThrowSupport.throwIllegalStateWithValue.
                    if (count != 0) {
                        if (count == 1) {
                            return generated.single()
                        } else {
                            ThrowSupport.throwIllegalStateWithValue(
                                generated, "Multiple classes with same name are generated: "
                            )
                        }
                    }
                } else {
                    val field = (scope.enumFields.invoke() as Map<*, *>).get(name) as EnumFieldSource?
                    if (field != null) {
                        val components = context.components
                        val storageManager = components.storageManager
                        val lazyValue = LazyValue(storageManager, VoidCallback(scope, 4))
                        return EnumEntryDescriptors.create(
                            components.storageManager,
                            scope.owner,
                            name,
                            lazyValue,
                            UiHelpers.buildFlow(context, field),
                            SourceElements.sourceOf(field)
                        )
                    }
                }
                return null
            }
            5 -> {
                val key = arg as PageKey
                val packageScope = capturedFirst as PackageScopeHolder
                val packageContext = packageScope.context
                val packageOwner = packageScope.packageOwner
                val classId = QualifiedClassId(packageOwner.fqName, key.name)
                // When the key carries a class, its fqName is loaded through the Kotlin finder's
                // class loader and read as a class file. Without one, the finder is asked for
                // classId at MetadataVersion.DEFAULT.
                var knownClass = key.loadedClass
                val context = capturedSecond as NewsWidgetManager
                val components = context.components

                val found: ValueHolder?
                if (knownClass != null) {
                    val kotlinFinder = components.kotlinClassFinder
                    val className = knownClass.fqName().asString()
                    val loaded = ClassLoading.tryLoadClass(kotlinFinder.value as ClassLoader, className)
                    if (loaded != null) {
                        val classFile = KotlinClassReader.read(loaded)
                        found = if (classFile != null) ValueHolder(classFile, 14) else null
                    } else {
                        found = null
                    }
                } else {
                    found = components.kotlinClassFinder.findClass(classId, MetadataVersion.DEFAULT)
                }

                val kotlinClass = if (found != null) found.value as KotlinClassFile else null
                val kotlinClassId = if (kotlinClass != null) ReflectClassIds.classIdOf(kotlinClass.klass) else null

                // Only a missing Kotlin class, or a non-local one whose relative path has a root
                // parent, continues; for example, Outer.Inner has the non-root parent Outer and
                // returns null here.
                if (kotlinClassId == null || kotlinClassId.relativePath.parent().isRoot() && !kotlinClassId.isLocal) {
                    // result starts as MissingResult and changes only when a Kotlin class was
                    // found: CLASS headers are deserialized into FoundResult, and other header
                    // kinds become SkippedResult.
                    var result: LookupResult = MissingResult.INSTANCE
                    if (kotlinClass != null) {
                        if (kotlinClass.header.kind == HeaderKind.CLASS) {
                            val resolver = packageContext.components.deserializedResolver
                            val classData = resolver.readClassData(kotlinClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                resolver.components().classDeserializer.deserializeClass(
                                    ReflectClassIds.classIdOf(kotlinClass.klass), classData
                                )
                            }
                            // If the class data cannot be read or deserialization yields null,
                            // result stays MissingResult and the reflection fallback below still
                            // runs.
                            if (descriptor != null) {
                                result = FoundResult(descriptor)
                            }
                        } else {
                            result = SkippedResult.INSTANCE
                        }
                    }

                    // FoundResult returns its descriptor, SkippedResult returns null, and
                    // MissingResult falls back to reflection; any other result type goes to
                    // Branches.unreachable.
                    if (result is FoundResult) {
                        return result.descriptor
                    } else if (result !is SkippedResult) {
                        if (result is MissingResult) {
                            // Reflection is tried only when the key brought no class, using the
                            // same binary-name rule as branch 4.
                            if (knownClass == null) {
                                val finder = components.javaClassFinder
                                val packageName = classId.packagePart()
                                var className = classId.relativeClassName().asString().replace('.', '$')
                                if (!packageName.isRoot()) {
                                    className = packageName.asString() + "." + className
                                }
                                var loaded: Class<*>? = null
                                try {
                                    loaded = Class.forName(className, false, finder.classLoader as ClassLoader)
                                } catch (e: ClassNotFoundException) {
                                }
                                knownClass = if (loaded != null) LoadedJavaClass(loaded) else null
                            }
                            val fqName = if (knownClass != null) knownClass.fqName() else null
                            // The class is accepted only if its fqName is non-root and its parent
                            // equals the package's fqName, so a class whose parent name differs
                            // returns null.
                            if (fqName != null && !fqName.isRoot() && fqName.parent() == packageOwner.fqName) {
                                return LoadedClassDescriptor(context, packageOwner, knownClass!!, null)
                            }
                        } else {
                            Branches.unreachable()
                        }
                    }
                }
                return null
            }
            else -> {
                // This branch runs for every selector outside 0 to 5. The error, which may be
                // null, is first passed to capturedFirst and then used to close the channel held
                // in capturedSecond's payload.
                val error = arg as Throwable?
                (capturedFirst as NO_SUCH).invoke(error)
                val channel = (capturedSecond as TabLayoutStyler).payload as FlowSource2
                channel.closeWith(false, error)

                var step: Unit?
                do {
                    val pending = WrappedValue2.valueOrNull(channel.tryReceive())
                    if (pending != null) {
                        (pending as TaskContinuation).scope.completeWithError(
                            if (error == null) CancellationException("DataStore scope was cancelled before updateData could complete") else error
                        )
                        step = Unit
                    } else {
                        step = null
                    }
                } while (step != null)

                return Unit
            }
        }
    }
}
