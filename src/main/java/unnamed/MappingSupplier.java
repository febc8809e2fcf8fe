/*
 * Works as a lazily invoked function whose result depends on id. Id 0 returns the built-ins
 * module's packages for four KotlinPackages constants. Any other id builds three lookup maps from
 * the owner's built-in classes. Each call to invoke repeats the lookups and returns new objects.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Computes either the list of default packages (id 0) or the maps between primitive types
 * and their array types.
 */
public final class MappingSupplier implements Function0 {

	public final BuiltInsBase owner;
	/**
	 * Picks the branch in invoke; only 0 is special, and every other value takes the default
	 * branch.
	 */
	public final int id;

	public MappingSupplier(BuiltInsBase owner, int i) {
		this.id = i;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (this.id) {
			case 0:
				return Arrays.asList(new ParamFields[]{
					this.owner.getBuiltInsModule().getPackage(KotlinPackages.BUILT_INS),
					this.owner.getBuiltInsModule().getPackage(KotlinPackages.COLLECTIONS),
					this.owner.getBuiltInsModule().getPackage(KotlinPackages.RANGES),
					this.owner.getBuiltInsModule().getPackage(KotlinPackages.ANNOTATION)
				});

			default:
				BuiltInsBase builtInsImpl = this.owner;
				Map enumMap = new EnumMap(PrimitiveKind.class);
				Map fqNameMap = new HashMap();
				Map fqNameMap2 = new HashMap();
				// For each primitive kind, it looks up the classes named by typeName and by
				// arrayTypeName. The maps then go from kind to array type, from primitive type to
				// array type, and from array type back to primitive type.
				for (PrimitiveKind primitiveType : PrimitiveKind.values()) {

					AbstractSimpleType primitiveKotlinClassType = builtInsImpl.getBuiltInClassByName(primitiveType.typeName
						.asString()).getDefaultType();
					AbstractSimpleType primitiveJavaClassType = builtInsImpl.getBuiltInClassByName(primitiveType.arrayTypeName
						.asString()).getDefaultType();
					enumMap.put(primitiveType, primitiveJavaClassType);
					fqNameMap.put(primitiveKotlinClassType, primitiveJavaClassType);
					fqNameMap2.put(primitiveJavaClassType, primitiveKotlinClassType);
				}
				return new IndexedMaps(enumMap, fqNameMap, fqNameMap2);
		}
	}
}
