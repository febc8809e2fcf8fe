/*
 * SwitchingComputationLibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 of SwitchingComputation, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SwitchingComputation; not built (build/library-kinds.txt, README).
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

import com.google.common.collect.BoundType

import java.io.File
import java.lang.reflect.Modifier
import kotlin.collections.CollectionsKt

/** Produces one of several lazily computed values; [kind] selects the computation applied to [payload]. */
class SwitchingComputationLibraryKinds(val payload: Any?, val kind: Int) : () -> Any? {
    /**
     * Each branch casts payload to the one type it expects, so a payload of another type throws
     * ClassCastException. Any kind outside 0 to 24 falls to the last branch, which reads payload
     * as an ErasureTarget and returns an error type built from its toString.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ScopeView((payload as ClassShape).innerScope())
        1 -> (payload as TypeSlot).currentType()
        2 -> {
            // Copies the non-static setting slots into fresh settings, then applies the rule and freezes them
            val v = payload as RenderingTool
            val validationRule = ValidationRule.instance
            val source = v.settings
            val z = RenderSettings()
            // Only fields declared on RenderSettings itself are walked, not inherited ones. The
            // modifier mask skips static fields, so only per-instance setting slots are copied.
            for (field in RenderSettings::class.java.declaredFields)
                if ((field.modifiers and Modifier.STATIC) == 0) {
                    // Needed so that get and set work on private fields; without it reflection
                    // throws IllegalAccessException.
                    field.isAccessible = true
                    (field.get(source) as? SettingSlot)?.let { y ->
                        field.name.startsWith("is", false)
                        p1a(ReflectionBridge.factory.classOf(RenderSettings::class.java), field.name, "get" + field.name.replaceFirstChar { it.uppercaseChar() })
                        // The new slot takes the source slot's initial value and z as its second
                        // argument. The value stored in the source slot is not carried into the
                        // copy.
                        field.set(z, SettingSlot(y.initial, z))
                    }
                }
            // The rule runs before frozen is set, so it can still change the copied settings.
            // After that point the settings are marked frozen.
            validationRule.invoke(z)
            z.frozen = true
            // The result is a new tool wrapping the copy; the payload's own settings object is
            // left in place.
            RenderingTool(z)
        }
        3 -> payload as ArrayList<*>
        4 -> {
            val styler = payload as TabLayoutStyler
            // Collects names from two places: members of every supertype scope that are
            // ProtoDescriptor or ProtoDescriptor2, and the names of this class's own functions and
            // properties, looked up by index in the decoding's name table.
            val hashSet = HashSet<Any?>()
            val decoded = styler.host as DecodedClass
            val shape = decoded.shape
            val decoding = decoded.decoding
            val source = decoded.source
            shape.supertypes().iterator().apply {
                while (hasNext()) {
                    for (item in AppUtils.collect((next() as TypeShape).memberScope(), null, 3) as Collection<DeclaredItem>) {
                        if (item !is ProtoDescriptor && item !is ProtoDescriptor2) continue
                        hashSet.add(item.name)
                    }
                }
                (source.functions as Iterable<FunctionSource>).mapTo(hashSet) { NameLookup.nameAt(decoding.names as NameTable, it.nameIndex) }
                (source.properties as Iterable<PropertySource>).mapTo(hashSet) { NameLookup.nameAt(decoding.names as NameTable, it.nameIndex) }
            }
            SetMerge.union(hashSet, hashSet)
        }
        5 -> {
            val b = payload as LazyNameScope
            // Yields null when optionalNames is null. Otherwise it returns the union of known
            // names, the index's by-name keys and the optional names.
            b.optionalNames()?.let { n -> SetMerge.union(SetMerge.union(b.knownNames(), b.index.byName.keys), n) }
        }
        6 -> {
            val table = (payload as ModuleRegistry).state.table as LinkedHashMap<ModuleEntry, *>
            // Keeps entries whose status is active and that are not in the skipped list. Because
            // the table is a LinkedHashMap, the keys keep their insertion order.
            val list = table.keys.filterTo(ArrayList<ModuleEntry>()) {
                it.info.status().isActive() && it !in ModuleDefaults.skipped
            }
            list.map { it.key() }
        }
        7 -> {
            val g = payload as DecodedAnnotations
            val k = g.decoding
            CollectionsKt.q0((k.parts as DecodingParts).loader.loadFor(g.container, k.names as NameTable))
        }
        8 -> {
            val collector = payload as MemberCollector
            val list = collector.declared()
            val list2 = ArrayList<Any?>(3)
            val owner = collector.owner
            (owner.typeHead().supertypes() as Iterable<TypeShape>).flatMap { AppUtils.collect(it.memberScope(), null, 3) as Iterable<Any?> }
                .filterIsInstance<ArrangeableCollection>().groupBy { it.name }.forEach { (name, bridge) ->
                    val group = bridge.groupBy { it is ContentNode2 }
                    // Inherited collections are grouped by name and then split by whether they are
                    // ContentNode2. Only the ContentNode2 group is given the declared items of the
                    // same name; the other group gets an empty list. Merged results go to list2
                    // through the GeneratedSink.
                    group.forEach { (isGrouping, variants) ->
                        OverrideMerger.shared.mergeGroup(name, variants, if (isGrouping) list.filter { (it as ContentNode2).name == name } else emptyList(), owner, GeneratedSink(list2, collector))
                    }
                }
            // The trimmed generated members come first, followed by the declared ones.
            ListTrim.trimmed(list2) + list
        }
        9 -> {
            val d = (payload as RetentionNode).argument
            // No retention mapped from the argument gives an empty map rather than null.
            TargetMapper.retentionFor(d)?.let { b ->
                mapOf(ArgumentNames.retention to b)
            }.orEmpty()
        }
        // An array argument supplies its elements, a single enum argument becomes a one-element
        // list, and any other argument gives an empty map.
        10 -> {
            val d = (payload as TargetNode).argument
            (if (d is ArrayArgument) TargetMapper.targetsFor(d.elements())
            else if (d is EnumArgument) TargetMapper.targetsFor(listOf(d))
            else null)?.let {
                mapOf(ArgumentNames.targets to it)
            }.orEmpty()
        }
        11 -> {
            val cp = payload as LevelConfig
            // For example, global "warn", migration "strict" and perName {a: ignore} give ["warn",
            // "under-migration:strict", "@a:ignore"]. A set is used, so repeated labels appear
            // once, in first-added order.
            buildSet<String> {
                add(cp.global.label)
                cp.migration?.let { e ->
                    add("under-migration:" + e.label)
                }
                for ((key, value) in cp.perName) {
                    add("@" + key + ':' + (value as LevelValue).label)
                }
            }.toTypedArray()
        }
        12 -> {
            val op = payload as BuiltinsHolder
            val f = op.initializer
            // The initializer runs only once: it is cleared after a successful call, so a later
            // call reaches the failure branch. If invoke throws, the initializer stays set.
            if (f != null) {
                val settings = f.invoke() as BuiltinsSettings
                op.initializer = null
                settings
            } else {
                Failures.fail("JvmBuiltins instance has not been initialized properly")
                null
            }
        }
        13 -> {
            val values = payload as AnnotationValues
            // Arguments the resolver returns null for are dropped before ArgumentLists.settle.
            val c = values.model
            (ArgumentLists.settle(c.arguments.values.mapNotNull {
                (values.context.parts as ResolverParts).argumentResolver.resolve(c, it)
            }) as Collection<ValueModel>).toTypedArray()
        }
        14 -> payload as o07
        15 -> ResultWrap.of((payload as MemberSource).members())
        16 -> CallableData(payload as LazyCallable)
        17 -> PropertyData(payload as PropertyOwner)
        18 -> {
            (payload as TypeParameterView).source.upperBounds.map { BoundType(it, null) }
        }
        19 -> {
            val file = (payload as FileSource).invoke() as File
            // The text after the last dot must equal preferences_pb exactly, so "x.preferences_pb"
            // passes. A name with no dot yields "" and fails.
            if (file.name.substringAfterLast('.', "") == "preferences_pb") file.absoluteFile
            else {
                Failures.failWith("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb")
                null
            }
        }
        20 -> {
            val deferred = payload as DeferredValue
            // The deferred computation always receives the default refiner.
            deferred.compute.invoke(KotlinTypeRefiner.Default) as ValueModel
        }
        21 -> TypeFactory.fromValue((payload as ValueHolder).value)
        22 -> {
            val filtered = payload as FilteredScope
            filtered.select(AppUtils.collect(filtered.source, null, 3))
        }
        23 -> {
            val a = (payload as Snapshot).state
            Snapshot(a)
        }
        24 -> {
            val store = payload as ExpiringStore
            // The store must be open before its cache is touched.
            store.checkOpen()
            with(store.cache) {
                // Keep only entries whose lifetime has not yet run out
                val currentTimeMillis = System.currentTimeMillis()
                // The remaining lifetime is lifetime minus elapsed time. For example, lifetime
                // 5000 stamped 1000 ms ago leaves 4000 and is kept; a remaining time of exactly 0
                // is dropped.
                items = (items as List<TimedEntry>).filter { it.lifetime() - (currentTimeMillis - it.stamp().millis()) > 0L }
            }
            Unit
        }
        else -> when (val errorScope = payload as ErasureTarget) {
            else -> ErrorTypes.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, errorScope.toString())
        }
    }
}
