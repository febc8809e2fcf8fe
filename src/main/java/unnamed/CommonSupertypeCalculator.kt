/*
 * Reduces a list of simple types to one type. Intersection types are first split into their
 * supertypes, a nullability state is folded over the parts, and when that state is NOT_NULL every
 * part is turned not-null. The annotation data kept is only what all input types share. A single
 * distinct part is returned directly. Otherwise subsumed parts are pruned with removeSubsumedTypes
 * and literal types are merged pairwise; when no merge succeeds, a second pruning either leaves
 * one type or an intersection is built. Both functions work on copies and leave their input lists
 * unchanged.
 */
package unnamed

/**
 * Combines a list of [AbstractSimpleType]s into a single type.
 */
object CommonSupertypeCalculator {

    /**
     * Returns a copy of [types] without every type for which [predicate] holds
     * against some other type of the copy.
     */
    @JvmStatic
    fun removeSubsumedTypes(
        types: AbstractCollection<AbstractSimpleType>,
        predicate: (AbstractSimpleType, AbstractSimpleType) -> Boolean
    ): ArrayList<AbstractSimpleType> {
        // Works on a copy, so [types] is left unchanged. Removal is greedy in list order, so of
        // two types that each subsume the other only the later survives: for [A, B] with the
        // predicate true both ways, A is removed because B subsumes it, then B is checked against
        // a list that no longer holds A and is kept.
        val result = ArrayList(types)
        val iterator = result.iterator()
        while (iterator.hasNext()) {
            val typeToCheck = iterator.next()
            if (result.isEmpty()) continue
            
            // Scans the current list, so a type already removed can no longer remove others. The
            // break leaves this inner iteration right after the removal, before it could advance
            // over the changed list.
            for (otherType in result) {
                // Reference equality check is intentional to avoid checking a type against itself
                if (otherType !== typeToCheck && predicate(otherType, typeToCheck)) {
                    iterator.remove()
                    break
                }
            }
        }
        return result
    }

    /**
     * Combines [types] into one type carrying the annotation data shared by all of them.
     */
    fun commonSupertype(types: ArrayList<AbstractSimpleType>): AbstractSimpleType {
        // [types] must not be empty, because the annotation reduce below throws
        // UnsupportedOperationException on an empty list.
        val saReduced = ArrayList<AbstractSimpleType>()
        
        // Unwrap intersection types and extract components
        for (simpleType in types) {
            // An intersection owner is replaced by its supertypes. Each is unwrapped and made
            // nullable when the intersection type itself is marked nullable, so flattening does
            // not lose nullability.
            val type = simpleType.owner
            if (type is IntersectionTypeConstructor) {
                val list = ArrayList<AbstractSimpleType>()
                for (supertype in type.supertypes) {
                    var unwrappedType = UiHelpers.unwrapPrimary(supertype)
                    if (simpleType.isMarkedNullable) {
                        unwrappedType = unwrappedType.withNullability(true)
                    }
                    list.add(unwrappedType)
                }
                saReduced.addAll(list)
            } else {
                saReduced.add(simpleType)
            }
        }

        // Calculate overall nullability state
        val nullabilityState = saReduced.fold(NullabilityState.START) { initial, bVar ->
            initial.merge(bVar)
        }

        // Make every type not-null when the merged state is NOT_NULL
        val filteredTypes = saReduced.mapTo(LinkedHashSet<AbstractSimpleType>()) { simpleType: AbstractSimpleType ->
            var result = simpleType

            // Only a NOT_NULL merged state changes the parts; in any other state each part passes
            // through unchanged. Collecting into a LinkedHashSet drops parts that are equal after
            // this step and keeps the order in which they were first seen.
            if (nullabilityState == NullabilityState.NOT_NULL) {
                if (simpleType is CaptureTypeConstructor) {
                    // A capture type is rebuilt with its last constructor argument set to true and
                    // all other fields copied, before the not-null conversion below.
                    result = CaptureTypeConstructor(
                        simpleType.templateArguments, simpleType.property, simpleType.node,
                        simpleType.extendsBound, simpleType.isProjectionNotNull, true
                    )
                }

                // Conversion tries wrapIfEligible first, then toUnionType, and falls back to
                // withNullability(false) only when both return null.
                val desynthesised = AppUtilities2.wrapIfEligible(result, false)

                if (desynthesised != null) {
                    result = desynthesised
                } else {
                    val fallbackType = AppUtils.toUnionType(result)
                    result = fallbackType ?: result.withNullability(false)
                }
            }

            result
        }

        // Keep only the annotation entries present and equal in every type
        val unionAttribute = types.map { it.annotationData }.reduce { accumulator, attr ->
            if (accumulator.isEmpty() && attr.isEmpty()) {
                accumulator
            } else {
                val shared = ArrayList<AnnotationEntry>()
                // Walks every registered annotation index and keeps an entry only when it is
                // non-null and equal in both sets, so after the reduce the result is the
                // intersection across all [types].
                for (index in AnnotationData.registry.indexByKey.values) {
                    val first = accumulator.entries[index]
                    val second = attr.entries[index]
                    val common = if (first == null) {
                        if (second != null && first == second) second else null
                    } else {
                        if (second == first) first else null
                    }
                    if (common != null) {
                        shared.add(common)
                    }
                }
                AnnotationRegistry.create(shared)
            }
        }

        val resultType: AbstractSimpleType = when {
            // One distinct part is returned without any pruning or merging.
            filteredTypes.size == 1 -> filteredTypes.single()

            else -> {
                // First pruning pass, with a pair predicate built from this calculator. The
                // TypeCheckers.DEFAULT pass runs only if literal merging fails.
                val afterA = removeSubsumedTypes(filteredTypes, TypePairPredicate(2, this, 0))

                // Merge literal types pairwise; null when two types cannot be merged
                var merged: AbstractSimpleType? = null
                if (afterA.isNotEmpty()) {
                    // Once a step yields null, the accumulator stays null, so one pair that cannot
                    // be merged makes the whole merge null. A single remaining type is returned by
                    // reduce without calling the lambda. Two literal types merge over their shared
                    // possible types, e.g. {X, Y} and {Y, Z} give {Y}; a literal paired with a
                    // type among its possible types gives that type.
                    merged = afterA.reduce<AbstractSimpleType?, AbstractSimpleType> { current, next ->
                        if (current != null) {
                            val typeA = current.owner
                            val typeB = next.owner
                            if (typeA is LiteralTypeConstructor && typeB is LiteralTypeConstructor) {
                                val possibleTypes = typeA.possibleTypes.toMutableSet()
                                CollectionOps.retainAll(typeB.possibleTypes, possibleTypes)
                                val literalType = LiteralTypeConstructor(possibleTypes)
                                // The merged literal gets an error scope, empty annotations and no
                                // arguments; its annotations are replaced by the shared ones at
                                // the end.
                                return@reduce TypeFactory.simpleType(
                                    ErrorScopeFactory.create(2, true, "unknown integer literal type"),
                                    AnnotationData.EMPTY,
                                    literalType,
                                    emptyList(),
                                    false
                                )
                            }
                            if (typeA is LiteralTypeConstructor) {
                                if (typeA.possibleTypes.contains(next)) {
                                    return@reduce next
                                }
                            } else if (typeB is LiteralTypeConstructor && typeB.possibleTypes.contains(current)) {
                                return@reduce current
                            }
                        }
                        null
                    }
                }

                merged ?: run {
                    // Reached only when literal merging gave null. A second pruning with the
                    // default checker leaves either one type, which is returned as is, or several,
                    // which produce an intersection.
                    val afterB = removeSubsumedTypes(afterA, TypePairPredicate(2, TypeCheckers.DEFAULT, 1))
                    if (afterB.size < 2) {
                        afterB.single()
                    } else {
                        IntersectionTypeConstructor(filteredTypes).createMemberScope()
                    }
                }
            }
        }
        // Every path, including the single-type one, ends here, so the shared annotation data
        // replaces the chosen type's own.
        return resultType.withAttributes(unionAttribute)
    }
}
